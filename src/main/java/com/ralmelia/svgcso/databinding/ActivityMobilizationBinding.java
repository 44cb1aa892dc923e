/*
 * Holds typed references to the 26 required views of the activity_mobilization layout. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order and throws, naming the first id it cannot find. Once every lookup succeeds, bind hands all
 * the views to the private constructor. The public fields are thus final and never null, and
 * getRoot gives back the LinearLayout that bind received.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityMobilizationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the child fields are reached directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSelectPhotoM1 to M3 line up by suffix with the p1PImageNameM1 to M3 TextViews and the
   * viewImageM1 to M3 ImageViews. That pairing exists only in the names; nothing in this class
   * links one view to another.
   */
  @NonNull
  public final Button btnSelectPhotoM1;

  @NonNull
  public final Button btnSelectPhotoM2;

  @NonNull
  public final Button btnSelectPhotoM3;

  @NonNull
  public final Button m1Submit;

  @NonNull
  public final EditText mo1Address;

  @NonNull
  public final EditText mo1CName;

  /**
   * The nine Spinner fields from here on hold choices, so their values come from the selected
   * item, unlike the six EditText fields that hold typed text.
   */
  @NonNull
  public final Spinner mo1Category;

  @NonNull
  public final Spinner mo1CourseType;

  @NonNull
  public final Spinner mo1District;

  @NonNull
  public final Spinner mo1Education;

  @NonNull
  public final Spinner mo1Gender;

  @NonNull
  public final EditText mo1Grampan;

  @NonNull
  public final Spinner mo1Minority;

  @NonNull
  public final EditText mo1Mobile;

  @NonNull
  public final EditText mo1Pincode;

  @NonNull
  public final Spinner mo1Relation;

  @NonNull
  public final EditText mo1Remark;

  @NonNull
  public final Spinner mo1Scheme;

  @NonNull
  public final Spinner mo1State;

  /**
   * The only AutoCompleteTextView. It extends EditText, so it yields typed text like the EditText
   * fields while also accepting a suggestion adapter.
   */
  @NonNull
  public final AutoCompleteTextView mo1Tehsils;

  @NonNull
  public final TextView p1PImageNameM1;

  @NonNull
  public final TextView p1PImageNameM2;

  @NonNull
  public final TextView p1PImageNameM3;

  @NonNull
  public final ImageView viewImageM1;

  @NonNull
  public final ImageView viewImageM2;

  @NonNull
  public final ImageView viewImageM3;

  /**
   * The 27 parameters must match, in order, the arguments of the new call at the end of bind. Many
   * share a type (nine Spinners, six EditTexts), so swapping two same-typed arguments still
   * compiles but stores the wrong view in a field.
   */
  private ActivityMobilizationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectPhotoM1, @NonNull Button btnSelectPhotoM2,
      @NonNull Button btnSelectPhotoM3, @NonNull Button m1Submit, @NonNull EditText mo1Address,
      @NonNull EditText mo1CName, @NonNull Spinner mo1Category, @NonNull Spinner mo1CourseType,
      @NonNull Spinner mo1District, @NonNull Spinner mo1Education, @NonNull Spinner mo1Gender,
      @NonNull EditText mo1Grampan, @NonNull Spinner mo1Minority, @NonNull EditText mo1Mobile,
      @NonNull EditText mo1Pincode, @NonNull Spinner mo1Relation, @NonNull EditText mo1Remark,
      @NonNull Spinner mo1Scheme, @NonNull Spinner mo1State, @NonNull AutoCompleteTextView mo1Tehsils,
      @NonNull TextView p1PImageNameM1, @NonNull TextView p1PImageNameM2,
      @NonNull TextView p1PImageNameM3, @NonNull ImageView viewImageM1,
      @NonNull ImageView viewImageM2, @NonNull ImageView viewImageM3) {
    this.rootView = rootView;
    this.btnSelectPhotoM1 = btnSelectPhotoM1;
    this.btnSelectPhotoM2 = btnSelectPhotoM2;
    this.btnSelectPhotoM3 = btnSelectPhotoM3;
    this.m1Submit = m1Submit;
    this.mo1Address = mo1Address;
    this.mo1CName = mo1CName;
    this.mo1Category = mo1Category;
    this.mo1CourseType = mo1CourseType;
    this.mo1District = mo1District;
    this.mo1Education = mo1Education;
    this.mo1Gender = mo1Gender;
    this.mo1Grampan = mo1Grampan;
    this.mo1Minority = mo1Minority;
    this.mo1Mobile = mo1Mobile;
    this.mo1Pincode = mo1Pincode;
    this.mo1Relation = mo1Relation;
    this.mo1Remark = mo1Remark;
    this.mo1Scheme = mo1Scheme;
    this.mo1State = mo1State;
    this.mo1Tehsils = mo1Tehsils;
    this.p1PImageNameM1 = p1PImageNameM1;
    this.p1PImageNameM2 = p1PImageNameM2;
    this.p1PImageNameM3 = p1PImageNameM3;
    this.viewImageM1 = viewImageM1;
    this.viewImageM2 = viewImageM2;
    this.viewImageM3 = viewImageM3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, because a true value would make LayoutInflater return the
    // parent, not the layout root that bind expects. A given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_mobilization, parent, false);
    // Attachment is done by hand after inflating. A true flag with a null parent throws at
    // addView, so callers must pair attachment with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A null lookup jumps out of this block past the return, leaving id set to the view that was
    // not found. The throw below then reports that id. With 26 checks in sequence, only the first
    // absent view is ever reported.
    missingId: {
      // Layout ids lose their underscores in field names: btnSelectPhoto_m1 becomes
      // btnSelectPhotoM1, mo1_course_type becomes mo1CourseType and m1_submit becomes m1Submit.
      // Any id rename in the layout must be mirrored in the R.id constant used here.
      id = R.id.btnSelectPhoto_m1;
      Button btnSelectPhotoM1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoM1 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_m2;
      Button btnSelectPhotoM2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoM2 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_m3;
      Button btnSelectPhotoM3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoM3 == null) {
        break missingId;
      }

      id = R.id.m1_submit;
      Button m1Submit = ViewBindings.findChildViewById(rootView, id);
      if (m1Submit == null) {
        break missingId;
      }

      id = R.id.mo1_address;
      EditText mo1Address = ViewBindings.findChildViewById(rootView, id);
      if (mo1Address == null) {
        break missingId;
      }

      id = R.id.mo1_cName;
      EditText mo1CName = ViewBindings.findChildViewById(rootView, id);
      if (mo1CName == null) {
        break missingId;
      }

      id = R.id.mo1_category;
      Spinner mo1Category = ViewBindings.findChildViewById(rootView, id);
      if (mo1Category == null) {
        break missingId;
      }

      id = R.id.mo1_course_type;
      Spinner mo1CourseType = ViewBindings.findChildViewById(rootView, id);
      if (mo1CourseType == null) {
        break missingId;
      }

      id = R.id.mo1_district;
      Spinner mo1District = ViewBindings.findChildViewById(rootView, id);
      if (mo1District == null) {
        break missingId;
      }

      id = R.id.mo1_education;
      Spinner mo1Education = ViewBindings.findChildViewById(rootView, id);
      if (mo1Education == null) {
        break missingId;
      }

      id = R.id.mo1_gender;
      Spinner mo1Gender = ViewBindings.findChildViewById(rootView, id);
      if (mo1Gender == null) {
        break missingId;
      }

      id = R.id.mo1_grampan;
      EditText mo1Grampan = ViewBindings.findChildViewById(rootView, id);
      if (mo1Grampan == null) {
        break missingId;
      }

      id = R.id.mo1_minority;
      Spinner mo1Minority = ViewBindings.findChildViewById(rootView, id);
      if (mo1Minority == null) {
        break missingId;
      }

      id = R.id.mo1_mobile;
      EditText mo1Mobile = ViewBindings.findChildViewById(rootView, id);
      if (mo1Mobile == null) {
        break missingId;
      }

      id = R.id.mo1_pincode;
      EditText mo1Pincode = ViewBindings.findChildViewById(rootView, id);
      if (mo1Pincode == null) {
        break missingId;
      }

      id = R.id.mo1_relation;
      Spinner mo1Relation = ViewBindings.findChildViewById(rootView, id);
      if (mo1Relation == null) {
        break missingId;
      }

      id = R.id.mo1_remark;
      EditText mo1Remark = ViewBindings.findChildViewById(rootView, id);
      if (mo1Remark == null) {
        break missingId;
      }

      id = R.id.mo1_scheme;
      Spinner mo1Scheme = ViewBindings.findChildViewById(rootView, id);
      if (mo1Scheme == null) {
        break missingId;
      }

      id = R.id.mo1_state;
      Spinner mo1State = ViewBindings.findChildViewById(rootView, id);
      if (mo1State == null) {
        break missingId;
      }

      // Declared as AutoCompleteTextView. If the layout used a different view class for this id,
      // the lookup would fail with a ClassCastException rather than a null.
      id = R.id.mo1_tehsils;
      AutoCompleteTextView mo1Tehsils = ViewBindings.findChildViewById(rootView, id);
      if (mo1Tehsils == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_m1;
      TextView p1PImageNameM1 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameM1 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_m2;
      TextView p1PImageNameM2 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameM2 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_m3;
      TextView p1PImageNameM3 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameM3 == null) {
        break missingId;
      }

      id = R.id.viewImage_m1;
      ImageView viewImageM1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageM1 == null) {
        break missingId;
      }

      id = R.id.viewImage_m2;
      ImageView viewImageM2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageM2 == null) {
        break missingId;
      }

      id = R.id.viewImage_m3;
      ImageView viewImageM3 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageM3 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. It runs only after all children were found, so
      // a wrong root type shows up as a ClassCastException instead of the missing-view message.
      return new ActivityMobilizationBinding((LinearLayout) rootView, btnSelectPhotoM1,
          btnSelectPhotoM2, btnSelectPhotoM3, m1Submit, mo1Address, mo1CName, mo1Category,
          mo1CourseType, mo1District, mo1Education, mo1Gender, mo1Grampan, mo1Minority, mo1Mobile,
          mo1Pincode, mo1Relation, mo1Remark, mo1Scheme, mo1State, mo1Tehsils, p1PImageNameM1,
          p1PImageNameM2, p1PImageNameM3, viewImageM1, viewImageM2, viewImageM3);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // reads like id/mo1_state rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
