/*
 * Binds the activity_ecarry_podupload_booking layout to seven typed views: two buttons, an
 * AutoCompleteTextView, an ImageView and three TextViews. inflate builds the tree from that layout
 * and calls bind, which fetches each view by id in declaration order, stops at the first one
 * missing and reports its resource name in a NullPointerException. When all are present, the
 * private constructor stores them in public final fields beside the LinearLayout root returned by
 * getRoot.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEcarryPoduploadBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCapturePODBv1;

  @NonNull
  public final Button btnCapturePODGalleryBv1;

  /**
   * Typed as AutoCompleteTextView, so the layout's fromstation view must be that class or a
   * subclass; a plain EditText there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView fromstation;

  @NonNull
  public final ImageView imgPreviewPODBv1;

  @NonNull
  public final TextView lblEmployeeB1;

  @NonNull
  public final TextView lblImagePODBv1;

  @NonNull
  public final TextView lblMsgShowBv1;

  private ActivityEcarryPoduploadBookingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCapturePODBv1, @NonNull Button btnCapturePODGalleryBv1,
      @NonNull AutoCompleteTextView fromstation, @NonNull ImageView imgPreviewPODBv1,
      @NonNull TextView lblEmployeeB1, @NonNull TextView lblImagePODBv1,
      @NonNull TextView lblMsgShowBv1) {
    this.rootView = rootView;
    this.btnCapturePODBv1 = btnCapturePODBv1;
    this.btnCapturePODGalleryBv1 = btnCapturePODGalleryBv1;
    this.fromstation = fromstation;
    this.imgPreviewPODBv1 = imgPreviewPODBv1;
    this.lblEmployeeB1 = lblEmployeeB1;
    this.lblImagePODBv1 = lblImagePODBv1;
    this.lblMsgShowBv1 = lblMsgShowBv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryPoduploadBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Three-argument form: parent may be null only when attachToParent is false, since attachment
   * calls parent.addView.
   */
  @NonNull
  public static ActivityEcarryPoduploadBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout parameters,
    // while this method still gets the layout root back rather than parent.
    View root = inflater.inflate(R.layout.activity_ecarry_podupload_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryPoduploadBookingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Order matters for the report: if both btnCapturePOD_bv1 and fromstation are absent, the
    // message names btnCapturePOD_bv1 because its check runs first.
    missingId: {
      id = R.id.btnCapturePOD_bv1;
      Button btnCapturePODBv1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODBv1 == null) {
        break missingId;
      }

      id = R.id.btnCapturePODGallery_bv1;
      Button btnCapturePODGalleryBv1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODGalleryBv1 == null) {
        break missingId;
      }

      id = R.id.fromstation;
      AutoCompleteTextView fromstation = ViewBindings.findChildViewById(rootView, id);
      if (fromstation == null) {
        break missingId;
      }

      id = R.id.imgPreviewPOD_bv1;
      ImageView imgPreviewPODBv1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewPODBv1 == null) {
        break missingId;
      }

      id = R.id.lbl_Employee_b1;
      TextView lblEmployeeB1 = ViewBindings.findChildViewById(rootView, id);
      if (lblEmployeeB1 == null) {
        break missingId;
      }

      id = R.id.lbl_ImagePOD_bv1;
      TextView lblImagePODBv1 = ViewBindings.findChildViewById(rootView, id);
      if (lblImagePODBv1 == null) {
        break missingId;
      }

      id = R.id.lbl_MsgShow_bv1;
      TextView lblMsgShowBv1 = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgShowBv1 == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a layout whose root is another class
      // throws ClassCastException here even with all seven children found.
      return new ActivityEcarryPoduploadBookingBinding((LinearLayout) rootView, btnCapturePODBv1,
          btnCapturePODGalleryBv1, fromstation, imgPreviewPODBv1, lblEmployeeB1, lblImagePODBv1,
          lblMsgShowBv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
