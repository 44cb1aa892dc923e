/*
 * Binds the activity_v1_resubmit_challan_image layout, which holds three parallel photo slots plus
 * one text view and a submit button. Each slot is a select button, a text view for an image name
 * and an image view. The slots are told apart by no suffix, _1 and _2 in their ids, and by no
 * suffix, 1 and 2 in their field names. inflate creates the tree, and bind resolves all eleven
 * children before the private constructor stores them. A caller therefore gets either every view
 * or an exception.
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

public final class ActivityV1ResubmitChallanImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under id v1_ch1_rec_challan_rej; unlike the other ten children, its id starts with
   * v1 rather than v3.
   */
  @NonNull
  public final TextView v1Ch1RecChallanRej;

  /**
   * The first slot's select button. Its image name and image view are v3ImageNameRecReject and
   * v3ViewImageRecReject, and slots 1 and 2 pair up the same way by suffix.
   */
  @NonNull
  public final Button v3BtnSelectPhotoRecReject;

  @NonNull
  public final Button v3BtnSelectPhotoRecReject1;

  @NonNull
  public final Button v3BtnSelectPhotoRecReject2;

  @NonNull
  public final TextView v3ImageNameRecReject;

  @NonNull
  public final TextView v3ImageNameRecReject1;

  @NonNull
  public final TextView v3ImageNameRecReject2;

  /**
   * The layout's only submit button; there is one, not one per slot.
   */
  @NonNull
  public final Button v3SubmitRecReject;

  @NonNull
  public final ImageView v3ViewImageRecReject;

  @NonNull
  public final ImageView v3ViewImageRecReject1;

  @NonNull
  public final ImageView v3ViewImageRecReject2;

  /**
   * The eleven view arguments follow the root in the same order as the fields. Adding or removing
   * a view means changing this signature, the fields and the call in bind together.
   */
  private ActivityV1ResubmitChallanImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView v1Ch1RecChallanRej, @NonNull Button v3BtnSelectPhotoRecReject,
      @NonNull Button v3BtnSelectPhotoRecReject1, @NonNull Button v3BtnSelectPhotoRecReject2,
      @NonNull TextView v3ImageNameRecReject, @NonNull TextView v3ImageNameRecReject1,
      @NonNull TextView v3ImageNameRecReject2, @NonNull Button v3SubmitRecReject,
      @NonNull ImageView v3ViewImageRecReject, @NonNull ImageView v3ViewImageRecReject1,
      @NonNull ImageView v3ViewImageRecReject2) {
    this.rootView = rootView;
    this.v1Ch1RecChallanRej = v1Ch1RecChallanRej;
    this.v3BtnSelectPhotoRecReject = v3BtnSelectPhotoRecReject;
    this.v3BtnSelectPhotoRecReject1 = v3BtnSelectPhotoRecReject1;
    this.v3BtnSelectPhotoRecReject2 = v3BtnSelectPhotoRecReject2;
    this.v3ImageNameRecReject = v3ImageNameRecReject;
    this.v3ImageNameRecReject1 = v3ImageNameRecReject1;
    this.v3ImageNameRecReject2 = v3ImageNameRecReject2;
    this.v3SubmitRecReject = v3SubmitRecReject;
    this.v3ViewImageRecReject = v3ViewImageRecReject;
    this.v3ViewImageRecReject1 = v3ViewImageRecReject1;
    this.v3ViewImageRecReject2 = v3ViewImageRecReject2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1ResubmitChallanImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params; the three-argument
    // overload supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1ResubmitChallanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v1_resubmit_challan_image, parent, false);
    // Requires a non-null parent when true. The inflater was told not to attach, so the returned
    // view is the layout root that bind expects rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1ResubmitChallanImageBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow the constructor's order. If the second and third photo slots are both absent,
    // the message names v3_btnSelectPhoto_rec_reject_1, the first of them checked.
    missingId: {
      id = R.id.v1_ch1_rec_challan_rej;
      TextView v1Ch1RecChallanRej = ViewBindings.findChildViewById(rootView, id);
      if (v1Ch1RecChallanRej == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_rec_reject;
      Button v3BtnSelectPhotoRecReject = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoRecReject == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_rec_reject_1;
      Button v3BtnSelectPhotoRecReject1 = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoRecReject1 == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_rec_reject_2;
      Button v3BtnSelectPhotoRecReject2 = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoRecReject2 == null) {
        break missingId;
      }

      id = R.id.v3_image_name_rec_reject;
      TextView v3ImageNameRecReject = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameRecReject == null) {
        break missingId;
      }

      id = R.id.v3_image_name_rec_reject_1;
      TextView v3ImageNameRecReject1 = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameRecReject1 == null) {
        break missingId;
      }

      id = R.id.v3_image_name_rec_reject_2;
      TextView v3ImageNameRecReject2 = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameRecReject2 == null) {
        break missingId;
      }

      id = R.id.v3_submit_rec_reject;
      Button v3SubmitRecReject = ViewBindings.findChildViewById(rootView, id);
      if (v3SubmitRecReject == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_rec_reject;
      ImageView v3ViewImageRecReject = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageRecReject == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_rec_reject_1;
      ImageView v3ViewImageRecReject1 = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageRecReject1 == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_rec_reject_2;
      ImageView v3ViewImageRecReject2 = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageRecReject2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the bound root is another type.
      return new ActivityV1ResubmitChallanImageBinding((LinearLayout) rootView,
          v1Ch1RecChallanRej, v3BtnSelectPhotoRecReject, v3BtnSelectPhotoRecReject1,
          v3BtnSelectPhotoRecReject2, v3ImageNameRecReject, v3ImageNameRecReject1,
          v3ImageNameRecReject2, v3SubmitRecReject, v3ViewImageRecReject, v3ViewImageRecReject1,
          v3ViewImageRecReject2);
    }
    // The failed id becomes a package:id/name string, so the exception names the layout entry that
    // was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
