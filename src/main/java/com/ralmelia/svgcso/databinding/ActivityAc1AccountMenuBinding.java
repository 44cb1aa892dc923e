/*
 * Gives typed access to a layout whose root is a LinearLayout holding five LinearLayout children
 * that act as buttons. Callers either inflate the layout through one of the two inflate methods or
 * bind a view inflated elsewhere. Both paths end in bind, which looks up every child by id before
 * calling the private constructor, so an instance never exists with a missing view. If any child
 * is absent, bind throws instead of returning.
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

import com.ralmelia.svgcso.R;

public final class ActivityAc1AccountMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAc1Advance;

  @NonNull
  public final LinearLayout btnAc1Approver;

  @NonNull
  public final LinearLayout btnAc1Authorizer;

  @NonNull
  public final LinearLayout btnAc1Billsubmit;

  @NonNull
  public final LinearLayout btnAc1History;

  /**
   * Private, so bind is the only way to build an instance, and every argument is a view it has
   * already found to be non-null.
   */
  private ActivityAc1AccountMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAc1Advance, @NonNull LinearLayout btnAc1Approver,
      @NonNull LinearLayout btnAc1Authorizer, @NonNull LinearLayout btnAc1Billsubmit,
      @NonNull LinearLayout btnAc1History) {
    this.rootView = rootView;
    this.btnAc1Advance = btnAc1Advance;
    this.btnAc1Approver = btnAc1Approver;
    this.btnAc1Authorizer = btnAc1Authorizer;
    this.btnAc1Billsubmit = btnAc1Billsubmit;
    this.btnAc1History = btnAc1History;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1AccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1AccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // rather than the inflated root when it attaches. Adding the view by hand below keeps root
    // pointing at the layout itself, which is what bind must search. That step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac1_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1AccountMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are checked in this order, and the first one not found ends the search. For example,
      // if btn_ac1_approver is absent, id still holds its value at the break and the three later
      // ids are never looked up.
      id = R.id.btn_ac1_advance;
      LinearLayout btnAc1Advance = ViewBindings.findChildViewById(rootView, id);
      if (btnAc1Advance == null) {
        break missingId;
      }

      id = R.id.btn_ac1_approver;
      LinearLayout btnAc1Approver = ViewBindings.findChildViewById(rootView, id);
      if (btnAc1Approver == null) {
        break missingId;
      }

      id = R.id.btn_ac1_authorizer;
      LinearLayout btnAc1Authorizer = ViewBindings.findChildViewById(rootView, id);
      if (btnAc1Authorizer == null) {
        break missingId;
      }

      id = R.id.btn_ac1_billsubmit;
      LinearLayout btnAc1Billsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAc1Billsubmit == null) {
        break missingId;
      }

      id = R.id.btn_ac1_history;
      LinearLayout btnAc1History = ViewBindings.findChildViewById(rootView, id);
      if (btnAc1History == null) {
        break missingId;
      }

      return new ActivityAc1AccountMenuBinding((LinearLayout) rootView, btnAc1Advance,
          btnAc1Approver, btnAc1Authorizer, btnAc1Billsubmit, btnAc1History);
    }
    // Gives the full name, e.g. com.ralmelia.svgcso:id/btn_ac1_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
