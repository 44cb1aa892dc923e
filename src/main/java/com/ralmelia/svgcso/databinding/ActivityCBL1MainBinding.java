/*
 * Binds the checkbox-list layout: its four buttons, a ListView and a SearchView become final
 * fields, each found once under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the six IDs one by one in a fixed order. It stops at the first missing view with a
 * NullPointerException naming that view. An object is built only when every view was found, so
 * none of its fields is ever null.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.ralmelia.svgcso.R;

public final class ActivityCBL1MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain Buttons; this binding only locates them and attaches no listeners.
   */
  @NonNull
  public final Button listRemoveSelectedRows;

  @NonNull
  public final Button listSelectAll;

  @NonNull
  public final Button listSelectNone;

  @NonNull
  public final Button listSelectReverse;

  @NonNull
  public final ListView listViewWithCheckbox;

  @NonNull
  public final SearchView v1SearchViewChallan;

  private ActivityCBL1MainBinding(@NonNull LinearLayout rootView,
      @NonNull Button listRemoveSelectedRows, @NonNull Button listSelectAll,
      @NonNull Button listSelectNone, @NonNull Button listSelectReverse,
      @NonNull ListView listViewWithCheckbox, @NonNull SearchView v1SearchViewChallan) {
    this.rootView = rootView;
    this.listRemoveSelectedRows = listRemoveSelectedRows;
    this.listSelectAll = listSelectAll;
    this.listSelectNone = listSelectNone;
    this.listSelectReverse = listSelectReverse;
    this.listViewWithCheckbox = listViewWithCheckbox;
    this.v1SearchViewChallan = v1SearchViewChallan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCBL1MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCBL1MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root, not parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_c_b_l1__main, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCBL1MainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a failed lookup it still names that view for the error
    // message.
    int id;
    missingId: {
      id = R.id.list_remove_selected_rows;
      Button listRemoveSelectedRows = ViewBindings.findChildViewById(rootView, id);
      if (listRemoveSelectedRows == null) {
        break missingId;
      }

      id = R.id.list_select_all;
      Button listSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (listSelectAll == null) {
        break missingId;
      }

      id = R.id.list_select_none;
      Button listSelectNone = ViewBindings.findChildViewById(rootView, id);
      if (listSelectNone == null) {
        break missingId;
      }

      id = R.id.list_select_reverse;
      Button listSelectReverse = ViewBindings.findChildViewById(rootView, id);
      if (listSelectReverse == null) {
        break missingId;
      }

      id = R.id.list_view_with_checkbox;
      ListView listViewWithCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewWithCheckbox == null) {
        break missingId;
      }

      id = R.id.v1_search_view_challan;
      SearchView v1SearchViewChallan = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchViewChallan == null) {
        break missingId;
      }

      // All six lookups passed; the cast to LinearLayout throws ClassCastException for a root of
      // any other type.
      return new ActivityCBL1MainBinding((LinearLayout) rootView, listRemoveSelectedRows,
          listSelectAll, listSelectNone, listSelectReverse, listViewWithCheckbox,
          v1SearchViewChallan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
