/*
 * Holds typed references to the views of the list_show_pickup_request layout, so code that fills
 * one pickup-request row can reach each field without its own id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves every required child by id in a
 * fixed order and only then calls the private constructor. A binding therefore always carries all
 * nineteen child references, and getRoot hands back the LinearLayout the tree was built from.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

/**
 * Every reference is final and the constructor is private, so instances come only from the static
 * factories and never change after creation.
 */
public final class ListShowPickupRequestBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to LinearLayout, so a layout whose root
   * is another view class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pr1BookingWeight;

  /**
   * The three buttons are plain Button references; nothing here attaches click handling, so
   * whoever holds the binding must do it.
   */
  @NonNull
  public final Button pr1BtnBook;

  @NonNull
  public final Button pr1BtnCancel;

  @NonNull
  public final Button pr1BtnHold;

  @NonNull
  public final TextView pr1ConsigneeName;

  @NonNull
  public final TextView pr1ConsignorName;

  @NonNull
  public final TextView pr1DeliveryBranch;

  @NonNull
  public final TextView pr1PacketQty;

  @NonNull
  public final TextView pr1ProductName;

  @NonNull
  public final TextView pr1ReceiverAddress;

  @NonNull
  public final TextView pr1ReceiverName;

  @NonNull
  public final TextView pr1RefNo;

  @NonNull
  public final TextView pr1Remark;

  @NonNull
  public final TextView pr1RequestDate;

  /**
   * Unlike its text siblings this id names a LinearLayout, and bind assigns it to that type, so
   * changing the view's class in the layout needs a matching change in this field and in bind.
   */
  @NonNull
  public final LinearLayout pr1RequestID;

  @NonNull
  public final TextView pr1RequestUser;

  @NonNull
  public final TextView pr1SenderAddress;

  @NonNull
  public final TextView pr1SenderBranch;

  @NonNull
  public final TextView pr1SenderName;

  /**
   * Stores views that bind has already checked; it does no checks of its own, because bind calls
   * it only after every lookup has returned a non-null view.
   */
  private ListShowPickupRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pr1BookingWeight, @NonNull Button pr1BtnBook, @NonNull Button pr1BtnCancel,
      @NonNull Button pr1BtnHold, @NonNull TextView pr1ConsigneeName,
      @NonNull TextView pr1ConsignorName, @NonNull TextView pr1DeliveryBranch,
      @NonNull TextView pr1PacketQty, @NonNull TextView pr1ProductName,
      @NonNull TextView pr1ReceiverAddress, @NonNull TextView pr1ReceiverName,
      @NonNull TextView pr1RefNo, @NonNull TextView pr1Remark, @NonNull TextView pr1RequestDate,
      @NonNull LinearLayout pr1RequestID, @NonNull TextView pr1RequestUser,
      @NonNull TextView pr1SenderAddress, @NonNull TextView pr1SenderBranch,
      @NonNull TextView pr1SenderName) {
    this.rootView = rootView;
    this.pr1BookingWeight = pr1BookingWeight;
    this.pr1BtnBook = pr1BtnBook;
    this.pr1BtnCancel = pr1BtnCancel;
    this.pr1BtnHold = pr1BtnHold;
    this.pr1ConsigneeName = pr1ConsigneeName;
    this.pr1ConsignorName = pr1ConsignorName;
    this.pr1DeliveryBranch = pr1DeliveryBranch;
    this.pr1PacketQty = pr1PacketQty;
    this.pr1ProductName = pr1ProductName;
    this.pr1ReceiverAddress = pr1ReceiverAddress;
    this.pr1ReceiverName = pr1ReceiverName;
    this.pr1RefNo = pr1RefNo;
    this.pr1Remark = pr1Remark;
    this.pr1RequestDate = pr1RequestDate;
    this.pr1RequestID = pr1RequestID;
    this.pr1RequestUser = pr1RequestUser;
    this.pr1SenderAddress = pr1SenderAddress;
    this.pr1SenderBranch = pr1SenderBranch;
    this.pr1SenderName = pr1SenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShowPickupRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShowPickupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params for the root here
    // and the attachment is done explicitly below.
    View root = inflater.inflate(R.layout.list_show_pickup_request, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere; it resolves
   * children under rootView in field order and throws on the first one it cannot find.
   */
  @NonNull
  public static ListShowPickupRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because lookups run in this fixed order, when several views are absent only the first one
      // reached, starting with pr1_BookingWeight, is named in the error.
      id = R.id.pr1_BookingWeight;
      // findChildViewById is generic, so the cast to TextView happens on this assignment; a view
      // with this id but of another class raises ClassCastException rather than the missing-view
      // error.
      TextView pr1BookingWeight = ViewBindings.findChildViewById(rootView, id);
      if (pr1BookingWeight == null) {
        break missingId;
      }

      id = R.id.pr1_btn_Book;
      Button pr1BtnBook = ViewBindings.findChildViewById(rootView, id);
      if (pr1BtnBook == null) {
        break missingId;
      }

      id = R.id.pr1_btn_Cancel;
      Button pr1BtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (pr1BtnCancel == null) {
        break missingId;
      }

      id = R.id.pr1_btn_hold;
      Button pr1BtnHold = ViewBindings.findChildViewById(rootView, id);
      if (pr1BtnHold == null) {
        break missingId;
      }

      id = R.id.pr1_ConsigneeName;
      TextView pr1ConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (pr1ConsigneeName == null) {
        break missingId;
      }

      id = R.id.pr1_ConsignorName;
      TextView pr1ConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (pr1ConsignorName == null) {
        break missingId;
      }

      id = R.id.pr1_DeliveryBranch;
      TextView pr1DeliveryBranch = ViewBindings.findChildViewById(rootView, id);
      if (pr1DeliveryBranch == null) {
        break missingId;
      }

      id = R.id.pr1_PacketQty;
      TextView pr1PacketQty = ViewBindings.findChildViewById(rootView, id);
      if (pr1PacketQty == null) {
        break missingId;
      }

      id = R.id.pr1_ProductName;
      TextView pr1ProductName = ViewBindings.findChildViewById(rootView, id);
      if (pr1ProductName == null) {
        break missingId;
      }

      id = R.id.pr1_ReceiverAddress;
      TextView pr1ReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (pr1ReceiverAddress == null) {
        break missingId;
      }

      id = R.id.pr1_ReceiverName;
      TextView pr1ReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (pr1ReceiverName == null) {
        break missingId;
      }

      id = R.id.pr1_RefNo;
      TextView pr1RefNo = ViewBindings.findChildViewById(rootView, id);
      if (pr1RefNo == null) {
        break missingId;
      }

      id = R.id.pr1_Remark;
      TextView pr1Remark = ViewBindings.findChildViewById(rootView, id);
      if (pr1Remark == null) {
        break missingId;
      }

      id = R.id.pr1_RequestDate;
      TextView pr1RequestDate = ViewBindings.findChildViewById(rootView, id);
      if (pr1RequestDate == null) {
        break missingId;
      }

      id = R.id.pr1_RequestID;
      LinearLayout pr1RequestID = ViewBindings.findChildViewById(rootView, id);
      if (pr1RequestID == null) {
        break missingId;
      }

      id = R.id.pr1_RequestUser;
      TextView pr1RequestUser = ViewBindings.findChildViewById(rootView, id);
      if (pr1RequestUser == null) {
        break missingId;
      }

      id = R.id.pr1_SenderAddress;
      TextView pr1SenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (pr1SenderAddress == null) {
        break missingId;
      }

      id = R.id.pr1_SenderBranch;
      TextView pr1SenderBranch = ViewBindings.findChildViewById(rootView, id);
      if (pr1SenderBranch == null) {
        break missingId;
      }

      id = R.id.pr1_SenderName;
      TextView pr1SenderName = ViewBindings.findChildViewById(rootView, id);
      if (pr1SenderName == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ListShowPickupRequestBinding((LinearLayout) rootView, pr1BookingWeight, pr1BtnBook,
          pr1BtnCancel, pr1BtnHold, pr1ConsigneeName, pr1ConsignorName, pr1DeliveryBranch,
          pr1PacketQty, pr1ProductName, pr1ReceiverAddress, pr1ReceiverName, pr1RefNo, pr1Remark,
          pr1RequestDate, pr1RequestID, pr1RequestUser, pr1SenderAddress, pr1SenderBranch,
          pr1SenderName);
    }
    // Reached only through a break, with id still holding the failed lookup's id. Example: if
    // pr1_btn_Cancel is absent, id was last set on the third lookup, and this turns it into the
    // full resource name ending in id/pr1_btn_Cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
