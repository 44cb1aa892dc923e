/*
 * Gives typed access to the fourteen views of the activity_v1_bilty_damage_sheet_img layout under
 * a LinearLayout root. Three photo-select buttons line up by suffix (none, 1, 2) with three
 * image-name labels and three image views. There are also four text views with the b1 suffix and a
 * b1 submit button. The inflate overloads create the view tree and delegate to bind, which
 * resolves every view by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1BiltyDamageSheetImgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so any other top-level view
   * class causes a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields with no suffix, 1 and 2 pair up across the select buttons, image name labels and image
   * views by name only; this class stores them side by side and ties no behaviour between them.
   */
  @NonNull
  public final Button v5BtnSelectPhoto;

  @NonNull
  public final Button v5BtnSelectPhoto1;

  @NonNull
  public final Button v5BtnSelectPhoto2;

  @NonNull
  public final TextView v5DMobileB1;

  @NonNull
  public final TextView v5DNameB1;

  @NonNull
  public final TextView v5ImageName;

  @NonNull
  public final TextView v5ImageName1;

  @NonNull
  public final TextView v5ImageName2;

  @NonNull
  public final TextView v5MNoB1;

  @NonNull
  public final Button v5SubmitB1;

  @NonNull
  public final TextView v5VehiclenoB1;

  @NonNull
  public final ImageView v5ViewImage;

  @NonNull
  public final ImageView v5ViewImage1;

  @NonNull
  public final ImageView v5ViewImage2;

  /**
   * Private, so instances come only from bind after all fourteen lookups have succeeded; every
   * argument is therefore non-null when it is stored.
   */
  private ActivityV1BiltyDamageSheetImgBinding(@NonNull LinearLayout rootView,
      @NonNull Button v5BtnSelectPhoto, @NonNull Button v5BtnSelectPhoto1,
      @NonNull Button v5BtnSelectPhoto2, @NonNull TextView v5DMobileB1,
      @NonNull TextView v5DNameB1, @NonNull TextView v5ImageName, @NonNull TextView v5ImageName1,
      @NonNull TextView v5ImageName2, @NonNull TextView v5MNoB1, @NonNull Button v5SubmitB1,
      @NonNull TextView v5VehiclenoB1, @NonNull ImageView v5ViewImage,
      @NonNull ImageView v5ViewImage1, @NonNull ImageView v5ViewImage2) {
    this.rootView = rootView;
    this.v5BtnSelectPhoto = v5BtnSelectPhoto;
    this.v5BtnSelectPhoto1 = v5BtnSelectPhoto1;
    this.v5BtnSelectPhoto2 = v5BtnSelectPhoto2;
    this.v5DMobileB1 = v5DMobileB1;
    this.v5DNameB1 = v5DNameB1;
    this.v5ImageName = v5ImageName;
    this.v5ImageName1 = v5ImageName1;
    this.v5ImageName2 = v5ImageName2;
    this.v5MNoB1 = v5MNoB1;
    this.v5SubmitB1 = v5SubmitB1;
    this.v5VehiclenoB1 = v5VehiclenoB1;
    this.v5ViewImage = v5ViewImage;
    this.v5ViewImage1 = v5ViewImage1;
    this.v5ViewImage2 = v5ViewImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1BiltyDamageSheetImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1BiltyDamageSheetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only provides layout params, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.activity_v1_bilty_damage_sheet_img, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1BiltyDamageSheetImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break from any check jumps past the constructor call to the throw after this block.
    missingId: {
      id = R.id.v5_btnSelectPhoto;
      Button v5BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (v5BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.v5_btnSelectPhoto1;
      Button v5BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (v5BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.v5_btnSelectPhoto2;
      Button v5BtnSelectPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (v5BtnSelectPhoto2 == null) {
        break missingId;
      }

      // Check order decides which view the error names: if both v5_dMobile_b1 and v5_viewImage2
      // are missing, the break happens here and v5_viewImage2 is never looked at.
      id = R.id.v5_dMobile_b1;
      TextView v5DMobileB1 = ViewBindings.findChildViewById(rootView, id);
      if (v5DMobileB1 == null) {
        break missingId;
      }

      id = R.id.v5_dName_b1;
      TextView v5DNameB1 = ViewBindings.findChildViewById(rootView, id);
      if (v5DNameB1 == null) {
        break missingId;
      }

      id = R.id.v5_image_name;
      TextView v5ImageName = ViewBindings.findChildViewById(rootView, id);
      if (v5ImageName == null) {
        break missingId;
      }

      id = R.id.v5_image_name1;
      TextView v5ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (v5ImageName1 == null) {
        break missingId;
      }

      id = R.id.v5_image_name2;
      TextView v5ImageName2 = ViewBindings.findChildViewById(rootView, id);
      if (v5ImageName2 == null) {
        break missingId;
      }

      id = R.id.v5_mNo_b1;
      TextView v5MNoB1 = ViewBindings.findChildViewById(rootView, id);
      if (v5MNoB1 == null) {
        break missingId;
      }

      id = R.id.v5_submit_b1;
      Button v5SubmitB1 = ViewBindings.findChildViewById(rootView, id);
      if (v5SubmitB1 == null) {
        break missingId;
      }

      id = R.id.v5_vehicleno_b1;
      TextView v5VehiclenoB1 = ViewBindings.findChildViewById(rootView, id);
      if (v5VehiclenoB1 == null) {
        break missingId;
      }

      id = R.id.v5_viewImage;
      ImageView v5ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (v5ViewImage == null) {
        break missingId;
      }

      id = R.id.v5_viewImage1;
      ImageView v5ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (v5ViewImage1 == null) {
        break missingId;
      }

      id = R.id.v5_viewImage2;
      ImageView v5ViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (v5ViewImage2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many neighbouring
      // parameters share a type, so a swap would still compile and bind the wrong view.
      return new ActivityV1BiltyDamageSheetImgBinding((LinearLayout) rootView, v5BtnSelectPhoto,
          v5BtnSelectPhoto1, v5BtnSelectPhoto2, v5DMobileB1, v5DNameB1, v5ImageName, v5ImageName1,
          v5ImageName2, v5MNoB1, v5SubmitB1, v5VehiclenoB1, v5ViewImage, v5ViewImage1,
          v5ViewImage2);
    }
    // Example: with v5_submit_b1 absent, id still holds that id, and the NullPointerException
    // message ends with the resource name of v5_submit_b1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
