/*
 * Binds one layout with a LinearLayout root to its three child views: a search button, a list view
 * and a text input. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each view by id in order and throws with the first missing id instead of returning a
 * partly filled binding.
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

public final class ActivityIcds1NdrReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button icds1V1BtnSearchNdrRec;

  @NonNull
  public final ListView icds1V1LstShowNdrPacket;

  @NonNull
  public final TextInputEditText icds1V1SearchByCodeNdrRec;

  /**
   * Reached only from bind after all three lookups have returned non-null views.
   */
  private ActivityIcds1NdrReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull Button icds1V1BtnSearchNdrRec, @NonNull ListView icds1V1LstShowNdrPacket,
      @NonNull TextInputEditText icds1V1SearchByCodeNdrRec) {
    this.rootView = rootView;
    this.icds1V1BtnSearchNdrRec = icds1V1BtnSearchNdrRec;
    this.icds1V1LstShowNdrPacket = icds1V1LstShowNdrPacket;
    this.icds1V1SearchByCodeNdrRec = icds1V1SearchByCodeNdrRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcds1NdrReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcds1NdrReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, and a true
    // value with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_icds1_ndr_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcds1NdrReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which id is reported when more than one view is
      // absent.
      id = R.id.icds1_v1_btnSearch_ndr_rec;
      Button icds1V1BtnSearchNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1BtnSearchNdrRec == null) {
        break missingId;
      }

      id = R.id.icds1_v1_lst_show_ndr_packet;
      ListView icds1V1LstShowNdrPacket = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1LstShowNdrPacket == null) {
        break missingId;
      }

      id = R.id.icds1_v1_search_by_code_ndr_rec;
      TextInputEditText icds1V1SearchByCodeNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1SearchByCodeNdrRec == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityIcds1NdrReceivedBinding((LinearLayout) rootView, icds1V1BtnSearchNdrRec,
          icds1V1LstShowNdrPacket, icds1V1SearchByCodeNdrRec);
    }
    // Example: if the button and the list view are found but icds1_v1_search_by_code_ndr_rec is
    // not, id still holds that id here, and the exception message ends in
    // id/icds1_v1_search_by_code_ndr_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
