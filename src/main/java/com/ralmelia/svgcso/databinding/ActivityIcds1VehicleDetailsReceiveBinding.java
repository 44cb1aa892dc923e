/*
 * Binds the activity_icds1_vehicle_details_receive layout to a holder of typed child views: two
 * Buttons, four TextViews, a ListView and an ImageView under a LinearLayout root. The inflate
 * overloads turn the layout into a view tree without attaching it, optionally add it to a parent,
 * and pass the root to bind. bind looks up each id in a fixed order and either builds the holder
 * or throws for the first id it cannot find. Because of that, a holder never carries a null field.
 * Callers reach the tree through getRoot and the children through the public final fields.
 */
package com.ralmelia.svgcso.databinding;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityIcds1VehicleDetailsReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button icds2BtnReceived;

  @NonNull
  public final Button icds2BtnSelectPhoto;

  @NonNull
  public final TextView icds2ImageName;

  @NonNull
  public final TextView icds2LstDMobile;

  @NonNull
  public final TextView icds2LstDName;

  @NonNull
  public final TextView icds2LstMNo;

  @NonNull
  public final TextView icds2LstVehicleno;

  @NonNull
  public final ListView icds2Lstprimary;

  @NonNull
  public final ImageView icds2ViewImage;

  /**
   * Private, so bind is the only place an instance is made, and only after every argument has been
   * checked non-null.
   */
  private ActivityIcds1VehicleDetailsReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button icds2BtnReceived, @NonNull Button icds2BtnSelectPhoto,
      @NonNull TextView icds2ImageName, @NonNull TextView icds2LstDMobile,
      @NonNull TextView icds2LstDName, @NonNull TextView icds2LstMNo,
      @NonNull TextView icds2LstVehicleno, @NonNull ListView icds2Lstprimary,
      @NonNull ImageView icds2ViewImage) {
    this.rootView = rootView;
    this.icds2BtnReceived = icds2BtnReceived;
    this.icds2BtnSelectPhoto = icds2BtnSelectPhoto;
    this.icds2ImageName = icds2ImageName;
    this.icds2LstDMobile = icds2LstDMobile;
    this.icds2LstDName = icds2LstDName;
    this.icds2LstMNo = icds2LstMNo;
    this.icds2LstVehicleno = icds2LstVehicleno;
    this.icds2Lstprimary = icds2Lstprimary;
    this.icds2ViewImage = icds2ViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcds1VehicleDetailsReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcds1VehicleDetailsReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent here only supplies layout
    // params. Attaching is done separately below, so bind receives the layout's own root and not
    // the parent, which is what inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_icds1_vehicle_details_receive, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true requires a non-null parent, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcds1VehicleDetailsReceiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order listed, and the first null jumps past the return to the throw
    // with id still naming that view. For example, if icds2_btnSelectPhoto and icds2_viewImage are
    // both absent, the message names icds2_btnSelectPhoto.
    missingId: {
      id = R.id.icds2_btn_Received;
      // The local's declared type drives the generic lookup's cast. A view with this id but
      // another class fails with ClassCastException instead of the missing-view message.
      Button icds2BtnReceived = ViewBindings.findChildViewById(rootView, id);
      if (icds2BtnReceived == null) {
        break missingId;
      }

      id = R.id.icds2_btnSelectPhoto;
      Button icds2BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icds2BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.icds2_image_name;
      TextView icds2ImageName = ViewBindings.findChildViewById(rootView, id);
      if (icds2ImageName == null) {
        break missingId;
      }

      id = R.id.icds2_lst_dMobile;
      TextView icds2LstDMobile = ViewBindings.findChildViewById(rootView, id);
      if (icds2LstDMobile == null) {
        break missingId;
      }

      id = R.id.icds2_lst_dName;
      TextView icds2LstDName = ViewBindings.findChildViewById(rootView, id);
      if (icds2LstDName == null) {
        break missingId;
      }

      id = R.id.icds2_lst_mNo;
      TextView icds2LstMNo = ViewBindings.findChildViewById(rootView, id);
      if (icds2LstMNo == null) {
        break missingId;
      }

      id = R.id.icds2_lst_vehicleno;
      TextView icds2LstVehicleno = ViewBindings.findChildViewById(rootView, id);
      if (icds2LstVehicleno == null) {
        break missingId;
      }

      id = R.id.icds2_lstprimary;
      ListView icds2Lstprimary = ViewBindings.findChildViewById(rootView, id);
      if (icds2Lstprimary == null) {
        break missingId;
      }

      id = R.id.icds2_viewImage;
      ImageView icds2ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (icds2ViewImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityIcds1VehicleDetailsReceiveBinding((LinearLayout) rootView,
          icds2BtnReceived, icds2BtnSelectPhoto, icds2ImageName, icds2LstDMobile, icds2LstDName,
          icds2LstMNo, icds2LstVehicleno, icds2Lstprimary, icds2ViewImage);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
