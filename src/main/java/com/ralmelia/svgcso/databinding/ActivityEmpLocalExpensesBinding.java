/*
 * Holds typed references to the seventeen child views of the activity_emp_local_expenses layout
 * under its LinearLayout root: five edit texts, four buttons, four image views, a spinner and
 * three text views. Callers get an instance from inflate, which inflates the layout and optionally
 * attaches it to a parent, or from bind on a root they already have. bind resolves each id in the
 * fixed order of its labeled block and stops at the first one not found. It then throws a
 * NullPointerException carrying that id's resource name, so no caller ever holds an instance with
 * a missing field.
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

public final class ActivityEmpLocalExpensesBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout there; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ApprovedBYSc;

  @NonNull
  public final EditText ClosingKm;

  @NonNull
  public final Button ClosingKmPhoto;

  @NonNull
  public final EditText OpeningKm;

  @NonNull
  public final Button OpeningKmPhoto;

  @NonNull
  public final EditText Remark;

  @NonNull
  public final EditText TotalKm;

  /**
   * Despite its btn prefix this field is an ImageView, so code that expects a Button here will not
   * compile.
   */
  @NonNull
  public final ImageView btnRunningDateShowEmp;

  @NonNull
  public final Button btnsubmitCon;

  /**
   * datePicker1 is an EditText, so its date is read and written as text.
   */
  @NonNull
  public final EditText datePicker1;

  @NonNull
  public final ImageView imagePr;

  @NonNull
  public final ImageView imagePre;

  @NonNull
  public final ImageView imagePre1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView txtimgname1;

  @NonNull
  public final TextView txtimgname2;

  @NonNull
  public final TextView txtimgname3;

  /**
   * Arguments are matched by position to the call in bind. Several share a type (five EditText,
   * four Button, four ImageView, three TextView), so a swapped pair would compile and silently
   * bind the wrong views.
   */
  private ActivityEmpLocalExpensesBinding(@NonNull LinearLayout rootView,
      @NonNull Button ApprovedBYSc, @NonNull EditText ClosingKm, @NonNull Button ClosingKmPhoto,
      @NonNull EditText OpeningKm, @NonNull Button OpeningKmPhoto, @NonNull EditText Remark,
      @NonNull EditText TotalKm, @NonNull ImageView btnRunningDateShowEmp,
      @NonNull Button btnsubmitCon, @NonNull EditText datePicker1, @NonNull ImageView imagePr,
      @NonNull ImageView imagePre, @NonNull ImageView imagePre1, @NonNull Spinner spinner1,
      @NonNull TextView txtimgname1, @NonNull TextView txtimgname2, @NonNull TextView txtimgname3) {
    this.rootView = rootView;
    this.ApprovedBYSc = ApprovedBYSc;
    this.ClosingKm = ClosingKm;
    this.ClosingKmPhoto = ClosingKmPhoto;
    this.OpeningKm = OpeningKm;
    this.OpeningKmPhoto = OpeningKmPhoto;
    this.Remark = Remark;
    this.TotalKm = TotalKm;
    this.btnRunningDateShowEmp = btnRunningDateShowEmp;
    this.btnsubmitCon = btnsubmitCon;
    this.datePicker1 = datePicker1;
    this.imagePr = imagePr;
    this.imagePre = imagePre;
    this.imagePre1 = imagePre1;
    this.spinner1 = spinner1;
    this.txtimgname1 = txtimgname1;
    this.txtimgname2 = txtimgname2;
    this.txtimgname3 = txtimgname3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpLocalExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpLocalExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params
    // while making addView the single attach point; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_emp_local_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpLocalExpensesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on break it still names the view that was not found.
    missingId: {
      // Checked first: if ApprovedBY_sc is absent, no later id is looked up and only this one is
      // reported.
      id = R.id.ApprovedBY_sc;
      Button ApprovedBYSc = ViewBindings.findChildViewById(rootView, id);
      if (ApprovedBYSc == null) {
        break missingId;
      }

      id = R.id.ClosingKm;
      EditText ClosingKm = ViewBindings.findChildViewById(rootView, id);
      if (ClosingKm == null) {
        break missingId;
      }

      id = R.id.ClosingKmPhoto;
      Button ClosingKmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ClosingKmPhoto == null) {
        break missingId;
      }

      id = R.id.OpeningKm;
      EditText OpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (OpeningKm == null) {
        break missingId;
      }

      id = R.id.OpeningKmPhoto;
      Button OpeningKmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (OpeningKmPhoto == null) {
        break missingId;
      }

      id = R.id.Remark;
      EditText Remark = ViewBindings.findChildViewById(rootView, id);
      if (Remark == null) {
        break missingId;
      }

      id = R.id.TotalKm;
      EditText TotalKm = ViewBindings.findChildViewById(rootView, id);
      if (TotalKm == null) {
        break missingId;
      }

      // If this view is missing, the message shows btn_RunningDateShow_emp, the id's spelling, not
      // the field name btnRunningDateShowEmp.
      id = R.id.btn_RunningDateShow_emp;
      ImageView btnRunningDateShowEmp = ViewBindings.findChildViewById(rootView, id);
      if (btnRunningDateShowEmp == null) {
        break missingId;
      }

      id = R.id.btnsubmit_con;
      Button btnsubmitCon = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmitCon == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      EditText datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.imagePr;
      ImageView imagePr = ViewBindings.findChildViewById(rootView, id);
      if (imagePr == null) {
        break missingId;
      }

      id = R.id.imagePre;
      ImageView imagePre = ViewBindings.findChildViewById(rootView, id);
      if (imagePre == null) {
        break missingId;
      }

      id = R.id.imagePre1;
      ImageView imagePre1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePre1 == null) {
        break missingId;
      }

      // The id is spinner_1 while the field is spinner1; searching the layout for the field name
      // will not find it.
      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      // Example: if txtimgname2 and txtimgname3 were both absent, this check passes, the next
      // breaks with id set to R.id.txtimgname2, and only that name reaches the message.
      id = R.id.txtimgname1;
      TextView txtimgname1 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgname1 == null) {
        break missingId;
      }

      id = R.id.txtimgname2;
      TextView txtimgname2 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgname2 == null) {
        break missingId;
      }

      id = R.id.txtimgname3;
      TextView txtimgname3 = ViewBindings.findChildViewById(rootView, id);
      if (txtimgname3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all seventeen
      // lookups have already succeeded.
      return new ActivityEmpLocalExpensesBinding((LinearLayout) rootView, ApprovedBYSc, ClosingKm,
          ClosingKmPhoto, OpeningKm, OpeningKmPhoto, Remark, TotalKm, btnRunningDateShowEmp,
          btnsubmitCon, datePicker1, imagePr, imagePre, imagePre1, spinner1, txtimgname1,
          txtimgname2, txtimgname3);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
