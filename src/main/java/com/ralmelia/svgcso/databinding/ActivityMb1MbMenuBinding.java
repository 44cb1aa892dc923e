/*
 * Binds the activity_mb1_mb_menu layout: three text views and ten LinearLayout containers under a
 * LinearLayout root, thirteen fields in all. Either inflate overload inflates the layout and
 * passes the root to bind, or callers call bind on a root they already have. bind finds each id
 * below the root in field order and throws on the first one it lacks, so a returned binding never
 * holds a null field.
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

public final class ActivityMb1MbMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView references; the binding sets no text, so filling them is left to whoever holds
   * the binding.
   */
  @NonNull
  public final TextView mb1IdVc;

  /**
   * The ten LinearLayout fields are typed as such, so each of their ids must sit on a LinearLayout
   * or a subclass in the layout; another view type there fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final LinearLayout mb1MManifest;

  @NonNull
  public final LinearLayout mb1MManifestReceivedExp;

  @NonNull
  public final TextView mb1NameVc;

  @NonNull
  public final TextView mb1TypeVc;

  @NonNull
  public final LinearLayout mb1VChDispatchM;

  @NonNull
  public final LinearLayout mb1VDeliveryup;

  @NonNull
  public final LinearLayout mb1VGentrip;

  @NonNull
  public final LinearLayout mb1VLedgerM;

  @NonNull
  public final LinearLayout mb1VMaster;

  /**
   * Field names drop the underscores of their ids and capitalise each part, as mb1_v_Ndr_Receiving
   * becomes mb1VNdrReceiving, so search the layout by the id, not the field name.
   */
  @NonNull
  public final LinearLayout mb1VNdrReceiving;

  @NonNull
  public final LinearLayout mb1VTourExpenses;

  @NonNull
  public final LinearLayout mb1VTripcloser;

  /**
   * Private, so instances come only from bind with every view already checked against null.
   */
  private ActivityMb1MbMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView mb1IdVc,
      @NonNull LinearLayout mb1MManifest, @NonNull LinearLayout mb1MManifestReceivedExp,
      @NonNull TextView mb1NameVc, @NonNull TextView mb1TypeVc,
      @NonNull LinearLayout mb1VChDispatchM, @NonNull LinearLayout mb1VDeliveryup,
      @NonNull LinearLayout mb1VGentrip, @NonNull LinearLayout mb1VLedgerM,
      @NonNull LinearLayout mb1VMaster, @NonNull LinearLayout mb1VNdrReceiving,
      @NonNull LinearLayout mb1VTourExpenses, @NonNull LinearLayout mb1VTripcloser) {
    this.rootView = rootView;
    this.mb1IdVc = mb1IdVc;
    this.mb1MManifest = mb1MManifest;
    this.mb1MManifestReceivedExp = mb1MManifestReceivedExp;
    this.mb1NameVc = mb1NameVc;
    this.mb1TypeVc = mb1TypeVc;
    this.mb1VChDispatchM = mb1VChDispatchM;
    this.mb1VDeliveryup = mb1VDeliveryup;
    this.mb1VGentrip = mb1VGentrip;
    this.mb1VLedgerM = mb1VLedgerM;
    this.mb1VMaster = mb1VMaster;
    this.mb1VNdrReceiving = mb1VNdrReceiving;
    this.mb1VTourExpenses = mb1VTourExpenses;
    this.mb1VTripcloser = mb1VTripcloser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1MbMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1MbMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent; the
    // actual add is done below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb1_mb_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1MbMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Order matters only for the error: if mb1_id_vc and mb1_name_vc are both absent, the
      // exception names mb1_id_vc, the first one checked.
      id = R.id.mb1_id_vc;
      TextView mb1IdVc = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdVc == null) {
        break missingId;
      }

      id = R.id.mb1_m_manifest;
      LinearLayout mb1MManifest = ViewBindings.findChildViewById(rootView, id);
      if (mb1MManifest == null) {
        break missingId;
      }

      id = R.id.mb1_m_manifest_Received_exp;
      LinearLayout mb1MManifestReceivedExp = ViewBindings.findChildViewById(rootView, id);
      if (mb1MManifestReceivedExp == null) {
        break missingId;
      }

      id = R.id.mb1_name_vc;
      TextView mb1NameVc = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameVc == null) {
        break missingId;
      }

      id = R.id.mb1_type_vc;
      TextView mb1TypeVc = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeVc == null) {
        break missingId;
      }

      id = R.id.mb1_v_ch_dispatch_m;
      LinearLayout mb1VChDispatchM = ViewBindings.findChildViewById(rootView, id);
      if (mb1VChDispatchM == null) {
        break missingId;
      }

      id = R.id.mb1_v_deliveryup;
      LinearLayout mb1VDeliveryup = ViewBindings.findChildViewById(rootView, id);
      if (mb1VDeliveryup == null) {
        break missingId;
      }

      id = R.id.mb1_v_gentrip;
      LinearLayout mb1VGentrip = ViewBindings.findChildViewById(rootView, id);
      if (mb1VGentrip == null) {
        break missingId;
      }

      id = R.id.mb1_v_ledger_m;
      LinearLayout mb1VLedgerM = ViewBindings.findChildViewById(rootView, id);
      if (mb1VLedgerM == null) {
        break missingId;
      }

      id = R.id.mb1_v_master;
      LinearLayout mb1VMaster = ViewBindings.findChildViewById(rootView, id);
      if (mb1VMaster == null) {
        break missingId;
      }

      id = R.id.mb1_v_Ndr_Receiving;
      LinearLayout mb1VNdrReceiving = ViewBindings.findChildViewById(rootView, id);
      if (mb1VNdrReceiving == null) {
        break missingId;
      }

      id = R.id.mb1_v_tour_expenses;
      LinearLayout mb1VTourExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb1VTourExpenses == null) {
        break missingId;
      }

      id = R.id.mb1_v_tripcloser;
      LinearLayout mb1VTripcloser = ViewBindings.findChildViewById(rootView, id);
      if (mb1VTripcloser == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityMb1MbMenuBinding((LinearLayout) rootView, mb1IdVc, mb1MManifest,
          mb1MManifestReceivedExp, mb1NameVc, mb1TypeVc, mb1VChDispatchM, mb1VDeliveryup,
          mb1VGentrip, mb1VLedgerM, mb1VMaster, mb1VNdrReceiving, mb1VTourExpenses,
          mb1VTripcloser);
    }
    // getResourceName turns the int id into the package:type/entry form, giving for example
    // com.ralmelia.svgcso:id/mb1_v_tripcloser in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
