/*
 * Binds the activity_icds1_vehicle_manifest layout, whose only required child is one ListView, to
 * a holder of that list and its LinearLayout root. inflate builds the view tree and passes the
 * root to bind, which checks and wraps it.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityIcds1VehicleManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView icds1LstPrimary;

  private ActivityIcds1VehicleManifestBinding(@NonNull LinearLayout rootView,
      @NonNull ListView icds1LstPrimary) {
    this.rootView = rootView;
    this.icds1LstPrimary = icds1LstPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcds1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcds1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the layout root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_icds1_vehicle_manifest, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcds1VehicleManifestBinding bind(@NonNull View rootView) {
    // With one view to check no labeled block is needed. A missing list throws at once, and the
    // message carries the id's resource name taken from the root's resources.
    int id = R.id.icds1_lst_primary;
    ListView icds1LstPrimary = ViewBindings.findChildViewById(rootView, id);
    if (icds1LstPrimary == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityIcds1VehicleManifestBinding((LinearLayout) rootView, icds1LstPrimary);
  }
}
