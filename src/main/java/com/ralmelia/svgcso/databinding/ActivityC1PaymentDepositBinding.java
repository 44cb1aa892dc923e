/*
 * Wraps the payment-deposit layout in an object whose final fields hold its thirteen child views,
 * each found once by ID. A caller gets one from either inflate overload, which inflates the layout
 * and passes the root to bind, or by calling bind on a root view it already has. bind checks each
 * required ID in a fixed order and builds the object only when all of them are present. The first
 * ID with no matching view ends the search and is named in a NullPointerException. The root must
 * be a LinearLayout, because bind casts it to that type and getRoot returns it as one.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityC1PaymentDepositBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectPhotoRvrP1;

  @NonNull
  public final TextInputEditText c1AnnexureNumberUnique;

  @NonNull
  public final Button c1BtnSubmitPaymentDeposit;

  @NonNull
  public final Spinner c1PaymentDeposited;

  @NonNull
  public final TextView c1PaymentImageNameDeposit;

  @NonNull
  public final TextInputEditText c1PaymentRemark;

  @NonNull
  public final TextInputLayout c1TextAnnexureNumberUnique;

  @NonNull
  public final TextInputLayout c1TextPaymentRemark;

  @NonNull
  public final TextInputLayout c1TextTransactionAmount;

  @NonNull
  public final TextInputLayout c1TextTransactionNo;

  @NonNull
  public final TextInputEditText c1TransactionAmount;

  @NonNull
  public final TextInputEditText c1TransactionNo;

  @NonNull
  public final ImageView c1ViewImageDepositReceipt;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already checked are non-null.
   */
  private ActivityC1PaymentDepositBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectPhotoRvrP1, @NonNull TextInputEditText c1AnnexureNumberUnique,
      @NonNull Button c1BtnSubmitPaymentDeposit, @NonNull Spinner c1PaymentDeposited,
      @NonNull TextView c1PaymentImageNameDeposit, @NonNull TextInputEditText c1PaymentRemark,
      @NonNull TextInputLayout c1TextAnnexureNumberUnique,
      @NonNull TextInputLayout c1TextPaymentRemark,
      @NonNull TextInputLayout c1TextTransactionAmount, @NonNull TextInputLayout c1TextTransactionNo,
      @NonNull TextInputEditText c1TransactionAmount, @NonNull TextInputEditText c1TransactionNo,
      @NonNull ImageView c1ViewImageDepositReceipt) {
    this.rootView = rootView;
    this.btnSelectPhotoRvrP1 = btnSelectPhotoRvrP1;
    this.c1AnnexureNumberUnique = c1AnnexureNumberUnique;
    this.c1BtnSubmitPaymentDeposit = c1BtnSubmitPaymentDeposit;
    this.c1PaymentDeposited = c1PaymentDeposited;
    this.c1PaymentImageNameDeposit = c1PaymentImageNameDeposit;
    this.c1PaymentRemark = c1PaymentRemark;
    this.c1TextAnnexureNumberUnique = c1TextAnnexureNumberUnique;
    this.c1TextPaymentRemark = c1TextPaymentRemark;
    this.c1TextTransactionAmount = c1TextTransactionAmount;
    this.c1TextTransactionNo = c1TextTransactionNo;
    this.c1TransactionAmount = c1TransactionAmount;
    this.c1TransactionNo = c1TransactionNo;
    this.c1ViewImageDepositReceipt = c1ViewImageDepositReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC1PaymentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller has to add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC1PaymentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the new root rather than parent; a
    // given parent only supplies layout parameters for the root, and attaching is done separately
    // below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_c1_payment_deposit, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC1PaymentDepositBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, and the error path after the block reads
    // it to name the missing view; every way out of the block either returns or has assigned id
    // first, which lets it be read there without an initializer.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks straight to the throw below
    // and skips the remaining lookups.
    missingId: {
      id = R.id.btnSelectPhoto_rvr_p1;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID.
      Button btnSelectPhotoRvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP1 == null) {
        break missingId;
      }

      id = R.id.c1_annexure_number_unique;
      TextInputEditText c1AnnexureNumberUnique = ViewBindings.findChildViewById(rootView, id);
      if (c1AnnexureNumberUnique == null) {
        break missingId;
      }

      id = R.id.c1_btn_submit_payment_deposit;
      Button c1BtnSubmitPaymentDeposit = ViewBindings.findChildViewById(rootView, id);
      if (c1BtnSubmitPaymentDeposit == null) {
        break missingId;
      }

      id = R.id.c1_payment_deposited;
      Spinner c1PaymentDeposited = ViewBindings.findChildViewById(rootView, id);
      if (c1PaymentDeposited == null) {
        break missingId;
      }

      id = R.id.c1_payment_image_name_deposit;
      TextView c1PaymentImageNameDeposit = ViewBindings.findChildViewById(rootView, id);
      if (c1PaymentImageNameDeposit == null) {
        break missingId;
      }

      id = R.id.c1_payment_remark;
      TextInputEditText c1PaymentRemark = ViewBindings.findChildViewById(rootView, id);
      if (c1PaymentRemark == null) {
        break missingId;
      }

      id = R.id.c1_text_annexure_number_unique;
      TextInputLayout c1TextAnnexureNumberUnique = ViewBindings.findChildViewById(rootView, id);
      if (c1TextAnnexureNumberUnique == null) {
        break missingId;
      }

      id = R.id.c1_text_payment_remark;
      TextInputLayout c1TextPaymentRemark = ViewBindings.findChildViewById(rootView, id);
      if (c1TextPaymentRemark == null) {
        break missingId;
      }

      id = R.id.c1_text_transaction_Amount;
      TextInputLayout c1TextTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (c1TextTransactionAmount == null) {
        break missingId;
      }

      id = R.id.c1_text_transaction_no;
      TextInputLayout c1TextTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (c1TextTransactionNo == null) {
        break missingId;
      }

      id = R.id.c1_transaction_Amount;
      TextInputEditText c1TransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (c1TransactionAmount == null) {
        break missingId;
      }

      id = R.id.c1_transaction_no;
      TextInputEditText c1TransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (c1TransactionNo == null) {
        break missingId;
      }

      id = R.id.c1_viewImage_deposit_receipt;
      ImageView c1ViewImageDepositReceipt = ViewBindings.findChildViewById(rootView, id);
      if (c1ViewImageDepositReceipt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityC1PaymentDepositBinding((LinearLayout) rootView, btnSelectPhotoRvrP1,
          c1AnnexureNumberUnique, c1BtnSubmitPaymentDeposit, c1PaymentDeposited,
          c1PaymentImageNameDeposit, c1PaymentRemark, c1TextAnnexureNumberUnique,
          c1TextPaymentRemark, c1TextTransactionAmount, c1TextTransactionNo, c1TransactionAmount,
          c1TransactionNo, c1ViewImageDepositReceipt);
    }
    // Turns the numeric id back into its resource name, giving a message such as Missing required
    // view with ID: com.ralmelia.svgcso:id/c1_payment_remark when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
