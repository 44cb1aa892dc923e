/*
 * Binds layout activity_lm1_rout_chart, exposing a ProgressBar and a WebView as final fields.
 * inflate creates the tree and passes it to bind. bind requires both views and a LinearLayout root
 * before the private constructor runs.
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

public final class ActivityLm1RoutChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar lm1ProgressRout;

  @NonNull
  public final WebView webviewLm1Rout;

  private ActivityLm1RoutChartBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar lm1ProgressRout, @NonNull WebView webviewLm1Rout) {
    this.rootView = rootView;
    this.lm1ProgressRout = lm1ProgressRout;
    this.webviewLm1Rout = webviewLm1Rout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLm1RoutChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1RoutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching, if asked for, is done by addView on a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lm1_rout_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1RoutChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The progress bar is looked up first, so if both views are missing the message names
      // lm1_progress_rout.
      id = R.id.lm1_progress_rout;
      ProgressBar lm1ProgressRout = ViewBindings.findChildViewById(rootView, id);
      if (lm1ProgressRout == null) {
        break missingId;
      }

      id = R.id.webview_lm1_rout;
      WebView webviewLm1Rout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLm1Rout == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLm1RoutChartBinding((LinearLayout) rootView, lm1ProgressRout,
          webviewLm1Rout);
    }
    // getResourceName maps the failing id to its full resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
