/*
 * Binds the views of the activity_pickup_request_book layout to typed fields. The two inflate
 * overloads inflate that layout and pass its root to bind, which looks up eighteen child ids in a
 * fixed order and only then calls the private constructor. The first id not found ends the lookup
 * with a NullPointerException naming it. A returned binding therefore holds a non-null reference
 * for every field, and getRoot returns the root LinearLayout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * All fields are final and set only by the constructor, which only bind calls, so an instance is
 * always complete.
 */
public final class ActivityPickupRequestBookBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner pr1DrBookCancel;

  /**
   * pr1LayBook and pr1LayCancel are LinearLayout views inside the root, distinct from rootView
   * though of the same type; each is found under its own id.
   */
  @NonNull
  public final LinearLayout pr1LayBook;

  @NonNull
  public final LinearLayout pr1LayCancel;

  /**
   * The EditText fields are typed as EditText, so moving a widget of another class under the same
   * id makes bind fail at the assignment with a ClassCastException.
   */
  @NonNull
  public final EditText prb1BookingWeight;

  @NonNull
  public final Button prb1Calcel;

  @NonNull
  public final TextView prb1ConsignorName;

  @NonNull
  public final TextView prb1DeliveryBranch;

  @NonNull
  public final EditText prb1PacketQty;

  @NonNull
  public final EditText prb1Podno;

  @NonNull
  public final TextView prb1ProductName;

  @NonNull
  public final TextView prb1ReceiverAddress;

  @NonNull
  public final TextView prb1ReceiverName;

  @NonNull
  public final EditText prb1RefNo;

  @NonNull
  public final EditText prb1Remark;

  @NonNull
  public final TextView prb1SenderAddress;

  @NonNull
  public final TextView prb1SenderBranch;

  @NonNull
  public final TextView prb1SenderName;

  @NonNull
  public final Button prb1Submit;

  /**
   * Private; stores the already-checked views in argument order without further checks.
   */
  private ActivityPickupRequestBookBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner pr1DrBookCancel, @NonNull LinearLayout pr1LayBook,
      @NonNull LinearLayout pr1LayCancel, @NonNull EditText prb1BookingWeight,
      @NonNull Button prb1Calcel, @NonNull TextView prb1ConsignorName,
      @NonNull TextView prb1DeliveryBranch, @NonNull EditText prb1PacketQty,
      @NonNull EditText prb1Podno, @NonNull TextView prb1ProductName,
      @NonNull TextView prb1ReceiverAddress, @NonNull TextView prb1ReceiverName,
      @NonNull EditText prb1RefNo, @NonNull EditText prb1Remark,
      @NonNull TextView prb1SenderAddress, @NonNull TextView prb1SenderBranch,
      @NonNull TextView prb1SenderName, @NonNull Button prb1Submit) {
    this.rootView = rootView;
    this.pr1DrBookCancel = pr1DrBookCancel;
    this.pr1LayBook = pr1LayBook;
    this.pr1LayCancel = pr1LayCancel;
    this.prb1BookingWeight = prb1BookingWeight;
    this.prb1Calcel = prb1Calcel;
    this.prb1ConsignorName = prb1ConsignorName;
    this.prb1DeliveryBranch = prb1DeliveryBranch;
    this.prb1PacketQty = prb1PacketQty;
    this.prb1Podno = prb1Podno;
    this.prb1ProductName = prb1ProductName;
    this.prb1ReceiverAddress = prb1ReceiverAddress;
    this.prb1ReceiverName = prb1ReceiverName;
    this.prb1RefNo = prb1RefNo;
    this.prb1Remark = prb1Remark;
    this.prb1SenderAddress = prb1SenderAddress;
    this.prb1SenderBranch = prb1SenderBranch;
    this.prb1SenderName = prb1SenderName;
    this.prb1Submit = prb1Submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root carries no parent-derived layout params until the
   * caller places it.
   */
  @NonNull
  public static ActivityPickupRequestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupRequestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so that bind receives this layout's root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_pickup_request_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every id in a fixed order, first the three pr1 ids and then the prb1 ids; the first
   * absent id ends the lookup and is the only one reported.
   */
  @NonNull
  public static ActivityPickupRequestBookBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out to the exception below with its id.
    int id;
    // id lives outside the labeled block so the code after it knows which lookup failed; a missing
    // prb1_podno, for example, leaves id equal to R.id.prb1_podno.
    missingId: {
      id = R.id.pr1_dr_book_cancel;
      Spinner pr1DrBookCancel = ViewBindings.findChildViewById(rootView, id);
      if (pr1DrBookCancel == null) {
        break missingId;
      }

      id = R.id.pr1_lay_book;
      LinearLayout pr1LayBook = ViewBindings.findChildViewById(rootView, id);
      if (pr1LayBook == null) {
        break missingId;
      }

      id = R.id.pr1_lay_cancel;
      LinearLayout pr1LayCancel = ViewBindings.findChildViewById(rootView, id);
      if (pr1LayCancel == null) {
        break missingId;
      }

      id = R.id.prb1_BookingWeight;
      EditText prb1BookingWeight = ViewBindings.findChildViewById(rootView, id);
      if (prb1BookingWeight == null) {
        break missingId;
      }

      id = R.id.prb1_calcel;
      Button prb1Calcel = ViewBindings.findChildViewById(rootView, id);
      if (prb1Calcel == null) {
        break missingId;
      }

      id = R.id.prb1_ConsignorName;
      TextView prb1ConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (prb1ConsignorName == null) {
        break missingId;
      }

      id = R.id.prb1_DeliveryBranch;
      TextView prb1DeliveryBranch = ViewBindings.findChildViewById(rootView, id);
      if (prb1DeliveryBranch == null) {
        break missingId;
      }

      id = R.id.prb1_PacketQty;
      EditText prb1PacketQty = ViewBindings.findChildViewById(rootView, id);
      if (prb1PacketQty == null) {
        break missingId;
      }

      id = R.id.prb1_podno;
      EditText prb1Podno = ViewBindings.findChildViewById(rootView, id);
      if (prb1Podno == null) {
        break missingId;
      }

      id = R.id.prb1_ProductName;
      TextView prb1ProductName = ViewBindings.findChildViewById(rootView, id);
      if (prb1ProductName == null) {
        break missingId;
      }

      id = R.id.prb1_ReceiverAddress;
      TextView prb1ReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (prb1ReceiverAddress == null) {
        break missingId;
      }

      id = R.id.prb1_ReceiverName;
      TextView prb1ReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (prb1ReceiverName == null) {
        break missingId;
      }

      id = R.id.prb1_RefNo;
      EditText prb1RefNo = ViewBindings.findChildViewById(rootView, id);
      if (prb1RefNo == null) {
        break missingId;
      }

      id = R.id.prb1_remark;
      EditText prb1Remark = ViewBindings.findChildViewById(rootView, id);
      if (prb1Remark == null) {
        break missingId;
      }

      id = R.id.prb1_SenderAddress;
      TextView prb1SenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (prb1SenderAddress == null) {
        break missingId;
      }

      id = R.id.prb1_SenderBranch;
      TextView prb1SenderBranch = ViewBindings.findChildViewById(rootView, id);
      if (prb1SenderBranch == null) {
        break missingId;
      }

      id = R.id.prb1_SenderName;
      TextView prb1SenderName = ViewBindings.findChildViewById(rootView, id);
      if (prb1SenderName == null) {
        break missingId;
      }

      id = R.id.prb1_submit;
      Button prb1Submit = ViewBindings.findChildViewById(rootView, id);
      if (prb1Submit == null) {
        break missingId;
      }

      // Only reached once all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPickupRequestBookBinding((LinearLayout) rootView, pr1DrBookCancel,
          pr1LayBook, pr1LayCancel, prb1BookingWeight, prb1Calcel, prb1ConsignorName,
          prb1DeliveryBranch, prb1PacketQty, prb1Podno, prb1ProductName, prb1ReceiverAddress,
          prb1ReceiverName, prb1RefNo, prb1Remark, prb1SenderAddress, prb1SenderBranch,
          prb1SenderName, prb1Submit);
    }
    // Converts the failed id to its package:type/entry resource name for the message, such as one
    // ending in id/prb1_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
