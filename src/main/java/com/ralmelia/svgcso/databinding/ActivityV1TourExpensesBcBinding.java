/*
 * Wraps the views of the activity_v1_tour_expenses_bc layout in one object with a typed field per
 * view. Callers either inflate the layout through one of the inflate methods, which hand the new
 * root to bind, or pass an existing root straight to bind. bind looks up twelve child views by
 * resource id in a fixed order. It builds the object only when all of them are found and the root
 * is a LinearLayout, and otherwise it throws, so a returned binding never holds a null view.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1TourExpensesBcBinding implements ViewBinding {
  /**
   * Top view of the layout as handed to bind. bind casts it to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled once by bind and is final, so callers read the views directly
   * without further lookups.
   */
  @NonNull
  public final TextInputLayout ddateTextInput;

  @NonNull
  public final Button v3BtnSelectPhotoRecTourPh;

  @NonNull
  public final TextView v3ImageNameRecTourPh;

  @NonNull
  public final ImageView v3ViewImageRecTourPh;

  @NonNull
  public final Spinner v4BlockNameTour;

  @NonNull
  public final ImageView v4BtnCalcTour;

  @NonNull
  public final TextInputEditText v4DdateTour;

  @NonNull
  public final TextInputEditText v4RemarkTour;

  @NonNull
  public final TextInputLayout v4RemarkTourTextInput;

  @NonNull
  public final Button v4SubmitTour;

  @NonNull
  public final TextInputEditText v4TravellingTour;

  @NonNull
  public final TextInputLayout v4TravellingTourTextInput;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same order
   * that bind finds the views.
   */
  private ActivityV1TourExpensesBcBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ddateTextInput, @NonNull Button v3BtnSelectPhotoRecTourPh,
      @NonNull TextView v3ImageNameRecTourPh, @NonNull ImageView v3ViewImageRecTourPh,
      @NonNull Spinner v4BlockNameTour, @NonNull ImageView v4BtnCalcTour,
      @NonNull TextInputEditText v4DdateTour, @NonNull TextInputEditText v4RemarkTour,
      @NonNull TextInputLayout v4RemarkTourTextInput, @NonNull Button v4SubmitTour,
      @NonNull TextInputEditText v4TravellingTour,
      @NonNull TextInputLayout v4TravellingTourTextInput) {
    this.rootView = rootView;
    this.ddateTextInput = ddateTextInput;
    this.v3BtnSelectPhotoRecTourPh = v3BtnSelectPhotoRecTourPh;
    this.v3ImageNameRecTourPh = v3ImageNameRecTourPh;
    this.v3ViewImageRecTourPh = v3ViewImageRecTourPh;
    this.v4BlockNameTour = v4BlockNameTour;
    this.v4BtnCalcTour = v4BtnCalcTour;
    this.v4DdateTour = v4DdateTour;
    this.v4RemarkTour = v4RemarkTour;
    this.v4RemarkTourTextInput = v4RemarkTourTextInput;
    this.v4SubmitTour = v4SubmitTour;
    this.v4TravellingTour = v4TravellingTour;
    this.v4TravellingTourTextInput = v4TravellingTourTextInput;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1TourExpensesBcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1TourExpensesBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attaching is always
    // left to the step below, so the views are bound the same way whether or not the root is
    // attached.
    View root = inflater.inflate(R.layout.activity_v1_tour_expenses_bc, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up under rootView in turn. The first one not found jumps out of the labelled
   * block, and the remaining ids are not searched.
   */
  @NonNull
  public static ActivityV1TourExpensesBcBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Example: if v4_remark_tour is absent, the first seven lookups succeed, id is left as
      // R.id.v4_remark_tour, and control goes straight to the throw below.
      id = R.id.ddate_text_input;
      TextInputLayout ddateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ddateTextInput == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_rec_tour_ph;
      Button v3BtnSelectPhotoRecTourPh = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoRecTourPh == null) {
        break missingId;
      }

      id = R.id.v3_image_name_rec_tour_ph;
      TextView v3ImageNameRecTourPh = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameRecTourPh == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_rec_tour_ph;
      ImageView v3ViewImageRecTourPh = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageRecTourPh == null) {
        break missingId;
      }

      id = R.id.v4_blockName_tour;
      Spinner v4BlockNameTour = ViewBindings.findChildViewById(rootView, id);
      if (v4BlockNameTour == null) {
        break missingId;
      }

      id = R.id.v4_btnCalc_tour;
      ImageView v4BtnCalcTour = ViewBindings.findChildViewById(rootView, id);
      if (v4BtnCalcTour == null) {
        break missingId;
      }

      id = R.id.v4_ddate_tour;
      TextInputEditText v4DdateTour = ViewBindings.findChildViewById(rootView, id);
      if (v4DdateTour == null) {
        break missingId;
      }

      id = R.id.v4_remark_tour;
      TextInputEditText v4RemarkTour = ViewBindings.findChildViewById(rootView, id);
      if (v4RemarkTour == null) {
        break missingId;
      }

      id = R.id.v4_remark_tour_text_input;
      TextInputLayout v4RemarkTourTextInput = ViewBindings.findChildViewById(rootView, id);
      if (v4RemarkTourTextInput == null) {
        break missingId;
      }

      id = R.id.v4_submit_tour;
      Button v4SubmitTour = ViewBindings.findChildViewById(rootView, id);
      if (v4SubmitTour == null) {
        break missingId;
      }

      id = R.id.v4_travelling_tour;
      TextInputEditText v4TravellingTour = ViewBindings.findChildViewById(rootView, id);
      if (v4TravellingTour == null) {
        break missingId;
      }

      id = R.id.v4_travelling_tour_text_input;
      TextInputLayout v4TravellingTourTextInput = ViewBindings.findChildViewById(rootView, id);
      if (v4TravellingTourTextInput == null) {
        break missingId;
      }

      return new ActivityV1TourExpensesBcBinding((LinearLayout) rootView, ddateTextInput,
          v3BtnSelectPhotoRecTourPh, v3ImageNameRecTourPh, v3ViewImageRecTourPh, v4BlockNameTour,
          v4BtnCalcTour, v4DdateTour, v4RemarkTour, v4RemarkTourTextInput, v4SubmitTour,
          v4TravellingTour, v4TravellingTourTextInput);
    }
    // Turns the failing id into its full resource name, such as one ending in id/v4_remark_tour,
    // so the error names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
