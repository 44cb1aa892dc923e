/*
 * Binds a layout whose LinearLayout root holds a ProgressBar and a WebView, giving callers typed
 * final references to both. Inflating goes through inflate, which calls bind on the new root; bind
 * can also be called on a view inflated elsewhere. bind resolves both children before constructing
 * anything, so a returned binding always carries both views. A missing child ends in a
 * NullPointerException.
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

public final class ActivityAc1InputBillWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ac1ProgressAc1;

  @NonNull
  public final WebView ac1WebView1Ac1;

  private ActivityAc1InputBillWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ac1ProgressAc1, @NonNull WebView ac1WebView1Ac1) {
    // The fields are assigned once here and are final, so they keep pointing at the views bind
    // found.
    this.rootView = rootView;
    this.ac1ProgressAc1 = ac1ProgressAc1;
    this.ac1WebView1Ac1 = ac1WebView1Ac1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1InputBillWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller has to place getRoot() in a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1InputBillWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ac1_input_bill_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1InputBillWebviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ProgressBar is checked first, so if both views are missing the exception names
      // ac1_progress_ac1, not ac1_webView1_ac1.
      id = R.id.ac1_progress_ac1;
      ProgressBar ac1ProgressAc1 = ViewBindings.findChildViewById(rootView, id);
      if (ac1ProgressAc1 == null) {
        break missingId;
      }

      id = R.id.ac1_webView1_ac1;
      WebView ac1WebView1Ac1 = ViewBindings.findChildViewById(rootView, id);
      if (ac1WebView1Ac1 == null) {
        break missingId;
      }

      return new ActivityAc1InputBillWebviewBinding((LinearLayout) rootView, ac1ProgressAc1,
          ac1WebView1Ac1);
    }
    // Gives the full name, e.g. com.ralmelia.svgcso:id/ac1_webView1_ac1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
