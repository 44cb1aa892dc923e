/*
 * Binds the activity_v1_show_pending_delivery layout to eight typed views under a LinearLayout
 * root: a TextInputEditText with a TextInputLayout, a Button, a Spinner, a ListView and three
 * TextViews. Either inflate overload inflates the layout and hands the result to bind, which
 * resolves every id before constructing the binding. Once built, an instance exposes only the
 * found views and the root, all final.
 */
package com.ralmelia.svgcso.databinding;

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
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1ShowPendingDeliveryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The TextInputLayout and the TextInputEditText below are found by two separate ids, so the
   * layout must give each its own id for bind to succeed.
   */
  public final TextInputLayout h1TextV1SearchByCodeDelivery;

  public final Button v1BtnSearchDelivery;

  public final TextView v1IdDelivery;

  public final ListView v1Lstshowdelivery;

  public final TextView v1NameLedDelivery;

  public final TextInputEditText v1SearchByCodeDelivery;

  /**
   * bind sets no adapter, listener or text on this or any other view; it only finds them.
   */
  public final Spinner v1SvehicleNoDelivery;

  public final TextView v1TypeDelivery;

  private ActivityV1ShowPendingDeliveryBinding(LinearLayout rootView,
      TextInputLayout h1TextV1SearchByCodeDelivery, Button v1BtnSearchDelivery,
      TextView v1IdDelivery, ListView v1Lstshowdelivery,
      TextView v1NameLedDelivery, TextInputEditText v1SearchByCodeDelivery,
      Spinner v1SvehicleNoDelivery, TextView v1TypeDelivery) {
    this.rootView = rootView;
    this.h1TextV1SearchByCodeDelivery = h1TextV1SearchByCodeDelivery;
    this.v1BtnSearchDelivery = v1BtnSearchDelivery;
    this.v1IdDelivery = v1IdDelivery;
    this.v1Lstshowdelivery = v1Lstshowdelivery;
    this.v1NameLedDelivery = v1NameLedDelivery;
    this.v1SearchByCodeDelivery = v1SearchByCodeDelivery;
    this.v1SvehicleNoDelivery = v1SvehicleNoDelivery;
    this.v1TypeDelivery = v1TypeDelivery;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityV1ShowPendingDeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attachToRoot false lets the root take layout
   * params matched to parent. It also avoids adding the view a second time through addView when
   * attachToParent is true.
   */
  public static ActivityV1ShowPendingDeliveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v1_show_pending_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityV1ShowPendingDeliveryBinding bind(View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Ids are checked in a fixed order, starting with the TextInputLayout, and the first absent
    // one decides the error. A layout missing both the Button and the Spinner reports the Button's
    // id.
    missingId: {
      id = R.id.h1_text_v1_search_by_code_delivery;
      TextInputLayout h1TextV1SearchByCodeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1SearchByCodeDelivery == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_delivery;
      Button v1BtnSearchDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchDelivery == null) {
        break missingId;
      }

      id = R.id.v1_id_delivery;
      TextView v1IdDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1IdDelivery == null) {
        break missingId;
      }

      id = R.id.v1_lstshowdelivery;
      ListView v1Lstshowdelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1Lstshowdelivery == null) {
        break missingId;
      }

      id = R.id.v1_name_led_delivery;
      TextView v1NameLedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1NameLedDelivery == null) {
        break missingId;
      }

      id = R.id.v1_search_by_code_delivery;
      TextInputEditText v1SearchByCodeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchByCodeDelivery == null) {
        break missingId;
      }

      id = R.id.v1_svehicleNo_delivery;
      Spinner v1SvehicleNoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1SvehicleNoDelivery == null) {
        break missingId;
      }

      id = R.id.v1_type_delivery;
      TextView v1TypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeDelivery == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast assumes the inflated or
      // supplied root is a LinearLayout.
      return new ActivityV1ShowPendingDeliveryBinding((LinearLayout) rootView,
          h1TextV1SearchByCodeDelivery, v1BtnSearchDelivery, v1IdDelivery, v1Lstshowdelivery,
          v1NameLedDelivery, v1SearchByCodeDelivery, v1SvehicleNoDelivery, v1TypeDelivery);
    }
    // The message carries the full resource name, so a missing Spinner reports an entry ending in
    // v1_svehicleNo_delivery rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
