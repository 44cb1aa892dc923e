/*
 * Binds one layout with a LinearLayout root to six child views: two TextInputLayout wrappers, a
 * text input, an AutoCompleteTextView, a button and a list view. Inflating goes through the
 * three-argument inflate, which passes the root to bind, and bind fills every field or throws with
 * the name of the first id it could not find. The layout wrappers and the inputs are separate
 * fields, so code can reach both a wrapper and the field inside it.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityIcds1RejectedChallanShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextInputLayout, not as its inner text field; the text input sits in its own field
   * below.
   */
  @NonNull
  public final TextInputLayout h1TextIcds1RejByCodeSQuery;

  @NonNull
  public final Button icds1BtnSearchSQueryRej;

  @NonNull
  public final ListView icds1LstshowSQueryRej;

  /**
   * An AutoCompleteTextView, so this field has the text-view and adapter methods that class
   * provides.
   */
  @NonNull
  public final AutoCompleteTextView icds1Rej1Block;

  @NonNull
  public final TextInputEditText icds1RejSearchByCodeSQuery;

  @NonNull
  public final TextInputLayout nameLm1Rej1Block;

  private ActivityIcds1RejectedChallanShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextIcds1RejByCodeSQuery, @NonNull Button icds1BtnSearchSQueryRej,
      @NonNull ListView icds1LstshowSQueryRej, @NonNull AutoCompleteTextView icds1Rej1Block,
      @NonNull TextInputEditText icds1RejSearchByCodeSQuery, @NonNull TextInputLayout nameLm1Rej1Block) {
    this.rootView = rootView;
    this.h1TextIcds1RejByCodeSQuery = h1TextIcds1RejByCodeSQuery;
    this.icds1BtnSearchSQueryRej = icds1BtnSearchSQueryRej;
    this.icds1LstshowSQueryRej = icds1LstshowSQueryRej;
    this.icds1Rej1Block = icds1Rej1Block;
    this.icds1RejSearchByCodeSQuery = icds1RejSearchByCodeSQuery;
    this.nameLm1Rej1Block = nameLm1Rej1Block;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcds1RejectedChallanShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcds1RejectedChallanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and attachToParent then decides whether it is added
    // to parent; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_icds1_rejected_challan_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcds1RejectedChallanShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, and the first null jumps out of the block, so the later ids are
      // not searched once one is missing.
      id = R.id.h1_text_icds1_rej_by_code_sQuery;
      TextInputLayout h1TextIcds1RejByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (h1TextIcds1RejByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.icds1_btnSearch_sQuery_rej;
      Button icds1BtnSearchSQueryRej = ViewBindings.findChildViewById(rootView, id);
      if (icds1BtnSearchSQueryRej == null) {
        break missingId;
      }

      id = R.id.icds1_lstshow_sQuery_rej;
      ListView icds1LstshowSQueryRej = ViewBindings.findChildViewById(rootView, id);
      if (icds1LstshowSQueryRej == null) {
        break missingId;
      }

      id = R.id.icds1_rej1_block;
      // The generic lookup is checked against AutoCompleteTextView on assignment, so a different
      // view class under this id throws ClassCastException here.
      AutoCompleteTextView icds1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (icds1Rej1Block == null) {
        break missingId;
      }

      id = R.id.icds1_rej_search_by_code_sQuery;
      TextInputEditText icds1RejSearchByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (icds1RejSearchByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.name_lm1_rej1_block;
      TextInputLayout nameLm1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (nameLm1Rej1Block == null) {
        break missingId;
      }

      // Every argument has been checked non-null by this point; the root cast needs rootView to be
      // a LinearLayout.
      return new ActivityIcds1RejectedChallanShowBinding((LinearLayout) rootView,
          h1TextIcds1RejByCodeSQuery, icds1BtnSearchSQueryRej, icds1LstshowSQueryRej, icds1Rej1Block,
          icds1RejSearchByCodeSQuery, nameLm1Rej1Block);
    }
    // Example: if the first four views are found and icds1_rej_search_by_code_sQuery is missing,
    // id holds that id and the message names it, ending in id/icds1_rej_search_by_code_sQuery;
    // nameLm1Rej1Block is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
