/*
 * Binds the activity_v1_vehicle_menu layout to typed references for sixteen of its views: three
 * TextViews and thirteen LinearLayouts. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each child by id and hands them, with the root, to the
 * private constructor. Callers either inflate through this class or call bind on a tree they
 * already have. Either way the result exposes every child as a public final field and the root
 * through getRoot, and an instance exists only once every required child was found.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Each field is set once in the constructor and is never null afterwards, because bind throws
 * instead of building an instance while any lookup fails.
 */
public final class ActivityV1VehicleMenuBinding implements ViewBinding {
  /**
   * Holds the top of the tree. bind casts the given root to LinearLayout only when it constructs
   * the instance, after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1IdVc;

  @NonNull
  public final LinearLayout v1MManifest;

  @NonNull
  public final LinearLayout v1MManifestGatePass;

  @NonNull
  public final LinearLayout v1MManifestReceivedExp;

  @NonNull
  public final LinearLayout v1MManifestStock;

  @NonNull
  public final TextView v1NameVc;

  @NonNull
  public final TextView v1TypeVc;

  @NonNull
  public final LinearLayout v1VChDispatchM;

  @NonNull
  public final LinearLayout v1VChallanReceiving;

  @NonNull
  public final LinearLayout v1VDeliveryup;

  @NonNull
  public final LinearLayout v1VGentrip;

  @NonNull
  public final LinearLayout v1VLedgerM;

  @NonNull
  public final LinearLayout v1VMaster;

  @NonNull
  public final LinearLayout v1VNdrReceiving;

  @NonNull
  public final LinearLayout v1VTourExpenses;

  @NonNull
  public final LinearLayout v1VTripcloser;

  /**
   * Private, so bind is the only caller and every argument has already been found under the given
   * root.
   */
  private ActivityV1VehicleMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView v1IdVc,
      @NonNull LinearLayout v1MManifest, @NonNull LinearLayout v1MManifestGatePass,
      @NonNull LinearLayout v1MManifestReceivedExp, @NonNull LinearLayout v1MManifestStock,
      @NonNull TextView v1NameVc, @NonNull TextView v1TypeVc,
      @NonNull LinearLayout v1VChDispatchM, @NonNull LinearLayout v1VChallanReceiving,
      @NonNull LinearLayout v1VDeliveryup, @NonNull LinearLayout v1VGentrip,
      @NonNull LinearLayout v1VLedgerM, @NonNull LinearLayout v1VMaster,
      @NonNull LinearLayout v1VNdrReceiving, @NonNull LinearLayout v1VTourExpenses,
      @NonNull LinearLayout v1VTripcloser) {
    this.rootView = rootView;
    this.v1IdVc = v1IdVc;
    this.v1MManifest = v1MManifest;
    this.v1MManifestGatePass = v1MManifestGatePass;
    this.v1MManifestReceivedExp = v1MManifestReceivedExp;
    this.v1MManifestStock = v1MManifestStock;
    this.v1NameVc = v1NameVc;
    this.v1TypeVc = v1TypeVc;
    this.v1VChDispatchM = v1VChDispatchM;
    this.v1VChallanReceiving = v1VChallanReceiving;
    this.v1VDeliveryup = v1VDeliveryup;
    this.v1VGentrip = v1VGentrip;
    this.v1VLedgerM = v1VLedgerM;
    this.v1VMaster = v1VMaster;
    this.v1VNdrReceiving = v1VNdrReceiving;
    this.v1VTourExpenses = v1VTourExpenses;
    this.v1VTripcloser = v1VTripcloser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is left detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityV1VehicleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater uses parent only for layout params and
    // returns the inflated root rather than the parent. Attaching is done separately below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleMenuBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break out of the labelled block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.v1_id_vc;
      // findChildViewById searches below rootView, and its result type follows the variable it is
      // assigned to. A view with this id but of another class therefore throws ClassCastException
      // here instead of yielding null.
      TextView v1IdVc = ViewBindings.findChildViewById(rootView, id);
      if (v1IdVc == null) {
        break missingId;
      }

      id = R.id.v1_m_manifest;
      LinearLayout v1MManifest = ViewBindings.findChildViewById(rootView, id);
      if (v1MManifest == null) {
        break missingId;
      }

      id = R.id.v1_m_manifest_gate_pass;
      LinearLayout v1MManifestGatePass = ViewBindings.findChildViewById(rootView, id);
      if (v1MManifestGatePass == null) {
        break missingId;
      }

      id = R.id.v1_m_manifest_Received_exp;
      LinearLayout v1MManifestReceivedExp = ViewBindings.findChildViewById(rootView, id);
      if (v1MManifestReceivedExp == null) {
        break missingId;
      }

      id = R.id.v1_m_manifest_stock;
      LinearLayout v1MManifestStock = ViewBindings.findChildViewById(rootView, id);
      if (v1MManifestStock == null) {
        break missingId;
      }

      id = R.id.v1_name_vc;
      TextView v1NameVc = ViewBindings.findChildViewById(rootView, id);
      if (v1NameVc == null) {
        break missingId;
      }

      id = R.id.v1_type_vc;
      TextView v1TypeVc = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeVc == null) {
        break missingId;
      }

      id = R.id.v1_v_ch_dispatch_m;
      LinearLayout v1VChDispatchM = ViewBindings.findChildViewById(rootView, id);
      if (v1VChDispatchM == null) {
        break missingId;
      }

      id = R.id.v1_v_challan_receiving;
      LinearLayout v1VChallanReceiving = ViewBindings.findChildViewById(rootView, id);
      if (v1VChallanReceiving == null) {
        break missingId;
      }

      id = R.id.v1_v_deliveryup;
      LinearLayout v1VDeliveryup = ViewBindings.findChildViewById(rootView, id);
      if (v1VDeliveryup == null) {
        break missingId;
      }

      id = R.id.v1_v_gentrip;
      LinearLayout v1VGentrip = ViewBindings.findChildViewById(rootView, id);
      if (v1VGentrip == null) {
        break missingId;
      }

      id = R.id.v1_v_ledger_m;
      LinearLayout v1VLedgerM = ViewBindings.findChildViewById(rootView, id);
      if (v1VLedgerM == null) {
        break missingId;
      }

      id = R.id.v1_v_master;
      LinearLayout v1VMaster = ViewBindings.findChildViewById(rootView, id);
      if (v1VMaster == null) {
        break missingId;
      }

      id = R.id.v1_v_Ndr_Receiving;
      LinearLayout v1VNdrReceiving = ViewBindings.findChildViewById(rootView, id);
      if (v1VNdrReceiving == null) {
        break missingId;
      }

      id = R.id.v1_v_tour_expenses;
      LinearLayout v1VTourExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v1VTourExpenses == null) {
        break missingId;
      }

      id = R.id.v1_v_tripcloser;
      LinearLayout v1VTripcloser = ViewBindings.findChildViewById(rootView, id);
      if (v1VTripcloser == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root that is not a LinearLayout fails
      // at this cast.
      return new ActivityV1VehicleMenuBinding((LinearLayout) rootView, v1IdVc, v1MManifest,
          v1MManifestGatePass, v1MManifestReceivedExp, v1MManifestStock, v1NameVc, v1TypeVc,
          v1VChDispatchM, v1VChallanReceiving, v1VDeliveryup, v1VGentrip, v1VLedgerM, v1VMaster,
          v1VNdrReceiving, v1VTourExpenses, v1VTripcloser);
    }
    // Converts the failing id into its resource name. For example, if only v1_v_gentrip is absent,
    // the ten lookups before it pass and id holds R.id.v1_v_gentrip. The message then ends with a
    // name of the form package:id/v1_v_gentrip.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
