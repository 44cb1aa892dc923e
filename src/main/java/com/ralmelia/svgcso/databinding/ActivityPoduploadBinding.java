/*
 * Gives typed, final references to the views of the activity_podupload layout, collected once
 * instead of looked up again and again. Both inflate overloads end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind checks each required child in a
 * fixed order and turns the toolbar child into an AppBarBinding. It builds an instance only when
 * all seven lookups succeed; otherwise it throws, naming the first id it failed to find.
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

public final class ActivityPoduploadBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the given view to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the toolbar child view to AppBarBinding.bind, so callers get that binding
   * rather than a raw View.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final Button btnCapturePOD;

  @NonNull
  public final Button btnCapturePODGallery;

  @NonNull
  public final ImageView imgPreviewPOD;

  @NonNull
  public final TextView lblEmployeePOD;

  @NonNull
  public final TextView lblImagePOD;

  @NonNull
  public final TextView lblMsgShow;

  private ActivityPoduploadBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding apptoolbar,
      @NonNull Button btnCapturePOD, @NonNull Button btnCapturePODGallery,
      @NonNull ImageView imgPreviewPOD, @NonNull TextView lblEmployeePOD,
      @NonNull TextView lblImagePOD, @NonNull TextView lblMsgShow) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.btnCapturePOD = btnCapturePOD;
    this.btnCapturePODGallery = btnCapturePODGallery;
    this.imgPreviewPOD = imgPreviewPOD;
    this.lblEmployeePOD = lblEmployeePOD;
    this.lblImagePOD = lblImagePOD;
    this.lblMsgShow = lblMsgShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoduploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoduploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated view itself and parent
    // only supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_podupload, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoduploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup. Only the first missing view in
    // this order is reported, and the later ones are never checked.
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btnCapturePOD;
      Button btnCapturePOD = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePOD == null) {
        break missingId;
      }

      id = R.id.btnCapturePODGallery;
      Button btnCapturePODGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODGallery == null) {
        break missingId;
      }

      id = R.id.imgPreviewPOD;
      ImageView imgPreviewPOD = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewPOD == null) {
        break missingId;
      }

      id = R.id.lbl_EmployeePOD;
      TextView lblEmployeePOD = ViewBindings.findChildViewById(rootView, id);
      if (lblEmployeePOD == null) {
        break missingId;
      }

      id = R.id.lbl_ImagePOD;
      TextView lblImagePOD = ViewBindings.findChildViewById(rootView, id);
      if (lblImagePOD == null) {
        break missingId;
      }

      id = R.id.lbl_MsgShow;
      TextView lblMsgShow = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgShow == null) {
        break missingId;
      }

      return new ActivityPoduploadBinding((LinearLayout) rootView, binding_apptoolbar,
          btnCapturePOD, btnCapturePODGallery, imgPreviewPOD, lblEmployeePOD, lblImagePOD,
          lblMsgShow);
    }
    // Reached only through a break. For example, if lbl_MsgShow is absent, the message ends with
    // its full name, com.ralmelia.svgcso:id/lbl_MsgShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
