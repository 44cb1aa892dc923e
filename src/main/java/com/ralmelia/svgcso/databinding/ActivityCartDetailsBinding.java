/*
 * Binds the cart-details layout: a toolbar held as its own nested binding, a total-amount label
 * and a history list. inflate passes the inflated root to bind. bind finds each view by ID under
 * that root and throws a NullPointerException naming the first ID with no view.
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

public final class ActivityCartDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppBarBinding rather than View, so callers reach the toolbar's children through this
   * nested binding.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final TextView lblCartTotalAmount;

  @NonNull
  public final ListView lstCartHistory;

  private ActivityCartDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull TextView lblCartTotalAmount,
      @NonNull ListView lstCartHistory) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.lblCartTotalAmount = lblCartTotalAmount;
    this.lstCartHistory = lstCartHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apptoolbar;
      // Looked up as a plain View, so the null check works whatever the view's concrete type is.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Reached only once apptoolbar is non-null; the constructor receives the resulting binding,
      // not the raw view.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.lblCartTotalAmount;
      TextView lblCartTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblCartTotalAmount == null) {
        break missingId;
      }

      id = R.id.lst_CartHistory;
      ListView lstCartHistory = ViewBindings.findChildViewById(rootView, id);
      if (lstCartHistory == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityCartDetailsBinding((LinearLayout) rootView, binding_apptoolbar,
          lblCartTotalAmount, lstCartHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
