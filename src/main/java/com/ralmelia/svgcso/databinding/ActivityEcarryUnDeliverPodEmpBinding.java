/*
 * Holds typed references to the child views of the activity_ecarry_un_deliver_pod_emp layout,
 * whose root must be a LinearLayout. Either inflate overload inflates that layout and passes its
 * root to bind. bind finds the list, text and search views by id and builds the instance through
 * the private constructor. If any of the three is absent, bind throws a NullPointerException
 * naming that id instead of returning a partly filled object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEcarryUnDeliverPodEmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView erry1LstShowEmp;

  @NonNull
  public final TextView lscC1ShowCom;

  @NonNull
  public final SearchView searchViewPod;

  private ActivityEcarryUnDeliverPodEmpBinding(@NonNull LinearLayout rootView,
      @NonNull ListView erry1LstShowEmp, @NonNull TextView lscC1ShowCom,
      @NonNull SearchView searchViewPod) {
    this.rootView = rootView;
    this.erry1LstShowEmp = erry1LstShowEmp;
    this.lscC1ShowCom = lscC1ShowCom;
    this.searchViewPod = searchViewPod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryUnDeliverPodEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryUnDeliverPodEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecarry_un_deliver_pod_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryUnDeliverPodEmpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so on break it names the first missing view in the order
    // erry1_lstShow_emp, lsc_c1_showCom, search_view_pod.
    missingId: {
      id = R.id.erry1_lstShow_emp;
      ListView erry1LstShowEmp = ViewBindings.findChildViewById(rootView, id);
      if (erry1LstShowEmp == null) {
        break missingId;
      }

      id = R.id.lsc_c1_showCom;
      TextView lscC1ShowCom = ViewBindings.findChildViewById(rootView, id);
      if (lscC1ShowCom == null) {
        break missingId;
      }

      id = R.id.search_view_pod;
      SearchView searchViewPod = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new ActivityEcarryUnDeliverPodEmpBinding((LinearLayout) rootView, erry1LstShowEmp,
          lscC1ShowCom, searchViewPod);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
