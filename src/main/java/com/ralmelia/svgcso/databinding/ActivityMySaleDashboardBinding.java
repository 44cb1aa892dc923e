/*
 * Gives typed access to the sales dashboard layout: a nested toolbar binding, three count labels,
 * a position label and a list. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves each view in order and returns an instance only when all of them were found;
 * otherwise it throws an exception naming the first absent id.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityMySaleDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding for the included toolbar rather than a
   * plain view; it is built from the view found under the apptoolbar id.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final TextView lblMySaleComplete;

  @NonNull
  public final TextView lblMySalePending;

  @NonNull
  public final TextView lblMySaleTotal;

  @NonNull
  public final ListView lstMySales;

  @NonNull
  public final TextView sPosition;

  private ActivityMySaleDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull TextView lblMySaleComplete,
      @NonNull TextView lblMySalePending, @NonNull TextView lblMySaleTotal,
      @NonNull ListView lstMySales, @NonNull TextView sPosition) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.lblMySaleComplete = lblMySaleComplete;
    this.lblMySalePending = lblMySalePending;
    this.lblMySaleTotal = lblMySaleTotal;
    this.lstMySales = lstMySales;
    this.sPosition = sPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySaleDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySaleDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is always the dashboard layout,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_my_sale_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySaleDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the later lookups; an
      // exception from AppBarBinding.bind propagates from here and skips the remaining checks.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.lblMySaleComplete;
      TextView lblMySaleComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblMySaleComplete == null) {
        break missingId;
      }

      id = R.id.lblMySalePending;
      TextView lblMySalePending = ViewBindings.findChildViewById(rootView, id);
      if (lblMySalePending == null) {
        break missingId;
      }

      id = R.id.lblMySaleTotal;
      TextView lblMySaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblMySaleTotal == null) {
        break missingId;
      }

      id = R.id.lstMySales;
      ListView lstMySales = ViewBindings.findChildViewById(rootView, id);
      if (lstMySales == null) {
        break missingId;
      }

      id = R.id.s_position;
      TextView sPosition = ViewBindings.findChildViewById(rootView, id);
      if (sPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new ActivityMySaleDashboardBinding((LinearLayout) rootView, binding_apptoolbar,
          lblMySaleComplete, lblMySalePending, lblMySaleTotal, lstMySales, sPosition);
    }
    // Converts the numeric id into its resource name so the message names the absent view, for
    // example com.ralmelia.svgcso:id/s_position.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
