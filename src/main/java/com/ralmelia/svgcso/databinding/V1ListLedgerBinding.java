/*
 * Holds the views of one v1_list_ledger row: four text views and one inner LinearLayout, all found
 * beneath a LinearLayout root. inflate builds the row from the layout resource and calls bind.
 * bind can also be called on a row view that already exists. It runs the five lookups in
 * declaration order and stops at the first absent one. After construction the fields are final, so
 * a caller writes to them directly instead of searching the tree again.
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

public final class V1ListLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1L1Amount;

  @NonNull
  public final LinearLayout v1L1LedId;

  @NonNull
  public final TextView v1L1Particular;

  @NonNull
  public final TextView v1L1Tradate;

  @NonNull
  public final TextView v1L1Vehicleno;

  private V1ListLedgerBinding(@NonNull LinearLayout rootView, @NonNull TextView v1L1Amount,
      @NonNull LinearLayout v1L1LedId, @NonNull TextView v1L1Particular,
      @NonNull TextView v1L1Tradate, @NonNull TextView v1L1Vehicleno) {
    this.rootView = rootView;
    this.v1L1Amount = v1L1Amount;
    this.v1L1LedId = v1L1LedId;
    this.v1L1Particular = v1L1Particular;
    this.v1L1Tradate = v1L1Tradate;
    this.v1L1Vehicleno = v1L1Vehicleno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V1ListLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied until some
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V1ListLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v1_list_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V1ListLedgerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.v1_l1_amount;
      TextView v1L1Amount = ViewBindings.findChildViewById(rootView, id);
      if (v1L1Amount == null) {
        break missingId;
      }

      id = R.id.v1_l1_led_id;
      // This is the one child bound as a LinearLayout. If the id sits on another view type, the
      // assignment throws ClassCastException before reaching the null check.
      LinearLayout v1L1LedId = ViewBindings.findChildViewById(rootView, id);
      if (v1L1LedId == null) {
        break missingId;
      }

      id = R.id.v1_l1_particular;
      TextView v1L1Particular = ViewBindings.findChildViewById(rootView, id);
      if (v1L1Particular == null) {
        break missingId;
      }

      id = R.id.v1_l1_tradate;
      TextView v1L1Tradate = ViewBindings.findChildViewById(rootView, id);
      if (v1L1Tradate == null) {
        break missingId;
      }

      id = R.id.v1_l1_vehicleno;
      TextView v1L1Vehicleno = ViewBindings.findChildViewById(rootView, id);
      if (v1L1Vehicleno == null) {
        break missingId;
      }

      return new V1ListLedgerBinding((LinearLayout) rootView, v1L1Amount, v1L1LedId,
          v1L1Particular, v1L1Tradate, v1L1Vehicleno);
    }
    // For example, suppose the amount, led id and particular views resolve but v1_l1_tradate does
    // not. Then id still holds R.id.v1_l1_tradate, the message names that entry, and
    // v1_l1_vehicleno is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
