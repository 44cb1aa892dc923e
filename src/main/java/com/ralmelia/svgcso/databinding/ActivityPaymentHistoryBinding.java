/*
 * Wraps a LinearLayout screen holding a nested app bar, a ListView and a ProgressBar, and gives
 * typed references to each. Both inflate overloads end in bind, which looks the three views up
 * under the root and either builds the object through the private constructor or throws, naming
 * the first absent id. Once built, every public field is final and non-null.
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
import android.widget.ProgressBar;

import com.ralmelia.svgcso.R;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final ListView lstPaymentHistory;

  @NonNull
  public final ProgressBar simpleProgressBar;

  private ActivityPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull ListView lstPaymentHistory,
      @NonNull ProgressBar simpleProgressBar) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.lstPaymentHistory = lstPaymentHistory;
    this.simpleProgressBar = simpleProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching is
    // left false so the returned view is the inflated root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The toolbar is bound through its own binding class; if that call throws, the later lookups
      // are never reached.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.lst_PaymentHistory;
      ListView lstPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (lstPaymentHistory == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than a missing-id message.
      return new ActivityPaymentHistoryBinding((LinearLayout) rootView, binding_apptoolbar,
          lstPaymentHistory, simpleProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
