/*
 * Gives typed access to the three text views and the list view of the activity_v1_vehicle_manifest
 * layout. Whether it comes from inflate or from bind on an existing root, the instance is built
 * only once bind has found all four views. If any view is missing, bind throws a
 * NullPointerException naming the first one absent.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * getRoot returns the LinearLayout root so callers do not need to cast.
 */
public final class ActivityV1VehicleManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView v1IdMani;

  @NonNull
  public final TextView v1NameMani;

  @NonNull
  public final TextView v1TypeMani;

  @NonNull
  public final ListView v1liLstManifest;

  private ActivityV1VehicleManifestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView v1IdMani, @NonNull TextView v1NameMani, @NonNull TextView v1TypeMani,
      @NonNull ListView v1liLstManifest) {
    this.rootView = rootView;
    this.v1IdMani = v1IdMani;
    this.v1NameMani = v1NameMani;
    this.v1TypeMani = v1TypeMani;
    this.v1liLstManifest = v1liLstManifest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned, and attaches it afterwards
    // only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleManifestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the view that was not found. For
    // example, if v1_id_mani and v1_name_mani are present but v1_type_mani is not, the exception
    // names v1_type_mani.
    missingId: {
      id = R.id.v1_id_mani;
      TextView v1IdMani = ViewBindings.findChildViewById(rootView, id);
      if (v1IdMani == null) {
        break missingId;
      }

      id = R.id.v1_name_mani;
      TextView v1NameMani = ViewBindings.findChildViewById(rootView, id);
      if (v1NameMani == null) {
        break missingId;
      }

      id = R.id.v1_type_mani;
      TextView v1TypeMani = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeMani == null) {
        break missingId;
      }

      id = R.id.v1li_lstManifest;
      ListView v1liLstManifest = ViewBindings.findChildViewById(rootView, id);
      if (v1liLstManifest == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires that the root is a
      // LinearLayout.
      return new ActivityV1VehicleManifestBinding((LinearLayout) rootView, v1IdMani, v1NameMani,
          v1TypeMani, v1liLstManifest);
    }
    // Converts the id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
