/*
 * Binds the activity_icds_menu layout to a holder of thirteen child views, three TextViews and ten
 * LinearLayouts, plus the LinearLayout root. inflate turns the layout into a view tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks each id up
 * in a fixed order and either builds the holder or throws naming the first absent id, so a holder
 * never carries a null field. getRoot returns the root as a LinearLayout rather than a plain View.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityIcdsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icds1IdVc;

  /**
   * Typed as LinearLayout rather than a widget class. bind therefore needs a LinearLayout under
   * this id, and any other view class found there fails the cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout icds1MManifest;

  @NonNull
  public final LinearLayout icds1MManifestReceivedExp;

  @NonNull
  public final LinearLayout icds1MManifestStock;

  @NonNull
  public final TextView icds1NameVc;

  @NonNull
  public final TextView icds1TypeVc;

  @NonNull
  public final LinearLayout icds1VChDispatchM;

  @NonNull
  public final LinearLayout icds1VDeliveryup;

  @NonNull
  public final LinearLayout icds1VGentrip;

  @NonNull
  public final LinearLayout icds1VLedgerM;

  @NonNull
  public final LinearLayout icds1VNdrReceiving;

  @NonNull
  public final LinearLayout icds1VTourExpenses;

  @NonNull
  public final LinearLayout icds1VTripcloser;

  /**
   * Only bind calls this constructor, after checking each view. All fields are final, so a
   * holder's views stay fixed for its lifetime.
   */
  private ActivityIcdsMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView icds1IdVc,
      @NonNull LinearLayout icds1MManifest, @NonNull LinearLayout icds1MManifestReceivedExp,
      @NonNull LinearLayout icds1MManifestStock, @NonNull TextView icds1NameVc,
      @NonNull TextView icds1TypeVc, @NonNull LinearLayout icds1VChDispatchM,
      @NonNull LinearLayout icds1VDeliveryup, @NonNull LinearLayout icds1VGentrip,
      @NonNull LinearLayout icds1VLedgerM, @NonNull LinearLayout icds1VNdrReceiving,
      @NonNull LinearLayout icds1VTourExpenses, @NonNull LinearLayout icds1VTripcloser) {
    this.rootView = rootView;
    this.icds1IdVc = icds1IdVc;
    this.icds1MManifest = icds1MManifest;
    this.icds1MManifestReceivedExp = icds1MManifestReceivedExp;
    this.icds1MManifestStock = icds1MManifestStock;
    this.icds1NameVc = icds1NameVc;
    this.icds1TypeVc = icds1TypeVc;
    this.icds1VChDispatchM = icds1VChDispatchM;
    this.icds1VDeliveryup = icds1VDeliveryup;
    this.icds1VGentrip = icds1VGentrip;
    this.icds1VLedgerM = icds1VLedgerM;
    this.icds1VNdrReceiving = icds1VNdrReceiving;
    this.icds1VTourExpenses = icds1VTourExpenses;
    this.icds1VTripcloser = icds1VTripcloser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcdsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's layout_ attributes, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcdsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's root, not the
    // parent. That lets bind search below the right view. Any attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_icds_menu, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcdsMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in the order below. The first null breaks out with id left on that
    // view, skipping the constructor call. For example, if icds1_v_gentrip and icds1_v_tripcloser
    // are both missing, only icds1_v_gentrip is reported.
    missingId: {
      id = R.id.icds1_id_vc;
      // Each local's declared type fixes the cast applied to the found view. An id whose view has
      // another class throws ClassCastException rather than reaching the missing-view message.
      TextView icds1IdVc = ViewBindings.findChildViewById(rootView, id);
      if (icds1IdVc == null) {
        break missingId;
      }

      id = R.id.icds1_m_manifest;
      LinearLayout icds1MManifest = ViewBindings.findChildViewById(rootView, id);
      if (icds1MManifest == null) {
        break missingId;
      }

      id = R.id.icds1_m_manifest_Received_exp;
      LinearLayout icds1MManifestReceivedExp = ViewBindings.findChildViewById(rootView, id);
      if (icds1MManifestReceivedExp == null) {
        break missingId;
      }

      id = R.id.icds1_m_manifest_stock;
      LinearLayout icds1MManifestStock = ViewBindings.findChildViewById(rootView, id);
      if (icds1MManifestStock == null) {
        break missingId;
      }

      id = R.id.icds1_name_vc;
      TextView icds1NameVc = ViewBindings.findChildViewById(rootView, id);
      if (icds1NameVc == null) {
        break missingId;
      }

      id = R.id.icds1_type_vc;
      TextView icds1TypeVc = ViewBindings.findChildViewById(rootView, id);
      if (icds1TypeVc == null) {
        break missingId;
      }

      id = R.id.icds1_v_ch_dispatch_m;
      LinearLayout icds1VChDispatchM = ViewBindings.findChildViewById(rootView, id);
      if (icds1VChDispatchM == null) {
        break missingId;
      }

      id = R.id.icds1_v_deliveryup;
      LinearLayout icds1VDeliveryup = ViewBindings.findChildViewById(rootView, id);
      if (icds1VDeliveryup == null) {
        break missingId;
      }

      id = R.id.icds1_v_gentrip;
      LinearLayout icds1VGentrip = ViewBindings.findChildViewById(rootView, id);
      if (icds1VGentrip == null) {
        break missingId;
      }

      id = R.id.icds1_v_ledger_m;
      LinearLayout icds1VLedgerM = ViewBindings.findChildViewById(rootView, id);
      if (icds1VLedgerM == null) {
        break missingId;
      }

      id = R.id.icds1_v_Ndr_Receiving;
      LinearLayout icds1VNdrReceiving = ViewBindings.findChildViewById(rootView, id);
      if (icds1VNdrReceiving == null) {
        break missingId;
      }

      id = R.id.icds1_v_tour_expenses;
      LinearLayout icds1VTourExpenses = ViewBindings.findChildViewById(rootView, id);
      if (icds1VTourExpenses == null) {
        break missingId;
      }

      id = R.id.icds1_v_tripcloser;
      LinearLayout icds1VTripcloser = ViewBindings.findChildViewById(rootView, id);
      if (icds1VTripcloser == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityIcdsMenuBinding((LinearLayout) rootView, icds1IdVc, icds1MManifest,
          icds1MManifestReceivedExp, icds1MManifestStock, icds1NameVc, icds1TypeVc,
          icds1VChDispatchM, icds1VDeliveryup, icds1VGentrip, icds1VLedgerM, icds1VNdrReceiving,
          icds1VTourExpenses, icds1VTripcloser);
    }
    // Turns the numeric id of the failing lookup into its package:type/entry name, so the
    // exception names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
