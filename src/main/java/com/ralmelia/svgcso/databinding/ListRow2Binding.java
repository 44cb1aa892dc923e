/*
 * Binds the list_row2 layout, giving callers two Buttons and four TextViews as final fields
 * alongside the LinearLayout root. inflate creates the tree and passes it to bind, which resolves
 * the six children by id one after another. bind stops at the first missing child and throws with
 * that id's resource name, so no instance ever holds a partial set of views.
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

public final class ListRow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lst2BtnDeliveryPOD;

  @NonNull
  public final Button lst2BtnReceive;

  @NonNull
  public final TextView lst2City;

  @NonNull
  public final TextView lst2Date;

  @NonNull
  public final TextView lst2POD;

  @NonNull
  public final TextView lst2PinCode;

  private ListRow2Binding(@NonNull LinearLayout rootView, @NonNull Button lst2BtnDeliveryPOD,
      @NonNull Button lst2BtnReceive, @NonNull TextView lst2City, @NonNull TextView lst2Date,
      @NonNull TextView lst2POD, @NonNull TextView lst2PinCode) {
    this.rootView = rootView;
    this.lst2BtnDeliveryPOD = lst2BtnDeliveryPOD;
    this.lst2BtnReceive = lst2BtnReceive;
    this.lst2City = lst2City;
    this.lst2Date = lst2Date;
    this.lst2POD = lst2POD;
    this.lst2PinCode = lst2PinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRow2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The two buttons are checked first. A layout missing lst2_BtnReceive and lst2_City reports
    // lst2_BtnReceive and never reaches the four label lookups.
    missingId: {
      id = R.id.lst2_BtnDeliveryPOD;
      Button lst2BtnDeliveryPOD = ViewBindings.findChildViewById(rootView, id);
      if (lst2BtnDeliveryPOD == null) {
        break missingId;
      }

      id = R.id.lst2_BtnReceive;
      Button lst2BtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (lst2BtnReceive == null) {
        break missingId;
      }

      id = R.id.lst2_City;
      TextView lst2City = ViewBindings.findChildViewById(rootView, id);
      if (lst2City == null) {
        break missingId;
      }

      id = R.id.lst2_Date;
      TextView lst2Date = ViewBindings.findChildViewById(rootView, id);
      if (lst2Date == null) {
        break missingId;
      }

      id = R.id.lst2_POD;
      TextView lst2POD = ViewBindings.findChildViewById(rootView, id);
      if (lst2POD == null) {
        break missingId;
      }

      id = R.id.lst2_PinCode;
      TextView lst2PinCode = ViewBindings.findChildViewById(rootView, id);
      if (lst2PinCode == null) {
        break missingId;
      }

      // Only reached with all six children found. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ListRow2Binding((LinearLayout) rootView, lst2BtnDeliveryPOD, lst2BtnReceive,
          lst2City, lst2Date, lst2POD, lst2PinCode);
    }
    // The id still set is the one whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
