/*
 * Collects the views of the activity_product_amount layout into one object: an amount EditText,
 * two charge TextViews, two RadioButtons, a Spinner and the included toolbar as an AppBarBinding.
 * bind is the single path that builds it, reached directly or through either inflate overload. It
 * checks seven children in a fixed order and throws on the first one missing. Here the toolbar is
 * looked up last, so its binding is created only after the other six views are found.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityProductAmountBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText AM1AmountPay;

  @NonNull
  public final TextView AM1InternetCharges;

  @NonNull
  public final RadioButton AM1RadTypePayOnline;

  @NonNull
  public final RadioButton AM1RadTypeWallet;

  @NonNull
  public final TextView AM1TotalCharges;

  @NonNull
  public final Spinner Am1RequestType;

  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityProductAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText AM1AmountPay, @NonNull TextView AM1InternetCharges,
      @NonNull RadioButton AM1RadTypePayOnline, @NonNull RadioButton AM1RadTypeWallet,
      @NonNull TextView AM1TotalCharges, @NonNull Spinner Am1RequestType,
      @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.AM1AmountPay = AM1AmountPay;
    this.AM1InternetCharges = AM1InternetCharges;
    this.AM1RadTypePayOnline = AM1RadTypePayOnline;
    this.AM1RadTypeWallet = AM1RadTypeWallet;
    this.AM1TotalCharges = AM1TotalCharges;
    this.Am1RequestType = Am1RequestType;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_amount, parent, false);
    // The inflate call above never attaches, so attaching happens only here, and parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id naming the failed view. For example, a missing
    // AM1_RadTypeWallet leaves id as R.id.AM1_RadTypeWallet and skips the last three lookups.
    missingId: {
      id = R.id.AM1_AmountPay;
      EditText AM1AmountPay = ViewBindings.findChildViewById(rootView, id);
      if (AM1AmountPay == null) {
        break missingId;
      }

      id = R.id.AM1_internetCharges;
      TextView AM1InternetCharges = ViewBindings.findChildViewById(rootView, id);
      if (AM1InternetCharges == null) {
        break missingId;
      }

      id = R.id.AM1_RadTypePayOnline;
      RadioButton AM1RadTypePayOnline = ViewBindings.findChildViewById(rootView, id);
      if (AM1RadTypePayOnline == null) {
        break missingId;
      }

      id = R.id.AM1_RadTypeWallet;
      RadioButton AM1RadTypeWallet = ViewBindings.findChildViewById(rootView, id);
      if (AM1RadTypeWallet == null) {
        break missingId;
      }

      id = R.id.AM1_totalCharges;
      TextView AM1TotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (AM1TotalCharges == null) {
        break missingId;
      }

      id = R.id.Am1_RequestType;
      Spinner Am1RequestType = ViewBindings.findChildViewById(rootView, id);
      if (Am1RequestType == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Found as a plain View, then passed to AppBarBinding.bind, whose result is stored instead
      // of the view.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // Arguments must follow the constructor's parameter order. The two TextViews share a type,
      // as do the two RadioButtons, so a swap would still compile.
      return new ActivityProductAmountBinding((LinearLayout) rootView, AM1AmountPay,
          AM1InternetCharges, AM1RadTypePayOnline, AM1RadTypeWallet, AM1TotalCharges, Am1RequestType,
          binding_apptoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
