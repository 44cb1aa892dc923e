/*
 * Binds the activity_upload_sale_documents layout: a LinearLayout root holding a WebView and an
 * included app bar. The app bar is exposed as its own AppBarBinding rather than as a raw view.
 * Both inflate overloads route into bind, which checks the two ids in order and throws with the
 * missing id's resource name.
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

import com.ralmelia.svgcso.R;

public final class ActivityUploadSaleDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView S25Web;

  /**
   * Nested binding built in bind from the view with id apptoolbar; the app bar's own children are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityUploadSaleDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView S25Web, @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.S25Web = S25Web;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSaleDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSaleDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_sale_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSaleDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.S25_web;
      WebView S25Web = ViewBindings.findChildViewById(rootView, id);
      if (S25Web == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by AppBarBinding.bind.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never gets null; any exception it throws passes out
      // of bind uncaught.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      return new ActivityUploadSaleDocumentsBinding((LinearLayout) rootView, S25Web,
          binding_apptoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
