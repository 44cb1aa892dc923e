/*
 * Binds the activity_sale_register layout, whose LinearLayout root holds two nested LinearLayouts,
 * two Spinners, three TextViews and seven EditTexts, to fourteen public final fields. The flow is
 * inflate, then bind, then the private constructor. bind checks each child ID in turn and builds
 * the object only when all fourteen were found. It throws a NullPointerException naming the first
 * ID that has no matching view. Nothing is cached or shared between instances, and each bind call
 * searches the given tree afresh.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivitySaleRegisterBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the one accessor for it, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container is exposed as a view of its own, so callers can reach it directly without walking
   * the tree from the root.
   */
  @NonNull
  public final LinearLayout LinSaleDetails;

  @NonNull
  public final LinearLayout LyAnyOther;

  @NonNull
  public final Spinner SpiSalePaymentMode;

  @NonNull
  public final Spinner SpiSaleProductType;

  @NonNull
  public final TextView lblSaleCountFTD;

  @NonNull
  public final TextView lblSaleCountMTD;

  @NonNull
  public final TextView lblTLNameSale;

  @NonNull
  public final EditText txtSaleAmount;

  @NonNull
  public final EditText txtSaleAnyOther;

  @NonNull
  public final EditText txtSaleCustomerName;

  @NonNull
  public final EditText txtSaleMobileNumber;

  @NonNull
  public final EditText txtSalePaymentTraNo;

  @NonNull
  public final EditText txtSaleQuantity;

  @NonNull
  public final EditText txtSaleRemark;

  /**
   * The parameter order here must match the argument order in the new expression at the end of
   * bind, since several parameters share a type and a swap would still compile.
   */
  private ActivitySaleRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinSaleDetails, @NonNull LinearLayout LyAnyOther,
      @NonNull Spinner SpiSalePaymentMode, @NonNull Spinner SpiSaleProductType,
      @NonNull TextView lblSaleCountFTD, @NonNull TextView lblSaleCountMTD,
      @NonNull TextView lblTLNameSale, @NonNull EditText txtSaleAmount,
      @NonNull EditText txtSaleAnyOther, @NonNull EditText txtSaleCustomerName,
      @NonNull EditText txtSaleMobileNumber, @NonNull EditText txtSalePaymentTraNo,
      @NonNull EditText txtSaleQuantity, @NonNull EditText txtSaleRemark) {
    this.rootView = rootView;
    this.LinSaleDetails = LinSaleDetails;
    this.LyAnyOther = LyAnyOther;
    this.SpiSalePaymentMode = SpiSalePaymentMode;
    this.SpiSaleProductType = SpiSaleProductType;
    this.lblSaleCountFTD = lblSaleCountFTD;
    this.lblSaleCountMTD = lblSaleCountMTD;
    this.lblTLNameSale = lblTLNameSale;
    this.txtSaleAmount = txtSaleAmount;
    this.txtSaleAnyOther = txtSaleAnyOther;
    this.txtSaleCustomerName = txtSaleCustomerName;
    this.txtSaleMobileNumber = txtSaleMobileNumber;
    this.txtSalePaymentTraNo = txtSalePaymentTraNo;
    this.txtSaleQuantity = txtSaleQuantity;
    this.txtSaleRemark = txtSaleRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params, and attachment happens below so
    // the decision rests solely on attachToParent.
    View root = inflater.inflate(R.layout.activity_sale_register, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before any
    // view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup stores its ID in id before testing, which is what lets the code after the block
    // report the failing ID.
    missingId: {
      // Only non-null is checked, so a nested LinearLayout that is present but empty still passes.
      id = R.id.LinSaleDetails;
      LinearLayout LinSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (LinSaleDetails == null) {
        break missingId;
      }

      id = R.id.LyAnyOther;
      LinearLayout LyAnyOther = ViewBindings.findChildViewById(rootView, id);
      if (LyAnyOther == null) {
        break missingId;
      }

      id = R.id.SpiSale_PaymentMode;
      Spinner SpiSalePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (SpiSalePaymentMode == null) {
        break missingId;
      }

      id = R.id.SpiSale_ProductType;
      Spinner SpiSaleProductType = ViewBindings.findChildViewById(rootView, id);
      if (SpiSaleProductType == null) {
        break missingId;
      }

      id = R.id.lbl_SaleCountFTD;
      TextView lblSaleCountFTD = ViewBindings.findChildViewById(rootView, id);
      if (lblSaleCountFTD == null) {
        break missingId;
      }

      // lbl_SaleCountMTD also appears in the activity_sale_lead_registered layout; each bind
      // searches only the tree it is given, so a shared ID name does not cross over between
      // layouts.
      id = R.id.lbl_SaleCountMTD;
      TextView lblSaleCountMTD = ViewBindings.findChildViewById(rootView, id);
      if (lblSaleCountMTD == null) {
        break missingId;
      }

      id = R.id.lbl_TLNameSale;
      TextView lblTLNameSale = ViewBindings.findChildViewById(rootView, id);
      if (lblTLNameSale == null) {
        break missingId;
      }

      id = R.id.txtSale_Amount;
      EditText txtSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAmount == null) {
        break missingId;
      }

      id = R.id.txtSale_AnyOther;
      EditText txtSaleAnyOther = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleAnyOther == null) {
        break missingId;
      }

      id = R.id.txtSale_CustomerName;
      EditText txtSaleCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCustomerName == null) {
        break missingId;
      }

      id = R.id.txtSale_MobileNumber;
      EditText txtSaleMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtSale_PaymentTraNo;
      EditText txtSalePaymentTraNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePaymentTraNo == null) {
        break missingId;
      }

      id = R.id.txtSale_Quantity;
      EditText txtSaleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleQuantity == null) {
        break missingId;
      }

      id = R.id.txtSale_Remark;
      EditText txtSaleRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children were found, so a wrong
      // root type surfaces as ClassCastException only in that case.
      return new ActivitySaleRegisterBinding((LinearLayout) rootView, LinSaleDetails, LyAnyOther,
          SpiSalePaymentMode, SpiSaleProductType, lblSaleCountFTD, lblSaleCountMTD, lblTLNameSale,
          txtSaleAmount, txtSaleAnyOther, txtSaleCustomerName, txtSaleMobileNumber,
          txtSalePaymentTraNo, txtSaleQuantity, txtSaleRemark);
    }
    // Example: a tree lacking txtSale_Quantity leaves id at R.id.txtSale_Quantity, and the message
    // ends with a name of the form package:id/txtSale_Quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
