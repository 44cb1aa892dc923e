/*
 * Binds the activity_loan_request layout to typed fields: a nested toolbar binding, fifteen text
 * fields, three spinners, a LinearLayout container and a submit button. inflate creates the layout
 * and passes its root to bind. bind resolves each view by id in a fixed order, building the
 * toolbar's own binding first, and calls the private constructor only after all 21 lookups
 * succeed. A missing view stops binding with an exception naming its id, so callers never get a
 * partly filled instance.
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

import com.ralmelia.svgcso.R;

public final class ActivityLoanRequestBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts its argument to LinearLayout, so a layout with another
   * root type fails on that cast, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included toolbar layout rather than its root View, and the toolbar's
   * own views are reached through that binding.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  /**
   * Fields hold views only; nothing here reads or checks the text entered in them, so any
   * validation of these inputs happens in the caller.
   */
  @NonNull
  public final EditText l1AadharNo;

  @NonNull
  public final EditText l1Address;

  @NonNull
  public final EditText l1Age;

  @NonNull
  public final Button l1BtnSubmit;

  @NonNull
  public final EditText l1CompanyName;

  @NonNull
  public final EditText l1CurrentJobYears;

  @NonNull
  public final EditText l1CustomerName;

  @NonNull
  public final EditText l1ExistingEMIAmount;

  @NonNull
  public final EditText l1ExistingLoans;

  /**
   * One of three Spinner fields, with l1PaymentMode and l1SpiProduct; binding sets no adapter or
   * selection on any of them.
   */
  @NonNull
  public final Spinner l1JobType;

  @NonNull
  public final EditText l1MobileNumber;

  @NonNull
  public final EditText l1MonthlySalary;

  @NonNull
  public final EditText l1PanNo;

  @NonNull
  public final Spinner l1PaymentMode;

  @NonNull
  public final EditText l1Pincode;

  /**
   * Bound as a LinearLayout container rather than an input, giving callers access to the views
   * placed inside it.
   */
  @NonNull
  public final LinearLayout l1ProductRequest;

  @NonNull
  public final EditText l1Remark;

  @NonNull
  public final EditText l1RequiredAmount;

  @NonNull
  public final Spinner l1SpiProduct;

  @NonNull
  public final EditText l1TotalJobYears;

  /**
   * Private, so every instance comes from bind after each argument was found non-null.
   */
  private ActivityLoanRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull EditText l1AadharNo, @NonNull EditText l1Address,
      @NonNull EditText l1Age, @NonNull Button l1BtnSubmit, @NonNull EditText l1CompanyName,
      @NonNull EditText l1CurrentJobYears, @NonNull EditText l1CustomerName,
      @NonNull EditText l1ExistingEMIAmount, @NonNull EditText l1ExistingLoans,
      @NonNull Spinner l1JobType, @NonNull EditText l1MobileNumber,
      @NonNull EditText l1MonthlySalary, @NonNull EditText l1PanNo,
      @NonNull Spinner l1PaymentMode, @NonNull EditText l1Pincode,
      @NonNull LinearLayout l1ProductRequest, @NonNull EditText l1Remark,
      @NonNull EditText l1RequiredAmount, @NonNull Spinner l1SpiProduct,
      @NonNull EditText l1TotalJobYears) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.l1AadharNo = l1AadharNo;
    this.l1Address = l1Address;
    this.l1Age = l1Age;
    this.l1BtnSubmit = l1BtnSubmit;
    this.l1CompanyName = l1CompanyName;
    this.l1CurrentJobYears = l1CurrentJobYears;
    this.l1CustomerName = l1CustomerName;
    this.l1ExistingEMIAmount = l1ExistingEMIAmount;
    this.l1ExistingLoans = l1ExistingLoans;
    this.l1JobType = l1JobType;
    this.l1MobileNumber = l1MobileNumber;
    this.l1MonthlySalary = l1MonthlySalary;
    this.l1PanNo = l1PanNo;
    this.l1PaymentMode = l1PaymentMode;
    this.l1Pincode = l1Pincode;
    this.l1ProductRequest = l1ProductRequest;
    this.l1Remark = l1Remark;
    this.l1RequiredAmount = l1RequiredAmount;
    this.l1SpiProduct = l1SpiProduct;
    this.l1TotalJobYears = l1TotalJobYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, with no lookup.
    return rootView;
  }

  @NonNull
  public static ActivityLoanRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without a parent's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true LayoutInflater returns the parent rather than
    // the layout root, and bind needs the root; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_loan_request, parent, false);
    // A true attachToParent requires a non-null parent, and the view is added before bind runs, so
    // it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The toolbar is an included layout, so it is fetched as a plain View and converted to its
      // own binding instead of being stored directly.
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the remaining 20 lookups, so the nested binding is built
      // even when a later view is missing and this bind then throws.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.l1_AadharNo;
      EditText l1AadharNo = ViewBindings.findChildViewById(rootView, id);
      if (l1AadharNo == null) {
        break missingId;
      }

      id = R.id.l1_address;
      EditText l1Address = ViewBindings.findChildViewById(rootView, id);
      if (l1Address == null) {
        break missingId;
      }

      id = R.id.l1_age;
      EditText l1Age = ViewBindings.findChildViewById(rootView, id);
      if (l1Age == null) {
        break missingId;
      }

      id = R.id.l1_btn_submit;
      Button l1BtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (l1BtnSubmit == null) {
        break missingId;
      }

      id = R.id.l1_CompanyName;
      EditText l1CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (l1CompanyName == null) {
        break missingId;
      }

      id = R.id.l1_CurrentJobYears;
      EditText l1CurrentJobYears = ViewBindings.findChildViewById(rootView, id);
      if (l1CurrentJobYears == null) {
        break missingId;
      }

      id = R.id.l1_CustomerName;
      EditText l1CustomerName = ViewBindings.findChildViewById(rootView, id);
      if (l1CustomerName == null) {
        break missingId;
      }

      id = R.id.l1_ExistingEMIAmount;
      EditText l1ExistingEMIAmount = ViewBindings.findChildViewById(rootView, id);
      if (l1ExistingEMIAmount == null) {
        break missingId;
      }

      id = R.id.l1_ExistingLoans;
      EditText l1ExistingLoans = ViewBindings.findChildViewById(rootView, id);
      if (l1ExistingLoans == null) {
        break missingId;
      }

      // Spinners go through the same null check as the text fields; a view with this id that is
      // not a Spinner fails at this assignment with a ClassCastException.
      id = R.id.l1_JobType;
      Spinner l1JobType = ViewBindings.findChildViewById(rootView, id);
      if (l1JobType == null) {
        break missingId;
      }

      id = R.id.l1_MobileNumber;
      EditText l1MobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (l1MobileNumber == null) {
        break missingId;
      }

      id = R.id.l1_MonthlySalary;
      EditText l1MonthlySalary = ViewBindings.findChildViewById(rootView, id);
      if (l1MonthlySalary == null) {
        break missingId;
      }

      id = R.id.l1_PanNo;
      EditText l1PanNo = ViewBindings.findChildViewById(rootView, id);
      if (l1PanNo == null) {
        break missingId;
      }

      id = R.id.l1_PaymentMode;
      Spinner l1PaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (l1PaymentMode == null) {
        break missingId;
      }

      id = R.id.l1_Pincode;
      EditText l1Pincode = ViewBindings.findChildViewById(rootView, id);
      if (l1Pincode == null) {
        break missingId;
      }

      id = R.id.l1_ProductRequest;
      LinearLayout l1ProductRequest = ViewBindings.findChildViewById(rootView, id);
      if (l1ProductRequest == null) {
        break missingId;
      }

      id = R.id.l1_Remark;
      EditText l1Remark = ViewBindings.findChildViewById(rootView, id);
      if (l1Remark == null) {
        break missingId;
      }

      id = R.id.l1_RequiredAmount;
      EditText l1RequiredAmount = ViewBindings.findChildViewById(rootView, id);
      if (l1RequiredAmount == null) {
        break missingId;
      }

      // The product spinner's lookup comes near the end, so when it and earlier fields are both
      // missing, the earlier field's id is the one reported.
      id = R.id.l1Spi_Product;
      Spinner l1SpiProduct = ViewBindings.findChildViewById(rootView, id);
      if (l1SpiProduct == null) {
        break missingId;
      }

      id = R.id.l1_TotalJobYears;
      EditText l1TotalJobYears = ViewBindings.findChildViewById(rootView, id);
      if (l1TotalJobYears == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeeded; binding_apptoolbar is passed in place of the
      // raw toolbar View.
      return new ActivityLoanRequestBinding((LinearLayout) rootView, binding_apptoolbar, l1AadharNo,
          l1Address, l1Age, l1BtnSubmit, l1CompanyName, l1CurrentJobYears, l1CustomerName,
          l1ExistingEMIAmount, l1ExistingLoans, l1JobType, l1MobileNumber, l1MonthlySalary,
          l1PanNo, l1PaymentMode, l1Pincode, l1ProductRequest, l1Remark, l1RequiredAmount,
          l1SpiProduct, l1TotalJobYears);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // com.ralmelia.svgcso:id/l1_PanNo, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the failed id, for example
    // com.ralmelia.svgcso:id/l1_Remark when that field is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
