/*
 * Holds direct references to the twenty views of the activity_v1_vehicle_getpass_datetime layout,
 * so callers need not look each one up by id. An instance comes either from inflate, which
 * inflates the layout and can attach it to a parent, or from bind on a root that is already
 * inflated. Both paths end in bind, which finds each required view by id and throws a
 * NullPointerException naming the first one it cannot find. The private constructor only stores
 * what bind found, so every public field is non-null and fixed for the life of the binding.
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
 * Implements ViewBinding but narrows getRoot to LinearLayout, so callers get the root's real type
 * without casting.
 */
public final class ActivityV1VehicleGetpassDatetimeBinding implements ViewBinding {
  /**
   * This is the view given to bind. bind casts it to LinearLayout, so a root of any other type
   * fails there with ClassCastException and is never stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is set once in the constructor from a lookup that was checked
   * for null, so callers can use it directly without null checks.
   */
  @NonNull
  public final TextInputLayout gatepassRemarkTextInput;

  @NonNull
  public final TextInputLayout loadedByTextInput;

  @NonNull
  public final ImageView v1BtnDateShowGatepass;

  @NonNull
  public final EditText v1Gatepassdate;

  @NonNull
  public final Button v2BtnReceivedG1;

  @NonNull
  public final TextView v2LstDMobileG1;

  @NonNull
  public final TextView v2LstDNameG1;

  @NonNull
  public final TextView v2LstMNoG1;

  @NonNull
  public final TextView v2LstVehiclenoG1;

  @NonNull
  public final Button v3BtnSelectPhotoG1;

  @NonNull
  public final Button v3BtnSelectPhotoG2;

  @NonNull
  public final TextInputEditText v3GatepassRemark;

  @NonNull
  public final TextView v3ImageNameG1;

  @NonNull
  public final TextView v3ImageNameG2;

  @NonNull
  public final TextInputEditText v3LoadedBy;

  @NonNull
  public final TextInputEditText v3VehicleWt;

  @NonNull
  public final ImageView v3ViewImageG1;

  @NonNull
  public final ImageView v3ViewImageG2;

