/*
 * Binds the activity_v1_showdata_for_drs layout to eight views under a LinearLayout root: three
 * Buttons, a TextInputLayout with a TextInputEditText, a ListView and two TextViews. Every
 * instance comes from bind, which both inflate overloads call with the freshly inflated root. bind
 * succeeds only if all eight ids resolve, and nothing is cached beyond the final fields, so each
 * bind call repeats the lookups.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1ShowdataForDrsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three Button fields share one type, so only their ids keep them apart; swapping ids in the
   * layout would silently swap these references.
   */
  public final Button c1ShowAddedList;

  public final TextInputLayout h1TextV1SearchByCode;

  public final Button v1BtnGenerateDrs;

  public final Button v1BtnSearchDRS;

  public final ListView v1Lstadddrs;

  public final TextInputEditText v1SearchByCode;

  public final TextView v1ShowSchoolCount;

  public final TextView v1ShowSchoolPacketCount;

  private ActivityV1ShowdataForDrsBinding(LinearLayout rootView,
      Button c1ShowAddedList, TextInputLayout h1TextV1SearchByCode,
      Button v1BtnGenerateDrs, Button v1BtnSearchDRS,
      ListView v1Lstadddrs, TextInputEditText v1SearchByCode,
      TextView v1ShowSchoolCount, TextView v1ShowSchoolPacketCount) {
    this.rootView = rootView;
    this.c1ShowAddedList = c1ShowAddedList;
    this.h1TextV1SearchByCode = h1TextV1SearchByCode;
    this.v1BtnGenerateDrs = v1BtnGenerateDrs;
    this.v1BtnSearchDRS = v1BtnSearchDRS;
    this.v1Lstadddrs = v1Lstadddrs;
    this.v1SearchByCode = v1SearchByCode;
    this.v1ShowSchoolCount = v1ShowSchoolCount;
    this.v1ShowSchoolPacketCount = v1ShowSchoolPacketCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityV1ShowdataForDrsBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityV1ShowdataForDrsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return parent rather than the
    // new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_v1_showdata_for_drs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityV1ShowdataForDrsBinding bind(View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Eight checks run in field order. For example, a layout without v1_btnSearch_DRS passes the
    // first three checks and breaks at the fourth, with id set to that button.
    missingId: {
      id = R.id.c1_show_added_list;
      Button c1ShowAddedList = ViewBindings.findChildViewById(rootView, id);
      if (c1ShowAddedList == null) {
        break missingId;
      }

      id = R.id.h1_text_v1_search_by_code;
      TextInputLayout h1TextV1SearchByCode = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1SearchByCode == null) {
        break missingId;
      }

      id = R.id.v1_btn_generate_drs;
      Button v1BtnGenerateDrs = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnGenerateDrs == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_DRS;
      Button v1BtnSearchDRS = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchDRS == null) {
        break missingId;
      }

      id = R.id.v1_lstadddrs;
      ListView v1Lstadddrs = ViewBindings.findChildViewById(rootView, id);
      if (v1Lstadddrs == null) {
        break missingId;
      }

      id = R.id.v1_search_by_code;
      TextInputEditText v1SearchByCode = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchByCode == null) {
        break missingId;
      }

      id = R.id.v1_show_school_count;
      TextView v1ShowSchoolCount = ViewBindings.findChildViewById(rootView, id);
      if (v1ShowSchoolCount == null) {
        break missingId;
      }

      id = R.id.v1_show_school_packet_count;
      TextView v1ShowSchoolPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (v1ShowSchoolPacketCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast is the one remaining way
      // this path can fail.
      return new ActivityV1ShowdataForDrsBinding((LinearLayout) rootView, c1ShowAddedList,
          h1TextV1SearchByCode, v1BtnGenerateDrs, v1BtnSearchDRS, v1Lstadddrs, v1SearchByCode,
          v1ShowSchoolCount, v1ShowSchoolPacketCount);
    }
    // The thrown message includes the package:id/entry name, so it identifies the absent view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
