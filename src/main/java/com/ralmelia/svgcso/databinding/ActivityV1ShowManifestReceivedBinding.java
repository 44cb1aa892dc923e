/*
 * Binds the activity_v1_show_manifest_received layout to typed references for three TextViews and
 * one ListView under a LinearLayout root. Both inflate overloads end in bind. bind reaches the
 * private constructor only after all four lookups succeed, so any instance holds non-null fields,
 * and getRoot returns the same root that bind was given.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1ShowManifestReceivedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a root of another type fails with
   * ClassCastException before any instance exists.
   */
  private final LinearLayout rootView;

  public final TextView v1IdManiReceived;

  public final TextView v1NameManiReceived;

  public final TextView v1TypeManiReceived;

  public final ListView v1liLstManifestReceived;

  private ActivityV1ShowManifestReceivedBinding(LinearLayout rootView,
      TextView v1IdManiReceived, TextView v1NameManiReceived,
      TextView v1TypeManiReceived, ListView v1liLstManifestReceived) {
    this.rootView = rootView;
    this.v1IdManiReceived = v1IdManiReceived;
    this.v1NameManiReceived = v1NameManiReceived;
    this.v1TypeManiReceived = v1TypeManiReceived;
    this.v1liLstManifestReceived = v1liLstManifestReceived;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityV1ShowManifestReceivedBinding inflate(
      LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
   * and the view is then added by hand. With attachToParent true, parent must be non-null or
   * addView throws.
   */
  public static ActivityV1ShowManifestReceivedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v1_show_manifest_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityV1ShowManifestReceivedBinding bind(View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.v1_id_mani_received;
      TextView v1IdManiReceived = ViewBindings.findChildViewById(rootView, id);
      if (v1IdManiReceived == null) {
        break missingId;
      }

      id = R.id.v1_name_mani_received;
      TextView v1NameManiReceived = ViewBindings.findChildViewById(rootView, id);
      if (v1NameManiReceived == null) {
        break missingId;
      }

      id = R.id.v1_type_mani_received;
      TextView v1TypeManiReceived = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeManiReceived == null) {
        break missingId;
      }

      id = R.id.v1li_lstManifest_received;
      ListView v1liLstManifestReceived = ViewBindings.findChildViewById(rootView, id);
      if (v1liLstManifestReceived == null) {
        break missingId;
      }

      return new ActivityV1ShowManifestReceivedBinding((LinearLayout) rootView, v1IdManiReceived,
          v1NameManiReceived, v1TypeManiReceived, v1liLstManifestReceived);
    }
    // Turns the numeric id into a package:id/entry name for the message. If both the name TextView
    // and the ListView are absent, only the name TextView's id is reported, since its check runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
