/*
 * Wraps the activity_my_orders layout, whose one required child is the ListView m1liLstOrders.
 * inflate builds the tree and bind looks that list up under the root. If it is absent, bind throws
 * with the list's id name; otherwise the private constructor stores the list beside the root.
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

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView m1liLstOrders;

  private ActivityMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ListView m1liLstOrders) {
    this.rootView = rootView;
    this.m1liLstOrders = m1liLstOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single view to check, the block keeps the same shape: a null lookup skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.m1li_lstOrders;
      ListView m1liLstOrders = ViewBindings.findChildViewById(rootView, id);
      if (m1liLstOrders == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type passed to bind throws a
      // ClassCastException here.
      return new ActivityMyOrdersBinding((LinearLayout) rootView, m1liLstOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
