/*
 * Gives typed access to four views of the activity_v1_vehicle_delivery_challan_receive layout: a
 * TextInputLayout, a TextInputEditText, a Button and a ListView. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each id in turn and either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityV1VehicleDeliveryChallanReceiveBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout h1TextV1SearchByCodeChReceive;

  @NonNull
  public final Button v1BtnSearchChReceive;

  @NonNull
  public final ListView v1LstShowDeliveredReceiving;

  @NonNull
  public final TextInputEditText v1SearchByCodeChReceive;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is why all four
   * fields can be non-null.
   */
  private ActivityV1VehicleDeliveryChallanReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextV1SearchByCodeChReceive,
      @NonNull Button v1BtnSearchChReceive, @NonNull ListView v1LstShowDeliveredReceiving,
      @NonNull TextInputEditText v1SearchByCodeChReceive) {
    this.rootView = rootView;
    this.h1TextV1SearchByCodeChReceive = h1TextV1SearchByCodeChReceive;
    this.v1BtnSearchChReceive = v1BtnSearchChReceive;
    this.v1LstShowDeliveredReceiving = v1LstShowDeliveredReceiving;
    this.v1SearchByCodeChReceive = v1SearchByCodeChReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleDeliveryChallanReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleDeliveryChallanReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root, not parent, as the return value; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_delivery_challan_receive, parent, false);
    // A true attachToParent with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleDeliveryChallanReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id keeps the most recent id looked up. For example, a missing ListView leaves id at
    // R.id.v1_lst_show_delivered_receiving, and the fourth lookup never runs.
    missingId: {
      id = R.id.h1_text_v1_search_by_code_ch_receive;
      TextInputLayout h1TextV1SearchByCodeChReceive = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1SearchByCodeChReceive == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_ch_receive;
      Button v1BtnSearchChReceive = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchChReceive == null) {
        break missingId;
      }

      id = R.id.v1_lst_show_delivered_receiving;
      ListView v1LstShowDeliveredReceiving = ViewBindings.findChildViewById(rootView, id);
      if (v1LstShowDeliveredReceiving == null) {
        break missingId;
      }

      id = R.id.v1_search_by_code_ch_receive;
      TextInputEditText v1SearchByCodeChReceive = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchByCodeChReceive == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed.
      return new ActivityV1VehicleDeliveryChallanReceiveBinding((LinearLayout) rootView,
          h1TextV1SearchByCodeChReceive, v1BtnSearchChReceive, v1LstShowDeliveredReceiving,
          v1SearchByCodeChReceive);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
