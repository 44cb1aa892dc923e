/*
 * Binds the activity_update_sale_details__by_web layout, holding its WebView and a nested
 * AppBarBinding for the included toolbar. inflate builds the view tree and passes its root to
 * bind. bind looks up S20_web first and apptoolbar second. It either wraps them with the root
 * LinearLayout or throws, naming the first missing ID.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityUpdateSaleDetailsByWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView S20Web;

  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityUpdateSaleDetailsByWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebView S20Web, @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.S20Web = S20Web;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSaleDetailsByWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSaleDetailsByWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference keeps its double underscore and must match the resource exactly.
    // Attachment is never left to the inflater, so a caller passing attachToParent true must give
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_sale_details__by_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSaleDetailsByWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.S20_web;
      WebView S20Web = ViewBindings.findChildViewById(rootView, id);
      if (S20Web == null) {
        break missingId;
      }

      // The toolbar is looked up after the WebView, so when both are missing the error names
      // S20_web. AppBarBinding.bind runs only once the toolbar view has been found.
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // LinearLayout.
      return new ActivityUpdateSaleDetailsByWebBinding((LinearLayout) rootView, S20Web,
          binding_apptoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
