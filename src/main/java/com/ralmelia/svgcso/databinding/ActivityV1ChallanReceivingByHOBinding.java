/*
 * Wraps the LinearLayout-rooted layout activity_v1_challan_receiving_by_h_o and gives callers
 * typed references to its search field, that field's input wrapper, a search button and a list.
 * Both inflate overloads lead into bind, which resolves each child by id once and throws if any is
 * absent. As a result, every public field is set and non-null once an instance exists. Callers
 * keep the returned object and reach the root view through getRoot.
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

public final class ActivityV1ChallanReceivingByHOBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout h1TextV1SearchByCodeChReceiveHo;

  @NonNull
  public final Button v1BtnSearchChReceiveHo;

  @NonNull
  public final ListView v1LstShowDeliveredReceivingHo;

  @NonNull
  public final TextInputEditText v1SearchByCodeChReceiveHo;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityV1ChallanReceivingByHOBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextV1SearchByCodeChReceiveHo,
      @NonNull Button v1BtnSearchChReceiveHo, @NonNull ListView v1LstShowDeliveredReceivingHo,
      @NonNull TextInputEditText v1SearchByCodeChReceiveHo) {
    this.rootView = rootView;
    this.h1TextV1SearchByCodeChReceiveHo = h1TextV1SearchByCodeChReceiveHo;
    this.v1BtnSearchChReceiveHo = v1BtnSearchChReceiveHo;
    this.v1LstShowDeliveredReceivingHo = v1LstShowDeliveredReceivingHo;
    this.v1SearchByCodeChReceiveHo = v1SearchByCodeChReceiveHo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1ChallanReceivingByHOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1ChallanReceivingByHOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attach stays false.
    // With true, LayoutInflater would return the parent instead of the inflated root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.activity_v1_challan_receiving_by_h_o, parent, false);
    // Attaching is done by hand. Parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1ChallanReceivingByHOBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.h1_text_v1_search_by_code_ch_receive_ho;
      TextInputLayout h1TextV1SearchByCodeChReceiveHo = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1SearchByCodeChReceiveHo == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_ch_receive_ho;
      Button v1BtnSearchChReceiveHo = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchChReceiveHo == null) {
        break missingId;
      }

      id = R.id.v1_lst_show_delivered_receiving_ho;
      ListView v1LstShowDeliveredReceivingHo = ViewBindings.findChildViewById(rootView, id);
      if (v1LstShowDeliveredReceivingHo == null) {
        break missingId;
      }

      id = R.id.v1_search_by_code_ch_receive_ho;
      TextInputEditText v1SearchByCodeChReceiveHo = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchByCodeChReceiveHo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ActivityV1ChallanReceivingByHOBinding((LinearLayout) rootView,
          h1TextV1SearchByCodeChReceiveHo, v1BtnSearchChReceiveHo, v1LstShowDeliveredReceivingHo,
          v1SearchByCodeChReceiveHo);
    }
    // Reached through a break with id still holding the failed lookup. For example, if the button
    // is absent, the message ends with the resource name of v1_btnSearch_ch_receive_ho in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
