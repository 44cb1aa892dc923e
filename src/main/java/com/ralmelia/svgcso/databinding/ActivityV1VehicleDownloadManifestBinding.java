/*
 * Gives typed access to a WebView, an ImageView and a nested LinearLayout in the
 * activity_v1_vehicle_download_manifest layout. Either inflate overload inflates that layout and
 * hands its root to bind. bind looks up the three ids in order and throws, naming the first one it
 * cannot find.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityV1VehicleDownloadManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as is; this class applies no WebView settings and loads no page.
   */
  @NonNull
  public final WebView activityMainWebview;

  /**
   * The field is an ImageView, so any click handling must be attached to it by the caller.
   */
  @NonNull
  public final ImageView btnDownloadInvoice;

  @NonNull
  public final LinearLayout my;

  private ActivityV1VehicleDownloadManifestBinding(@NonNull LinearLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull ImageView btnDownloadInvoice,
      @NonNull LinearLayout my) {
    // The constructor is private; bind is its only caller.
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.btnDownloadInvoice = btnDownloadInvoice;
    this.my = my;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleDownloadManifestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleDownloadManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the layout root for bind; parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_download_manifest, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleDownloadManifestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view; a missing
    // btn_download_invoice stops the lookups before my is checked.
    missingId: {
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
        break missingId;
      }

      id = R.id.btn_download_invoice;
      ImageView btnDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.my;
      LinearLayout my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivityV1VehicleDownloadManifestBinding((LinearLayout) rootView,
          activityMainWebview, btnDownloadInvoice, my);
    }
    // The resource name makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
