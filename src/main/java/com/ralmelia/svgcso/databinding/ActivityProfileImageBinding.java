/*
 * Wraps the views of the activity_profile_image layout: three buttons, a TextView and an ImageView
 * under a LinearLayout root. Callers get an instance from inflate, or from bind on an existing
 * root. bind requires all five children and, if one is missing, throws with the first missing id
 * in lookup order before any instance exists.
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

public final class ActivityProfileImageBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout, which fails with a ClassCastException for any
   * other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectPhoto;

  @NonNull
  public final Button imgcancelbtn;

  @NonNull
  public final Button imguploadbtn;

  @NonNull
  public final TextView p1PImageName;

  @NonNull
  public final ImageView viewImage;

  private ActivityProfileImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectPhoto, @NonNull Button imgcancelbtn, @NonNull Button imguploadbtn,
      @NonNull TextView p1PImageName, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btnSelectPhoto = btnSelectPhoto;
    this.imgcancelbtn = imgcancelbtn;
    this.imguploadbtn = imguploadbtn;
    this.p1PImageName = p1PImageName;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated view, not parent, is returned; parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_profile_image, parent, false);
    if (attachToParent) {
      // Attaches by hand, which requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If imguploadbtn is absent, p1_p_image_name and viewImage are
    // never looked up and id names imguploadbtn.
    missingId: {
      id = R.id.btnSelectPhoto;
      Button btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.imgcancelbtn;
      Button imgcancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (imgcancelbtn == null) {
        break missingId;
      }

      id = R.id.imguploadbtn;
      Button imguploadbtn = ViewBindings.findChildViewById(rootView, id);
      if (imguploadbtn == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name;
      TextView p1PImageName = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageName == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The three Button arguments share a type, so the compiler does not check their order
      // against the constructor parameters.
      return new ActivityProfileImageBinding((LinearLayout) rootView, btnSelectPhoto, imgcancelbtn,
          imguploadbtn, p1PImageName, viewImage);
    }
    // getResourceName gives the full name, such as com.ralmelia.svgcso:id/viewImage when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
