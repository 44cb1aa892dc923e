/*
 * Typed holder for the list_row layout: a LinearLayout root with one Button, lstBtnDispatch, and
 * five TextViews. Instances are made only through bind, either directly or via the inflate
 * overloads. If the layout lacks any of the six ids, bind fails fast with a NullPointerException.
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

public final class ListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lstBookingDate;

  @NonNull
  public final Button lstBtnDispatch;

  @NonNull
  public final TextView lstDeliveryLocation;

  @NonNull
  public final TextView lstDeliveryPinCode;

  @NonNull
  public final TextView lstID;

  @NonNull
  public final TextView lstPOD;

  /**
   * Stores the references without checking them, because bind has already rejected nulls.
   */
  private ListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView lstBookingDate,
      @NonNull Button lstBtnDispatch, @NonNull TextView lstDeliveryLocation,
      @NonNull TextView lstDeliveryPinCode, @NonNull TextView lstID, @NonNull TextView lstPOD) {
    this.rootView = rootView;
    this.lstBookingDate = lstBookingDate;
    this.lstBtnDispatch = lstBtnDispatch;
    this.lstDeliveryLocation = lstDeliveryLocation;
    this.lstDeliveryPinCode = lstDeliveryPinCode;
    this.lstID = lstID;
    this.lstPOD = lstPOD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated row itself, which bind needs
    // as its root; attaching, when asked, happens after inflation.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the failure path can report exactly which view was
    // missing.
    missingId: {
      id = R.id.lst_BookingDate;
      TextView lstBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (lstBookingDate == null) {
        break missingId;
      }

      id = R.id.lst_BtnDispatch;
      // Looked up as a Button; a child with this id that is some other view class throws a
      // ClassCastException at this assignment.
      Button lstBtnDispatch = ViewBindings.findChildViewById(rootView, id);
      if (lstBtnDispatch == null) {
        break missingId;
      }

      id = R.id.lst_DeliveryLocation;
      TextView lstDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (lstDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.lst_DeliveryPinCode;
      TextView lstDeliveryPinCode = ViewBindings.findChildViewById(rootView, id);
      if (lstDeliveryPinCode == null) {
        break missingId;
      }

      id = R.id.lst_ID;
      TextView lstID = ViewBindings.findChildViewById(rootView, id);
      if (lstID == null) {
        break missingId;
      }

      id = R.id.lst_POD;
      TextView lstPOD = ViewBindings.findChildViewById(rootView, id);
      if (lstPOD == null) {
        break missingId;
      }

      return new ListRowBinding((LinearLayout) rootView, lstBookingDate, lstBtnDispatch,
          lstDeliveryLocation, lstDeliveryPinCode, lstID, lstPOD);
    }
    // If lst_BookingDate is absent, the first lookup breaks out and nothing else is checked; only
    // the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
