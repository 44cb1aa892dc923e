/*
 * Binds the activity_c1__collection_receipt_show layout to a LinearLayout root with three Buttons,
 * two TextViews and a ListView, held in final fields. The inflate overloads create the tree and
 * delegate to bind. bind checks the six ids in a fixed order and calls the private constructor
 * only when every view was found. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityC1CollectionReceiptShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button found by R.id.c1_annexure_amount. The TextView for the amount value is a separate field
   * with its own id.
   */
  @NonNull
  public final Button c1AnnexureAmount;

  @NonNull
  public final TextView c1AnnexureAmountValue;

  @NonNull
  public final Button c1BtnGenerateAnnex;

  /**
   * List found by R.id.c1_lstPaymentShow. The object holds the reference but sets no adapter.
   */
  @NonNull
  public final ListView c1LstPaymentShow;

  @NonNull
  public final TextView c1ReceiptCount;

  @NonNull
  public final Button c1ShowAddedList;

  private ActivityC1CollectionReceiptShowBinding(@NonNull LinearLayout rootView,
      @NonNull Button c1AnnexureAmount, @NonNull TextView c1AnnexureAmountValue,
      @NonNull Button c1BtnGenerateAnnex, @NonNull ListView c1LstPaymentShow,
      @NonNull TextView c1ReceiptCount, @NonNull Button c1ShowAddedList) {
    this.rootView = rootView;
    this.c1AnnexureAmount = c1AnnexureAmount;
    this.c1AnnexureAmountValue = c1AnnexureAmountValue;
    this.c1BtnGenerateAnnex = c1BtnGenerateAnnex;
    this.c1LstPaymentShow = c1LstPaymentShow;
    this.c1ReceiptCount = c1ReceiptCount;
    this.c1ShowAddedList = c1ShowAddedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC1CollectionReceiptShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. A true flag with a null parent would throw at addView
    // in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC1CollectionReceiptShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that root is the layout itself. Attachment, if
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_c1__collection_receipt_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC1CollectionReceiptShowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.c1_annexure_amount;
      // The generic lookup casts on assignment, so a non-Button view with this id throws
      // ClassCastException.
      Button c1AnnexureAmount = ViewBindings.findChildViewById(rootView, id);
      if (c1AnnexureAmount == null) {
        break missingId;
      }

      id = R.id.c1_annexure_amount_value;
      TextView c1AnnexureAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (c1AnnexureAmountValue == null) {
        break missingId;
      }

      id = R.id.c1_btn_generate_Annex;
      Button c1BtnGenerateAnnex = ViewBindings.findChildViewById(rootView, id);
      if (c1BtnGenerateAnnex == null) {
        break missingId;
      }

      id = R.id.c1_lstPaymentShow;
      ListView c1LstPaymentShow = ViewBindings.findChildViewById(rootView, id);
      if (c1LstPaymentShow == null) {
        break missingId;
      }

      id = R.id.c1_receipt_count;
      TextView c1ReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (c1ReceiptCount == null) {
        break missingId;
      }

      id = R.id.c1_show_added_list;
      // Checked last. If this and c1_receipt_count are both missing, only c1_receipt_count is
      // reported.
      Button c1ShowAddedList = ViewBindings.findChildViewById(rootView, id);
      if (c1ShowAddedList == null) {
        break missingId;
      }

      // The root itself is cast rather than searched, so a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityC1CollectionReceiptShowBinding((LinearLayout) rootView, c1AnnexureAmount,
          c1AnnexureAmountValue, c1BtnGenerateAnnex, c1LstPaymentShow, c1ReceiptCount,
          c1ShowAddedList);
    }
    // Converts the failing id to its resource name so that the message can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
