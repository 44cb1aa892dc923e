/*
 * Binds the activity_lm1_vehicle_manifest layout, a LinearLayout root holding one required
 * ListView, to typed fields. inflate inflates the layout unattached and passes its root to bind,
 * which looks up the list by id and either builds the binding or throws naming the missing id.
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

public final class ActivityLm1VehicleManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lm1LstPrimary;

  private ActivityLm1VehicleManifestBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lm1LstPrimary) {
    this.rootView = rootView;
    this.lm1LstPrimary = lm1LstPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLm1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_lm1_vehicle_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1VehicleManifestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // With a single lookup, lm1_lst_primary is the only id that can reach the error path.
      id = R.id.lm1_lst_primary;
      ListView lm1LstPrimary = ViewBindings.findChildViewById(rootView, id);
      if (lm1LstPrimary == null) {
        break missingId;
      }

      return new ActivityLm1VehicleManifestBinding((LinearLayout) rootView, lm1LstPrimary);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
