/*
 * Gives typed access to the ListView of the activity_v1_vehicle_gate_pass layout, with a
 * LinearLayout root. The inflate overloads produce the root and bind resolves the one id, or
 * throws if it is absent.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityV1VehicleGatePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind. No adapter is set here; filling the list is left to the caller.
   */
  @NonNull
  public final ListView v1liLstManifestGatepass;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ActivityV1VehicleGatePassBinding(@NonNull LinearLayout rootView,
      @NonNull ListView v1liLstManifestGatepass) {
    this.rootView = rootView;
    this.v1liLstManifestGatepass = v1liLstManifestGatepass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleGatePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching to parent, which must then be
    // non-null, is done by hand below.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_gate_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleGatePassBinding bind(@NonNull View rootView) {
    // With a single lookup, reaching the throw can only mean the ListView id is missing.
    int id;
    missingId: {
      id = R.id.v1li_lstManifest_gatepass;
      ListView v1liLstManifestGatepass = ViewBindings.findChildViewById(rootView, id);
      if (v1liLstManifestGatepass == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after a successful lookup.
      return new ActivityV1VehicleGatePassBinding((LinearLayout) rootView,
          v1liLstManifestGatepass);
    }
    // Converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
