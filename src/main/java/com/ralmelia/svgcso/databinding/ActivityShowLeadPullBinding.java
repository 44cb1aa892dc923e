/*
 * Binds the activity_show_lead_pull layout, a LinearLayout root with a ListView and an included
 * app bar, to public fields. bind finds the ListView, then the apptoolbar view, and wraps the
 * latter in its own AppBarBinding through AppBarBinding.bind. The outer binding stores that nested
 * binding rather than the raw view. Any missing ID ends in a NullPointerException naming it.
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

public final class ActivityShowLeadPullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView A6Listsvgleadpull;

  /**
   * Holds the nested AppBarBinding, not a View, so callers reach the app bar's children through
   * it.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityShowLeadPullBinding(@NonNull LinearLayout rootView,
      @NonNull ListView A6Listsvgleadpull, @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.A6Listsvgleadpull = A6Listsvgleadpull;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLeadPullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLeadPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is handled below.
    View root = inflater.inflate(R.layout.activity_show_lead_pull, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLeadPullBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.A6_listsvgleadpull;
      ListView A6Listsvgleadpull = ViewBindings.findChildViewById(rootView, id);
      if (A6Listsvgleadpull == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Found as a plain View first, because only the null check is needed before the nested bind.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs only after apptoolbar was found, so AppBarBinding.bind never receives null from this
      // path.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      return new ActivityShowLeadPullBinding((LinearLayout) rootView, A6Listsvgleadpull,
          binding_apptoolbar);
    }
    // Example: if apptoolbar is absent, AppBarBinding.bind is skipped and the message names
    // apptoolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
