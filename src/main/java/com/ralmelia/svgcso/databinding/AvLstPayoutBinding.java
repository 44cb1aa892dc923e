/*
 * Binds the av_lst_payout layout, a LinearLayout root carrying eighteen TextViews and one Button,
 * each exposed as a public final field. inflate creates the tree and passes its root to bind,
 * which looks up the nineteen children one by one in a fixed order. The first lookup that returns
 * null ends the search and turns into a NullPointerException naming that id; only when all
 * nineteen are found does bind call the private constructor. The fields are final, so a binding
 * keeps the same view references for its whole life.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class AvLstPayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView av1Accountid;

  @NonNull
  public final TextView av1Alldatetime;

  /**
   * The only Button among the bound children; every other field besides the root is a TextView.
   */
  @NonNull
  public final Button av1BtnUpdate;

  @NonNull
  public final TextView av1Caseamount;

  @NonNull
  public final TextView av1City;

  @NonNull
  public final TextView av1Client;

  @NonNull
  public final TextView av1Cusaddress;

  @NonNull
  public final TextView av1Cusname;

  @NonNull
  public final TextView av1District;

  @NonNull
  public final TextView av1Fepincode;

  @NonNull
  public final TextView av1Payableamount;

  @NonNull
  public final TextView av1Paystatus;

  @NonNull
  public final TextView av1Penalty;

  @NonNull
  public final TextView av1Pincode;

  @NonNull
  public final TextView av1ProcessName;

  @NonNull
  public final TextView av1Product;

  @NonNull
  public final TextView av1Recdatetime;

  @NonNull
  public final TextView av1Taluka;

  @NonNull
  public final TextView av1Vefdatetime;

  /**
   * Private so that bind alone constructs instances; the parameter order here must match the
   * arguments in bind's return call, since most parameters share the type TextView and a swap
   * would still compile.
   */
  private AvLstPayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView av1Accountid,
      @NonNull TextView av1Alldatetime, @NonNull Button av1BtnUpdate,
      @NonNull TextView av1Caseamount, @NonNull TextView av1City, @NonNull TextView av1Client,
      @NonNull TextView av1Cusaddress, @NonNull TextView av1Cusname,
      @NonNull TextView av1District, @NonNull TextView av1Fepincode,
      @NonNull TextView av1Payableamount, @NonNull TextView av1Paystatus,
      @NonNull TextView av1Penalty, @NonNull TextView av1Pincode,
      @NonNull TextView av1ProcessName, @NonNull TextView av1Product,
      @NonNull TextView av1Recdatetime, @NonNull TextView av1Taluka,
      @NonNull TextView av1Vefdatetime) {
    this.rootView = rootView;
    this.av1Accountid = av1Accountid;
    this.av1Alldatetime = av1Alldatetime;
    this.av1BtnUpdate = av1BtnUpdate;
    this.av1Caseamount = av1Caseamount;
    this.av1City = av1City;
    this.av1Client = av1Client;
    this.av1Cusaddress = av1Cusaddress;
    this.av1Cusname = av1Cusname;
    this.av1District = av1District;
    this.av1Fepincode = av1Fepincode;
    this.av1Payableamount = av1Payableamount;
    this.av1Paystatus = av1Paystatus;
    this.av1Penalty = av1Penalty;
    this.av1Pincode = av1Pincode;
    this.av1ProcessName = av1ProcessName;
    this.av1Product = av1Product;
    this.av1Recdatetime = av1Recdatetime;
    this.av1Taluka = av1Taluka;
    this.av1Vefdatetime = av1Vefdatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvLstPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvLstPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; when true, addView below does the attaching, and a null
    // parent then throws there.
    View root = inflater.inflate(R.layout.av_lst_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvLstPayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks follow the field order, so with both av1_city and av1_taluka missing the exception
    // names av1_city, which is checked earlier.
    missingId: {
      id = R.id.av1_accountid;
      TextView av1Accountid = ViewBindings.findChildViewById(rootView, id);
      if (av1Accountid == null) {
        break missingId;
      }

      id = R.id.av1_alldatetime;
      TextView av1Alldatetime = ViewBindings.findChildViewById(rootView, id);
      if (av1Alldatetime == null) {
        break missingId;
      }

      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found.
      id = R.id.av1_btn_Update;
      // The lookup's type follows the variable, so a view with this id that is not a Button fails
      // with ClassCastException at this assignment rather than producing a null.
      Button av1BtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (av1BtnUpdate == null) {
        break missingId;
      }

      id = R.id.av1_caseamount;
      TextView av1Caseamount = ViewBindings.findChildViewById(rootView, id);
      if (av1Caseamount == null) {
        break missingId;
      }

      id = R.id.av1_city;
      TextView av1City = ViewBindings.findChildViewById(rootView, id);
      if (av1City == null) {
        break missingId;
      }

      id = R.id.av1_client;
      TextView av1Client = ViewBindings.findChildViewById(rootView, id);
      if (av1Client == null) {
        break missingId;
      }

      id = R.id.av1_cusaddress;
      TextView av1Cusaddress = ViewBindings.findChildViewById(rootView, id);
      if (av1Cusaddress == null) {
        break missingId;
      }

      id = R.id.av1_cusname;
      TextView av1Cusname = ViewBindings.findChildViewById(rootView, id);
      if (av1Cusname == null) {
        break missingId;
      }

      id = R.id.av1_district;
      TextView av1District = ViewBindings.findChildViewById(rootView, id);
      if (av1District == null) {
        break missingId;
      }

      id = R.id.av1_fepincode;
      TextView av1Fepincode = ViewBindings.findChildViewById(rootView, id);
      if (av1Fepincode == null) {
        break missingId;
      }

      id = R.id.av1_payableamount;
      TextView av1Payableamount = ViewBindings.findChildViewById(rootView, id);
      if (av1Payableamount == null) {
        break missingId;
      }

      id = R.id.av1_paystatus;
      TextView av1Paystatus = ViewBindings.findChildViewById(rootView, id);
      if (av1Paystatus == null) {
        break missingId;
      }

      id = R.id.av1_penalty;
      TextView av1Penalty = ViewBindings.findChildViewById(rootView, id);
      if (av1Penalty == null) {
        break missingId;
      }

      id = R.id.av1_pincode;
      TextView av1Pincode = ViewBindings.findChildViewById(rootView, id);
      if (av1Pincode == null) {
        break missingId;
      }

      // Unlike most ids here this one is spelled av1_ProcessName, with capitals, and the same
      // spelling appears in the exception message when it is missing.
      id = R.id.av1_ProcessName;
      TextView av1ProcessName = ViewBindings.findChildViewById(rootView, id);
      if (av1ProcessName == null) {
        break missingId;
      }

      id = R.id.av1_product;
      TextView av1Product = ViewBindings.findChildViewById(rootView, id);
      if (av1Product == null) {
        break missingId;
      }

      id = R.id.av1_recdatetime;
      TextView av1Recdatetime = ViewBindings.findChildViewById(rootView, id);
      if (av1Recdatetime == null) {
        break missingId;
      }

      id = R.id.av1_taluka;
      TextView av1Taluka = ViewBindings.findChildViewById(rootView, id);
      if (av1Taluka == null) {
        break missingId;
      }

      id = R.id.av1_vefdatetime;
      TextView av1Vefdatetime = ViewBindings.findChildViewById(rootView, id);
      if (av1Vefdatetime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every child was found, so a wrong root
      // type surfaces as ClassCastException only for layouts that are otherwise complete.
      return new AvLstPayoutBinding((LinearLayout) rootView, av1Accountid, av1Alldatetime,
          av1BtnUpdate, av1Caseamount, av1City, av1Client, av1Cusaddress, av1Cusname, av1District,
          av1Fepincode, av1Payableamount, av1Paystatus, av1Penalty, av1Pincode, av1ProcessName,
          av1Product, av1Recdatetime, av1Taluka, av1Vefdatetime);
    }
    // getResourceName turns the stored id into package:type/entry form, so a missing penalty view
    // gives a message ending id/av1_penalty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
