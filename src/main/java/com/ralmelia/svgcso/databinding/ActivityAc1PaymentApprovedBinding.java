/*
 * Exposes the six child views of a layout whose root is a LinearLayout: two TextInputEditTexts,
 * two TextInputLayouts, a Spinner and a Button. inflate creates the view tree and passes its root
 * to bind, which can also be called directly on a view inflated elsewhere. bind looks up the
 * children one at a time and constructs the binding only after all six are found, so no instance
 * holds a null field. The first missing id is turned into a NullPointerException.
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
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ralmelia.svgcso.R;

public final class ActivityAc1PaymentApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText ac1PayAmount;

  @NonNull
  public final TextInputLayout ac1PayAmountTextInput;

  @NonNull
  public final TextInputEditText ac1PayRemark;

  @NonNull
  public final TextInputLayout ac1PayRemarkInputText;

  @NonNull
  public final Spinner ac1PayStatus;

  @NonNull
  public final Button ac1PaySubmit;

  private ActivityAc1PaymentApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText ac1PayAmount, @NonNull TextInputLayout ac1PayAmountTextInput,
      @NonNull TextInputEditText ac1PayRemark, @NonNull TextInputLayout ac1PayRemarkInputText,
      @NonNull Spinner ac1PayStatus, @NonNull Button ac1PaySubmit) {
    this.rootView = rootView;
    this.ac1PayAmount = ac1PayAmount;
    this.ac1PayAmountTextInput = ac1PayAmountTextInput;
    this.ac1PayRemark = ac1PayRemark;
    this.ac1PayRemarkInputText = ac1PayRemarkInputText;
    this.ac1PayStatus = ac1PayStatus;
    this.ac1PaySubmit = ac1PaySubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1PaymentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1PaymentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make LayoutInflater return the parent, and bind would
    // then search the wrong root. Passing false and calling addView below avoids that, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac1_payment_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1PaymentApprovedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ac1_pay_amount;
      // The generic result is cast to TextInputEditText on assignment, so a view with this id but
      // another class throws ClassCastException.
      TextInputEditText ac1PayAmount = ViewBindings.findChildViewById(rootView, id);
      if (ac1PayAmount == null) {
        break missingId;
      }

      id = R.id.ac1_pay_amount_text_input;
      TextInputLayout ac1PayAmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ac1PayAmountTextInput == null) {
        break missingId;
      }

      id = R.id.ac1_pay_remark;
      TextInputEditText ac1PayRemark = ViewBindings.findChildViewById(rootView, id);
      if (ac1PayRemark == null) {
        break missingId;
      }

      id = R.id.ac1_pay_remark_input_text;
      TextInputLayout ac1PayRemarkInputText = ViewBindings.findChildViewById(rootView, id);
      if (ac1PayRemarkInputText == null) {
        break missingId;
      }

      // For example, with every view present except ac1_pay_status, the four earlier lookups
      // succeed and the break leaves id on ac1_pay_status. ac1_pay_submit is then never searched.
      id = R.id.ac1_pay_status;
      Spinner ac1PayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ac1PayStatus == null) {
        break missingId;
      }

      id = R.id.ac1_pay_submit;
      Button ac1PaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (ac1PaySubmit == null) {
        break missingId;
      }

      return new ActivityAc1PaymentApprovedBinding((LinearLayout) rootView, ac1PayAmount,
          ac1PayAmountTextInput, ac1PayRemark, ac1PayRemarkInputText, ac1PayStatus, ac1PaySubmit);
    }
    // Produces the full name, e.g. com.ralmelia.svgcso:id/ac1_pay_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
