/*
 * Binds a layout with a LinearLayout root containing a ProgressBar and a WebView, and exposes both
 * as final fields. Every path to an instance runs through bind. bind finds the two children by id
 * in a fixed order and constructs the binding only once both are present.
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

public final class ActivityAc1LoadWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ac1Progress;

  @NonNull
  public final WebView ac1WebView1;

  private ActivityAc1LoadWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ac1Progress, @NonNull WebView ac1WebView1) {
    this.rootView = rootView;
    this.ac1Progress = ac1Progress;
    this.ac1WebView1 = ac1WebView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1LoadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means LayoutInflater has nothing to resolve the XML root's layout
    // parameters against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1LoadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ac1_load_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1LoadWebviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ac1_progress;
      // If ac1_progress is absent, the WebView is never looked up and the message names
      // ac1_progress.
      ProgressBar ac1Progress = ViewBindings.findChildViewById(rootView, id);
      if (ac1Progress == null) {
        break missingId;
      }

      id = R.id.ac1_webView1;
      WebView ac1WebView1 = ViewBindings.findChildViewById(rootView, id);
      if (ac1WebView1 == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityAc1LoadWebviewBinding((LinearLayout) rootView, ac1Progress, ac1WebView1);
    }
    // Gives the full name, e.g. com.ralmelia.svgcso:id/ac1_webView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
