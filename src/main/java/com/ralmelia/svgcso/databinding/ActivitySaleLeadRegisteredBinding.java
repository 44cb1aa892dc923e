/*
 * Gives typed, ready-found references to the views of the activity_sale_lead_registered layout:
 * two TextViews, two Spinners, five EditTexts and a Button under a LinearLayout root. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by ID and hands them all to the private constructor, so an instance exists only when every
 * one of them was found. If a child is missing, bind throws a NullPointerException that names its
 * ID. A root that is not a LinearLayout fails the cast instead. The references never change after
 * construction, so callers read the public fields directly.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivitySaleLeadRegisteredBinding implements ViewBinding {
  /**
   * The root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblLeadCountLR;

  @NonNull
  public final TextView lblSaleCountMTD;

  @NonNull
  public final Spinner le1ByCall;

  @NonNull
  public final EditText le1CName;

  @NonNull
  public final EditText le1Mobile;

  @NonNull
  public final EditText le1Mrpamount;

  @NonNull
  public final Spinner le1Product;

  @NonNull
  public final EditText le1Qty;

  @NonNull
  public final EditText le1Remark;

  @NonNull
  public final Button le1Submit;

  /**
   * Private, so the only way to get an instance is through bind after every reference has passed
   * its null check; the constructor just stores them.
   */
  private ActivitySaleLeadRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblLeadCountLR, @NonNull TextView lblSaleCountMTD,
      @NonNull Spinner le1ByCall, @NonNull EditText le1CName, @NonNull EditText le1Mobile,
      @NonNull EditText le1Mrpamount, @NonNull Spinner le1Product, @NonNull EditText le1Qty,
      @NonNull EditText le1Remark, @NonNull Button le1Submit) {
    this.rootView = rootView;
    this.lblLeadCountLR = lblLeadCountLR;
    this.lblSaleCountMTD = lblSaleCountMTD;
    this.le1ByCall = le1ByCall;
    this.le1CName = le1CName;
    this.le1Mobile = le1Mobile;
    this.le1Mrpamount = le1Mrpamount;
    this.le1Product = le1Product;
    this.le1Qty = le1Qty;
    this.le1Remark = le1Remark;
    this.le1Submit = le1Submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleLeadRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleLeadRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root from
    // parent without adding it, so the addView below is the only attachment and the root is never
    // added twice.
    View root = inflater.inflate(R.layout.activity_sale_lead_registered, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleLeadRegisteredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in a fixed order and stop at the first null, so id always holds the ID that
    // failed, and only that first one is reported even when several views are missing.
    missingId: {
      id = R.id.lbl_LeadCount_LR;
      TextView lblLeadCountLR = ViewBindings.findChildViewById(rootView, id);
      if (lblLeadCountLR == null) {
        break missingId;
      }

      id = R.id.lbl_SaleCountMTD;
      TextView lblSaleCountMTD = ViewBindings.findChildViewById(rootView, id);
      if (lblSaleCountMTD == null) {
        break missingId;
      }

      id = R.id.le1_ByCall;
      Spinner le1ByCall = ViewBindings.findChildViewById(rootView, id);
      if (le1ByCall == null) {
        break missingId;
      }

      id = R.id.le1_cName;
      EditText le1CName = ViewBindings.findChildViewById(rootView, id);
      if (le1CName == null) {
        break missingId;
      }

      id = R.id.le1_mobile;
      EditText le1Mobile = ViewBindings.findChildViewById(rootView, id);
      if (le1Mobile == null) {
        break missingId;
      }

      id = R.id.le1_mrpamount;
      EditText le1Mrpamount = ViewBindings.findChildViewById(rootView, id);
      if (le1Mrpamount == null) {
        break missingId;
      }

      id = R.id.le1_product;
      Spinner le1Product = ViewBindings.findChildViewById(rootView, id);
      if (le1Product == null) {
        break missingId;
      }

      id = R.id.le1_qty;
      EditText le1Qty = ViewBindings.findChildViewById(rootView, id);
      if (le1Qty == null) {
        break missingId;
      }

      id = R.id.le1_remark;
      EditText le1Remark = ViewBindings.findChildViewById(rootView, id);
      if (le1Remark == null) {
        break missingId;
      }

      id = R.id.le1_submit;
      Button le1Submit = ViewBindings.findChildViewById(rootView, id);
      if (le1Submit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySaleLeadRegisteredBinding((LinearLayout) rootView, lblLeadCountLR,
          lblSaleCountMTD, le1ByCall, le1CName, le1Mobile, le1Mrpamount, le1Product, le1Qty,
          le1Remark, le1Submit);
    }
    // Example: if le1_mobile is absent, id still equals R.id.le1_mobile, getResourceName returns a
    // name of the form package:id/le1_mobile, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
