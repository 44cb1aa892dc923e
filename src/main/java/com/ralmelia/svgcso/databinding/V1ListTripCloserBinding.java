/*
 * Binds one row of the v1_list_trip_closer layout: a LinearLayout root with four buttons and ten
 * text views beneath it. Both inflate overloads end in bind. bind looks up the fourteen children
 * in declaration order, buttons first, and stops at the first that cannot be found. When all are
 * present, the private constructor stores them in final fields alongside the root. A caller then
 * sets text and click handlers through these fields. getRoot returns the row itself for a list or
 * container.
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

public final class V1ListTripCloserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button v1L1ChallanReceiving;

  @NonNull
  public final Button v1L1Closer;

  @NonNull
  public final Button v1L1NdrReceiving;

  @NonNull
  public final Button v1L1PendingDelivery;

  @NonNull
  public final TextView vl1Cartoon;

  @NonNull
  public final TextView vl1ClsOneFive;

  @NonNull
  public final TextView vl1ClsSixEight;

  @NonNull
  public final TextView vl1DsrNo;

  @NonNull
  public final TextView vl1OpKM;

  @NonNull
  public final TextView vl1PacCount;

  @NonNull
  public final TextView vl1Pouch;

  @NonNull
  public final TextView vl1ScCount;

  @NonNull
  public final TextView vl1TDate;

  @NonNull
  public final TextView vl1VNo;

  /**
   * Private, so bind is the only path to an instance. Every argument here has already passed a
   * null check there.
   */
  private V1ListTripCloserBinding(@NonNull LinearLayout rootView,
      @NonNull Button v1L1ChallanReceiving, @NonNull Button v1L1Closer,
      @NonNull Button v1L1NdrReceiving, @NonNull Button v1L1PendingDelivery,
      @NonNull TextView vl1Cartoon, @NonNull TextView vl1ClsOneFive,
      @NonNull TextView vl1ClsSixEight, @NonNull TextView vl1DsrNo, @NonNull TextView vl1OpKM,
      @NonNull TextView vl1PacCount, @NonNull TextView vl1Pouch, @NonNull TextView vl1ScCount,
      @NonNull TextView vl1TDate, @NonNull TextView vl1VNo) {
    this.rootView = rootView;
    this.v1L1ChallanReceiving = v1L1ChallanReceiving;
    this.v1L1Closer = v1L1Closer;
    this.v1L1NdrReceiving = v1L1NdrReceiving;
    this.v1L1PendingDelivery = v1L1PendingDelivery;
    this.vl1Cartoon = vl1Cartoon;
    this.vl1ClsOneFive = vl1ClsOneFive;
    this.vl1ClsSixEight = vl1ClsSixEight;
    this.vl1DsrNo = vl1DsrNo;
    this.vl1OpKM = vl1OpKM;
    this.vl1PacCount = vl1PacCount;
    this.vl1Pouch = vl1Pouch;
    this.vl1ScCount = vl1ScCount;
    this.vl1TDate = vl1TDate;
    this.vl1VNo = vl1VNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V1ListTripCloserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false builds a detached row whose XML layout parameters are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V1ListTripCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so the returned
    // binding always wraps the row's own root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.v1_list_trip_closer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V1ListTripCloserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The four buttons are resolved before any text view. A layout missing both a button and a
    // text view reports the button.
    missingId: {
      id = R.id.v1L1_ChallanReceiving;
      // Assigned as a Button. If the id is on a view of another type, a ClassCastException is
      // raised here instead of the missing-view exception.
      Button v1L1ChallanReceiving = ViewBindings.findChildViewById(rootView, id);
      if (v1L1ChallanReceiving == null) {
        break missingId;
      }

      id = R.id.v1L1_Closer;
      Button v1L1Closer = ViewBindings.findChildViewById(rootView, id);
      if (v1L1Closer == null) {
        break missingId;
      }

      id = R.id.v1L1_ndrReceiving;
      Button v1L1NdrReceiving = ViewBindings.findChildViewById(rootView, id);
      if (v1L1NdrReceiving == null) {
        break missingId;
      }

      id = R.id.v1L1_PendingDelivery;
      Button v1L1PendingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (v1L1PendingDelivery == null) {
        break missingId;
      }

      id = R.id.vl1_cartoon;
      TextView vl1Cartoon = ViewBindings.findChildViewById(rootView, id);
      if (vl1Cartoon == null) {
        break missingId;
      }

      id = R.id.vl1_clsOne_Five;
      TextView vl1ClsOneFive = ViewBindings.findChildViewById(rootView, id);
      if (vl1ClsOneFive == null) {
        break missingId;
      }

      id = R.id.vl1_clsSix_Eight;
      TextView vl1ClsSixEight = ViewBindings.findChildViewById(rootView, id);
      if (vl1ClsSixEight == null) {
        break missingId;
      }

      id = R.id.vl1_dsrNo;
      TextView vl1DsrNo = ViewBindings.findChildViewById(rootView, id);
      if (vl1DsrNo == null) {
        break missingId;
      }

      id = R.id.vl1_OpKM;
      TextView vl1OpKM = ViewBindings.findChildViewById(rootView, id);
      if (vl1OpKM == null) {
        break missingId;
      }

      id = R.id.vl1_pacCount;
      TextView vl1PacCount = ViewBindings.findChildViewById(rootView, id);
      if (vl1PacCount == null) {
        break missingId;
      }

      id = R.id.vl1_pouch;
      TextView vl1Pouch = ViewBindings.findChildViewById(rootView, id);
      if (vl1Pouch == null) {
        break missingId;
      }

      id = R.id.vl1_scCount;
      TextView vl1ScCount = ViewBindings.findChildViewById(rootView, id);
      if (vl1ScCount == null) {
        break missingId;
      }

      id = R.id.vl1_tDate;
      TextView vl1TDate = ViewBindings.findChildViewById(rootView, id);
      if (vl1TDate == null) {
        break missingId;
      }

      id = R.id.vl1_vNo;
      TextView vl1VNo = ViewBindings.findChildViewById(rootView, id);
      if (vl1VNo == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found. The cast makes a non-LinearLayout root
      // throw ClassCastException.
      return new V1ListTripCloserBinding((LinearLayout) rootView, v1L1ChallanReceiving, v1L1Closer,
          v1L1NdrReceiving, v1L1PendingDelivery, vl1Cartoon, vl1ClsOneFive, vl1ClsSixEight, vl1DsrNo,
          vl1OpKM, vl1PacCount, vl1Pouch, vl1ScCount, vl1TDate, vl1VNo);
    }
    // For example, if the buttons and the first nine text views resolve but vl1_vNo does not, the
    // break leaves id at R.id.vl1_vNo. The message then ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
