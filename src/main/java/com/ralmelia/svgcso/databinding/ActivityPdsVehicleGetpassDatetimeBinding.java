/*
 * Binds the views of the activity_pds_vehicle_getpass_datetime layout to typed fields. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up twenty-six child
 * ids in a fixed order and, once every one is found, calls the private constructor to store them.
 * The first id not found stops the lookup and raises a NullPointerException naming that id, so a
 * returned binding never holds a null view. getRoot then gives back the root LinearLayout for the
 * caller to show or attach.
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
 * Immutable holder: all fields are final and set once in the constructor, which only bind reaches,
 * so a binding is always fully populated.
 */
public final class ActivityPdsVehicleGetpassDatetimeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the view it is given to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is filled from the lookup of the matching id in bind and is
   * non-null, because the constructor runs only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView pds1BtnDateShowGatepass;

  @NonNull
  public final EditText pds1Gatepassdate;

  @NonNull
  public final Button pds2BtnReceivedG1;

  @NonNull
  public final TextView pds2LstBlockG1;

  @NonNull
  public final TextView pds2LstDMobileG1;

  @NonNull
  public final TextView pds2LstDNameG1;

  @NonNull
  public final TextView pds2LstKitG1;

  @NonNull
  public final TextView pds2LstLoadedByG1;

  @NonNull
  public final TextView pds2LstMNoG1;

  @NonNull
  public final TextView pds2LstOilG1;

  @NonNull
  public final TextView pds2LstVehiclenoG1;

  /**
   * The G1, G2 and G3 suffixes mark three parallel sets, each with its own button, name TextView
   * and ImageView under separate ids, so all nine ids must stay present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Button pds3BtnSelectPhotoG1;

  @NonNull
  public final Button pds3BtnSelectPhotoG2;

  @NonNull
  public final Button pds3BtnSelectPhotoG3;

  @NonNull
  public final TextInputEditText pds3GatepassRemark;

  @NonNull
  public final TextView pds3ImageNameG1;

  @NonNull
  public final TextView pds3ImageNameG2;

  @NonNull
  public final TextView pds3ImageNameG3;

  @NonNull
  public final TextInputEditText pds3LoadedBy;

  @NonNull
  public final TextInputEditText pds3VehicleWt;

  @NonNull
  public final ImageView pds3ViewImageG1;

  @NonNull
  public final ImageView pds3ViewImageG2;

  @NonNull
  public final ImageView pds3ViewImageG3;

  /**
   * The three TextInputLayout fields are found by their own ids, separate from the
   * TextInputEditText lookups, so removing the id from either the layout or the edit field makes
   * bind fail.
   */
  @NonNull
  public final TextInputLayout pdsGatepassRemarkTextInput;

  @NonNull
  public final TextInputLayout pdsLoadedByTextInput;

  @NonNull
  public final TextInputLayout pdsVehiclewtByTextInput;

  /**
   * Private, so instances come only from bind; it stores the already-checked views in the order
   * bind passes them and does no checks of its own.
   */
  private ActivityPdsVehicleGetpassDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pds1BtnDateShowGatepass, @NonNull EditText pds1Gatepassdate,
      @NonNull Button pds2BtnReceivedG1, @NonNull TextView pds2LstBlockG1,
      @NonNull TextView pds2LstDMobileG1, @NonNull TextView pds2LstDNameG1,
      @NonNull TextView pds2LstKitG1, @NonNull TextView pds2LstLoadedByG1,
      @NonNull TextView pds2LstMNoG1, @NonNull TextView pds2LstOilG1,
      @NonNull TextView pds2LstVehiclenoG1, @NonNull Button pds3BtnSelectPhotoG1,
      @NonNull Button pds3BtnSelectPhotoG2, @NonNull Button pds3BtnSelectPhotoG3,
      @NonNull TextInputEditText pds3GatepassRemark, @NonNull TextView pds3ImageNameG1,
      @NonNull TextView pds3ImageNameG2, @NonNull TextView pds3ImageNameG3,
      @NonNull TextInputEditText pds3LoadedBy, @NonNull TextInputEditText pds3VehicleWt,
      @NonNull ImageView pds3ViewImageG1, @NonNull ImageView pds3ViewImageG2,
      @NonNull ImageView pds3ViewImageG3, @NonNull TextInputLayout pdsGatepassRemarkTextInput,
      @NonNull TextInputLayout pdsLoadedByTextInput,
      @NonNull TextInputLayout pdsVehiclewtByTextInput) {
    this.rootView = rootView;
    this.pds1BtnDateShowGatepass = pds1BtnDateShowGatepass;
    this.pds1Gatepassdate = pds1Gatepassdate;
    this.pds2BtnReceivedG1 = pds2BtnReceivedG1;
    this.pds2LstBlockG1 = pds2LstBlockG1;
    this.pds2LstDMobileG1 = pds2LstDMobileG1;
    this.pds2LstDNameG1 = pds2LstDNameG1;
    this.pds2LstKitG1 = pds2LstKitG1;
    this.pds2LstLoadedByG1 = pds2LstLoadedByG1;
    this.pds2LstMNoG1 = pds2LstMNoG1;
    this.pds2LstOilG1 = pds2LstOilG1;
    this.pds2LstVehiclenoG1 = pds2LstVehiclenoG1;
    this.pds3BtnSelectPhotoG1 = pds3BtnSelectPhotoG1;
    this.pds3BtnSelectPhotoG2 = pds3BtnSelectPhotoG2;
    this.pds3BtnSelectPhotoG3 = pds3BtnSelectPhotoG3;
    this.pds3GatepassRemark = pds3GatepassRemark;
    this.pds3ImageNameG1 = pds3ImageNameG1;
    this.pds3ImageNameG2 = pds3ImageNameG2;
    this.pds3ImageNameG3 = pds3ImageNameG3;
    this.pds3LoadedBy = pds3LoadedBy;
    this.pds3VehicleWt = pds3VehicleWt;
    this.pds3ViewImageG1 = pds3ViewImageG1;
    this.pds3ViewImageG2 = pds3ViewImageG2;
    this.pds3ViewImageG3 = pds3ViewImageG3;
    this.pdsGatepassRemarkTextInput = pdsGatepassRemarkTextInput;
    this.pdsLoadedByTextInput = pdsLoadedByTextInput;
    this.pdsVehiclewtByTextInput = pdsVehiclewtByTextInput;
  }

  /**
   * Returns the same LinearLayout reference that bind received, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and none of the
   * parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPdsVehicleGetpassDatetimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; attachToParent true needs a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPdsVehicleGetpassDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent still lets the inflater build layout params
    // for the root, and attaching is done separately below so that bind always receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pds_vehicle_getpass_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw the NullPointerException from bind if the inflated layout lacks a required id;
    // when attachToParent was true, the view has already been added by then.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already holds this layout; throws NullPointerException on
   * the first missing id and ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityPdsVehicleGetpassDatetimeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out to the exception below with its id.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    missingId: {
      // Lookups run in this fixed order. If only pds1_gatepassdate were absent, this first lookup
      // succeeds, id is then set to R.id.pds1_gatepassdate, the null check breaks out and the
      // message names that id; later ids are never checked.
      id = R.id.pds1_btn_DateShow_gatepass;
      ImageView pds1BtnDateShowGatepass = ViewBindings.findChildViewById(rootView, id);
      if (pds1BtnDateShowGatepass == null) {
        break missingId;
      }

      id = R.id.pds1_gatepassdate;
      EditText pds1Gatepassdate = ViewBindings.findChildViewById(rootView, id);
      if (pds1Gatepassdate == null) {
        break missingId;
      }

      id = R.id.pds2_btn_Received_g1;
      Button pds2BtnReceivedG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2BtnReceivedG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_Block_g1;
      TextView pds2LstBlockG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstBlockG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_dMobile_g1;
      TextView pds2LstDMobileG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstDMobileG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_dName_g1;
      TextView pds2LstDNameG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstDNameG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_kit_g1;
      TextView pds2LstKitG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstKitG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_loadedBy_g1;
      TextView pds2LstLoadedByG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstLoadedByG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_mNo_g1;
      TextView pds2LstMNoG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstMNoG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_oil_g1;
      TextView pds2LstOilG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstOilG1 == null) {
        break missingId;
      }

      id = R.id.pds2_lst_vehicleno_g1;
      TextView pds2LstVehiclenoG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds2LstVehiclenoG1 == null) {
        break missingId;
      }

      // If several ids were absent, only the earliest one in this sequence is reported, so fixing
      // one may reveal the next on a later run.
      id = R.id.pds3_btnSelectPhoto_g1;
      Button pds3BtnSelectPhotoG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds3BtnSelectPhotoG1 == null) {
        break missingId;
      }

      id = R.id.pds3_btnSelectPhoto_g2;
      Button pds3BtnSelectPhotoG2 = ViewBindings.findChildViewById(rootView, id);
      if (pds3BtnSelectPhotoG2 == null) {
        break missingId;
      }

      id = R.id.pds3_btnSelectPhoto_g3;
      Button pds3BtnSelectPhotoG3 = ViewBindings.findChildViewById(rootView, id);
      if (pds3BtnSelectPhotoG3 == null) {
        break missingId;
      }

      // The generic findChildViewById takes its return type from the assignment, so a view of a
      // different class under this id surfaces as a ClassCastException here rather than as a
      // missing-view error.
      id = R.id.pds3_gatepass_remark;
      TextInputEditText pds3GatepassRemark = ViewBindings.findChildViewById(rootView, id);
      if (pds3GatepassRemark == null) {
        break missingId;
      }

      id = R.id.pds3_image_name_g1;
      TextView pds3ImageNameG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds3ImageNameG1 == null) {
        break missingId;
      }

      id = R.id.pds3_image_name_g2;
      TextView pds3ImageNameG2 = ViewBindings.findChildViewById(rootView, id);
      if (pds3ImageNameG2 == null) {
        break missingId;
      }

      id = R.id.pds3_image_name_g3;
      TextView pds3ImageNameG3 = ViewBindings.findChildViewById(rootView, id);
      if (pds3ImageNameG3 == null) {
        break missingId;
      }

      id = R.id.pds3_loaded_by;
      TextInputEditText pds3LoadedBy = ViewBindings.findChildViewById(rootView, id);
      if (pds3LoadedBy == null) {
        break missingId;
      }

      id = R.id.pds3_vehicle_wt;
      TextInputEditText pds3VehicleWt = ViewBindings.findChildViewById(rootView, id);
      if (pds3VehicleWt == null) {
        break missingId;
      }

      id = R.id.pds3_viewImage_g1;
      ImageView pds3ViewImageG1 = ViewBindings.findChildViewById(rootView, id);
      if (pds3ViewImageG1 == null) {
        break missingId;
      }

      id = R.id.pds3_viewImage_g2;
      ImageView pds3ViewImageG2 = ViewBindings.findChildViewById(rootView, id);
      if (pds3ViewImageG2 == null) {
        break missingId;
      }

      id = R.id.pds3_viewImage_g3;
      ImageView pds3ViewImageG3 = ViewBindings.findChildViewById(rootView, id);
      if (pds3ViewImageG3 == null) {
        break missingId;
      }

      id = R.id.pds_gatepass_remark_text_input;
      TextInputLayout pdsGatepassRemarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (pdsGatepassRemarkTextInput == null) {
        break missingId;
      }

      id = R.id.pds_loaded_by_text_input;
      TextInputLayout pdsLoadedByTextInput = ViewBindings.findChildViewById(rootView, id);
      if (pdsLoadedByTextInput == null) {
        break missingId;
      }

      id = R.id.pds_vehiclewt_by_text_input;
      TextInputLayout pdsVehiclewtByTextInput = ViewBindings.findChildViewById(rootView, id);
      if (pdsVehiclewtByTextInput == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups are non-null; the cast assumes the root element
      // is a LinearLayout, matching the type of the rootView field.
      return new ActivityPdsVehicleGetpassDatetimeBinding((LinearLayout) rootView,
          pds1BtnDateShowGatepass, pds1Gatepassdate, pds2BtnReceivedG1, pds2LstBlockG1,
          pds2LstDMobileG1, pds2LstDNameG1, pds2LstKitG1, pds2LstLoadedByG1, pds2LstMNoG1,
          pds2LstOilG1, pds2LstVehiclenoG1, pds3BtnSelectPhotoG1, pds3BtnSelectPhotoG2,
          pds3BtnSelectPhotoG3, pds3GatepassRemark, pds3ImageNameG1, pds3ImageNameG2,
          pds3ImageNameG3, pds3LoadedBy, pds3VehicleWt, pds3ViewImageG1, pds3ViewImageG2,
          pds3ViewImageG3, pdsGatepassRemarkTextInput, pdsLoadedByTextInput,
          pdsVehiclewtByTextInput);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/pds3_vehicle_wt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
