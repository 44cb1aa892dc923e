/*
 * Wraps the list_showsaleregister layout, whose LinearLayout root holds one LinearLayout and ten
 * TextViews, in a binding with a public final reference to each. inflate creates the tree and
 * calls bind, and bind can also be used on a tree inflated elsewhere. bind checks the children one
 * by one in field order. Only when all eleven are found does it cast the root and call the private
 * constructor, so a returned binding never holds a null child.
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

/**
 * All references are set once by the private constructor, which only bind calls.
 */
public final class ListShowsaleregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held as a LinearLayout rather than a TextView; bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout GetSaleIdRegi;

  @NonNull
  public final TextView lstActivationStatusRegi1;

  @NonNull
  public final TextView lstCustMobileRegi1;

  @NonNull
  public final TextView lstCustomerRegi1;

  @NonNull
  public final TextView lstDocumentStatusRegi1;

  @NonNull
  public final TextView lstPayStatusRegi1;

  @NonNull
  public final TextView lstPaymentModeRegi1;

  /**
   * Field and id names must match the layout exactly, including lstProNameReg1 and lstSaleIdReg1,
   * which end in Reg1 where the other ids end in Regi1.
   */
  @NonNull
  public final TextView lstProNameReg1;

  @NonNull
  public final TextView lstSaleAmountRegi1;

  @NonNull
  public final TextView lstSaleDateRegi1;

  @NonNull
  public final TextView lstSaleIdReg1;

  /**
   * Does no validation itself; bind has already rejected any missing view before calling it.
   */
  private ListShowsaleregisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout GetSaleIdRegi, @NonNull TextView lstActivationStatusRegi1,
      @NonNull TextView lstCustMobileRegi1, @NonNull TextView lstCustomerRegi1,
      @NonNull TextView lstDocumentStatusRegi1, @NonNull TextView lstPayStatusRegi1,
      @NonNull TextView lstPaymentModeRegi1, @NonNull TextView lstProNameReg1,
      @NonNull TextView lstSaleAmountRegi1, @NonNull TextView lstSaleDateRegi1,
      @NonNull TextView lstSaleIdReg1) {
    this.rootView = rootView;
    this.GetSaleIdRegi = GetSaleIdRegi;
    this.lstActivationStatusRegi1 = lstActivationStatusRegi1;
    this.lstCustMobileRegi1 = lstCustMobileRegi1;
    this.lstCustomerRegi1 = lstCustomerRegi1;
    this.lstDocumentStatusRegi1 = lstDocumentStatusRegi1;
    this.lstPayStatusRegi1 = lstPayStatusRegi1;
    this.lstPaymentModeRegi1 = lstPaymentModeRegi1;
    this.lstProNameReg1 = lstProNameReg1;
    this.lstSaleAmountRegi1 = lstSaleAmountRegi1;
    this.lstSaleDateRegi1 = lstSaleDateRegi1;
    this.lstSaleIdReg1 = lstSaleIdReg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShowsaleregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShowsaleregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means only the explicit addView below can attach the root; parent otherwise only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.list_showsaleregister, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-view exception can leave the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ListShowsaleregisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.GetSaleIdRegi;
      LinearLayout GetSaleIdRegi = ViewBindings.findChildViewById(rootView, id);
      if (GetSaleIdRegi == null) {
        break missingId;
      }

      id = R.id.lstActivationStatusRegi1;
      TextView lstActivationStatusRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstActivationStatusRegi1 == null) {
        break missingId;
      }

      id = R.id.lstCustMobileRegi1;
      TextView lstCustMobileRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstCustMobileRegi1 == null) {
        break missingId;
      }

      id = R.id.lstCustomerRegi1;
      TextView lstCustomerRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstCustomerRegi1 == null) {
        break missingId;
      }

      id = R.id.lstDocumentStatusRegi1;
      TextView lstDocumentStatusRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstDocumentStatusRegi1 == null) {
        break missingId;
      }

      // Example: if this view and lstProNameReg1 are both absent, the search stops here at the
      // sixth lookup and only lstPayStatusRegi1 is named.
      id = R.id.lstPayStatusRegi1;
      TextView lstPayStatusRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstPayStatusRegi1 == null) {
        break missingId;
      }

      id = R.id.lstPaymentModeRegi1;
      TextView lstPaymentModeRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaymentModeRegi1 == null) {
        break missingId;
      }

      id = R.id.lstProNameReg1;
      TextView lstProNameReg1 = ViewBindings.findChildViewById(rootView, id);
      if (lstProNameReg1 == null) {
        break missingId;
      }

      id = R.id.lstSaleAmountRegi1;
      TextView lstSaleAmountRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstSaleAmountRegi1 == null) {
        break missingId;
      }

      id = R.id.lstSaleDateRegi1;
      TextView lstSaleDateRegi1 = ViewBindings.findChildViewById(rootView, id);
      if (lstSaleDateRegi1 == null) {
        break missingId;
      }

      id = R.id.lstSaleIdReg1;
      TextView lstSaleIdReg1 = ViewBindings.findChildViewById(rootView, id);
      if (lstSaleIdReg1 == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups, so a missing child is always reported
      // ahead of a wrong root class.
      return new ListShowsaleregisterBinding((LinearLayout) rootView, GetSaleIdRegi,
          lstActivationStatusRegi1, lstCustMobileRegi1, lstCustomerRegi1, lstDocumentStatusRegi1,
          lstPayStatusRegi1, lstPaymentModeRegi1, lstProNameReg1, lstSaleAmountRegi1,
          lstSaleDateRegi1, lstSaleIdReg1);
    }
    // Turns the failed id into its full resource name for the message; this line is reached only
    // by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
