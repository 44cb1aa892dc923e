/*
 * Inflates or wraps the received-manifest layout and exposes its three text views and one list
 * view as non-null public fields. Both inflate overloads end in bind, which looks up each child id
 * in the order written and either builds the binding or throws naming the first view it could not
 * find. The root must be a LinearLayout because bind casts it to one.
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

public final class ActivityMb1ShowManifestReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mb1IdManiReceived;

  @NonNull
  public final TextView mb1NameManiReceived;

  @NonNull
  public final TextView mb1TypeManiReceived;

  @NonNull
  public final ListView mb1liLstManifestReceived;

  private ActivityMb1ShowManifestReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mb1IdManiReceived, @NonNull TextView mb1NameManiReceived,
      @NonNull TextView mb1TypeManiReceived, @NonNull ListView mb1liLstManifestReceived) {
    this.rootView = rootView;
    this.mb1IdManiReceived = mb1IdManiReceived;
    this.mb1NameManiReceived = mb1NameManiReceived;
    this.mb1TypeManiReceived = mb1TypeManiReceived;
    this.mb1liLstManifestReceived = mb1liLstManifestReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1ShowManifestReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1ShowManifestReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent but still return the inflated root, which bind needs; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_mb1_show_manifest_received, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1ShowManifestReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mb1_id_mani_received;
      TextView mb1IdManiReceived = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdManiReceived == null) {
        break missingId;
      }

      id = R.id.mb1_name_mani_received;
      TextView mb1NameManiReceived = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameManiReceived == null) {
        break missingId;
      }

      id = R.id.mb1_type_mani_received;
      TextView mb1TypeManiReceived = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeManiReceived == null) {
        break missingId;
      }

      id = R.id.mb1li_lstManifest_received;
      ListView mb1liLstManifestReceived = ViewBindings.findChildViewById(rootView, id);
      if (mb1liLstManifestReceived == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityMb1ShowManifestReceivedBinding((LinearLayout) rootView, mb1IdManiReceived,
          mb1NameManiReceived, mb1TypeManiReceived, mb1liLstManifestReceived);
    }
    // Reached only through a break, so id still holds the lookup that failed; a missing name view,
    // for example, yields a resource name ending in id/mb1_name_mani_received.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
