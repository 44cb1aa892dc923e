/*
 * Binds the activity_v1_show_vehicle_ledger layout to six views under a LinearLayout root: four
 * TextViews, a ListView and a Spinner. inflate builds the view tree, and bind checks each id in
 * turn, constructing the binding only when none is missing. The public final fields therefore
 * point at views inside getRoot() for as long as the binding lives.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1ShowVehicleLedgerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView v1IdLed1;

  /**
   * Public fields hold direct references, so callers write to these views without further lookups.
   * The binding does not look the views up again after bind.
   */
  public final TextView v1LedBalance;

  public final ListView v1LiLstLedger;

  public final TextView v1NameLed1;

  public final Spinner v1SvehicleNoDeliveryLadger;

  public final TextView v1TypeLed1;

  private ActivityV1ShowVehicleLedgerBinding(LinearLayout rootView,
      TextView v1IdLed1, TextView v1LedBalance, ListView v1LiLstLedger,
      TextView v1NameLed1, Spinner v1SvehicleNoDeliveryLadger,
      TextView v1TypeLed1) {
    this.rootView = rootView;
    this.v1IdLed1 = v1IdLed1;
    this.v1LedBalance = v1LedBalance;
    this.v1LiLstLedger = v1LiLstLedger;
    this.v1NameLed1 = v1NameLed1;
    this.v1SvehicleNoDeliveryLadger = v1SvehicleNoDeliveryLadger;
    this.v1TypeLed1 = v1TypeLed1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityV1ShowVehicleLedgerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityV1ShowVehicleLedgerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the inflated root, and
    // bind would then search and cast the wrong view. Attachment is therefore left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_v1_show_vehicle_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order. A layout lacking the Spinner passes four checks, stops at the
   * fifth and reports v1_svehicleNo_delivery_ladger.
   */
  public static ActivityV1ShowVehicleLedgerBinding bind(View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.v1_id_led1;
      TextView v1IdLed1 = ViewBindings.findChildViewById(rootView, id);
      if (v1IdLed1 == null) {
        break missingId;
      }

      id = R.id.v1_led_balance;
      TextView v1LedBalance = ViewBindings.findChildViewById(rootView, id);
      if (v1LedBalance == null) {
        break missingId;
      }

      id = R.id.v1_li_lstLedger;
      ListView v1LiLstLedger = ViewBindings.findChildViewById(rootView, id);
      if (v1LiLstLedger == null) {
        break missingId;
      }

      id = R.id.v1_name_led1;
      TextView v1NameLed1 = ViewBindings.findChildViewById(rootView, id);
      if (v1NameLed1 == null) {
        break missingId;
      }

      id = R.id.v1_svehicleNo_delivery_ladger;
      Spinner v1SvehicleNoDeliveryLadger = ViewBindings.findChildViewById(rootView, id);
      if (v1SvehicleNoDeliveryLadger == null) {
        break missingId;
      }

      id = R.id.v1_type_led1;
      TextView v1TypeLed1 = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeLed1 == null) {
        break missingId;
      }

      // The root's type is not checked before here; a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityV1ShowVehicleLedgerBinding((LinearLayout) rootView, v1IdLed1, v1LedBalance,
          v1LiLstLedger, v1NameLed1, v1SvehicleNoDeliveryLadger, v1TypeLed1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
