/*
 * Binds the activity_b_t_l__pending_data layout: a LinearLayout root holding a support-library
 * TextInputLayout and TextInputEditText, a Button and a ListView. The inflate overloads create the
 * tree and delegate to bind. bind resolves all four ids in a fixed order before calling the
 * private constructor, so the object exists only when every view was found. The first absent id is
 * turned into its resource name and thrown as a NullPointerException.
 */
package com.ralmelia.svgcso.databinding;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityBTLPendingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text field found by R.id.CO2_Address_Pending. It is checked before its TextInputLayout, so if
   * both are missing the error names this id.
   */
  @NonNull
  public final TextInputEditText CO2AddressPending;

  @NonNull
  public final Button CO2BtnSearchPending;

  /**
   * List found by R.id.btl_listPendingData. The object only holds the reference; it sets no
   * adapter or data.
   */
  @NonNull
  public final ListView btlListPendingData;

  @NonNull
  public final TextInputLayout h1TextCO2AddressPending;

  private ActivityBTLPendingDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText CO2AddressPending, @NonNull Button CO2BtnSearchPending,
      @NonNull ListView btlListPendingData, @NonNull TextInputLayout h1TextCO2AddressPending) {
    this.rootView = rootView;
    this.CO2AddressPending = CO2AddressPending;
    this.CO2BtnSearchPending = CO2BtnSearchPending;
    this.btlListPendingData = btlListPendingData;
    this.h1TextCO2AddressPending = h1TextCO2AddressPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBTLPendingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, so the root keeps only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBTLPendingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated view itself. The optional addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_t_l__pending_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBTLPendingDataBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CO2_Address_Pending;
      // If a view with this id exists but is not a TextInputEditText, the implicit generic cast
      // throws ClassCastException here.
      TextInputEditText CO2AddressPending = ViewBindings.findChildViewById(rootView, id);
      if (CO2AddressPending == null) {
        break missingId;
      }

      id = R.id.CO2_btnSearch_Pending;
      Button CO2BtnSearchPending = ViewBindings.findChildViewById(rootView, id);
      if (CO2BtnSearchPending == null) {
        break missingId;
      }

      id = R.id.btl_listPendingData;
      ListView btlListPendingData = ViewBindings.findChildViewById(rootView, id);
      if (btlListPendingData == null) {
        break missingId;
      }

      id = R.id.h1_text_CO2_Address_Pending;
      // Looked up by its own id independently of the edit text, so a missing TextInputLayout is
      // reported even when the field inside it was found.
      TextInputLayout h1TextCO2AddressPending = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO2AddressPending == null) {
        break missingId;
      }

      // Every local here is non-null by now. The cast makes a non-LinearLayout root fail with
      // ClassCastException.
      return new ActivityBTLPendingDataBinding((LinearLayout) rootView, CO2AddressPending,
          CO2BtnSearchPending, btlListPendingData, h1TextCO2AddressPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
