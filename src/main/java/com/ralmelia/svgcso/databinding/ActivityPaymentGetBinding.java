/*
 * Binds the payment entry layout, which has eight EditText inputs and a next button under a
 * LinearLayout root. inflate creates the tree from activity_payment__get and delegates to bind.
 * bind checks the nine ids one after another and throws on the first absent one, so a returned
 * instance always has every field set. The binding only holds the views; reading or writing their
 * text is left to the callers.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityPaymentGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final, so callers read them directly; each is assigned once in the
   * constructor and points at a view inside the tree returned by getRoot.
   */
  @NonNull
  public final EditText accessCode;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText cancelUrl;

  @NonNull
  public final EditText currency;

  @NonNull
  public final EditText merchantId;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText orderId;

  @NonNull
  public final EditText redirectUrl;

  @NonNull
  public final EditText rsaUrl;

  private ActivityPaymentGetBinding(@NonNull LinearLayout rootView, @NonNull EditText accessCode,
      @NonNull EditText amount, @NonNull EditText cancelUrl, @NonNull EditText currency,
      @NonNull EditText merchantId, @NonNull Button nextButton, @NonNull EditText orderId,
      @NonNull EditText redirectUrl, @NonNull EditText rsaUrl) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.amount = amount;
    this.cancelUrl = cancelUrl;
    this.currency = currency;
    this.merchantId = merchantId;
    this.nextButton = nextButton;
    this.orderId = orderId;
    this.redirectUrl = redirectUrl;
    this.rsaUrl = rsaUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has a double underscore, activity_payment__get, which the class name
    // drops; look the layout up by the resource name as written.
    View root = inflater.inflate(R.layout.activity_payment__get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGetBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so with amount and rsaUrl both missing, the
      // message names amount.
      id = R.id.accessCode;
      EditText accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancelUrl;
      EditText cancelUrl = ViewBindings.findChildViewById(rootView, id);
      if (cancelUrl == null) {
        break missingId;
      }

      id = R.id.currency;
      EditText currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.merchantId;
      EditText merchantId = ViewBindings.findChildViewById(rootView, id);
      if (merchantId == null) {
        break missingId;
      }

      // Because the button sits among the inputs in this sequence, a missing nextButton is
      // reported only when accessCode through merchantId all exist.
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orderId;
      EditText orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.redirectUrl;
      EditText redirectUrl = ViewBindings.findChildViewById(rootView, id);
      if (redirectUrl == null) {
        break missingId;
      }

      id = R.id.rsaUrl;
      EditText rsaUrl = ViewBindings.findChildViewById(rootView, id);
      if (rsaUrl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new ActivityPaymentGetBinding((LinearLayout) rootView, accessCode, amount, cancelUrl,
          currency, merchantId, nextButton, orderId, redirectUrl, rsaUrl);
    }
    // getResourceName maps the id left by the failed step to a name such as
    // com.ralmelia.svgcso:id/currency, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
