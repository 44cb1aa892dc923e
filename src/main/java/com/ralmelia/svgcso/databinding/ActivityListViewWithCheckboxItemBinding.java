/*
 * Binds the activity_list_view_with_checkbox_item layout, a LinearLayout holding one CheckBox and
 * one TextView, to a holder exposing both. The inflate overloads build the view tree without
 * attaching it, optionally add it to a parent, and pass the root to bind, which checks the two ids
 * in order.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityListViewWithCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox listViewItemCheckbox;

  @NonNull
  public final TextView listViewItemText;

  private ActivityListViewWithCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox listViewItemCheckbox, @NonNull TextView listViewItemText) {
    this.rootView = rootView;
    this.listViewItemCheckbox = listViewItemCheckbox;
    this.listViewItemText = listViewItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewWithCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root whose layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewWithCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root and not the parent. A non-null
    // parent only lends layout params here.
    View root = inflater.inflate(R.layout.activity_list_view_with_checkbox_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewWithCheckboxItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The checkbox is checked first, so if both views are absent the exception names
      // list_view_item_checkbox.
      id = R.id.list_view_item_checkbox;
      CheckBox listViewItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemCheckbox == null) {
        break missingId;
      }

      id = R.id.list_view_item_text;
      TextView listViewItemText = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemText == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityListViewWithCheckboxItemBinding((LinearLayout) rootView,
          listViewItemCheckbox, listViewItemText);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
