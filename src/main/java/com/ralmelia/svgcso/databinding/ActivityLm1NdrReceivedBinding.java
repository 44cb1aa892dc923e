/*
 * Binds layout activity_lm1_ndr_received, exposing its search button, list view and text input as
 * final fields. inflate creates the tree and passes it to bind. bind looks up the three children
 * by id in field order and builds the binding only when all are found. Otherwise it stops at the
 * first one absent by throwing a NullPointerException with that id's resource name.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityLm1NdrReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lm1V1BtnSearchNdrRec;

  @NonNull
  public final ListView lm1V1LstShowNdrPacket;

  @NonNull
  public final TextInputEditText lm1V1SearchByCodeNdrRec;

  /**
   * Argument order must match the field order; the three views have different types, so a swap
   * would not compile.
   */
  private ActivityLm1NdrReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull Button lm1V1BtnSearchNdrRec, @NonNull ListView lm1V1LstShowNdrPacket,
      @NonNull TextInputEditText lm1V1SearchByCodeNdrRec) {
    this.rootView = rootView;
    this.lm1V1BtnSearchNdrRec = lm1V1BtnSearchNdrRec;
    this.lm1V1LstShowNdrPacket = lm1V1LstShowNdrPacket;
    this.lm1V1SearchByCodeNdrRec = lm1V1SearchByCodeNdrRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLm1NdrReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1NdrReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the single-argument inflate, but with a parent: the parent supplies layout
    // params only, attaching happens after inflation, and attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lm1_ndr_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1NdrReceivedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both the button and the list are missing, id still holds lm1_v1_btnSearch_ndr_rec when
      // the block is left, so only that name appears in the message.
      id = R.id.lm1_v1_btnSearch_ndr_rec;
      Button lm1V1BtnSearchNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1BtnSearchNdrRec == null) {
        break missingId;
      }

      id = R.id.lm1_v1_lst_show_ndr_packet;
      ListView lm1V1LstShowNdrPacket = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1LstShowNdrPacket == null) {
        break missingId;
      }

      id = R.id.lm1_v1_search_by_code_ndr_rec;
      TextInputEditText lm1V1SearchByCodeNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1SearchByCodeNdrRec == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityLm1NdrReceivedBinding((LinearLayout) rootView, lm1V1BtnSearchNdrRec,
          lm1V1LstShowNdrPacket, lm1V1SearchByCodeNdrRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
