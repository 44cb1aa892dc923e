/*
 * Binds the activity_show_lead_pull__collection layout, a LinearLayout root holding a single
 * ListView, to a public final field. The inflate overloads produce the root and hand it to bind.
 * bind checks for the ListView and builds the object only if it exists. Otherwise it throws a
 * NullPointerException naming its ID.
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

public final class ActivityShowLeadPullCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView A6ListsvgleadpullCollection;

  /**
   * Private, so the ListView reference is non-null whenever an instance exists.
   */
  private ActivityShowLeadPullCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView A6ListsvgleadpullCollection) {
    this.rootView = rootView;
    this.A6ListsvgleadpullCollection = A6ListsvgleadpullCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLeadPullCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLeadPullCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore and must match the resource exactly.
    View root = inflater.inflate(R.layout.activity_show_lead_pull__collection, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLeadPullCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // With one lookup, the only ID that can ever be reported is A6_listsvgleadpull_collection.
    missingId: {
      id = R.id.A6_listsvgleadpull_collection;
      ListView A6ListsvgleadpullCollection = ViewBindings.findChildViewById(rootView, id);
      if (A6ListsvgleadpullCollection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityShowLeadPullCollectionBinding((LinearLayout) rootView,
          A6ListsvgleadpullCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
