/*
 * Holds the root LinearLayout of the list_row6 layout together with its six TextViews, lstItem1
 * through lstItem6. The inflate overloads turn R.layout.list_row6 into a view tree and pass its
 * root to bind. bind is also the entry point for a row that is already inflated, and it is the
 * only place a holder is built.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListRow6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lstItem1;

  @NonNull
  public final TextView lstItem2;

  @NonNull
  public final TextView lstItem3;

  @NonNull
  public final TextView lstItem4;

  @NonNull
  public final TextView lstItem5;

  @NonNull
  public final TextView lstItem6;

  private ListRow6Binding(@NonNull LinearLayout rootView, @NonNull TextView lstItem1,
      @NonNull TextView lstItem2, @NonNull TextView lstItem3, @NonNull TextView lstItem4,
      @NonNull TextView lstItem5, @NonNull TextView lstItem6) {
    this.rootView = rootView;
    this.lstItem1 = lstItem1;
    this.lstItem2 = lstItem2;
    this.lstItem3 = lstItem3;
    this.lstItem4 = lstItem4;
    this.lstItem5 = lstItem5;
    this.lstItem6 = lstItem6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRow6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the row gets no layout parameters from a
    // parent and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRow6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRow6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lst_Item1;
      // findChildViewById has a generic return type, so a child with this id that is not a
      // TextView throws a ClassCastException at this assignment instead of being skipped.
      TextView lstItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lstItem1 == null) {
        break missingId;
      }

      id = R.id.lst_Item2;
      TextView lstItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lstItem2 == null) {
        break missingId;
      }

      id = R.id.lst_Item3;
      TextView lstItem3 = ViewBindings.findChildViewById(rootView, id);
      if (lstItem3 == null) {
        break missingId;
      }

      id = R.id.lst_Item4;
      TextView lstItem4 = ViewBindings.findChildViewById(rootView, id);
      if (lstItem4 == null) {
        break missingId;
      }

      id = R.id.lst_Item5;
      TextView lstItem5 = ViewBindings.findChildViewById(rootView, id);
      if (lstItem5 == null) {
        break missingId;
      }

      id = R.id.lst_Item6;
      TextView lstItem6 = ViewBindings.findChildViewById(rootView, id);
      if (lstItem6 == null) {
        break missingId;
      }

      return new ListRow6Binding((LinearLayout) rootView, lstItem1, lstItem2, lstItem3, lstItem4,
          lstItem5, lstItem6);
    }
    // Reached only after a break. getResourceName turns the stored int id into its
    // package:type/entry name, so the message says which of the six views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
