/*
 * Binds the activity_v1_vehicle_school_delivery layout to typed references for twenty-one of its
 * views: five TextInputLayouts, five TextInputEditTexts, four TextViews, three Buttons, three
 * ImageViews and a Spinner. inflate turns the layout resource into a view tree and forwards its
 * root to bind. bind resolves each id in a fixed order and either throws, naming the first absent
 * view, or calls the private constructor with everything it found. The resulting object is only a
 * set of final references, with getRoot returning the LinearLayout at the top of the tree.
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

/**
 * Fields hold references to the live views in the tree rather than copies, so anything done
 * through a field acts on the displayed view.
 */
public final class ActivityV1VehicleSchoolDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextInputLayouts and TextInputEditTexts are separate fields with separate ids, so callers
   * reach each container and each editable view independently.
   */
  @NonNull
  public final TextInputLayout ddateTextInput;

  @NonNull
  public final TextInputLayout sccodeTextInput;

  @NonNull
  public final TextInputLayout txtDelCountFiveTextInput;

  @NonNull
  public final TextView v1DelOneFiveC;

  @NonNull
  public final TextView v1DelSixEightC;

  /**
   * Field types must match the classes the layout declares for these ids. If a view's class
   * changes in the layout without a matching change here, bind throws ClassCastException.
   */
  @NonNull
  public final ImageView v4BtnCalc;

  @NonNull
  public final Button v4BtnSelectPhoto;

  @NonNull
  public final Button v4BtnSelectPhoto2;

  @NonNull
  public final TextInputEditText v4Ddate;

  @NonNull
  public final TextView v4ImageName;

  @NonNull
  public final TextView v4ImageName2;

  @NonNull
  public final TextInputEditText v4Remark;

  @NonNull
  public final TextInputLayout v4RemarkTextInput;

  @NonNull
  public final TextInputEditText v4Sccode;

  @NonNull
  public final Button v4Submit;

  @NonNull
  public final TextInputEditText v4TxtDelCountOne;

  @NonNull
  public final TextInputLayout v4TxtDelCountOneTextInput;

  @NonNull
  public final TextInputEditText v4V4TxtDelCountFive;

  @NonNull
  public final Spinner v4VehicleNo;

  @NonNull
  public final ImageView v4ViewImage;

  @NonNull
  public final ImageView v4ViewImage2;

  /**
   * Takes twenty-two arguments in field order. bind passes them in exactly this order, so adding a
   * view means changing the fields, this signature and the call in bind together.
   */
  private ActivityV1VehicleSchoolDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ddateTextInput, @NonNull TextInputLayout sccodeTextInput,
      @NonNull TextInputLayout txtDelCountFiveTextInput, @NonNull TextView v1DelOneFiveC,
      @NonNull TextView v1DelSixEightC, @NonNull ImageView v4BtnCalc,
      @NonNull Button v4BtnSelectPhoto, @NonNull Button v4BtnSelectPhoto2,
      @NonNull TextInputEditText v4Ddate, @NonNull TextView v4ImageName,
      @NonNull TextView v4ImageName2, @NonNull TextInputEditText v4Remark,
      @NonNull TextInputLayout v4RemarkTextInput, @NonNull TextInputEditText v4Sccode,
      @NonNull Button v4Submit, @NonNull TextInputEditText v4TxtDelCountOne,
      @NonNull TextInputLayout v4TxtDelCountOneTextInput,
      @NonNull TextInputEditText v4V4TxtDelCountFive, @NonNull Spinner v4VehicleNo,
      @NonNull ImageView v4ViewImage, @NonNull ImageView v4ViewImage2) {
    this.rootView = rootView;
    this.ddateTextInput = ddateTextInput;
    this.sccodeTextInput = sccodeTextInput;
    this.txtDelCountFiveTextInput = txtDelCountFiveTextInput;
    this.v1DelOneFiveC = v1DelOneFiveC;
    this.v1DelSixEightC = v1DelSixEightC;
    this.v4BtnCalc = v4BtnCalc;
    this.v4BtnSelectPhoto = v4BtnSelectPhoto;
    this.v4BtnSelectPhoto2 = v4BtnSelectPhoto2;
    this.v4Ddate = v4Ddate;
    this.v4ImageName = v4ImageName;
    this.v4ImageName2 = v4ImageName2;
    this.v4Remark = v4Remark;
    this.v4RemarkTextInput = v4RemarkTextInput;
    this.v4Sccode = v4Sccode;
    this.v4Submit = v4Submit;
    this.v4TxtDelCountOne = v4TxtDelCountOne;
    this.v4TxtDelCountOneTextInput = v4TxtDelCountOneTextInput;
    this.v4V4TxtDelCountFive = v4V4TxtDelCountFive;
    this.v4VehicleNo = v4VehicleNo;
    this.v4ViewImage = v4ViewImage;
    this.v4ViewImage2 = v4ViewImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleSchoolDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleSchoolDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_school_delivery, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind applies the same checks whether the tree came from here or from elsewhere, so a layout
    // that lacks a required view fails as soon as it is inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleSchoolDeliveryBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, which is what the error message after the labelled
    // block relies on.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null ends the search,
      // skipping the remaining lookups.
      id = R.id.ddate_text_input;
      TextInputLayout ddateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ddateTextInput == null) {
        break missingId;
      }

      id = R.id.sccode_text_input;
      TextInputLayout sccodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sccodeTextInput == null) {
        break missingId;
      }

      id = R.id.txt_del_count_five_text_input;
      TextInputLayout txtDelCountFiveTextInput = ViewBindings.findChildViewById(rootView, id);
      if (txtDelCountFiveTextInput == null) {
        break missingId;
      }

      id = R.id.v1_del_one_five_c;
      TextView v1DelOneFiveC = ViewBindings.findChildViewById(rootView, id);
      if (v1DelOneFiveC == null) {
        break missingId;
      }

      id = R.id.v1_del_six_eight_c;
      TextView v1DelSixEightC = ViewBindings.findChildViewById(rootView, id);
      if (v1DelSixEightC == null) {
        break missingId;
      }

      id = R.id.v4_btnCalc;
      ImageView v4BtnCalc = ViewBindings.findChildViewById(rootView, id);
      if (v4BtnCalc == null) {
        break missingId;
      }

      id = R.id.v4_btnSelectPhoto;
      Button v4BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (v4BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.v4_btnSelectPhoto2;
      Button v4BtnSelectPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (v4BtnSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.v4_ddate;
      // Every lookup starts again from rootView, so a view's nesting depth does not matter as long
      // as it sits somewhere below the root.
      TextInputEditText v4Ddate = ViewBindings.findChildViewById(rootView, id);
      if (v4Ddate == null) {
        break missingId;
      }

      id = R.id.v4_image_name;
      TextView v4ImageName = ViewBindings.findChildViewById(rootView, id);
      if (v4ImageName == null) {
        break missingId;
      }

      id = R.id.v4_image_name2;
      TextView v4ImageName2 = ViewBindings.findChildViewById(rootView, id);
      if (v4ImageName2 == null) {
        break missingId;
      }

      id = R.id.v4_remark;
      TextInputEditText v4Remark = ViewBindings.findChildViewById(rootView, id);
      if (v4Remark == null) {
        break missingId;
      }

      id = R.id.v4_remark_text_input;
      TextInputLayout v4RemarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (v4RemarkTextInput == null) {
        break missingId;
      }

      id = R.id.v4_sccode;
      TextInputEditText v4Sccode = ViewBindings.findChildViewById(rootView, id);
      if (v4Sccode == null) {
        break missingId;
      }

      id = R.id.v4_submit;
      Button v4Submit = ViewBindings.findChildViewById(rootView, id);
      if (v4Submit == null) {
        break missingId;
      }

      id = R.id.v4_txt_del_count_one;
      TextInputEditText v4TxtDelCountOne = ViewBindings.findChildViewById(rootView, id);
      if (v4TxtDelCountOne == null) {
        break missingId;
      }

      id = R.id.v4_txt_del_count_one_text_input;
      TextInputLayout v4TxtDelCountOneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (v4TxtDelCountOneTextInput == null) {
        break missingId;
      }

      id = R.id.v4_v4_txt_del_count_five;
      TextInputEditText v4V4TxtDelCountFive = ViewBindings.findChildViewById(rootView, id);
      if (v4V4TxtDelCountFive == null) {
        break missingId;
      }

      id = R.id.v4_vehicleNo;
      Spinner v4VehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (v4VehicleNo == null) {
        break missingId;
      }

      id = R.id.v4_viewImage;
      ImageView v4ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (v4ViewImage == null) {
        break missingId;
      }

      id = R.id.v4_viewImage2;
      ImageView v4ViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (v4ViewImage2 == null) {
        break missingId;
      }

      // Reached only when none of the twenty-one lookups returned null. The cast of rootView
      // happens here, so a root of another type fails only after every child was found.
      return new ActivityV1VehicleSchoolDeliveryBinding((LinearLayout) rootView, ddateTextInput,
          sccodeTextInput, txtDelCountFiveTextInput, v1DelOneFiveC, v1DelSixEightC, v4BtnCalc,
          v4BtnSelectPhoto, v4BtnSelectPhoto2, v4Ddate, v4ImageName, v4ImageName2, v4Remark,
          v4RemarkTextInput, v4Sccode, v4Submit, v4TxtDelCountOne, v4TxtDelCountOneTextInput,
          v4V4TxtDelCountFive, v4VehicleNo, v4ViewImage, v4ViewImage2);
    }
    // For instance, if only v4_submit is missing, the fourteen lookups before it succeed and id
    // holds R.id.v4_submit. The message then ends with a resource name whose entry part is
    // v4_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind, and of both
    // inflate methods, true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
