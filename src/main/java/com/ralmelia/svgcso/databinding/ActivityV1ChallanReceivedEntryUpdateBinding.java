/*
 * Wraps the five views of the activity_v1_challan_received_entry_update layout under a
 * LinearLayout root: a text view, a photo-select button, an image-name label, a submit button and
 * an image view. Inflation routes into bind, which looks up the ids in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise returns an object holding
 * the five references.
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

public final class ActivityV1ChallanReceivedEntryUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a different root class
   * causes ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1Ch1RecChallan;

  @NonNull
  public final Button v3BtnSelectPhotoRecChallan;

  @NonNull
  public final TextView v3ImageNameRecChallan;

  @NonNull
  public final Button v3SubmitRecChallan;

  @NonNull
  public final ImageView v3ViewImageRecChallan;

  /**
   * Private, so only bind creates instances, and only once all five lookups have succeeded.
   */
  private ActivityV1ChallanReceivedEntryUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView v1Ch1RecChallan, @NonNull Button v3BtnSelectPhotoRecChallan,
      @NonNull TextView v3ImageNameRecChallan, @NonNull Button v3SubmitRecChallan,
      @NonNull ImageView v3ViewImageRecChallan) {
    this.rootView = rootView;
    this.v1Ch1RecChallan = v1Ch1RecChallan;
    this.v3BtnSelectPhotoRecChallan = v3BtnSelectPhotoRecChallan;
    this.v3ImageNameRecChallan = v3ImageNameRecChallan;
    this.v3SubmitRecChallan = v3SubmitRecChallan;
    this.v3ViewImageRecChallan = v3ViewImageRecChallan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1ChallanReceivedEntryUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1ChallanReceivedEntryUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a supplied parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_v1_challan_received_entry_update, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1ChallanReceivedEntryUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this block skips the return and lands on the throw below.
    missingId: {
      id = R.id.v1_ch1_rec_challan;
      TextView v1Ch1RecChallan = ViewBindings.findChildViewById(rootView, id);
      if (v1Ch1RecChallan == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_rec_challan;
      Button v3BtnSelectPhotoRecChallan = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoRecChallan == null) {
        break missingId;
      }

      id = R.id.v3_image_name_rec_challan;
      TextView v3ImageNameRecChallan = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameRecChallan == null) {
        break missingId;
      }

      id = R.id.v3_submit_rec_challan;
      Button v3SubmitRecChallan = ViewBindings.findChildViewById(rootView, id);
      if (v3SubmitRecChallan == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_rec_challan;
      ImageView v3ViewImageRecChallan = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageRecChallan == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the binding never holds null.
      return new ActivityV1ChallanReceivedEntryUpdateBinding((LinearLayout) rootView, v1Ch1RecChallan,
          v3BtnSelectPhotoRecChallan, v3ImageNameRecChallan, v3SubmitRecChallan,
          v3ViewImageRecChallan);
    }
    // Example: if v1_ch1_rec_challan is found but v3_btnSelectPhoto_rec_challan is not, id holds
    // the button's id and the message names it; the three later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
