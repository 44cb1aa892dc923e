/*
 * Binds the views of the activity_lm1_vehicle_getpass_datetime layout to typed final fields, so
 * callers can use them without doing their own lookups. A caller either calls inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up all 22 views by id in a fixed order and reaches the private constructor
 * only after every lookup succeeds. Either path returns an instance whose fields are all set, or
 * throws naming the first id that was not found.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityLm1VehicleGetpassDatetimeBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the 21 public fields after it are final and non-null once built, because bind calls
   * the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView lm1BtnDateShowGatepass;

  @NonNull
  public final EditText lm1Gatepassdate;

  @NonNull
  public final Button lm2BtnReceivedG1;

  @NonNull
  public final TextView lm2LstDMobileG1;

  @NonNull
  public final TextView lm2LstDNameG1;

  @NonNull
  public final TextView lm2LstMNoG1;

  @NonNull
  public final TextView lm2LstVehiclenoG1;

  /**
   * The buttons, image-name text views and image views suffixed g1, g2 and g3 form three matching
   * sets, and each member has its own id and its own lookup in bind.
   */
  @NonNull
  public final Button lm3BtnSelectPhotoG1;

  @NonNull
  public final Button lm3BtnSelectPhotoG2;

  @NonNull
  public final Button lm3BtnSelectPhotoG3;

  @NonNull
  public final TextInputEditText lm3GatepassRemark;

  @NonNull
  public final TextView lm3ImageNameG1;

  @NonNull
  public final TextView lm3ImageNameG2;

  @NonNull
  public final TextView lm3ImageNameG3;

  @NonNull
  public final TextInputEditText lm3LoadedBy;

  @NonNull
  public final TextInputEditText lm3VehicleWt;

  @NonNull
  public final ImageView lm3ViewImageG1;

  @NonNull
  public final ImageView lm3ViewImageG2;

  @NonNull
  public final ImageView lm3ViewImageG3;

  /**
   * Each TextInputLayout is bound through its own id, separately from the TextInputEditText
   * fields, so callers hold both the wrapper and the edit field.
   */
  @NonNull
  public final TextInputLayout lmGatepassRemarkTextInput;

  @NonNull
  public final TextInputLayout lmLoadedByTextInput;

  @NonNull
  public final TextInputLayout lmVehiclewtByTextInput;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null.
   */
  private ActivityLm1VehicleGetpassDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lm1BtnDateShowGatepass, @NonNull EditText lm1Gatepassdate,
      @NonNull Button lm2BtnReceivedG1, @NonNull TextView lm2LstDMobileG1,
      @NonNull TextView lm2LstDNameG1, @NonNull TextView lm2LstMNoG1,
      @NonNull TextView lm2LstVehiclenoG1, @NonNull Button lm3BtnSelectPhotoG1,
      @NonNull Button lm3BtnSelectPhotoG2, @NonNull Button lm3BtnSelectPhotoG3,
      @NonNull TextInputEditText lm3GatepassRemark, @NonNull TextView lm3ImageNameG1,
      @NonNull TextView lm3ImageNameG2, @NonNull TextView lm3ImageNameG3,
      @NonNull TextInputEditText lm3LoadedBy, @NonNull TextInputEditText lm3VehicleWt,
      @NonNull ImageView lm3ViewImageG1, @NonNull ImageView lm3ViewImageG2,
      @NonNull ImageView lm3ViewImageG3, @NonNull TextInputLayout lmGatepassRemarkTextInput,
      @NonNull TextInputLayout lmLoadedByTextInput,
      @NonNull TextInputLayout lmVehiclewtByTextInput) {
    this.rootView = rootView;
    this.lm1BtnDateShowGatepass = lm1BtnDateShowGatepass;
    this.lm1Gatepassdate = lm1Gatepassdate;
    this.lm2BtnReceivedG1 = lm2BtnReceivedG1;
    this.lm2LstDMobileG1 = lm2LstDMobileG1;
    this.lm2LstDNameG1 = lm2LstDNameG1;
    this.lm2LstMNoG1 = lm2LstMNoG1;
    this.lm2LstVehiclenoG1 = lm2LstVehiclenoG1;
    this.lm3BtnSelectPhotoG1 = lm3BtnSelectPhotoG1;
    this.lm3BtnSelectPhotoG2 = lm3BtnSelectPhotoG2;
    this.lm3BtnSelectPhotoG3 = lm3BtnSelectPhotoG3;
    this.lm3GatepassRemark = lm3GatepassRemark;
    this.lm3ImageNameG1 = lm3ImageNameG1;
    this.lm3ImageNameG2 = lm3ImageNameG2;
    this.lm3ImageNameG3 = lm3ImageNameG3;
    this.lm3LoadedBy = lm3LoadedBy;
    this.lm3VehicleWt = lm3VehicleWt;
    this.lm3ViewImageG1 = lm3ViewImageG1;
    this.lm3ViewImageG2 = lm3ViewImageG2;
    this.lm3ViewImageG3 = lm3ViewImageG3;
    this.lmGatepassRemarkTextInput = lmGatepassRemarkTextInput;
    this.lmLoadedByTextInput = lmLoadedByTextInput;
    this.lmVehiclewtByTextInput = lmVehiclewtByTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout, with no further lookup.
    return rootView;
  }

  @NonNull
  public static ActivityLm1VehicleGetpassDatetimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a parent's layout params and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1VehicleGetpassDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because with true
    // LayoutInflater returns the parent rather than the layout root, and bind needs the root; the
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_lm1_vehicle_getpass_datetime, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it, and since the
    // view is added before bind runs, a bind that throws leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1VehicleGetpassDatetimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path after it. id is
    // reassigned before each lookup, so at the break it holds the id that failed. The lookup order
    // decides which id is reported when several are missing; here the date icon is checked first.
    missingId: {
      id = R.id.lm1_btn_DateShow_gatepass;
      // A null result means no view under rootView carries this id; a view found with a different
      // widget type fails instead at this assignment with a ClassCastException.
      ImageView lm1BtnDateShowGatepass = ViewBindings.findChildViewById(rootView, id);
      if (lm1BtnDateShowGatepass == null) {
        break missingId;
      }

      id = R.id.lm1_gatepassdate;
      EditText lm1Gatepassdate = ViewBindings.findChildViewById(rootView, id);
      if (lm1Gatepassdate == null) {
        break missingId;
      }

      id = R.id.lm2_btn_Received_g1;
      Button lm2BtnReceivedG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm2BtnReceivedG1 == null) {
        break missingId;
      }

      id = R.id.lm2_lst_dMobile_g1;
      TextView lm2LstDMobileG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm2LstDMobileG1 == null) {
        break missingId;
      }

      id = R.id.lm2_lst_dName_g1;
      TextView lm2LstDNameG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm2LstDNameG1 == null) {
        break missingId;
      }

      id = R.id.lm2_lst_mNo_g1;
      TextView lm2LstMNoG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm2LstMNoG1 == null) {
        break missingId;
      }

      id = R.id.lm2_lst_vehicleno_g1;
      TextView lm2LstVehiclenoG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm2LstVehiclenoG1 == null) {
        break missingId;
      }

      id = R.id.lm3_btnSelectPhoto_g1;
      Button lm3BtnSelectPhotoG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm3BtnSelectPhotoG1 == null) {
        break missingId;
      }

      id = R.id.lm3_btnSelectPhoto_g2;
      Button lm3BtnSelectPhotoG2 = ViewBindings.findChildViewById(rootView, id);
      if (lm3BtnSelectPhotoG2 == null) {
        break missingId;
      }

      id = R.id.lm3_btnSelectPhoto_g3;
      Button lm3BtnSelectPhotoG3 = ViewBindings.findChildViewById(rootView, id);
      if (lm3BtnSelectPhotoG3 == null) {
        break missingId;
      }

      id = R.id.lm3_gatepass_remark;
      TextInputEditText lm3GatepassRemark = ViewBindings.findChildViewById(rootView, id);
      if (lm3GatepassRemark == null) {
        break missingId;
      }

      id = R.id.lm3_image_name_g1;
      TextView lm3ImageNameG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm3ImageNameG1 == null) {
        break missingId;
      }

      id = R.id.lm3_image_name_g2;
      TextView lm3ImageNameG2 = ViewBindings.findChildViewById(rootView, id);
      if (lm3ImageNameG2 == null) {
        break missingId;
      }

      id = R.id.lm3_image_name_g3;
      TextView lm3ImageNameG3 = ViewBindings.findChildViewById(rootView, id);
      if (lm3ImageNameG3 == null) {
        break missingId;
      }

      id = R.id.lm3_loaded_by;
      TextInputEditText lm3LoadedBy = ViewBindings.findChildViewById(rootView, id);
      if (lm3LoadedBy == null) {
        break missingId;
      }

      id = R.id.lm3_vehicle_wt;
      TextInputEditText lm3VehicleWt = ViewBindings.findChildViewById(rootView, id);
      if (lm3VehicleWt == null) {
        break missingId;
      }

      id = R.id.lm3_viewImage_g1;
      ImageView lm3ViewImageG1 = ViewBindings.findChildViewById(rootView, id);
      if (lm3ViewImageG1 == null) {
        break missingId;
      }

      id = R.id.lm3_viewImage_g2;
      ImageView lm3ViewImageG2 = ViewBindings.findChildViewById(rootView, id);
      if (lm3ViewImageG2 == null) {
        break missingId;
      }

      id = R.id.lm3_viewImage_g3;
      ImageView lm3ViewImageG3 = ViewBindings.findChildViewById(rootView, id);
      if (lm3ViewImageG3 == null) {
        break missingId;
      }

      // The three TextInputLayout wrappers are checked last, so a missing wrapper is reported only
      // after every edit field, text view, button and image above it was found.
      id = R.id.lm_gatepass_remark_text_input;
      TextInputLayout lmGatepassRemarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lmGatepassRemarkTextInput == null) {
        break missingId;
      }

      id = R.id.lm_loaded_by_text_input;
      TextInputLayout lmLoadedByTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lmLoadedByTextInput == null) {
        break missingId;
      }

      id = R.id.lm_vehiclewt_by_text_input;
      TextInputLayout lmVehiclewtByTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lmVehiclewtByTextInput == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the arguments follow the constructor's
      // parameter order, and the LinearLayout cast is the last step that can fail.
      return new ActivityLm1VehicleGetpassDatetimeBinding((LinearLayout) rootView,
          lm1BtnDateShowGatepass, lm1Gatepassdate, lm2BtnReceivedG1, lm2LstDMobileG1,
          lm2LstDNameG1, lm2LstMNoG1, lm2LstVehiclenoG1, lm3BtnSelectPhotoG1, lm3BtnSelectPhotoG2,
          lm3BtnSelectPhotoG3, lm3GatepassRemark, lm3ImageNameG1, lm3ImageNameG2, lm3ImageNameG3,
          lm3LoadedBy, lm3VehicleWt, lm3ViewImageG1, lm3ViewImageG2, lm3ViewImageG3,
          lmGatepassRemarkTextInput, lmLoadedByTextInput, lmVehiclewtByTextInput);
    }
    // Reached only after a break, with id holding the view that failed. The resource name, such as
    // com.ralmelia.svgcso:id/lm3_vehicle_wt, makes the message point to the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
