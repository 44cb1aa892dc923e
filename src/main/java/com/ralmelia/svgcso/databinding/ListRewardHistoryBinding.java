/*
 * Binds the list_reward_history layout, exposing one LinearLayout and four TextViews as final
 * fields besides the LinearLayout root. inflate builds the tree, and bind looks the five children
 * up by their 1-suffixed ids. The object is built only when all five are found; otherwise bind
 * throws with the first missing id's name.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout PayOrderIdHistoryDetails1;

  @NonNull
  public final TextView lblParticular1;

  @NonNull
  public final TextView lblTraAmount1;

  @NonNull
  public final TextView lblTraDate1;

  @NonNull
  public final TextView lblTraOrder1;

  private ListRewardHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout PayOrderIdHistoryDetails1, @NonNull TextView lblParticular1,
      @NonNull TextView lblTraAmount1, @NonNull TextView lblTraDate1,
      @NonNull TextView lblTraOrder1) {
    this.rootView = rootView;
    this.PayOrderIdHistoryDetails1 = PayOrderIdHistoryDetails1;
    this.lblParticular1 = lblParticular1;
    this.lblTraAmount1 = lblTraAmount1;
    this.lblTraDate1 = lblTraDate1;
    this.lblTraOrder1 = lblTraOrder1;
  }

  /**
   * Returns the very root the binding was built on; add this view to a container to display the
   * row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater call and done through addView afterwards. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRewardHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // These lookups use the 1-suffixed ids. A layout that holds only PayOrderIdHistoryDetails,
    // lblParticular and the like fails on the very first check and reports
    // PayOrderIdHistoryDetails1.
    missingId: {
      id = R.id.PayOrderIdHistoryDetails1;
      LinearLayout PayOrderIdHistoryDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (PayOrderIdHistoryDetails1 == null) {
        break missingId;
      }

      id = R.id.lblParticular1;
      TextView lblParticular1 = ViewBindings.findChildViewById(rootView, id);
      if (lblParticular1 == null) {
        break missingId;
      }

      id = R.id.lblTraAmount1;
      TextView lblTraAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTraAmount1 == null) {
        break missingId;
      }

      id = R.id.lblTraDate1;
      TextView lblTraDate1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTraDate1 == null) {
        break missingId;
      }

      id = R.id.lblTraOrder1;
      TextView lblTraOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTraOrder1 == null) {
        break missingId;
      }

      // Reached only with all five children non-null. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ListRewardHistoryBinding((LinearLayout) rootView, PayOrderIdHistoryDetails1,
          lblParticular1, lblTraAmount1, lblTraDate1, lblTraOrder1);
    }
    // getResourceName maps the id of the failed lookup to a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
