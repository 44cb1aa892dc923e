/*
 * Holds typed references to the twenty-six child views of the activity_emp_tour_expenses layout
 * under its LinearLayout root: eight edit texts, six buttons, five image views, two spinners and
 * five text views. inflate inflates the layout, optionally adds it to a parent and passes the root
 * to bind. bind looks up every id in the same order as the fields, stopping at the first one
 * absent and throwing a NullPointerException that names it. Only when all twenty-six are found
 * does bind cast the root and call the private constructor, so a returned instance has every field
 * set.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEmpTourExpensesBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button AppBybtn;

  @NonNull
  public final ImageView AppbyScrsh;

  @NonNull
  public final EditText FareofTravelling;

  @NonNull
  public final Button FareofTravellingButton;

  @NonNull
  public final ImageView FareofTravellingPhoto;

  @NonNull
  public final EditText FromLocation;

  @NonNull
  public final EditText HotelFare;

  @NonNull
  public final Button HotelFareButton;

  @NonNull
  public final ImageView HotelFarePhoto;

  @NonNull
  public final EditText MealFare;

  @NonNull
  public final Button MealFareButton;

  @NonNull
  public final ImageView MealFarePhoto;

  @NonNull
  public final EditText OtherFare;

  @NonNull
  public final ImageView OtherFarePhoto;

  @NonNull
  public final Button OtherFarebtn;

  @NonNull
  public final EditText Purpose;

  @NonNull
  public final EditText ToLocation;

  @NonNull
  public final EditText TotalFare;

  @NonNull
  public final Button btnsubmitTour;

  /**
   * spinner and spinnerProcess share a type, so the compiler cannot catch one being used for the
   * other.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerProcess;

  /**
   * The five txtimgnames fields are all TextViews and differ only by their trailing digit, which
   * matches the digit in each id.
   */
  @NonNull
  public final TextView txtimgnames1;

  @NonNull
  public final TextView txtimgnames2;

  @NonNull
  public final TextView txtimgnames3;

  @NonNull
  public final TextView txtimgnames4;

  @NonNull
  public final TextView txtimgnames5;

  /**
   * Arguments are matched by position to the call in bind. With six Buttons, eight EditTexts, five
   * ImageViews, two Spinners and five TextViews, a swapped pair of the same type compiles and
   * binds the wrong views without error.
   */
  private ActivityEmpTourExpensesBinding(@NonNull LinearLayout rootView, @NonNull Button AppBybtn,
      @NonNull ImageView AppbyScrsh, @NonNull EditText FareofTravelling,
      @NonNull Button FareofTravellingButton, @NonNull ImageView FareofTravellingPhoto,
      @NonNull EditText FromLocation, @NonNull EditText HotelFare, @NonNull Button HotelFareButton,
      @NonNull ImageView HotelFarePhoto, @NonNull EditText MealFare, @NonNull Button MealFareButton,
      @NonNull ImageView MealFarePhoto, @NonNull EditText OtherFare,
      @NonNull ImageView OtherFarePhoto, @NonNull Button OtherFarebtn, @NonNull EditText Purpose,
      @NonNull EditText ToLocation, @NonNull EditText TotalFare, @NonNull Button btnsubmitTour,
      @NonNull Spinner spinner, @NonNull Spinner spinnerProcess, @NonNull TextView txtimgnames1,
      @NonNull TextView txtimgnames2, @NonNull TextView txtimgnames3,
      @NonNull TextView txtimgnames4, @NonNull TextView txtimgnames5) {
    this.rootView = rootView;
    this.AppBybtn = AppBybtn;
    this.AppbyScrsh = AppbyScrsh;
    this.FareofTravelling = FareofTravelling;
    this.FareofTravellingButton = FareofTravellingButton;
    this.FareofTravellingPhoto = FareofTravellingPhoto;
    this.FromLocation = FromLocation;
    this.HotelFare = HotelFare;
    this.HotelFareButton = HotelFareButton;
    this.HotelFarePhoto = HotelFarePhoto;
    this.MealFare = MealFare;
    this.MealFareButton = MealFareButton;
    this.MealFarePhoto = MealFarePhoto;
    this.OtherFare = OtherFare;
    this.OtherFarePhoto = OtherFarePhoto;
    this.OtherFarebtn = OtherFarebtn;
    this.Purpose = Purpose;
    this.ToLocation = ToLocation;
    this.TotalFare = TotalFare;
    this.btnsubmitTour = btnsubmitTour;
    this.spinner = spinner;
    this.spinnerProcess = spinnerProcess;
    this.txtimgnames1 = txtimgnames1;
    this.txtimgnames2 = txtimgnames2;
    this.txtimgnames3 = txtimgnames3;
    this.txtimgnames4 = txtimgnames4;
    this.txtimgnames5 = txtimgnames5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpTourExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpTourExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the add below is the only attach point; attachToParent true
    // with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_emp_tour_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpTourExpensesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so on break it holds exactly the id that was not found.
    missingId: {
      // Checked first: if AppBybtn is absent, none of the other twenty-five ids is looked up.
      id = R.id.AppBybtn;
      Button AppBybtn = ViewBindings.findChildViewById(rootView, id);
      if (AppBybtn == null) {
        break missingId;
      }

      id = R.id.AppbyScrsh;
      ImageView AppbyScrsh = ViewBindings.findChildViewById(rootView, id);
      if (AppbyScrsh == null) {
        break missingId;
      }

      // FareofTravelling is an EditText, while FareofTravellingButton and FareofTravellingPhoto
      // below are a Button and an ImageView; each has its own id.
      id = R.id.FareofTravelling;
      EditText FareofTravelling = ViewBindings.findChildViewById(rootView, id);
      if (FareofTravelling == null) {
        break missingId;
      }

      id = R.id.FareofTravellingButton;
      Button FareofTravellingButton = ViewBindings.findChildViewById(rootView, id);
      if (FareofTravellingButton == null) {
        break missingId;
      }

      id = R.id.FareofTravellingPhoto;
      ImageView FareofTravellingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (FareofTravellingPhoto == null) {
        break missingId;
      }

      id = R.id.FromLocation;
      EditText FromLocation = ViewBindings.findChildViewById(rootView, id);
      if (FromLocation == null) {
        break missingId;
      }

      id = R.id.HotelFare;
      EditText HotelFare = ViewBindings.findChildViewById(rootView, id);
      if (HotelFare == null) {
        break missingId;
      }

      id = R.id.HotelFareButton;
      Button HotelFareButton = ViewBindings.findChildViewById(rootView, id);
      if (HotelFareButton == null) {
        break missingId;
      }

      id = R.id.HotelFarePhoto;
      ImageView HotelFarePhoto = ViewBindings.findChildViewById(rootView, id);
      if (HotelFarePhoto == null) {
        break missingId;
      }

      id = R.id.MealFare;
      EditText MealFare = ViewBindings.findChildViewById(rootView, id);
      if (MealFare == null) {
        break missingId;
      }

      id = R.id.MealFareButton;
      Button MealFareButton = ViewBindings.findChildViewById(rootView, id);
      if (MealFareButton == null) {
        break missingId;
      }

      id = R.id.MealFarePhoto;
      ImageView MealFarePhoto = ViewBindings.findChildViewById(rootView, id);
      if (MealFarePhoto == null) {
        break missingId;
      }

      id = R.id.OtherFare;
      EditText OtherFare = ViewBindings.findChildViewById(rootView, id);
      if (OtherFare == null) {
        break missingId;
      }

      // OtherFarePhoto is checked before OtherFarebtn, following the field order, so if both are
      // absent only OtherFarePhoto is reported.
      id = R.id.OtherFarePhoto;
      ImageView OtherFarePhoto = ViewBindings.findChildViewById(rootView, id);
      if (OtherFarePhoto == null) {
        break missingId;
      }

      id = R.id.OtherFarebtn;
      Button OtherFarebtn = ViewBindings.findChildViewById(rootView, id);
      if (OtherFarebtn == null) {
        break missingId;
      }

      id = R.id.Purpose;
      EditText Purpose = ViewBindings.findChildViewById(rootView, id);
      if (Purpose == null) {
        break missingId;
      }

      id = R.id.ToLocation;
      EditText ToLocation = ViewBindings.findChildViewById(rootView, id);
      if (ToLocation == null) {
        break missingId;
      }

      id = R.id.TotalFare;
      EditText TotalFare = ViewBindings.findChildViewById(rootView, id);
      if (TotalFare == null) {
        break missingId;
      }

      // The id is btnsubmit_tour while the field is btnsubmitTour; a missing view is reported by
      // the id's spelling.
      id = R.id.btnsubmit_tour;
      Button btnsubmitTour = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmitTour == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The id is spinner_process; the message for a missing view uses that name, not
      // spinnerProcess.
      id = R.id.spinner_process;
      Spinner spinnerProcess = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProcess == null) {
        break missingId;
      }

      // Example: if txtimgnames3 and txtimgnames5 were both absent, checks 1 and 2 pass, the third
      // breaks with id set to R.id.txtimgnames3, and txtimgnames5 is never looked up.
      id = R.id.txtimgnames1;
      TextView txtimgnames1 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgnames1 == null) {
        break missingId;
      }

      id = R.id.txtimgnames2;
      TextView txtimgnames2 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgnames2 == null) {
        break missingId;
      }

      id = R.id.txtimgnames3;
      TextView txtimgnames3 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgnames3 == null) {
        break missingId;
      }

      id = R.id.txtimgnames4;
      TextView txtimgnames4 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgnames4 == null) {
        break missingId;
      }

      id = R.id.txtimgnames5;
      TextView txtimgnames5 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgnames5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all twenty-six
      // lookups have succeeded.
      return new ActivityEmpTourExpensesBinding((LinearLayout) rootView, AppBybtn, AppbyScrsh,
          FareofTravelling, FareofTravellingButton, FareofTravellingPhoto, FromLocation, HotelFare,
          HotelFareButton, HotelFarePhoto, MealFare, MealFareButton, MealFarePhoto, OtherFare,
          OtherFarePhoto, OtherFarebtn, Purpose, ToLocation, TotalFare, btnsubmitTour, spinner,
          spinnerProcess, txtimgnames1, txtimgnames2, txtimgnames3, txtimgnames4, txtimgnames5);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
