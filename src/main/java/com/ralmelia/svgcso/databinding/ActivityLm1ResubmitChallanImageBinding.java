/*
 * Binds layout activity_lm1_resubmit_challan_image to typed fields. The layout holds a text view,
 * three numbered sets of select-photo button, image-name text and image view, and a submit button.
 * inflate builds the tree and passes its root to bind, which finds all eleven views by id before
 * building the binding. The numbered sets are separate fields that share no state, so code for one
 * slot must take the three fields ending in that number together. A missing view ends bind with a
 * NullPointerException that names it.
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

public final class ActivityLm1ResubmitChallanImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lm1Ch1RecChallanRej;

  @NonNull
  public final Button lm1V4BtnSelectPhoto1Rejch;

  @NonNull
  public final Button lm1V4BtnSelectPhoto2Rejch;

  @NonNull
  public final Button lm1V4BtnSelectPhoto3Rejch;

  @NonNull
  public final TextView lm1V4ImageName1Rejch;

  @NonNull
  public final TextView lm1V4ImageName2Rejch;

  @NonNull
  public final TextView lm1V4ImageName3Rejch;

  @NonNull
  public final ImageView lm1V4ViewImage1Rejch;

  @NonNull
  public final ImageView lm1V4ViewImage2Rejch;

  @NonNull
  public final ImageView lm1V4ViewImage3Rejch;

  /**
   * Its id uses the lm3 prefix unlike the other ten views, and bind looks it up last.
   */
  @NonNull
  public final Button lm3SubmitRecReject;

  /**
   * Parameter order matches the lookup order in bind; several adjacent parameters share a type, so
   * swapping two of them would compile and bind the wrong view.
   */
  private ActivityLm1ResubmitChallanImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lm1Ch1RecChallanRej, @NonNull Button lm1V4BtnSelectPhoto1Rejch,
      @NonNull Button lm1V4BtnSelectPhoto2Rejch, @NonNull Button lm1V4BtnSelectPhoto3Rejch,
      @NonNull TextView lm1V4ImageName1Rejch, @NonNull TextView lm1V4ImageName2Rejch,
      @NonNull TextView lm1V4ImageName3Rejch, @NonNull ImageView lm1V4ViewImage1Rejch,
      @NonNull ImageView lm1V4ViewImage2Rejch, @NonNull ImageView lm1V4ViewImage3Rejch,
      @NonNull Button lm3SubmitRecReject) {
    this.rootView = rootView;
    this.lm1Ch1RecChallanRej = lm1Ch1RecChallanRej;
    this.lm1V4BtnSelectPhoto1Rejch = lm1V4BtnSelectPhoto1Rejch;
    this.lm1V4BtnSelectPhoto2Rejch = lm1V4BtnSelectPhoto2Rejch;
    this.lm1V4BtnSelectPhoto3Rejch = lm1V4BtnSelectPhoto3Rejch;
    this.lm1V4ImageName1Rejch = lm1V4ImageName1Rejch;
    this.lm1V4ImageName2Rejch = lm1V4ImageName2Rejch;
    this.lm1V4ImageName3Rejch = lm1V4ImageName3Rejch;
    this.lm1V4ViewImage1Rejch = lm1V4ViewImage1Rejch;
    this.lm1V4ViewImage2Rejch = lm1V4ViewImage2Rejch;
    this.lm1V4ViewImage3Rejch = lm1V4ViewImage3Rejch;
    this.lm3SubmitRecReject = lm3SubmitRecReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityLm1ResubmitChallanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1ResubmitChallanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lm1_resubmit_challan_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1ResubmitChallanImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lm1_ch1_rec_challan_rej;
      TextView lm1Ch1RecChallanRej = ViewBindings.findChildViewById(rootView, id);
      if (lm1Ch1RecChallanRej == null) {
        break missingId;
      }

      // All three buttons are checked before any image-name text, so a layout missing both button
      // 3 and name 1 reports lm1_v4_btnSelectPhoto_3Rejch.
      id = R.id.lm1_v4_btnSelectPhoto_1Rejch;
      Button lm1V4BtnSelectPhoto1Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4BtnSelectPhoto1Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_btnSelectPhoto_2Rejch;
      Button lm1V4BtnSelectPhoto2Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4BtnSelectPhoto2Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_btnSelectPhoto_3Rejch;
      Button lm1V4BtnSelectPhoto3Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4BtnSelectPhoto3Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_image_name_1Rejch;
      TextView lm1V4ImageName1Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ImageName1Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_image_name_2Rejch;
      TextView lm1V4ImageName2Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ImageName2Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_image_name_3Rejch;
      TextView lm1V4ImageName3Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ImageName3Rejch == null) {
        break missingId;
      }

      // Image views are checked after all three name texts; the order of these blocks only decides
      // which id the error names, since all eleven views are required.
      id = R.id.lm1_v4_viewImage_1Rejch;
      ImageView lm1V4ViewImage1Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ViewImage1Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_viewImage_2Rejch;
      ImageView lm1V4ViewImage2Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ViewImage2Rejch == null) {
        break missingId;
      }

      id = R.id.lm1_v4_viewImage_3Rejch;
      ImageView lm1V4ViewImage3Rejch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ViewImage3Rejch == null) {
        break missingId;
      }

      // Last lookup: if only this button is absent, every other view was found but none is kept,
      // because the locals go out of scope when the block is left.
      id = R.id.lm3_submit_rec_reject;
      Button lm3SubmitRecReject = ViewBindings.findChildViewById(rootView, id);
      if (lm3SubmitRecReject == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ActivityLm1ResubmitChallanImageBinding((LinearLayout) rootView,
          lm1Ch1RecChallanRej, lm1V4BtnSelectPhoto1Rejch, lm1V4BtnSelectPhoto2Rejch,
          lm1V4BtnSelectPhoto3Rejch, lm1V4ImageName1Rejch, lm1V4ImageName2Rejch,
          lm1V4ImageName3Rejch, lm1V4ViewImage1Rejch, lm1V4ViewImage2Rejch, lm1V4ViewImage3Rejch,
          lm3SubmitRecReject);
    }
    // id keeps the value from the failed check; breaking at the submit button, for example, puts
    // lm3_submit_rec_reject as the entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
