/*
 * Binds activity_job_registration, a LinearLayout holding a WebView and a ProgressBar, to a holder
 * exposing both. inflate makes the view tree and hands its root to bind, which checks the WebView
 * and then the ProgressBar before building the holder.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityJobRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView P17Web;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityJobRegistrationBinding(@NonNull LinearLayout rootView, @NonNull WebView P17Web,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.P17Web = P17Web;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the layout root rather than the parent. A true
    // attachToParent then needs a non-null parent below.
    View root = inflater.inflate(R.layout.activity_job_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.P17_web;
      WebView P17Web = ViewBindings.findChildViewById(rootView, id);
      if (P17Web == null) {
        break missingId;
      }

      // Checked only after P17_web, so when both views are missing the error names P17_web.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityJobRegistrationBinding((LinearLayout) rootView, P17Web, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
