/*
 * Binds the delivery layout, whose only required child is a ListView under a LinearLayout root.
 * Both inflate overloads end in bind, which finds that view by ID and throws a
 * NullPointerException naming the ID if it is absent.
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

public final class ActivityDeliveryEbazarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ebazar1LstShow;

  private ActivityDeliveryEbazarBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ebazar1LstShow) {
    this.rootView = rootView;
    this.ebazar1LstShow = ebazar1LstShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryEbazarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryEbazarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_delivery_ebazar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryEbazarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the argument list, so it already holds this ID when the null check
      // breaks out to the throw.
      ListView ebazar1LstShow = ViewBindings.findChildViewById(rootView, id = R.id.ebazar1_lstShow);
      if (ebazar1LstShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeliveryEbazarBinding((LinearLayout) rootView, ebazar1LstShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
