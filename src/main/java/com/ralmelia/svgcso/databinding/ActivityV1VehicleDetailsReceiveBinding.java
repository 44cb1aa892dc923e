/*
 * Gives typed access to nine child views of the activity_v1_vehicle_details_receive layout: two
 * Buttons, five TextViews, a ListView and an ImageView, under a LinearLayout root. Each inflate
 * overload inflates the layout and hands the root to bind. bind resolves the ids in field order
 * and builds the binding only when all are present; otherwise it throws with the first missing
 * view's resource name. The ids v3_btnSelectPhoto, v3_image_name and v3_viewImage are also looked
 * up by the close-trip binding. Each bind searches only the tree it is given, so sharing these ids
 * does not mix up the two layouts.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1VehicleDetailsReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are set once by the constructor and are never null after a successful bind.
   */
  @NonNull
  public final Button v2BtnReceived;

  @NonNull
  public final TextView v2LstDMobile;

  @NonNull
  public final TextView v2LstDName;

  @NonNull
  public final TextView v2LstMNo;

  @NonNull
  public final TextView v2LstVehicleno;

  /**
   * The ListView is bound without an adapter; filling it is left to the caller.
   */
  @NonNull
  public final ListView v2Lstprimary;

  @NonNull
  public final Button v3BtnSelectPhoto;

  @NonNull
  public final TextView v3ImageName;

  /**
   * No image is loaded here; the ImageView starts as the layout defines it.
   */
  @NonNull
  public final ImageView v3ViewImage;

  /**
   * Private so that only bind, after checking all nine lookups, can create an instance. The
   * parameter order must match the constructor call in bind, because several TextView parameters
   * are adjacent and a swap would still compile.
   */
  private ActivityV1VehicleDetailsReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button v2BtnReceived, @NonNull TextView v2LstDMobile, @NonNull TextView v2LstDName,
      @NonNull TextView v2LstMNo, @NonNull TextView v2LstVehicleno, @NonNull ListView v2Lstprimary,
      @NonNull Button v3BtnSelectPhoto, @NonNull TextView v3ImageName,
      @NonNull ImageView v3ViewImage) {
    this.rootView = rootView;
    this.v2BtnReceived = v2BtnReceived;
    this.v2LstDMobile = v2LstDMobile;
    this.v2LstDName = v2LstDName;
    this.v2LstMNo = v2LstMNo;
    this.v2LstVehicleno = v2LstVehicleno;
    this.v2Lstprimary = v2Lstprimary;
    this.v3BtnSelectPhoto = v3BtnSelectPhoto;
    this.v3ImageName = v3ImageName;
    this.v3ViewImage = v3ViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleDetailsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleDetailsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects,
    // not parent.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_details_receive, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleDetailsReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. For example,
    // if only v2_lstprimary is absent, the sixth check breaks with that id and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.v2_btn_Received;
      Button v2BtnReceived = ViewBindings.findChildViewById(rootView, id);
      if (v2BtnReceived == null) {
        break missingId;
      }

      id = R.id.v2_lst_dMobile;
      TextView v2LstDMobile = ViewBindings.findChildViewById(rootView, id);
      if (v2LstDMobile == null) {
        break missingId;
      }

      id = R.id.v2_lst_dName;
      TextView v2LstDName = ViewBindings.findChildViewById(rootView, id);
      if (v2LstDName == null) {
        break missingId;
      }

      id = R.id.v2_lst_mNo;
      TextView v2LstMNo = ViewBindings.findChildViewById(rootView, id);
      if (v2LstMNo == null) {
        break missingId;
      }

      id = R.id.v2_lst_vehicleno;
      TextView v2LstVehicleno = ViewBindings.findChildViewById(rootView, id);
      if (v2LstVehicleno == null) {
        break missingId;
      }

      id = R.id.v2_lstprimary;
      ListView v2Lstprimary = ViewBindings.findChildViewById(rootView, id);
      if (v2Lstprimary == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto;
      Button v3BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.v3_image_name;
      TextView v3ImageName = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageName == null) {
        break missingId;
      }

      id = R.id.v3_viewImage;
      ImageView v3ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for this cast.
      return new ActivityV1VehicleDetailsReceiveBinding((LinearLayout) rootView, v2BtnReceived,
          v2LstDMobile, v2LstDName, v2LstMNo, v2LstVehicleno, v2Lstprimary, v3BtnSelectPhoto,
          v3ImageName, v3ViewImage);
    }
    // Converts the id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
