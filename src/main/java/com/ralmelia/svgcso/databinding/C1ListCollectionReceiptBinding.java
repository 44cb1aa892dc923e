/*
 * Binds the c1_list_collection_receipt layout: a LinearLayout root with a nested LinearLayout, one
 * Button and five TextViews, each held in a public final field. inflate hands the fresh root to
 * bind, which finds the seven children by id in order and, only when none is missing, calls the
 * private constructor; the first missing id aborts with a NullPointerException that names it.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class C1ListCollectionReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout c1LiyIdSh;

  /**
   * The only Button among the bound children.
   */
  @NonNull
  public final Button lstC1BtnAddList;

  @NonNull
  public final TextView lstC1CustomerName;

  @NonNull
  public final TextView lstC1Location;

  @NonNull
  public final TextView lstC1ReceiptAmount;

  @NonNull
  public final TextView lstC1ReceiptDate;

  @NonNull
  public final TextView lstC1ReceiptNo;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private C1ListCollectionReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout c1LiyIdSh, @NonNull Button lstC1BtnAddList,
      @NonNull TextView lstC1CustomerName, @NonNull TextView lstC1Location,
      @NonNull TextView lstC1ReceiptAmount, @NonNull TextView lstC1ReceiptDate,
      @NonNull TextView lstC1ReceiptNo) {
    this.rootView = rootView;
    this.c1LiyIdSh = c1LiyIdSh;
    this.lstC1BtnAddList = lstC1BtnAddList;
    this.lstC1CustomerName = lstC1CustomerName;
    this.lstC1Location = lstC1Location;
    this.lstC1ReceiptAmount = lstC1ReceiptAmount;
    this.lstC1ReceiptDate = lstC1ReceiptDate;
    this.lstC1ReceiptNo = lstC1ReceiptNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C1ListCollectionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C1ListCollectionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflate always returns the layout's own root, never the
    // parent, whichever flag is passed.
    View root = inflater.inflate(R.layout.c1_list_collection_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C1ListCollectionReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so if both lst_c1_location and lst_c1_receipt_no are missing, the
    // message names lst_c1_location.
    missingId: {
      id = R.id.c1_Liy_id_sh;
      LinearLayout c1LiyIdSh = ViewBindings.findChildViewById(rootView, id);
      if (c1LiyIdSh == null) {
        break missingId;
      }

      id = R.id.lst_c1_btn_add_list;
      // A view with this id that is not a Button throws ClassCastException at this assignment,
      // before the null check runs.
      Button lstC1BtnAddList = ViewBindings.findChildViewById(rootView, id);
      if (lstC1BtnAddList == null) {
        break missingId;
      }

      id = R.id.lst_c1_customer_name;
      TextView lstC1CustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lstC1CustomerName == null) {
        break missingId;
      }

      id = R.id.lst_c1_location;
      TextView lstC1Location = ViewBindings.findChildViewById(rootView, id);
      if (lstC1Location == null) {
        break missingId;
      }

      id = R.id.lst_c1_receipt_amount;
      TextView lstC1ReceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (lstC1ReceiptAmount == null) {
        break missingId;
      }

      id = R.id.lst_c1_receipt_date;
      TextView lstC1ReceiptDate = ViewBindings.findChildViewById(rootView, id);
      if (lstC1ReceiptDate == null) {
        break missingId;
      }

      id = R.id.lst_c1_receipt_no;
      TextView lstC1ReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (lstC1ReceiptNo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after every child lookup passed.
      return new C1ListCollectionReceiptBinding((LinearLayout) rootView, c1LiyIdSh, lstC1BtnAddList,
          lstC1CustomerName, lstC1Location, lstC1ReceiptAmount, lstC1ReceiptDate, lstC1ReceiptNo);
    }
    // Built from getResourceName, so a missing receipt amount yields a message ending
    // id/lst_c1_receipt_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
