/*
 * Binds one layout with a LinearLayout root to eleven child views: one text view, a submit button,
 * and three sets each made of a button, a text view and an image view. inflate builds the view
 * tree and passes its root to bind. bind looks up all eleven ids in a fixed order and throws with
 * the name of the first one that is missing, so a returned binding always has every field set.
 * Field and id names share the digits 1 to 3, so each set is told apart only by that digit, and
 * code must keep those digits matched when it works with a set.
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

public final class ActivityIcds1ResubmitChallanImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set once by the private constructor, so each keeps pointing at the
   * view found by bind.
   */
  @NonNull
  public final TextView icds1Ch1RecChallanRej;

  /**
   * The three buttons are separate fields rather than an array, so any code that loops over the
   * sets must name each field itself.
   */
  @NonNull
  public final Button icds1V4BtnSelectPhoto1Rejch;

  @NonNull
  public final Button icds1V4BtnSelectPhoto2Rejch;

  @NonNull
  public final Button icds1V4BtnSelectPhoto3Rejch;

  @NonNull
  public final TextView icds1V4ImageName1Rejch;

  @NonNull
  public final TextView icds1V4ImageName2Rejch;

  @NonNull
  public final TextView icds1V4ImageName3Rejch;

  @NonNull
  public final ImageView icds1V4ViewImage1Rejch;

  @NonNull
  public final ImageView icds1V4ViewImage2Rejch;

  @NonNull
  public final ImageView icds1V4ViewImage3Rejch;

  @NonNull
  public final Button icds3SubmitRecReject;

  /**
   * Private and called only by bind once all eleven lookups have succeeded, so none of these
   * parameters is null in practice.
   */
  private ActivityIcds1ResubmitChallanImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icds1Ch1RecChallanRej, @NonNull Button icds1V4BtnSelectPhoto1Rejch,
      @NonNull Button icds1V4BtnSelectPhoto2Rejch, @NonNull Button icds1V4BtnSelectPhoto3Rejch,
      @NonNull TextView icds1V4ImageName1Rejch, @NonNull TextView icds1V4ImageName2Rejch,
      @NonNull TextView icds1V4ImageName3Rejch, @NonNull ImageView icds1V4ViewImage1Rejch,
      @NonNull ImageView icds1V4ViewImage2Rejch, @NonNull ImageView icds1V4ViewImage3Rejch,
      @NonNull Button icds3SubmitRecReject) {
    this.rootView = rootView;
    this.icds1Ch1RecChallanRej = icds1Ch1RecChallanRej;
    this.icds1V4BtnSelectPhoto1Rejch = icds1V4BtnSelectPhoto1Rejch;
    this.icds1V4BtnSelectPhoto2Rejch = icds1V4BtnSelectPhoto2Rejch;
    this.icds1V4BtnSelectPhoto3Rejch = icds1V4BtnSelectPhoto3Rejch;
    this.icds1V4ImageName1Rejch = icds1V4ImageName1Rejch;
    this.icds1V4ImageName2Rejch = icds1V4ImageName2Rejch;
    this.icds1V4ImageName3Rejch = icds1V4ImageName3Rejch;
    this.icds1V4ViewImage1Rejch = icds1V4ViewImage1Rejch;
    this.icds1V4ViewImage2Rejch = icds1V4ViewImage2Rejch;
    this.icds1V4ViewImage3Rejch = icds1V4ViewImage3Rejch;
    this.icds3SubmitRecReject = icds3SubmitRecReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIcds1ResubmitChallanImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcds1ResubmitChallanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the addView call below
    // does it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_icds1_resubmit_challan_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcds1ResubmitChallanImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the first of eleven lookups, and a null at any step skips all the lookups after
      // it.
      id = R.id.icds1_ch1_rec_challan_rej;
      TextView icds1Ch1RecChallanRej = ViewBindings.findChildViewById(rootView, id);
      if (icds1Ch1RecChallanRej == null) {
        break missingId;
      }

      // The three buttons are looked up before any text view or image view, so a layout with no
      // second set reports icds1_v4_btnSelectPhoto_2Rejch, not a text view or image view from that
      // set.
      id = R.id.icds1_v4_btnSelectPhoto_1Rejch;
      Button icds1V4BtnSelectPhoto1Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4BtnSelectPhoto1Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_btnSelectPhoto_2Rejch;
      Button icds1V4BtnSelectPhoto2Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4BtnSelectPhoto2Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_btnSelectPhoto_3Rejch;
      Button icds1V4BtnSelectPhoto3Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4BtnSelectPhoto3Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_image_name_1Rejch;
      TextView icds1V4ImageName1Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4ImageName1Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_image_name_2Rejch;
      TextView icds1V4ImageName2Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4ImageName2Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_image_name_3Rejch;
      TextView icds1V4ImageName3Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4ImageName3Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_viewImage_1Rejch;
      ImageView icds1V4ViewImage1Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4ViewImage1Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_viewImage_2Rejch;
      ImageView icds1V4ViewImage2Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4ViewImage2Rejch == null) {
        break missingId;
      }

      id = R.id.icds1_v4_viewImage_3Rejch;
      ImageView icds1V4ViewImage3Rejch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V4ViewImage3Rejch == null) {
        break missingId;
      }

      id = R.id.icds3_submit_rec_reject;
      // Looked up last, so it is reported missing only when all ten views before it were found.
      Button icds3SubmitRecReject = ViewBindings.findChildViewById(rootView, id);
      if (icds3SubmitRecReject == null) {
        break missingId;
      }

      // Every local here is non-null; the cast throws ClassCastException if the root passed to
      // bind is not a LinearLayout.
      return new ActivityIcds1ResubmitChallanImageBinding((LinearLayout) rootView,
          icds1Ch1RecChallanRej, icds1V4BtnSelectPhoto1Rejch, icds1V4BtnSelectPhoto2Rejch,
          icds1V4BtnSelectPhoto3Rejch, icds1V4ImageName1Rejch, icds1V4ImageName2Rejch,
          icds1V4ImageName3Rejch, icds1V4ViewImage1Rejch, icds1V4ViewImage2Rejch,
          icds1V4ViewImage3Rejch, icds3SubmitRecReject);
    }
    // id holds the first id that failed, and getResourceName turns it into its full resource name.
    // Example: with a missing icds1_v4_viewImage_3Rejch, the message ends in
    // id/icds1_v4_viewImage_3Rejch.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
