/*
 * Binds the activity_mb1_vehicle_details_receive layout to typed, final references for nine
 * required child views: five TextViews, two Buttons, a ListView and an ImageView. Instances come
 * only from inflate or bind. inflate builds the view tree and hands its root to bind, which finds
 * each child by ID and passes all of them to the private constructor. If any child is missing,
 * bind throws rather than returning a partly filled object.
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

public final class ActivityMb1VehicleDetailsReceiveBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mb12LstDMobile;

  @NonNull
  public final TextView mb12LstDName;

  @NonNull
  public final TextView mb12LstMNo;

  @NonNull
  public final TextView mb12LstVehicleno;

  @NonNull
  public final Button mb13BtnReceived;

  @NonNull
  public final Button mb13BtnSelectPhoto;

  @NonNull
  public final TextView mb13ImageName;

  @NonNull
  public final ListView mb13Lstprimary;

  @NonNull
  public final ImageView mb13ViewImage;

  private ActivityMb1VehicleDetailsReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mb12LstDMobile, @NonNull TextView mb12LstDName,
      @NonNull TextView mb12LstMNo, @NonNull TextView mb12LstVehicleno,
      @NonNull Button mb13BtnReceived, @NonNull Button mb13BtnSelectPhoto,
      @NonNull TextView mb13ImageName, @NonNull ListView mb13Lstprimary,
      @NonNull ImageView mb13ViewImage) {
    this.rootView = rootView;
    this.mb12LstDMobile = mb12LstDMobile;
    this.mb12LstDName = mb12LstDName;
    this.mb12LstMNo = mb12LstMNo;
    this.mb12LstVehicleno = mb12LstVehicleno;
    this.mb13BtnReceived = mb13BtnReceived;
    this.mb13BtnSelectPhoto = mb13BtnSelectPhoto;
    this.mb13ImageName = mb13ImageName;
    this.mb13Lstprimary = mb13Lstprimary;
    this.mb13ViewImage = mb13ViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1VehicleDetailsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1VehicleDetailsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately so that bind always gets the layout's own root; inflating with attach set to true
    // would return the parent instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb1_vehicle_details_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1VehicleDetailsReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and the first null breaks out of this
    // labelled block with id still naming that view. Steps run in a fixed order, so when several
    // views are absent only the first is reported.
    missingId: {
      id = R.id.mb12_lst_dMobile;
      TextView mb12LstDMobile = ViewBindings.findChildViewById(rootView, id);
      if (mb12LstDMobile == null) {
        break missingId;
      }

      id = R.id.mb12_lst_dName;
      TextView mb12LstDName = ViewBindings.findChildViewById(rootView, id);
      if (mb12LstDName == null) {
        break missingId;
      }

      id = R.id.mb12_lst_mNo;
      TextView mb12LstMNo = ViewBindings.findChildViewById(rootView, id);
      if (mb12LstMNo == null) {
        break missingId;
      }

      id = R.id.mb12_lst_vehicleno;
      TextView mb12LstVehicleno = ViewBindings.findChildViewById(rootView, id);
      if (mb12LstVehicleno == null) {
        break missingId;
      }

      id = R.id.mb13_btn_Received;
      Button mb13BtnReceived = ViewBindings.findChildViewById(rootView, id);
      if (mb13BtnReceived == null) {
        break missingId;
      }

      id = R.id.mb13_btnSelectPhoto;
      Button mb13BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mb13BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mb13_image_name;
      TextView mb13ImageName = ViewBindings.findChildViewById(rootView, id);
      if (mb13ImageName == null) {
        break missingId;
      }

      id = R.id.mb13_lstprimary;
      ListView mb13Lstprimary = ViewBindings.findChildViewById(rootView, id);
      if (mb13Lstprimary == null) {
        break missingId;
      }

      id = R.id.mb13_viewImage;
      ImageView mb13ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mb13ViewImage == null) {
        break missingId;
      }

      return new ActivityMb1VehicleDetailsReceiveBinding((LinearLayout) rootView, mb12LstDMobile,
          mb12LstDName, mb12LstMNo, mb12LstVehicleno, mb13BtnReceived, mb13BtnSelectPhoto,
          mb13ImageName, mb13Lstprimary, mb13ViewImage);
    }
    // Example: if mb12_lst_vehicleno is absent, three lookups succeed and the fourth returns null,
    // leaving id at R.id.mb12_lst_vehicleno. getResourceName turns that into its package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
