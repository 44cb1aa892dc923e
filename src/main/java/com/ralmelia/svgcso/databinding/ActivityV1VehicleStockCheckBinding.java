/*
 * Binds the activity_v1_vehicle_stock_check layout, whose LinearLayout root holds a ProgressBar
 * and a WebView exposed as public final fields. Both inflate overloads build the view tree and
 * pass its root to bind, which finds each child by id before calling the private constructor, so a
 * binding object exists only when both lookups succeeded.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralmelia.svgcso.R;

public final class ActivityV1VehicleStockCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ac1ProgressCse;

  @NonNull
  public final WebView webviewCse;

  private ActivityV1VehicleStockCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ac1ProgressCse, @NonNull WebView webviewCse) {
    this.rootView = rootView;
    this.ac1ProgressCse = ac1ProgressCse;
    this.webviewCse = webviewCse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lends layout params, and addView
    // below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleStockCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ac1_progress_cse;
      ProgressBar ac1ProgressCse = ViewBindings.findChildViewById(rootView, id);
      if (ac1ProgressCse == null) {
        break missingId;
      }

      id = R.id.webview_cse;
      WebView webviewCse = ViewBindings.findChildViewById(rootView, id);
      if (webviewCse == null) {
        break missingId;
      }

      return new ActivityV1VehicleStockCheckBinding((LinearLayout) rootView, ac1ProgressCse,
          webviewCse);
    }
    // If only webview_cse is missing, id still holds that id here and the message ends with
    // id/webview_cse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
