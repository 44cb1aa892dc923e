/*
 * Binds one row of the v1_list_received_manifest layout: a LinearLayout root holding an inner
 * layout, three buttons and nine text views. inflate creates the row and delegates to bind. bind
 * checks the thirteen children one at a time, in the order the fields are declared, and only after
 * every one is found does it call the private constructor. The result keeps the root and all
 * children in final fields. A caller fills the text views and attaches listeners to the buttons
 * through these fields without further lookups. getRoot hands back the row for placement.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class V1ListReceivedManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layManifestVehicle;

  @NonNull
  public final Button v1L1MReceiveR1;

  @NonNull
  public final Button v1L1MShowDetailsR1;

  @NonNull
  public final Button v1L1MexpensesR1;

  @NonNull
  public final TextView vl1MDriverMobileR1;

  @NonNull
  public final TextView vl1MDriverNameR1;

  @NonNull
  public final TextView vl1MNumberR1;

  @NonNull
  public final TextView vl1MReceivingR1;

  @NonNull
  public final TextView vl1MVnoR1;

  @NonNull
  public final TextView vl1Mcount1R1;

  @NonNull
  public final TextView vl1Mcount2R1;

  @NonNull
  public final TextView vl1MnefestDateR1;

  @NonNull
  public final TextView vl1MtotPackR1;

  /**
   * Private, so instances come only from bind, which has already checked that all thirteen
   * arguments are non-null before they reach these final fields.
   */
  private V1ListReceivedManifestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layManifestVehicle, @NonNull Button v1L1MReceiveR1,
      @NonNull Button v1L1MShowDetailsR1, @NonNull Button v1L1MexpensesR1,
      @NonNull TextView vl1MDriverMobileR1, @NonNull TextView vl1MDriverNameR1,
      @NonNull TextView vl1MNumberR1, @NonNull TextView vl1MReceivingR1,
      @NonNull TextView vl1MVnoR1, @NonNull TextView vl1Mcount1R1, @NonNull TextView vl1Mcount2R1,
      @NonNull TextView vl1MnefestDateR1, @NonNull TextView vl1MtotPackR1) {
    this.rootView = rootView;
    this.layManifestVehicle = layManifestVehicle;
    this.v1L1MReceiveR1 = v1L1MReceiveR1;
    this.v1L1MShowDetailsR1 = v1L1MShowDetailsR1;
    this.v1L1MexpensesR1 = v1L1MexpensesR1;
    this.vl1MDriverMobileR1 = vl1MDriverMobileR1;
    this.vl1MDriverNameR1 = vl1MDriverNameR1;
    this.vl1MNumberR1 = vl1MNumberR1;
    this.vl1MReceivingR1 = vl1MReceivingR1;
    this.vl1MVnoR1 = vl1MVnoR1;
    this.vl1Mcount1R1 = vl1Mcount1R1;
    this.vl1Mcount2R1 = vl1Mcount2R1;
    this.vl1MnefestDateR1 = vl1MnefestDateR1;
    this.vl1MtotPackR1 = vl1MtotPackR1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent. The row is built detached and takes no layout parameters
   * from a container until one adds it.
   */
  @NonNull
  public static V1ListReceivedManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V1ListReceivedManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done separately below. With
    // attachToParent true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.v1_list_received_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V1ListReceivedManifestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The order of lookups decides which id is reported when several are missing: the inner layout
    // first, then the three buttons, then the nine text views.
    missingId: {
      id = R.id.lay_manifest_vehicle;
      LinearLayout layManifestVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layManifestVehicle == null) {
        break missingId;
      }

      id = R.id.v1L1_mReceive_r1;
      // Each button is assigned as a Button. A view of another type under this id throws
      // ClassCastException on assignment rather than reaching the null check.
      Button v1L1MReceiveR1 = ViewBindings.findChildViewById(rootView, id);
      if (v1L1MReceiveR1 == null) {
        break missingId;
      }

      id = R.id.v1L1_mShowDetails_r1;
      Button v1L1MShowDetailsR1 = ViewBindings.findChildViewById(rootView, id);
      if (v1L1MShowDetailsR1 == null) {
        break missingId;
      }

      id = R.id.v1L1_mexpenses_r1;
      Button v1L1MexpensesR1 = ViewBindings.findChildViewById(rootView, id);
      if (v1L1MexpensesR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mDriverMobile_r1;
      TextView vl1MDriverMobileR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MDriverMobileR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mDriverName_r1;
      TextView vl1MDriverNameR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MDriverNameR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mNumber_r1;
      TextView vl1MNumberR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MNumberR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mReceiving_r1;
      TextView vl1MReceivingR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MReceivingR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mVno_r1;
      TextView vl1MVnoR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MVnoR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mcount1_r1;
      TextView vl1Mcount1R1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1Mcount1R1 == null) {
        break missingId;
      }

      id = R.id.vl1_mcount2_r1;
      TextView vl1Mcount2R1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1Mcount2R1 == null) {
        break missingId;
      }

      id = R.id.vl1_mnefestDate_r1;
      TextView vl1MnefestDateR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MnefestDateR1 == null) {
        break missingId;
      }

      id = R.id.vl1_mtotPack_r1;
      TextView vl1MtotPackR1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1MtotPackR1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout.
      return new V1ListReceivedManifestBinding((LinearLayout) rootView, layManifestVehicle,
          v1L1MReceiveR1, v1L1MShowDetailsR1, v1L1MexpensesR1, vl1MDriverMobileR1, vl1MDriverNameR1,
          vl1MNumberR1, vl1MReceivingR1, vl1MVnoR1, vl1Mcount1R1, vl1Mcount2R1, vl1MnefestDateR1,
          vl1MtotPackR1);
    }
    // For example, a row layout lacking both vl1_mVno_r1 and vl1_mtotPack_r1 breaks at the first
    // of these. id holds R.id.vl1_mVno_r1, so only that name appears in the message, and the
    // second gap shows up only once the first view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
