/*
 * Binds the activity_v1_show_tripcloser layout to three TextViews and one ListView under a
 * LinearLayout root. Callers get an instance from either inflate overload or from bind on an
 * existing view, and every path runs the same four id lookups.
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

public final class ActivityV1ShowTripcloserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView v1IdVtc1;

  public final TextView v1NameVtc1;

  public final TextView v1TypeVtc1;

  public final ListView v1liLstCloser;

  private ActivityV1ShowTripcloserBinding(LinearLayout rootView,
      TextView v1IdVtc1, TextView v1NameVtc1, TextView v1TypeVtc1,
      ListView v1liLstCloser) {
    this.rootView = rootView;
    this.v1IdVtc1 = v1IdVtc1;
    this.v1NameVtc1 = v1NameVtc1;
    this.v1TypeVtc1 = v1TypeVtc1;
    this.v1liLstCloser = v1liLstCloser;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityV1ShowTripcloserBinding inflate(LayoutInflater inflater) {
    // Convenience form: with no parent, the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityV1ShowTripcloserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v1_show_tripcloser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, including one not produced by inflate, as long as it contains all four
   * ids and is rooted at a LinearLayout.
   */
  public static ActivityV1ShowTripcloserBinding bind(View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.v1_id_vtc1;
      TextView v1IdVtc1 = ViewBindings.findChildViewById(rootView, id);
      if (v1IdVtc1 == null) {
        break missingId;
      }

      id = R.id.v1_name_vtc1;
      TextView v1NameVtc1 = ViewBindings.findChildViewById(rootView, id);
      if (v1NameVtc1 == null) {
        break missingId;
      }

      id = R.id.v1_type_vtc1;
      TextView v1TypeVtc1 = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeVtc1 == null) {
        break missingId;
      }

      // Last check. If only the ListView is absent, the three TextViews already found are dropped
      // and the error names v1li_lstCloser.
      id = R.id.v1li_lstCloser;
      ListView v1liLstCloser = ViewBindings.findChildViewById(rootView, id);
      if (v1liLstCloser == null) {
        break missingId;
      }

      return new ActivityV1ShowTripcloserBinding((LinearLayout) rootView, v1IdVtc1, v1NameVtc1,
          v1TypeVtc1, v1liLstCloser);
    }
    // Runs only after a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
