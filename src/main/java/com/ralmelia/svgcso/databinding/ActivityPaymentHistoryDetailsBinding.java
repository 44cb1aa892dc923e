/*
 * Holds typed references to a payment-history detail screen: a nested app bar and eleven TextViews
 * under a LinearLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * each id in turn, stops at the first one that is absent and reports it by resource name. Only
 * when all twelve are found does it call the private constructor. getRoot then returns the same
 * root that was bound, and the fields never change.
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

public final class ActivityPaymentHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  /**
   * The eleven TextView fields are assigned once in the constructor; the binding writes no text
   * into them, so filling them is left to callers.
   */
  @NonNull
  public final TextView txtAmountPayH;

  @NonNull
  public final TextView txtCardNamePayH;

  @NonNull
  public final TextView txtCusTypePayH;

  @NonNull
  public final TextView txtFullNamePayH;

  @NonNull
  public final TextView txtMobileNoPayH;

  @NonNull
  public final TextView txtOrderIdPayH;

  @NonNull
  public final TextView txtOrderStatusPayH;

  @NonNull
  public final TextView txtParticularPayH;

  @NonNull
  public final TextView txtPaymentModePayH;

  @NonNull
  public final TextView txtQtyPayH;

  @NonNull
  public final TextView txtTraDatePayH;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private ActivityPaymentHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull TextView txtAmountPayH,
      @NonNull TextView txtCardNamePayH, @NonNull TextView txtCusTypePayH,
      @NonNull TextView txtFullNamePayH, @NonNull TextView txtMobileNoPayH,
      @NonNull TextView txtOrderIdPayH, @NonNull TextView txtOrderStatusPayH,
      @NonNull TextView txtParticularPayH, @NonNull TextView txtPaymentModePayH,
      @NonNull TextView txtQtyPayH, @NonNull TextView txtTraDatePayH) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.txtAmountPayH = txtAmountPayH;
    this.txtCardNamePayH = txtCardNamePayH;
    this.txtCusTypePayH = txtCusTypePayH;
    this.txtFullNamePayH = txtFullNamePayH;
    this.txtMobileNoPayH = txtMobileNoPayH;
    this.txtOrderIdPayH = txtOrderIdPayH;
    this.txtOrderStatusPayH = txtOrderStatusPayH;
    this.txtParticularPayH = txtParticularPayH;
    this.txtPaymentModePayH = txtPaymentModePayH;
    this.txtQtyPayH = txtQtyPayH;
    this.txtTraDatePayH = txtTraDatePayH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root from a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with attach
    // returns the parent, and bind would then search the wrong view. The parent receives the root
    // through addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Any exception from the nested toolbar binding surfaces from this bind call before the
      // TextViews are checked.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // Lookups run in the order the fields are declared, which is character order of their names.
      // If both txt_CardNamePayH and txt_QtyPayH were absent, the exception would name only
      // txt_CardNamePayH.
      id = R.id.txt_AmountPayH;
      // The result takes the type of the variable, so a view with this id that is not a TextView
      // raises ClassCastException here, not the missing-view exception.
      TextView txtAmountPayH = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPayH == null) {
        break missingId;
      }

      id = R.id.txt_CardNamePayH;
      TextView txtCardNamePayH = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNamePayH == null) {
        break missingId;
      }

      id = R.id.txt_CusTypePayH;
      TextView txtCusTypePayH = ViewBindings.findChildViewById(rootView, id);
      if (txtCusTypePayH == null) {
        break missingId;
      }

      id = R.id.txt_FullNamePayH;
      TextView txtFullNamePayH = ViewBindings.findChildViewById(rootView, id);
      if (txtFullNamePayH == null) {
        break missingId;
      }

      id = R.id.txt_MobileNoPayH;
      TextView txtMobileNoPayH = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoPayH == null) {
        break missingId;
      }

      id = R.id.txt_OrderIdPayH;
      TextView txtOrderIdPayH = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderIdPayH == null) {
        break missingId;
      }

      id = R.id.txt_OrderStatusPayH;
      TextView txtOrderStatusPayH = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatusPayH == null) {
        break missingId;
      }

      id = R.id.txt_ParticularPayH;
      TextView txtParticularPayH = ViewBindings.findChildViewById(rootView, id);
      if (txtParticularPayH == null) {
        break missingId;
      }

      id = R.id.txt_PaymentModePayH;
      TextView txtPaymentModePayH = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentModePayH == null) {
        break missingId;
      }

      id = R.id.txt_QtyPayH;
      TextView txtQtyPayH = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyPayH == null) {
        break missingId;
      }

      id = R.id.txt_TraDatePayH;
      TextView txtTraDatePayH = ViewBindings.findChildViewById(rootView, id);
      if (txtTraDatePayH == null) {
        break missingId;
      }

      return new ActivityPaymentHistoryDetailsBinding((LinearLayout) rootView, binding_apptoolbar,
          txtAmountPayH, txtCardNamePayH, txtCusTypePayH, txtFullNamePayH, txtMobileNoPayH,
          txtOrderIdPayH, txtOrderStatusPayH, txtParticularPayH, txtPaymentModePayH, txtQtyPayH,
          txtTraDatePayH);
    }
    // For an absent txt_TraDatePayH, id still holds that constant when the block is left. The
    // message is then "Missing required view with ID: " followed by the package-qualified name
    // ending in id/txt_TraDatePayH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
