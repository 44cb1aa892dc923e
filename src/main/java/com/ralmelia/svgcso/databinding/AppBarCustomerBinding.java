/*
 * Holds the Toolbar that is the root of the app_bar_customer layout and nothing else; inflate
 * builds the tree and passes its root to bind, which rejects null and casts.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.ralmelia.svgcso.R;

public final class AppBarCustomerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private AppBarCustomerBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachment, when asked for, happens through
    // addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.app_bar_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCustomerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    return new AppBarCustomerBinding((Toolbar) rootView);
  }
}
