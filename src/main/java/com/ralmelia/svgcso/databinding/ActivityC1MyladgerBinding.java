/*
 * Binds the activity_c1_myladger layout to a LinearLayout root and a single ListView. Both inflate
 * overloads end in bind. bind looks up the list by id and either returns the object or throws
 * naming that id, so a returned object always holds a non-null list.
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

public final class ActivityC1MyladgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List found by R.id.CO3_list_myladger. It is the only child this object checks for.
   */
  @NonNull
  public final ListView CO3ListMyladger;

  private ActivityC1MyladgerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView CO3ListMyladger) {
    this.rootView = rootView;
    this.CO3ListMyladger = CO3ListMyladger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC1MyladgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach, the form used to create a root that is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC1MyladgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_c1_myladger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC1MyladgerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CO3_list_myladger;
      // A view with this id that is not a ListView throws ClassCastException at this assignment
      // instead of being reported missing.
      ListView CO3ListMyladger = ViewBindings.findChildViewById(rootView, id);
      if (CO3ListMyladger == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a LinearLayout.
      return new ActivityC1MyladgerBinding((LinearLayout) rootView, CO3ListMyladger);
    }
    // With a single lookup, the only id that can reach this line is the list's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
