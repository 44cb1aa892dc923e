/*
 * Binds the two views of the activity_podpending_emp layout, a ListView and a SearchView. inflate
 * inflates the layout and passes its root to bind. bind looks up both ids in order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds null.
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
import android.widget.SearchView;

import com.ralmelia.svgcso.R;

public final class ActivityPodpendingEmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView erry1LstShowPODEmp;

  @NonNull
  public final SearchView searchView1;

  private ActivityPodpendingEmpBinding(@NonNull LinearLayout rootView,
      @NonNull ListView erry1LstShowPODEmp, @NonNull SearchView searchView1) {
    this.rootView = rootView;
    this.erry1LstShowPODEmp = erry1LstShowPODEmp;
    this.searchView1 = searchView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodpendingEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodpendingEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so that bind gets this layout's own root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_podpending_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodpendingEmpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out to the exception below with its id.
    int id;
    // If both ids were absent, id still holds R.id.erry1_lstShowPOD_emp at the break, so only the
    // list is named in the message.
    missingId: {
      id = R.id.erry1_lstShowPOD_emp;
      ListView erry1LstShowPODEmp = ViewBindings.findChildViewById(rootView, id);
      if (erry1LstShowPODEmp == null) {
        break missingId;
      }

      id = R.id.search_view1;
      SearchView searchView1 = ViewBindings.findChildViewById(rootView, id);
      if (searchView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPodpendingEmpBinding((LinearLayout) rootView, erry1LstShowPODEmp,
          searchView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
