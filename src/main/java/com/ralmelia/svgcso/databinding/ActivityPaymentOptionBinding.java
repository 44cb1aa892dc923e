/*
 * Gives typed access to a payment-option screen: a LinearLayout holding an item count, an order
 * amount, a wallet amount, two radio buttons and a nested app bar. bind checks the five C1 views
 * first and the toolbar last, then builds the object through the private constructor. Any absent
 * id ends the search and is reported by its resource name. Both inflate overloads funnel into
 * bind, so every instance has passed the same checks.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView C1ItemCount;

  @NonNull
  public final TextView C1OrderAmount;

  /**
   * Both choices are held as RadioButton, so the layout must declare these ids as RadioButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RadioButton C1RadTypePayOnline;

  @NonNull
  public final RadioButton C1RadTypeWallet;

  @NonNull
  public final TextView C1WalletAmount;

  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView C1ItemCount, @NonNull TextView C1OrderAmount,
      @NonNull RadioButton C1RadTypePayOnline, @NonNull RadioButton C1RadTypeWallet,
      @NonNull TextView C1WalletAmount, @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.C1ItemCount = C1ItemCount;
    this.C1OrderAmount = C1OrderAmount;
    this.C1RadTypePayOnline = C1RadTypePayOnline;
    this.C1RadTypeWallet = C1RadTypeWallet;
    this.C1WalletAmount = C1WalletAmount;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attach false
    // keeps the returned view as the root itself; addView attaches it only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow the character order of the field names, where uppercase C sorts before
      // lowercase a, which is why the C1 views are checked before apptoolbar.
      id = R.id.C1_ItemCount;
      TextView C1ItemCount = ViewBindings.findChildViewById(rootView, id);
      if (C1ItemCount == null) {
        break missingId;
      }

      id = R.id.C1_OrderAmount;
      TextView C1OrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (C1OrderAmount == null) {
        break missingId;
      }

      id = R.id.C1_RadTypePayOnline;
      RadioButton C1RadTypePayOnline = ViewBindings.findChildViewById(rootView, id);
      if (C1RadTypePayOnline == null) {
        break missingId;
      }

      id = R.id.C1_RadTypeWallet;
      RadioButton C1RadTypeWallet = ViewBindings.findChildViewById(rootView, id);
      if (C1RadTypeWallet == null) {
        break missingId;
      }

      id = R.id.C1_WalletAmount;
      TextView C1WalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (C1WalletAmount == null) {
        break missingId;
      }

      // With the toolbar checked last, a layout missing both C1_WalletAmount and apptoolbar
      // reports C1_WalletAmount.
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The nested binding runs only after all five direct views are found; if it throws, that
      // exception leaves this bind call unchanged.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // The root cast comes after every lookup, so a non-LinearLayout root fails with
      // ClassCastException instead of a missing-id message.
      return new ActivityPaymentOptionBinding((LinearLayout) rootView, C1ItemCount, C1OrderAmount,
          C1RadTypePayOnline, C1RadTypeWallet, C1WalletAmount, binding_apptoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
