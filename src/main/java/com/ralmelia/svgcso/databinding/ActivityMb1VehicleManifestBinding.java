/*
 * Binds the activity_mb1_vehicle_manifest layout to four required child views, three TextViews and
 * a ListView, kept in final fields alongside the root LinearLayout. inflate builds the layout and
 * passes its root to bind. bind finds each child by ID in a fixed order and either constructs the
 * binding or throws, naming the first absent view.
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

public final class ActivityMb1VehicleManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mb1IdMani;

  @NonNull
  public final TextView mb1NameMani;

  @NonNull
  public final TextView mb1TypeMani;

  @NonNull
  public final ListView mb1liLstManifest;

  private ActivityMb1VehicleManifestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mb1IdMani, @NonNull TextView mb1NameMani, @NonNull TextView mb1TypeMani,
      @NonNull ListView mb1liLstManifest) {
    this.rootView = rootView;
    this.mb1IdMani = mb1IdMani;
    this.mb1NameMani = mb1NameMani;
    this.mb1TypeMani = mb1TypeMani;
    this.mb1liLstManifest = mb1liLstManifest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1VehicleManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root rather than the parent;
    // attaching to a non-null parent happens on the next line.
    View root = inflater.inflate(R.layout.activity_mb1_vehicle_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1VehicleManifestBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so a null lookup breaks out of this block with id still set
    // to that view's ID.
    missingId: {
      id = R.id.mb1_id_mani;
      TextView mb1IdMani = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdMani == null) {
        break missingId;
      }

      id = R.id.mb1_name_mani;
      TextView mb1NameMani = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameMani == null) {
        break missingId;
      }

      id = R.id.mb1_type_mani;
      TextView mb1TypeMani = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeMani == null) {
        break missingId;
      }

      id = R.id.mb1li_lstManifest;
      ListView mb1liLstManifest = ViewBindings.findChildViewById(rootView, id);
      if (mb1liLstManifest == null) {
        break missingId;
      }

      return new ActivityMb1VehicleManifestBinding((LinearLayout) rootView, mb1IdMani, mb1NameMani,
          mb1TypeMani, mb1liLstManifest);
    }
    // Example: if mb1li_lstManifest is absent, the three TextView lookups succeed and id still
    // holds R.id.mb1li_lstManifest, whose resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
