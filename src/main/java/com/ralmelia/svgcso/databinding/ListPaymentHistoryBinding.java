/*
 * Binds the list_payment_history layout: one ImageView, one LinearLayout and four TextViews become
 * final fields next to the LinearLayout root. Either inflate overload ends in bind, which resolves
 * the six children by id in declaration order and throws a NullPointerException naming the first
 * id it cannot find. An instance therefore exists only when the whole set is present.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgRupeesIc;

  @NonNull
  public final LinearLayout PayOrderIdHistoryDetails;

  @NonNull
  public final TextView lblParticular;

  @NonNull
  public final TextView lblTraAmount;

  @NonNull
  public final TextView lblTraDate;

  @NonNull
  public final TextView lblTraOrder;

  private ListPaymentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImgRupeesIc,
      @NonNull LinearLayout PayOrderIdHistoryDetails, @NonNull TextView lblParticular,
      @NonNull TextView lblTraAmount, @NonNull TextView lblTraDate, @NonNull TextView lblTraOrder) {
    this.rootView = rootView;
    this.ImgRupeesIc = ImgRupeesIc;
    this.PayOrderIdHistoryDetails = PayOrderIdHistoryDetails;
    this.lblParticular = lblParticular;
    this.lblTraAmount = lblTraAmount;
    this.lblTraDate = lblTraDate;
    this.lblTraOrder = lblTraOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so parent must be non-null when
    // attachToParent is true. bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.list_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Order matters for the report. A layout lacking both lblTraAmount and lblTraOrder fails at
    // lblTraAmount, the earlier check, and lblTraDate and lblTraOrder are never looked up.
    missingId: {
      id = R.id.ImgRupeesIc;
      ImageView ImgRupeesIc = ViewBindings.findChildViewById(rootView, id);
      if (ImgRupeesIc == null) {
        break missingId;
      }

      id = R.id.PayOrderIdHistoryDetails;
      LinearLayout PayOrderIdHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (PayOrderIdHistoryDetails == null) {
        break missingId;
      }

      id = R.id.lblParticular;
      TextView lblParticular = ViewBindings.findChildViewById(rootView, id);
      if (lblParticular == null) {
        break missingId;
      }

      id = R.id.lblTraAmount;
      TextView lblTraAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTraAmount == null) {
        break missingId;
      }

      id = R.id.lblTraDate;
      TextView lblTraDate = ViewBindings.findChildViewById(rootView, id);
      if (lblTraDate == null) {
        break missingId;
      }

      id = R.id.lblTraOrder;
      TextView lblTraOrder = ViewBindings.findChildViewById(rootView, id);
      if (lblTraOrder == null) {
        break missingId;
      }

      // All six children were found. The cast requires the layout's top element to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ListPaymentHistoryBinding((LinearLayout) rootView, ImgRupeesIc,
          PayOrderIdHistoryDetails, lblParticular, lblTraAmount, lblTraDate, lblTraOrder);
    }
    // The id left in the variable belongs to the failed lookup, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
