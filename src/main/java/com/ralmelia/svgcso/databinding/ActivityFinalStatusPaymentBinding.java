/*
 * Holds typed references to the activity_final_status_payment layout: eight TextViews plus a
 * nested AppBarCustomerBinding for the view with id apptoolbar. inflate builds the tree and passes
 * its root to bind. bind looks up each view in turn, wraps the toolbar view in its own binding,
 * and calls the private constructor only after all nine lookups succeed. The first missing id ends
 * bind with a NullPointerException naming it.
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

public final class ActivityFinalStatusPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View, so the toolbar's inner views are reached through
   * this field's own fields.
   */
  @NonNull
  public final AppBarCustomerBinding apptoolbar;

  @NonNull
  public final TextView textViewP1;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCusName;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtTAmount;

  @NonNull
  public final TextView txtTrMobile;

  @NonNull
  public final TextView txtTransDt;

  /**
   * Eight TextView parameters share a type, so this order must stay in step with the call in bind,
   * or fields would silently point at the wrong views.
   */
  private ActivityFinalStatusPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarCustomerBinding apptoolbar, @NonNull TextView textViewP1,
      @NonNull TextView txtAddress, @NonNull TextView txtCusName, @NonNull TextView txtOrder,
      @NonNull TextView txtPlan, @NonNull TextView txtTAmount, @NonNull TextView txtTrMobile,
      @NonNull TextView txtTransDt) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.textViewP1 = textViewP1;
    this.txtAddress = txtAddress;
    this.txtCusName = txtCusName;
    this.txtOrder = txtOrder;
    this.txtPlan = txtPlan;
    this.txtTAmount = txtTAmount;
    this.txtTrMobile = txtTrMobile;
    this.txtTransDt = txtTransDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalStatusPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalStatusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below does the attaching, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_final_status_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalStatusPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    // id is set before every lookup, so after a break it holds the id that was not found, for
    // example R.id.txt_Plan when the first four views exist and txt_Plan does not.
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the later lookups.
      // Whatever AppBarCustomerBinding.bind does with that view happens even if a later view is
      // missing and this binding is never returned.
      AppBarCustomerBinding binding_apptoolbar = AppBarCustomerBinding.bind(apptoolbar);

      id = R.id.textViewP1;
      TextView textViewP1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewP1 == null) {
        break missingId;
      }

      id = R.id.txt_Address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_CusName;
      TextView txtCusName = ViewBindings.findChildViewById(rootView, id);
      if (txtCusName == null) {
        break missingId;
      }

      id = R.id.txt_Order;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_Plan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txt_TAmount;
      TextView txtTAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTAmount == null) {
        break missingId;
      }

      id = R.id.txt_TrMobile;
      TextView txtTrMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtTrMobile == null) {
        break missingId;
      }

      id = R.id.txt_TransDt;
      TextView txtTransDt = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDt == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; the cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivityFinalStatusPaymentBinding((LinearLayout) rootView, binding_apptoolbar,
          textViewP1, txtAddress, txtCusName, txtOrder, txtPlan, txtTAmount, txtTrMobile,
          txtTransDt);
    }
    // The message carries the package:type/entry name, such as one ending in id/txt_TransDt,
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
