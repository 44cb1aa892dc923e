/*
 * Binds the activity_b_t_l__performance layout to a LinearLayout root with a Spinner and a
 * ListView, kept in final fields. inflate builds the tree without letting the inflater attach it,
 * then calls bind. bind fetches the Spinner and then the ListView, and throws naming the first id
 * that is absent, so a returned object always has both views.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityBTLPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spinner found by R.id.btl1_FE_Name. It is looked up first, so it is the id reported when both
   * views are missing.
   */
  @NonNull
  public final Spinner btl1FEName;

  @NonNull
  public final ListView btlListShow;

  private ActivityBTLPerformanceBinding(@NonNull LinearLayout rootView, @NonNull Spinner btl1FEName,
      @NonNull ListView btlListShow) {
    this.rootView = rootView;
    this.btl1FEName = btl1FEName;
    this.btlListShow = btlListShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBTLPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. Passing true with a null parent would
    // throw at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBTLPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_b_t_l__performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBTLPerformanceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btl1_FE_Name;
      // A view with this id of another type causes ClassCastException at this assignment, not the
      // missing-view exception.
      Spinner btl1FEName = ViewBindings.findChildViewById(rootView, id);
      if (btl1FEName == null) {
        break missingId;
      }

      id = R.id.btl_listShow;
      ListView btlListShow = ViewBindings.findChildViewById(rootView, id);
      if (btlListShow == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so the root must itself be a LinearLayout.
      return new ActivityBTLPerformanceBinding((LinearLayout) rootView, btl1FEName, btlListShow);
    }
    // id still holds the value from the step that failed. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
