/*
 * Binds the activity_ecarry_ndr_pod layout to a ListView and a SearchView. bind finds
 * erry1_lstShow_emp_ndr and then search_view_pod_ndr under the root, and only when both exist does
 * it build the binding, whose getRoot returns the LinearLayout root. inflate creates the tree from
 * the layout and delegates to bind.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEcarryNdrPodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView erry1LstShowEmpNdr;

  @NonNull
  public final SearchView searchViewPodNdr;

  private ActivityEcarryNdrPodBinding(@NonNull LinearLayout rootView,
      @NonNull ListView erry1LstShowEmpNdr, @NonNull SearchView searchViewPodNdr) {
    this.rootView = rootView;
    this.erry1LstShowEmpNdr = erry1LstShowEmpNdr;
    this.searchViewPodNdr = searchViewPodNdr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryNdrPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryNdrPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ecarry_ndr_pod, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryNdrPodBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The list is checked first, so a layout missing both views reports erry1_lstShow_emp_ndr.
      id = R.id.erry1_lstShow_emp_ndr;
      ListView erry1LstShowEmpNdr = ViewBindings.findChildViewById(rootView, id);
      if (erry1LstShowEmpNdr == null) {
        break missingId;
      }

      id = R.id.search_view_pod_ndr;
      SearchView searchViewPodNdr = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPodNdr == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityEcarryNdrPodBinding((LinearLayout) rootView, erry1LstShowEmpNdr,
          searchViewPodNdr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
