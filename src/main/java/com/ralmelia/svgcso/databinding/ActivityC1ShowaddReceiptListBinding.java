/*
 * Holds the six child views of the receipt-list layout so callers can use them without repeated
 * lookups. inflate turns the layout into views and passes the root to bind. bind looks up each
 * required ID in order and builds the object only when all six are found; otherwise it throws a
 * NullPointerException naming the first ID that is absent. The root is cast to LinearLayout, which
 * is also the type getRoot returns.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityC1ShowaddReceiptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button c2AnnexureAmount;

  @NonNull
  public final TextView c2AnnexureAmountValue;

  @NonNull
  public final Button c2BtnGenerateAnnex;

  @NonNull
  public final ListView c2LstPaymentShow;

  @NonNull
  public final TextView c2ReceiptCount;

  @NonNull
  public final Button c2ShowAddedList;

  /**
   * Private: instances come only from bind, after every view has been checked for null.
   */
  private ActivityC1ShowaddReceiptListBinding(@NonNull LinearLayout rootView,
      @NonNull Button c2AnnexureAmount, @NonNull TextView c2AnnexureAmountValue,
      @NonNull Button c2BtnGenerateAnnex, @NonNull ListView c2LstPaymentShow,
      @NonNull TextView c2ReceiptCount, @NonNull Button c2ShowAddedList) {
    this.rootView = rootView;
    this.c2AnnexureAmount = c2AnnexureAmount;
    this.c2AnnexureAmountValue = c2AnnexureAmountValue;
    this.c2BtnGenerateAnnex = c2BtnGenerateAnnex;
    this.c2LstPaymentShow = c2LstPaymentShow;
    this.c2ReceiptCount = c2ReceiptCount;
    this.c2ShowAddedList = c2ShowAddedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC1ShowaddReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC1ShowaddReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root itself; attaching, when asked for, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_c1_showadd_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC1ShowaddReceiptListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the throw below reports exactly the view that was
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.c2_annexure_amount;
      Button c2AnnexureAmount = ViewBindings.findChildViewById(rootView, id);
      if (c2AnnexureAmount == null) {
        break missingId;
      }

      id = R.id.c2_annexure_amount_value;
      TextView c2AnnexureAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (c2AnnexureAmountValue == null) {
        break missingId;
      }

      id = R.id.c2_btn_generate_Annex;
      Button c2BtnGenerateAnnex = ViewBindings.findChildViewById(rootView, id);
      if (c2BtnGenerateAnnex == null) {
        break missingId;
      }

      id = R.id.c2_lstPaymentShow;
      ListView c2LstPaymentShow = ViewBindings.findChildViewById(rootView, id);
      if (c2LstPaymentShow == null) {
        break missingId;
      }

      id = R.id.c2_receipt_count;
      TextView c2ReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (c2ReceiptCount == null) {
        break missingId;
      }

      id = R.id.c2_show_added_list;
      Button c2ShowAddedList = ViewBindings.findChildViewById(rootView, id);
      if (c2ShowAddedList == null) {
        break missingId;
      }

      // Reached only if all six views exist; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityC1ShowaddReceiptListBinding((LinearLayout) rootView, c2AnnexureAmount,
          c2AnnexureAmountValue, c2BtnGenerateAnnex, c2LstPaymentShow, c2ReceiptCount,
          c2ShowAddedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
