/*
 * Holds typed references to the six views of the activity_upload_pod_emp layout: a LinearLayout
 * root with two buttons, one image view and three text views. Callers either inflate the layout
 * with one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each view by id and fails at once if one is absent. The resulting object
 * only stores the references and never reassigns them.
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

public final class ActivityUploadPodEmpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a layout whose top view is
   * another class makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCapturePODGalleryUploademp;

  @NonNull
  public final Button btnCapturePODUploademp;

  @NonNull
  public final ImageView imgPreviewPODUploademp;

  @NonNull
  public final TextView lblImagePODUploademp;

  @NonNull
  public final TextView lblMsgShowUploademp;

  @NonNull
  public final TextView lblPODNoEmp;

  private ActivityUploadPodEmpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCapturePODGalleryUploademp, @NonNull Button btnCapturePODUploademp,
      @NonNull ImageView imgPreviewPODUploademp, @NonNull TextView lblImagePODUploademp,
      @NonNull TextView lblMsgShowUploademp, @NonNull TextView lblPODNoEmp) {
    this.rootView = rootView;
    this.btnCapturePODGalleryUploademp = btnCapturePODGalleryUploademp;
    this.btnCapturePODUploademp = btnCapturePODUploademp;
    this.imgPreviewPODUploademp = imgPreviewPODUploademp;
    this.lblImagePODUploademp = lblImagePODUploademp;
    this.lblMsgShowUploademp = lblMsgShowUploademp;
    this.lblPODNoEmp = lblPODNoEmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPodEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPodEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_upload_pod_emp, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPodEmpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the constructor is
    // reached only when every view exists.
    missingId: {
      id = R.id.btnCapturePOD_Gallery_uploademp;
      Button btnCapturePODGalleryUploademp = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODGalleryUploademp == null) {
        break missingId;
      }

      id = R.id.btnCapturePOD__uploademp;
      Button btnCapturePODUploademp = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODUploademp == null) {
        break missingId;
      }

      id = R.id.imgPreviewPOD__uploademp;
      ImageView imgPreviewPODUploademp = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewPODUploademp == null) {
        break missingId;
      }

      id = R.id.lbl_ImagePOD__uploademp;
      TextView lblImagePODUploademp = ViewBindings.findChildViewById(rootView, id);
      if (lblImagePODUploademp == null) {
        break missingId;
      }

      id = R.id.lbl_MsgShow__uploademp;
      TextView lblMsgShowUploademp = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgShowUploademp == null) {
        break missingId;
      }

      id = R.id.lbl_PODNo_emp;
      TextView lblPODNoEmp = ViewBindings.findChildViewById(rootView, id);
      if (lblPODNoEmp == null) {
        break missingId;
      }

      // All six lookups returned non-null views here, so every @NonNull field of the new binding
      // holds a real view.
      return new ActivityUploadPodEmpBinding((LinearLayout) rootView,
          btnCapturePODGalleryUploademp, btnCapturePODUploademp, imgPreviewPODUploademp,
          lblImagePODUploademp, lblMsgShowUploademp, lblPODNoEmp);
    }
    // Example: if both buttons are found but imgPreviewPOD__uploademp is not, id still holds that
    // id and the message names the resource ending in id/imgPreviewPOD__uploademp; the three text
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
