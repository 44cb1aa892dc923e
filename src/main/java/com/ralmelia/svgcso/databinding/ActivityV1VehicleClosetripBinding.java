/*
 * Gives typed access to the 25 child views of the activity_v1_vehicle_closetrip layout plus its
 * LinearLayout root. Each inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind resolves every required id in a fixed order and passes the results, with
 * the root, to the private constructor. bind also works on a tree inflated elsewhere, provided the
 * root is a LinearLayout and every id is present; otherwise it throws rather than return a partly
 * filled binding. All fields are final, so a binding describes one view tree for its whole life.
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

public final class ActivityV1VehicleClosetripBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout only after all lookups
   * succeed, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 25 public fields from here down are set once by the constructor and never reassigned, and
   * none is null, because bind never builds a binding while a lookup has failed.
   */
  @NonNull
  public final TextInputLayout closerremarkTextInput;

  @NonNull
  public final TextInputLayout closingkmTextInput;

  @NonNull
  public final TextInputLayout labchTextInput;

  @NonNull
  public final TextInputLayout otherExpTextInput;

  @NonNull
  public final TextInputLayout tollchTextInput;

  /**
   * These TextViews are only exposed here; nothing in this class sets or reads their text.
   */
  @NonNull
  public final TextView v1c1CloserId;

  @NonNull
  public final TextView v1c1OpKM;

  @NonNull
  public final TextView v1c1PacCount;

  @NonNull
  public final TextView v1c1ScCount;

  @NonNull
  public final TextView v1c1TDate;

  @NonNull
  public final TextView v1c1VNo;

  /**
   * No click listener is attached to any Button here, so whoever holds the binding must wire up
   * these buttons and v3Submit.
   */
  @NonNull
  public final Button v3BtnSelectPhoto;

  @NonNull
  public final Button v3BtnSelectPhotoToll;

  /**
   * The TextInputEditText fields are separate references from the TextInputLayout fields above;
   * this class does not link one to the other.
   */
  @NonNull
  public final TextInputEditText v3Closerremark;

  @NonNull
  public final TextInputEditText v3Closingkm;

  @NonNull
  public final TextView v3ImageName;

  @NonNull
  public final TextView v3ImageNameToll;

  @NonNull
  public final TextInputEditText v3LabchExp;

  @NonNull
  public final TextInputEditText v3OtherExp;

  @NonNull
  public final Button v3Submit;

  @NonNull
  public final TextInputEditText v3TollchExp;

  /**
   * Both ImageViews are bound empty; no image is loaded here.
   */
  @NonNull
  public final ImageView v3ViewImage;

  @NonNull
  public final ImageView v3ViewImageToll;

  /**
   * No adapter or selection listener is set on either Spinner in this class.
   */
  @NonNull
  public final Spinner vt1Lbrch;

  @NonNull
  public final Spinner vt1Lothch;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. Many
   * parameters share a type, so a swap in this list or in the call at the end of bind would still
   * compile but bind the wrong views; keep the three orders in step.
   */
  private ActivityV1VehicleClosetripBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout closerremarkTextInput, @NonNull TextInputLayout closingkmTextInput,
      @NonNull TextInputLayout labchTextInput, @NonNull TextInputLayout otherExpTextInput,
      @NonNull TextInputLayout tollchTextInput, @NonNull TextView v1c1CloserId,
      @NonNull TextView v1c1OpKM, @NonNull TextView v1c1PacCount, @NonNull TextView v1c1ScCount,
      @NonNull TextView v1c1TDate, @NonNull TextView v1c1VNo, @NonNull Button v3BtnSelectPhoto,
      @NonNull Button v3BtnSelectPhotoToll, @NonNull TextInputEditText v3Closerremark,
      @NonNull TextInputEditText v3Closingkm, @NonNull TextView v3ImageName,
      @NonNull TextView v3ImageNameToll, @NonNull TextInputEditText v3LabchExp,
      @NonNull TextInputEditText v3OtherExp, @NonNull Button v3Submit,
      @NonNull TextInputEditText v3TollchExp, @NonNull ImageView v3ViewImage,
      @NonNull ImageView v3ViewImageToll, @NonNull Spinner vt1Lbrch, @NonNull Spinner vt1Lothch) {
    this.rootView = rootView;
    this.closerremarkTextInput = closerremarkTextInput;
    this.closingkmTextInput = closingkmTextInput;
    this.labchTextInput = labchTextInput;
    this.otherExpTextInput = otherExpTextInput;
    this.tollchTextInput = tollchTextInput;
    this.v1c1CloserId = v1c1CloserId;
    this.v1c1OpKM = v1c1OpKM;
    this.v1c1PacCount = v1c1PacCount;
    this.v1c1ScCount = v1c1ScCount;
    this.v1c1TDate = v1c1TDate;
    this.v1c1VNo = v1c1VNo;
    this.v3BtnSelectPhoto = v3BtnSelectPhoto;
    this.v3BtnSelectPhotoToll = v3BtnSelectPhotoToll;
    this.v3Closerremark = v3Closerremark;
    this.v3Closingkm = v3Closingkm;
    this.v3ImageName = v3ImageName;
    this.v3ImageNameToll = v3ImageNameToll;
    this.v3LabchExp = v3LabchExp;
    this.v3OtherExp = v3OtherExp;
    this.v3Submit = v3Submit;
    this.v3TollchExp = v3TollchExp;
    this.v3ViewImage = v3ViewImage;
    this.v3ViewImageToll = v3ViewImageToll;
    this.vt1Lbrch = vt1Lbrch;
    this.vt1Lothch = vt1Lothch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object bind received, so changes made through it show up in
    // the live tree.
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleClosetripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build layout parameters for
    // the root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleClosetripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that suit it. attachToRoot is fixed
    // at false so that inflate returns the layout root itself rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_closetrip, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws when the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleClosetripBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the view that failed. Lookups follow the field order and stop at the first miss, so
    // only one missing view is ever reported.
    missingId: {
      // Example: if closerremark_text_input is found but closingkm_text_input is not, the second
      // check breaks with id equal to R.id.closingkm_text_input and none of the later 23 lookups
      // run.
      id = R.id.closerremark_text_input;
      TextInputLayout closerremarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (closerremarkTextInput == null) {
        break missingId;
      }

      id = R.id.closingkm_text_input;
      TextInputLayout closingkmTextInput = ViewBindings.findChildViewById(rootView, id);
      if (closingkmTextInput == null) {
        break missingId;
      }

      id = R.id.labch_text_input;
      TextInputLayout labchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (labchTextInput == null) {
        break missingId;
      }

      id = R.id.otherExp_text_input;
      TextInputLayout otherExpTextInput = ViewBindings.findChildViewById(rootView, id);
      if (otherExpTextInput == null) {
        break missingId;
      }

      id = R.id.tollch_text_input;
      TextInputLayout tollchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (tollchTextInput == null) {
        break missingId;
      }

      id = R.id.v1c1_CloserId;
      TextView v1c1CloserId = ViewBindings.findChildViewById(rootView, id);
      if (v1c1CloserId == null) {
        break missingId;
      }

      id = R.id.v1c1_OpKM;
      TextView v1c1OpKM = ViewBindings.findChildViewById(rootView, id);
      if (v1c1OpKM == null) {
        break missingId;
      }

      id = R.id.v1c1_pacCount;
      TextView v1c1PacCount = ViewBindings.findChildViewById(rootView, id);
      if (v1c1PacCount == null) {
        break missingId;
      }

      id = R.id.v1c1_scCount;
      TextView v1c1ScCount = ViewBindings.findChildViewById(rootView, id);
      if (v1c1ScCount == null) {
        break missingId;
      }

      id = R.id.v1c1_tDate;
      TextView v1c1TDate = ViewBindings.findChildViewById(rootView, id);
      if (v1c1TDate == null) {
        break missingId;
      }

      id = R.id.v1c1_vNo;
      TextView v1c1VNo = ViewBindings.findChildViewById(rootView, id);
      if (v1c1VNo == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto;
      Button v3BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_toll;
      Button v3BtnSelectPhotoToll = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoToll == null) {
        break missingId;
      }

      id = R.id.v3_closerremark;
      TextInputEditText v3Closerremark = ViewBindings.findChildViewById(rootView, id);
      if (v3Closerremark == null) {
        break missingId;
      }

      id = R.id.v3_closingkm;
      TextInputEditText v3Closingkm = ViewBindings.findChildViewById(rootView, id);
      if (v3Closingkm == null) {
        break missingId;
      }

      id = R.id.v3_image_name;
      TextView v3ImageName = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageName == null) {
        break missingId;
      }

      id = R.id.v3_image_name_toll;
      TextView v3ImageNameToll = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameToll == null) {
        break missingId;
      }

      id = R.id.v3_labchExp;
      TextInputEditText v3LabchExp = ViewBindings.findChildViewById(rootView, id);
      if (v3LabchExp == null) {
        break missingId;
      }

      id = R.id.v3_otherExp;
      TextInputEditText v3OtherExp = ViewBindings.findChildViewById(rootView, id);
      if (v3OtherExp == null) {
        break missingId;
      }

      id = R.id.v3_submit;
      Button v3Submit = ViewBindings.findChildViewById(rootView, id);
      if (v3Submit == null) {
        break missingId;
      }

      id = R.id.v3_tollchExp;
      TextInputEditText v3TollchExp = ViewBindings.findChildViewById(rootView, id);
      if (v3TollchExp == null) {
        break missingId;
      }

      id = R.id.v3_viewImage;
      ImageView v3ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImage == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_toll;
      ImageView v3ViewImageToll = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageToll == null) {
        break missingId;
      }

      id = R.id.vt1_lbrch;
      Spinner vt1Lbrch = ViewBindings.findChildViewById(rootView, id);
      if (vt1Lbrch == null) {
        break missingId;
      }

      id = R.id.vt1_lothch;
      Spinner vt1Lothch = ViewBindings.findChildViewById(rootView, id);
      if (vt1Lothch == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null.
      return new ActivityV1VehicleClosetripBinding((LinearLayout) rootView, closerremarkTextInput,
          closingkmTextInput, labchTextInput, otherExpTextInput, tollchTextInput, v1c1CloserId,
          v1c1OpKM, v1c1PacCount, v1c1ScCount, v1c1TDate, v1c1VNo, v3BtnSelectPhoto,
          v3BtnSelectPhotoToll, v3Closerremark, v3Closingkm, v3ImageName, v3ImageNameToll,
          v3LabchExp, v3OtherExp, v3Submit, v3TollchExp, v3ViewImage, v3ViewImageToll, vt1Lbrch,
          vt1Lothch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view that this binding declares
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