  @NonNull
  public final TextInputLayout vehiclewtByTextInput;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument is non-null. The argument order must match the constructor call at the end of
   * bind.
   */
  private ActivityV1VehicleGetpassDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout gatepassRemarkTextInput,
      @NonNull TextInputLayout loadedByTextInput, @NonNull ImageView v1BtnDateShowGatepass,
      @NonNull EditText v1Gatepassdate, @NonNull Button v2BtnReceivedG1,
      @NonNull TextView v2LstDMobileG1, @NonNull TextView v2LstDNameG1,
      @NonNull TextView v2LstMNoG1, @NonNull TextView v2LstVehiclenoG1,
      @NonNull Button v3BtnSelectPhotoG1, @NonNull Button v3BtnSelectPhotoG2,
      @NonNull TextInputEditText v3GatepassRemark, @NonNull TextView v3ImageNameG1,
      @NonNull TextView v3ImageNameG2, @NonNull TextInputEditText v3LoadedBy,
      @NonNull TextInputEditText v3VehicleWt, @NonNull ImageView v3ViewImageG1,
      @NonNull ImageView v3ViewImageG2, @NonNull TextInputLayout vehiclewtByTextInput) {
    this.rootView = rootView;
    this.gatepassRemarkTextInput = gatepassRemarkTextInput;
    this.loadedByTextInput = loadedByTextInput;
    this.v1BtnDateShowGatepass = v1BtnDateShowGatepass;
    this.v1Gatepassdate = v1Gatepassdate;
    this.v2BtnReceivedG1 = v2BtnReceivedG1;
    this.v2LstDMobileG1 = v2LstDMobileG1;
    this.v2LstDNameG1 = v2LstDNameG1;
    this.v2LstMNoG1 = v2LstMNoG1;
    this.v2LstVehiclenoG1 = v2LstVehiclenoG1;
    this.v3BtnSelectPhotoG1 = v3BtnSelectPhotoG1;
    this.v3BtnSelectPhotoG2 = v3BtnSelectPhotoG2;
    this.v3GatepassRemark = v3GatepassRemark;
    this.v3ImageNameG1 = v3ImageNameG1;
    this.v3ImageNameG2 = v3ImageNameG2;
    this.v3LoadedBy = v3LoadedBy;
    this.v3VehicleWt = v3VehicleWt;
    this.v3ViewImageG1 = v3ViewImageG1;
    this.v3ViewImageG2 = v3ViewImageG2;
    this.vehiclewtByTextInput = vehiclewtByTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received. For either inflate method, that is the newly inflated
    // layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleGetpassDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleGetpassDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always passes
    // false for attaching. Attaching is done by hand just below, which keeps the return value the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_getpass_datetime, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception comes when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleGetpassDatetimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each lookup that finds its view falls through to the next one, and the first
    // null breaks out past the return with id still set to that view's id. For example, if both
    // text input layouts are found but v1_btn_DateShow_gatepass is not, id holds
    // R.id.v1_btn_DateShow_gatepass when the throw below runs.
    missingId: {
      id = R.id.gatepass_remark_text_input;
      TextInputLayout gatepassRemarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (gatepassRemarkTextInput == null) {
        break missingId;
      }

      id = R.id.loaded_by_text_input;
      TextInputLayout loadedByTextInput = ViewBindings.findChildViewById(rootView, id);
      if (loadedByTextInput == null) {
        break missingId;
      }

      id = R.id.v1_btn_DateShow_gatepass;
      ImageView v1BtnDateShowGatepass = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnDateShowGatepass == null) {
        break missingId;
      }

      id = R.id.v1_gatepassdate;
      EditText v1Gatepassdate = ViewBindings.findChildViewById(rootView, id);
      if (v1Gatepassdate == null) {
        break missingId;
      }

      id = R.id.v2_btn_Received_g1;
      Button v2BtnReceivedG1 = ViewBindings.findChildViewById(rootView, id);
      if (v2BtnReceivedG1 == null) {
        break missingId;
      }

      id = R.id.v2_lst_dMobile_g1;
      TextView v2LstDMobileG1 = ViewBindings.findChildViewById(rootView, id);
      if (v2LstDMobileG1 == null) {
        break missingId;
      }

      id = R.id.v2_lst_dName_g1;
      TextView v2LstDNameG1 = ViewBindings.findChildViewById(rootView, id);
      if (v2LstDNameG1 == null) {
        break missingId;
      }

      id = R.id.v2_lst_mNo_g1;
      TextView v2LstMNoG1 = ViewBindings.findChildViewById(rootView, id);
      if (v2LstMNoG1 == null) {
        break missingId;
      }

      id = R.id.v2_lst_vehicleno_g1;
      TextView v2LstVehiclenoG1 = ViewBindings.findChildViewById(rootView, id);
      if (v2LstVehiclenoG1 == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_g1;
      Button v3BtnSelectPhotoG1 = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoG1 == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_g2;
      Button v3BtnSelectPhotoG2 = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoG2 == null) {
        break missingId;
      }

      id = R.id.v3_gatepass_remark;
      TextInputEditText v3GatepassRemark = ViewBindings.findChildViewById(rootView, id);
      if (v3GatepassRemark == null) {
        break missingId;
      }

      id = R.id.v3_image_name_g1;
      TextView v3ImageNameG1 = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameG1 == null) {
        break missingId;
      }

      id = R.id.v3_image_name_g2;
      TextView v3ImageNameG2 = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameG2 == null) {
        break missingId;
      }

      id = R.id.v3_loaded_by;
      TextInputEditText v3LoadedBy = ViewBindings.findChildViewById(rootView, id);
      if (v3LoadedBy == null) {
        break missingId;
      }

      id = R.id.v3_vehicle_wt;
      TextInputEditText v3VehicleWt = ViewBindings.findChildViewById(rootView, id);
      if (v3VehicleWt == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_g1;
      ImageView v3ViewImageG1 = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageG1 == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_g2;
      ImageView v3ViewImageG2 = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageG2 == null) {
        break missingId;
      }

      id = R.id.vehiclewt_by_text_input;
      TextInputLayout vehiclewtByTextInput = ViewBindings.findChildViewById(rootView, id);
      if (vehiclewtByTextInput == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups have succeeded.
      return new ActivityV1VehicleGetpassDatetimeBinding((LinearLayout) rootView,
          gatepassRemarkTextInput, loadedByTextInput, v1BtnDateShowGatepass, v1Gatepassdate,
          v2BtnReceivedG1, v2LstDMobileG1, v2LstDNameG1, v2LstMNoG1, v2LstVehiclenoG1,
          v3BtnSelectPhotoG1, v3BtnSelectPhotoG2, v3GatepassRemark, v3ImageNameG1, v3ImageNameG2,
          v3LoadedBy, v3VehicleWt, v3ViewImageG1, v3ViewImageG2, vehiclewtByTextInput);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
