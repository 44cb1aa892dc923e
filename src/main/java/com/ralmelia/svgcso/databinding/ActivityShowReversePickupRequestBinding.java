/*
 * Binds layout activity_show_reverse_pickup_request, whose LinearLayout root holds a single
 * required ListView exposed as pr1ListPickuprequest. The inflate overloads build the tree and pass
 * it to bind. bind looks the list up by ID and either returns the instance or throws a
 * NullPointerException naming the missing ID.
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

public final class ActivityShowReversePickupRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView pr1ListPickuprequest;

  /**
   * Private; instances come only from bind, so pr1ListPickuprequest is never null.
   */
  private ActivityShowReversePickupRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ListView pr1ListPickuprequest) {
    this.rootView = rootView;
    this.pr1ListPickuprequest = pr1ListPickuprequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowReversePickupRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowReversePickupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only shapes the
    // root's layout params. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_reverse_pickup_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowReversePickupRequestBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report its ID.
    int id;
    missingId: {
      id = R.id.pr1_list_pickuprequest;
      ListView pr1ListPickuprequest = ViewBindings.findChildViewById(rootView, id);
      if (pr1ListPickuprequest == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ActivityShowReversePickupRequestBinding((LinearLayout) rootView,
          pr1ListPickuprequest);
    }
    // pr1_list_pickuprequest is the only lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
