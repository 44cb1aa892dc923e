/*
 * Binds layout activity_show_sale_register_list, a LinearLayout root with an included toolbar and
 * a ListView. bind first finds the toolbar view, wraps it with AppBarBinding.bind and keeps that
 * nested binding in apptoolbar, then finds the list. A missing view makes bind throw a
 * NullPointerException carrying its resource name. The inflate overloads only build the tree and
 * delegate to bind.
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

import com.ralmelia.svgcso.R;

public final class ActivityShowSaleRegisterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain View, so the toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final ListView lstShowSaleRegister;

  private ActivityShowSaleRegisterListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull ListView lstShowSaleRegister) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.lstShowSaleRegister = lstShowSaleRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSaleRegisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSaleRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_sale_register_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSaleRegisterListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report its ID.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The nested bind runs on the toolbar view found just above, before the list lookup is
      // attempted.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.lst_ShowSaleRegister;
      ListView lstShowSaleRegister = ViewBindings.findChildViewById(rootView, id);
      if (lstShowSaleRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityShowSaleRegisterListBinding((LinearLayout) rootView, binding_apptoolbar,
          lstShowSaleRegister);
    }
    // id holds whichever of the two IDs was last assigned: the toolbar's when that lookup failed,
    // the list's otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
