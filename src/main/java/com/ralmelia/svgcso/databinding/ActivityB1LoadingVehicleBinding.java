/*
 * Binds the activity_b1_loading_vehicle layout to a LinearLayout root plus a ProgressBar and a
 * WebView, each held in a final field. inflate creates the view tree and hands it to bind. bind
 * checks the two ids in a fixed order and throws on the first one that is absent, so callers
 * either get a fully populated object or an exception.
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

public final class ActivityB1LoadingVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar b1ProgressVehicle;

  @NonNull
  public final WebView webviewB1;

  private ActivityB1LoadingVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar b1ProgressVehicle, @NonNull WebView webviewB1) {
    this.rootView = rootView;
    this.b1ProgressVehicle = b1ProgressVehicle;
    this.webviewB1 = webviewB1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB1LoadingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which is the form to use for an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB1LoadingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach set it would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_b1_loading_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB1LoadingVehicleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.b1_progress_vehicle;
      // The generic lookup casts to ProgressBar at this assignment, so a wrongly typed view with
      // this id throws ClassCastException.
      ProgressBar b1ProgressVehicle = ViewBindings.findChildViewById(rootView, id);
      if (b1ProgressVehicle == null) {
        break missingId;
      }

      id = R.id.webview_b1;
      WebView webviewB1 = ViewBindings.findChildViewById(rootView, id);
      if (webviewB1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast without a lookup, so a root that
      // is not a LinearLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityB1LoadingVehicleBinding((LinearLayout) rootView, b1ProgressVehicle,
          webviewB1);
    }
    // Converts the id recorded by the failed step into its resource name, for example a name
    // ending in id/webview_b1 when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
