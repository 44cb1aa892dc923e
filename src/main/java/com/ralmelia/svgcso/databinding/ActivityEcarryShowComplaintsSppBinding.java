/*
 * Binds the activity_ecarry_show_complaints_spp layout, whose LinearLayout root must contain a
 * ListView with id lst_c1_showComp. inflate builds the tree, and bind wraps that list as
 * lstC1ShowComp or throws NullPointerException naming the id.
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

public final class ActivityEcarryShowComplaintsSppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstC1ShowComp;

  private ActivityEcarryShowComplaintsSppBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lstC1ShowComp) {
    this.rootView = rootView;
    this.lstC1ShowComp = lstC1ShowComp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryShowComplaintsSppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryShowComplaintsSppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ecarry_show_complaints_spp, parent, false);
    // attachToParent true requires a non-null parent; the root was inflated detached, so it is
    // added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryShowComplaintsSppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; the id set here is what the error path turns into a name such as
      // com.ralmelia.svgcso:id/lst_c1_showComp.
      id = R.id.lst_c1_showComp;
      ListView lstC1ShowComp = ViewBindings.findChildViewById(rootView, id);
      if (lstC1ShowComp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEcarryShowComplaintsSppBinding((LinearLayout) rootView, lstC1ShowComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
