/*
 * Binds layout activity_lm1_rejected_challan_show. Its two TextInputLayout wrappers, an
 * AutoCompleteTextView, a TextInputEditText, a search button and a list view become final fields.
 * inflate builds the tree and hands it to bind, and bind can also be given a tree inflated
 * elsewhere. bind resolves the six views in field order and only then calls the private
 * constructor, so it never builds a binding with a missing view.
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

public final class ActivityLm1RejectedChallanShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextInputLayout fields are the wrappers, each found by its own id and held apart from
   * the inner edit and auto-complete views; wrapper-level settings and the text itself are
   * therefore reached through different fields.
   */
  @NonNull
  public final TextInputLayout h1TextLm1RejByCodeSQuery;

  @NonNull
  public final Button lm1BtnSearchSQueryRej;

  @NonNull
  public final ListView lm1LstshowSQueryRej;

  @NonNull
  public final AutoCompleteTextView lm1Rej1Block;

  @NonNull
  public final TextInputEditText lm1RejSearchByCodeSQuery;

  @NonNull
  public final TextInputLayout nameLm1Rej1Block;

  /**
   * The two TextInputLayout parameters share a type, so swapping h1TextLm1RejByCodeSQuery and
   * nameLm1Rej1Block in a call would compile and bind the wrong wrapper.
   */
  private ActivityLm1RejectedChallanShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextLm1RejByCodeSQuery, @NonNull Button lm1BtnSearchSQueryRej,
      @NonNull ListView lm1LstshowSQueryRej, @NonNull AutoCompleteTextView lm1Rej1Block,
      @NonNull TextInputEditText lm1RejSearchByCodeSQuery,
      @NonNull TextInputLayout nameLm1Rej1Block) {
    this.rootView = rootView;
    this.h1TextLm1RejByCodeSQuery = h1TextLm1RejByCodeSQuery;
    this.lm1BtnSearchSQueryRej = lm1BtnSearchSQueryRej;
    this.lm1LstshowSQueryRej = lm1LstshowSQueryRej;
    this.lm1Rej1Block = lm1Rej1Block;
    this.lm1RejSearchByCodeSQuery = lm1RejSearchByCodeSQuery;
    this.nameLm1Rej1Block = nameLm1Rej1Block;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityLm1RejectedChallanShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1RejectedChallanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lm1_rejected_challan_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1RejectedChallanShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with the search wrapper, so a layout missing both
      // h1_text_lm1_rej_by_code_sQuery and name_lm1_rej1_block reports only the former.
      id = R.id.h1_text_lm1_rej_by_code_sQuery;
      TextInputLayout h1TextLm1RejByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (h1TextLm1RejByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.lm1_btnSearch_sQuery_rej;
      Button lm1BtnSearchSQueryRej = ViewBindings.findChildViewById(rootView, id);
      if (lm1BtnSearchSQueryRej == null) {
        break missingId;
      }

      id = R.id.lm1_lstshow_sQuery_rej;
      ListView lm1LstshowSQueryRej = ViewBindings.findChildViewById(rootView, id);
      if (lm1LstshowSQueryRej == null) {
        break missingId;
      }

      id = R.id.lm1_rej1_block;
      AutoCompleteTextView lm1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (lm1Rej1Block == null) {
        break missingId;
      }

      id = R.id.lm1_rej_search_by_code_sQuery;
      TextInputEditText lm1RejSearchByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (lm1RejSearchByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.name_lm1_rej1_block;
      TextInputLayout nameLm1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (nameLm1Rej1Block == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast ties this binding to a LinearLayout root.
      return new ActivityLm1RejectedChallanShowBinding((LinearLayout) rootView,
          h1TextLm1RejByCodeSQuery, lm1BtnSearchSQueryRej, lm1LstshowSQueryRej, lm1Rej1Block,
          lm1RejSearchByCodeSQuery, nameLm1Rej1Block);
    }
    // id names the lookup that failed, and the exception carries its full resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
