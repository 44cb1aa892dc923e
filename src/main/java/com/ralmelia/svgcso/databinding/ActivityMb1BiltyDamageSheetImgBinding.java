/*
 * Gives typed access to the activity_mb1_bilty_damage_sheet_img layout: four buttons, seven text
 * views and three image views under a LinearLayout root. Callers inflate the layout through either
 * inflate overload or hand an inflated root to bind. Both paths meet in bind, which checks the
 * fourteen ids one after another and returns a binding only when all are found. The fields are
 * final and set once in the private constructor, so a binding always points at the views of a
 * single inflated root.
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

public final class ActivityMb1BiltyDamageSheetImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three select-photo buttons carry the suffixes none, 1 and 2, as do the image-name texts and
   * image views below; nothing here ties them together, so any pairing by suffix is up to the code
   * that uses the binding.
   */
  @NonNull
  public final Button mb15BtnSelectPhoto;

  @NonNull
  public final Button mb15BtnSelectPhoto1;

  @NonNull
  public final Button mb15BtnSelectPhoto2;

  @NonNull
  public final TextView mb15DMobileB1;

  @NonNull
  public final TextView mb15DNameB1;

  @NonNull
  public final TextView mb15ImageName;

  @NonNull
  public final TextView mb15ImageName1;

  @NonNull
  public final TextView mb15ImageName2;

  @NonNull
  public final TextView mb15MNoB1;

  /**
   * Looked up like every other field, so a layout without mb15_submit_b1 makes bind throw even if
   * the photo views are all present.
   */
  @NonNull
  public final Button mb15SubmitB1;

  @NonNull
  public final TextView mb15VehiclenoB1;

  /**
   * Typed as ImageView, so a view of another type under mb15_viewImage, 1 or 2 fails with
   * ClassCastException at its lookup in bind rather than giving null.
   */
  @NonNull
  public final ImageView mb15ViewImage;

  @NonNull
  public final ImageView mb15ViewImage1;

  @NonNull
  public final ImageView mb15ViewImage2;

  /**
   * Private, so a binding comes only from bind, after each argument was checked against null.
   */
  private ActivityMb1BiltyDamageSheetImgBinding(@NonNull LinearLayout rootView,
      @NonNull Button mb15BtnSelectPhoto, @NonNull Button mb15BtnSelectPhoto1,
      @NonNull Button mb15BtnSelectPhoto2, @NonNull TextView mb15DMobileB1,
      @NonNull TextView mb15DNameB1, @NonNull TextView mb15ImageName,
      @NonNull TextView mb15ImageName1, @NonNull TextView mb15ImageName2,
      @NonNull TextView mb15MNoB1, @NonNull Button mb15SubmitB1, @NonNull TextView mb15VehiclenoB1,
      @NonNull ImageView mb15ViewImage, @NonNull ImageView mb15ViewImage1,
      @NonNull ImageView mb15ViewImage2) {
    this.rootView = rootView;
    this.mb15BtnSelectPhoto = mb15BtnSelectPhoto;
    this.mb15BtnSelectPhoto1 = mb15BtnSelectPhoto1;
    this.mb15BtnSelectPhoto2 = mb15BtnSelectPhoto2;
    this.mb15DMobileB1 = mb15DMobileB1;
    this.mb15DNameB1 = mb15DNameB1;
    this.mb15ImageName = mb15ImageName;
    this.mb15ImageName1 = mb15ImageName1;
    this.mb15ImageName2 = mb15ImageName2;
    this.mb15MNoB1 = mb15MNoB1;
    this.mb15SubmitB1 = mb15SubmitB1;
    this.mb15VehiclenoB1 = mb15VehiclenoB1;
    this.mb15ViewImage = mb15ViewImage;
    this.mb15ViewImage1 = mb15ViewImage1;
    this.mb15ViewImage2 = mb15ViewImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1BiltyDamageSheetImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the root keeps no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1BiltyDamageSheetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; adding to parent happens only below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mb1_bilty_damage_sheet_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1BiltyDamageSheetImgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing one ends the search, so later ids are
      // never checked in that call.
      id = R.id.mb15_btnSelectPhoto;
      Button mb15BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mb15BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mb15_btnSelectPhoto1;
      Button mb15BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.mb15_btnSelectPhoto2;
      Button mb15BtnSelectPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (mb15BtnSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.mb15_dMobile_b1;
      TextView mb15DMobileB1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15DMobileB1 == null) {
        break missingId;
      }

      id = R.id.mb15_dName_b1;
      TextView mb15DNameB1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15DNameB1 == null) {
        break missingId;
      }

      id = R.id.mb15_image_name;
      TextView mb15ImageName = ViewBindings.findChildViewById(rootView, id);
      if (mb15ImageName == null) {
        break missingId;
      }

      id = R.id.mb15_image_name1;
      TextView mb15ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15ImageName1 == null) {
        break missingId;
      }

      id = R.id.mb15_image_name2;
      TextView mb15ImageName2 = ViewBindings.findChildViewById(rootView, id);
      if (mb15ImageName2 == null) {
        break missingId;
      }

      id = R.id.mb15_mNo_b1;
      TextView mb15MNoB1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15MNoB1 == null) {
        break missingId;
      }

      id = R.id.mb15_submit_b1;
      Button mb15SubmitB1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15SubmitB1 == null) {
        break missingId;
      }

      id = R.id.mb15_vehicleno_b1;
      TextView mb15VehiclenoB1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15VehiclenoB1 == null) {
        break missingId;
      }

      id = R.id.mb15_viewImage;
      ImageView mb15ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mb15ViewImage == null) {
        break missingId;
      }

      id = R.id.mb15_viewImage1;
      ImageView mb15ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mb15ViewImage1 == null) {
        break missingId;
      }

      id = R.id.mb15_viewImage2;
      ImageView mb15ViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mb15ViewImage2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityMb1BiltyDamageSheetImgBinding((LinearLayout) rootView,
          mb15BtnSelectPhoto, mb15BtnSelectPhoto1, mb15BtnSelectPhoto2, mb15DMobileB1,
          mb15DNameB1, mb15ImageName, mb15ImageName1, mb15ImageName2, mb15MNoB1, mb15SubmitB1,
          mb15VehiclenoB1, mb15ViewImage, mb15ViewImage1, mb15ViewImage2);
    }
    // Example: if only mb15_viewImage2 is missing, id still holds R.id.mb15_viewImage2 and the
    // exception message ends com.ralmelia.svgcso:id/mb15_viewImage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
