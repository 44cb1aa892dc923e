/*
 * Binds the activity_b1_loading_vehicle_approval layout, whose root must be a LinearLayout, to
 * typed final fields for its ProgressBar and WebView. Both inflate overloads end in bind. bind
 * looks up each required child by id and then either builds the object through the private
 * constructor or throws, naming the first id it could not find.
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

public final class ActivityB1LoadingVehicleApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar b1Ap1ProgressVehicle;

  @NonNull
  public final WebView webviewB1Ap1;

  private ActivityB1LoadingVehicleApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar b1Ap1ProgressVehicle, @NonNull WebView webviewB1Ap1) {
    this.rootView = rootView;
    this.b1Ap1ProgressVehicle = b1Ap1ProgressVehicle;
    this.webviewB1Ap1 = webviewB1Ap1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB1LoadingVehicleApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. attachToParent
    // must stay false here, because true would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB1LoadingVehicleApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so that the returned view is the inflated root, not the
    // parent, and then attaches it by hand. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_b1_loading_vehicle_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB1LoadingVehicleApprovalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.b1_ap1_progress_vehicle;
      // findChildViewById is generic, so a view with this id that is not a ProgressBar fails here
      // with ClassCastException rather than coming back null.
      ProgressBar b1Ap1ProgressVehicle = ViewBindings.findChildViewById(rootView, id);
      if (b1Ap1ProgressVehicle == null) {
        break missingId;
      }

      id = R.id.webview_b1_ap1;
      WebView webviewB1Ap1 = ViewBindings.findChildViewById(rootView, id);
      if (webviewB1Ap1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. If both children are missing, only
      // the ProgressBar id is reported, because it is checked first.
      return new ActivityB1LoadingVehicleApprovalBinding((LinearLayout) rootView,
          b1Ap1ProgressVehicle, webviewB1Ap1);
    }
    // getResourceName gives a package:type/entry name, so the message shows the layout id name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
