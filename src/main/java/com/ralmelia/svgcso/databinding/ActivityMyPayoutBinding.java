/*
 * Wraps the payout layout's view tree in one object that holds typed references to its date
 * inputs, their picker icons, a button and six amount labels. Both inflate overloads build the
 * tree and end in bind. bind looks up each child once, in a fixed order, and either returns a
 * fully populated instance or throws. Every field is final and set only by the private
 * constructor, so a returned binding never has a null view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Instances come only from bind, because the constructor is private; each field keeps the view
 * that bind found for one layout id.
 */
public final class ActivityMyPayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFromDateShow;

  @NonNull
  public final Button btnMyPayoutLo;

  @NonNull
  public final ImageView btnToDateShow;

  @NonNull
  public final TextView lblMyPayoutDelivered;

  @NonNull
  public final TextView lblMyPayoutLo;

  @NonNull
  public final TextView lblMyPayoutNonPayable;

  @NonNull
  public final TextView lblMyPayoutPayableAmount;

  @NonNull
  public final TextView lblMyPayoutPending;

  @NonNull
  public final TextView lblMyPayoutTotalAmount;

  @NonNull
  public final EditText txtFromDate;

  @NonNull
  public final EditText txtToDate;

  /**
   * Performs no lookups or checks of its own; it relies on bind having rejected null views first.
   */
  private ActivityMyPayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFromDateShow, @NonNull Button btnMyPayoutLo,
      @NonNull ImageView btnToDateShow, @NonNull TextView lblMyPayoutDelivered,
      @NonNull TextView lblMyPayoutLo, @NonNull TextView lblMyPayoutNonPayable,
      @NonNull TextView lblMyPayoutPayableAmount, @NonNull TextView lblMyPayoutPending,
      @NonNull TextView lblMyPayoutTotalAmount, @NonNull EditText txtFromDate,
      @NonNull EditText txtToDate) {
    this.rootView = rootView;
    this.btnFromDateShow = btnFromDateShow;
    this.btnMyPayoutLo = btnMyPayoutLo;
    this.btnToDateShow = btnToDateShow;
    this.lblMyPayoutDelivered = lblMyPayoutDelivered;
    this.lblMyPayoutLo = lblMyPayoutLo;
    this.lblMyPayoutNonPayable = lblMyPayoutNonPayable;
    this.lblMyPayoutPayableAmount = lblMyPayoutPayableAmount;
    this.lblMyPayoutPending = lblMyPayoutPending;
    this.lblMyPayoutTotalAmount = lblMyPayoutTotalAmount;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to show or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMyPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is dereferenced to add the
   * new root; with false, a null parent is allowed.
   */
  @NonNull
  public static ActivityMyPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attachment is done
    // separately by addView, so the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every required id among its descendants; a root of
   * another type fails at the cast when the instance is built.
   */
  @NonNull
  public static ActivityMyPayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Because lookups run in this order, only the earliest missing view is named: with both
      // btn_myPayout_lo and txtToDate absent, the message reports btn_myPayout_lo.
      id = R.id.btn_FromDateShow;
      ImageView btnFromDateShow = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDateShow == null) {
        break missingId;
      }

      id = R.id.btn_myPayout_lo;
      Button btnMyPayoutLo = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPayoutLo == null) {
        break missingId;
      }

      id = R.id.btn_ToDateShow;
      ImageView btnToDateShow = ViewBindings.findChildViewById(rootView, id);
      if (btnToDateShow == null) {
        break missingId;
      }

      id = R.id.lbl_myPayout_Delivered;
      TextView lblMyPayoutDelivered = ViewBindings.findChildViewById(rootView, id);
      if (lblMyPayoutDelivered == null) {
        break missingId;
      }

      id = R.id.lbl_myPayout_lo;
      TextView lblMyPayoutLo = ViewBindings.findChildViewById(rootView, id);
      if (lblMyPayoutLo == null) {
        break missingId;
      }

      id = R.id.lbl_myPayout_NonPayable;
      TextView lblMyPayoutNonPayable = ViewBindings.findChildViewById(rootView, id);
      if (lblMyPayoutNonPayable == null) {
        break missingId;
      }

      id = R.id.lbl_myPayout_PayableAmount;
      TextView lblMyPayoutPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblMyPayoutPayableAmount == null) {
        break missingId;
      }

      id = R.id.lbl_myPayout_Pending;
      TextView lblMyPayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lblMyPayoutPending == null) {
        break missingId;
      }

      id = R.id.lbl_myPayout_TotalAmount;
      TextView lblMyPayoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblMyPayoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      EditText txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      EditText txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every argument here is non-null.
      return new ActivityMyPayoutBinding((LinearLayout) rootView, btnFromDateShow, btnMyPayoutLo,
          btnToDateShow, lblMyPayoutDelivered, lblMyPayoutLo, lblMyPayoutNonPayable,
          lblMyPayoutPayableAmount, lblMyPayoutPending, lblMyPayoutTotalAmount, txtFromDate,
          txtToDate);
    }
    // The name has the form package:id/entry. For example, com.ralmelia.svgcso:id/txtToDate
    // when the to-date field is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an unchecked NullPointerException instead of returning null, so
    // callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
