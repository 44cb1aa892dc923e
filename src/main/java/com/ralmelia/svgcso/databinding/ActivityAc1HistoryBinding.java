/*
 * Wraps a layout whose root is a LinearLayout holding one WebView, and exposes that WebView as a
 * field. Both inflate methods funnel into bind, which finds the WebView by id among the root's
 * children and builds the instance only if it exists. Otherwise bind throws with the id's resource
 * name.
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

public final class ActivityAc1HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ac1HisWebview;

  private ActivityAc1HistoryBinding(@NonNull LinearLayout rootView,
      @NonNull WebView ac1HisWebview) {
    this.rootView = rootView;
    this.ac1HisWebview = ac1HisWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not the parent. The
    // manual addView then does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ac1_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1HistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ac1_his_webview;
      WebView ac1HisWebview = ViewBindings.findChildViewById(rootView, id);
      if (ac1HisWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityAc1HistoryBinding((LinearLayout) rootView, ac1HisWebview);
    }
    // The name includes package and type, e.g. com.ralmelia.svgcso:id/ac1_his_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
