/*
 * Binds the c1_deposited_details layout: a LinearLayout root holding a nested LinearLayout and
 * eight TextViews, all exposed as public final fields. Inflating passes the new root to bind,
 * which resolves the nine children by id in a fixed order and reports the first missing one as a
 * NullPointerException; only a complete set reaches the private constructor, so none of the fields
 * can be null.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class C1DepositedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child that is a LinearLayout rather than a TextView, and the first view bind looks
   * for.
   */
  @NonNull
  public final LinearLayout c3LiyIdSh;

  @NonNull
  public final TextView lstC2AnnexureNo;

  @NonNull
  public final TextView lstC2DepositBank;

  @NonNull
  public final TextView lstC2DepositedAmount;

  @NonNull
  public final TextView lstC2DepositedRemark;

  @NonNull
  public final TextView lstC2TransactionDate;

  @NonNull
  public final TextView lstC2TransactionNo;

  @NonNull
  public final TextView lstC2VerifyDate;

  @NonNull
  public final TextView lstC2VerifyStatus;

  /**
   * Parameter order must match the return call in bind; eight of the parameters are TextViews, so
   * swapped arguments would compile and bind the wrong views.
   */
  private C1DepositedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout c3LiyIdSh, @NonNull TextView lstC2AnnexureNo,
      @NonNull TextView lstC2DepositBank, @NonNull TextView lstC2DepositedAmount,
      @NonNull TextView lstC2DepositedRemark, @NonNull TextView lstC2TransactionDate,
      @NonNull TextView lstC2TransactionNo, @NonNull TextView lstC2VerifyDate,
      @NonNull TextView lstC2VerifyStatus) {
    this.rootView = rootView;
    this.c3LiyIdSh = c3LiyIdSh;
    this.lstC2AnnexureNo = lstC2AnnexureNo;
    this.lstC2DepositBank = lstC2DepositBank;
    this.lstC2DepositedAmount = lstC2DepositedAmount;
    this.lstC2DepositedRemark = lstC2DepositedRemark;
    this.lstC2TransactionDate = lstC2TransactionDate;
    this.lstC2TransactionNo = lstC2TransactionNo;
    this.lstC2VerifyDate = lstC2VerifyDate;
    this.lstC2VerifyStatus = lstC2VerifyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C1DepositedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C1DepositedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent is served by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.c1_deposited_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C1DepositedDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With lst_c2_transaction_date and lst_c2_verify_status both absent, the earlier
    // transaction-date check breaks first and only it is reported.
    missingId: {
      id = R.id.c3_Liy_id_sh;
      // If the id names a view that is not a LinearLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout c3LiyIdSh = ViewBindings.findChildViewById(rootView, id);
      if (c3LiyIdSh == null) {
        break missingId;
      }

      id = R.id.lst_c2_annexure_no;
      TextView lstC2AnnexureNo = ViewBindings.findChildViewById(rootView, id);
      if (lstC2AnnexureNo == null) {
        break missingId;
      }

      id = R.id.lst_c2_deposit_bank;
      TextView lstC2DepositBank = ViewBindings.findChildViewById(rootView, id);
      if (lstC2DepositBank == null) {
        break missingId;
      }

      id = R.id.lst_c2_deposited_amount;
      TextView lstC2DepositedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lstC2DepositedAmount == null) {
        break missingId;
      }

      id = R.id.lst_c2_deposited_remark;
      TextView lstC2DepositedRemark = ViewBindings.findChildViewById(rootView, id);
      if (lstC2DepositedRemark == null) {
        break missingId;
      }

      id = R.id.lst_c2_transaction_date;
      TextView lstC2TransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (lstC2TransactionDate == null) {
        break missingId;
      }

      id = R.id.lst_c2_transaction_no;
      TextView lstC2TransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (lstC2TransactionNo == null) {
        break missingId;
      }

      id = R.id.lst_c2_verify_date;
      TextView lstC2VerifyDate = ViewBindings.findChildViewById(rootView, id);
      if (lstC2VerifyDate == null) {
        break missingId;
      }

      id = R.id.lst_c2_verify_status;
      TextView lstC2VerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lstC2VerifyStatus == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout comes last, so a root of another type fails only after
      // all nine children were found.
      return new C1DepositedDetailsBinding((LinearLayout) rootView, c3LiyIdSh, lstC2AnnexureNo,
          lstC2DepositBank, lstC2DepositedAmount, lstC2DepositedRemark, lstC2TransactionDate,
          lstC2TransactionNo, lstC2VerifyDate, lstC2VerifyStatus);
    }
    // The id left by the break is turned into its package:type/entry name; a missing verify date
    // gives a message ending id/lst_c2_verify_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
