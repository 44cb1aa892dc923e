/*
 * Wraps the list_mysale layout, exposing its nine TextViews as typed final fields beside the
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up
 * every child by id, stops at the first one not found and throws with that id's resource name, so
 * only a complete lookup yields an instance. bind can also be called directly on a tree that is
 * already inflated.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListMysaleBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * from the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lstMCustomerName;

  @NonNull
  public final TextView lstMDistrict;

  @NonNull
  public final TextView lstMFathername;

  @NonNull
  public final TextView lstMMobile;

  @NonNull
  public final TextView lstMPName;

  @NonNull
  public final TextView lstMRdetails;

  @NonNull
  public final TextView lstMSaledate;

  @NonNull
  public final TextView lstMSaleid;

  @NonNull
  public final TextView lstMStatus;

  private ListMysaleBinding(@NonNull LinearLayout rootView, @NonNull TextView lstMCustomerName,
      @NonNull TextView lstMDistrict, @NonNull TextView lstMFathername,
      @NonNull TextView lstMMobile, @NonNull TextView lstMPName, @NonNull TextView lstMRdetails,
      @NonNull TextView lstMSaledate, @NonNull TextView lstMSaleid, @NonNull TextView lstMStatus) {
    this.rootView = rootView;
    this.lstMCustomerName = lstMCustomerName;
    this.lstMDistrict = lstMDistrict;
    this.lstMFathername = lstMFathername;
    this.lstMMobile = lstMMobile;
    this.lstMPName = lstMPName;
    this.lstMRdetails = lstMRdetails;
    this.lstMSaledate = lstMSaledate;
    this.lstMSaleid = lstMSaleid;
    this.lstMStatus = lstMStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone row: with no parent, no layout params are generated and nothing is
   * attached.
   */
  @NonNull
  public static ListMysaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMysaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attaching, when asked, is done by addView, and the
    // same root is still handed to bind. parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_mysale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMysaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checks run from lst_m_CustomerName to lst_m_status. If only lst_m_mobile and lst_m_status
    // are absent, id still holds lst_m_mobile at the break, so the message names that view and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.lst_m_CustomerName;
      TextView lstMCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lstMCustomerName == null) {
        break missingId;
      }

      id = R.id.lst_m_district;
      TextView lstMDistrict = ViewBindings.findChildViewById(rootView, id);
      if (lstMDistrict == null) {
        break missingId;
      }

      id = R.id.lst_m_fathername;
      TextView lstMFathername = ViewBindings.findChildViewById(rootView, id);
      if (lstMFathername == null) {
        break missingId;
      }

      id = R.id.lst_m_mobile;
      TextView lstMMobile = ViewBindings.findChildViewById(rootView, id);
      if (lstMMobile == null) {
        break missingId;
      }

      id = R.id.lst_m_pName;
      TextView lstMPName = ViewBindings.findChildViewById(rootView, id);
      if (lstMPName == null) {
        break missingId;
      }

      id = R.id.lst_m_rdetails;
      TextView lstMRdetails = ViewBindings.findChildViewById(rootView, id);
      if (lstMRdetails == null) {
        break missingId;
      }

      id = R.id.lst_m_saledate;
      TextView lstMSaledate = ViewBindings.findChildViewById(rootView, id);
      if (lstMSaledate == null) {
        break missingId;
      }

      id = R.id.lst_m_saleid;
      TextView lstMSaleid = ViewBindings.findChildViewById(rootView, id);
      if (lstMSaleid == null) {
        break missingId;
      }

      id = R.id.lst_m_status;
      TextView lstMStatus = ViewBindings.findChildViewById(rootView, id);
      if (lstMStatus == null) {
        break missingId;
      }

      // Every lookup has found a view by this point, so all nine fields are non-null. The root
      // cast throws ClassCastException for a root that is not a LinearLayout.
      return new ListMysaleBinding((LinearLayout) rootView, lstMCustomerName, lstMDistrict,
          lstMFathername, lstMMobile, lstMPName, lstMRdetails, lstMSaledate, lstMSaleid,
          lstMStatus);
    }
    // getResourceName converts the int id back into its package:type/name form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
