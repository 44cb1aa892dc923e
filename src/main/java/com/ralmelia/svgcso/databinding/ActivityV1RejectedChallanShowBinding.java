/*
 * Binds the activity_v1_rejected_challan_show layout and exposes six children: two input wrappers,
 * a free-text search field, an autocomplete field, a search button and a list. inflate builds the
 * view tree and passes its root to bind. bind looks up the six ids in a fixed order and either
 * builds the instance or throws, so no field is ever left null. The root is kept private and
 * reached through getRoot.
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

public final class ActivityV1RejectedChallanShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout h1TextV1RejByCodeSQuery;

  @NonNull
  public final TextInputLayout nameV1Rej1Block;

  @NonNull
  public final Button v1BtnSearchSQueryRej;

  @NonNull
  public final ListView v1LstshowSQueryRej;

  /**
   * The autocomplete field found under id v1_rej1_block. It is a separate child from its wrapper
   * nameV1Rej1Block, and both must be present for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView v1Rej1Block;

  @NonNull
  public final TextInputEditText v1RejSearchByCodeSQuery;

  /**
   * Arguments follow the field order, so adding a view means changing this signature, the fields
   * and the call in bind together.
   */
  private ActivityV1RejectedChallanShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextV1RejByCodeSQuery, @NonNull TextInputLayout nameV1Rej1Block,
      @NonNull Button v1BtnSearchSQueryRej, @NonNull ListView v1LstshowSQueryRej,
      @NonNull AutoCompleteTextView v1Rej1Block,
      @NonNull TextInputEditText v1RejSearchByCodeSQuery) {
    this.rootView = rootView;
    this.h1TextV1RejByCodeSQuery = h1TextV1RejByCodeSQuery;
    this.nameV1Rej1Block = nameV1Rej1Block;
    this.v1BtnSearchSQueryRej = v1BtnSearchSQueryRej;
    this.v1LstshowSQueryRej = v1LstshowSQueryRej;
    this.v1Rej1Block = v1Rej1Block;
    this.v1RejSearchByCodeSQuery = v1RejSearchByCodeSQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1RejectedChallanShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1RejectedChallanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root; with
    // true, the inflater would return the parent instead. A non-null parent is needed below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_v1_rejected_challan_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1RejectedChallanShowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order written. If both the list and the autocomplete field are missing,
    // the list is reported because its id is checked first.
    missingId: {
      id = R.id.h1_text_v1_rej_by_code_sQuery;
      TextInputLayout h1TextV1RejByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1RejByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.name_v1_rej1_block;
      TextInputLayout nameV1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (nameV1Rej1Block == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_sQuery_rej;
      Button v1BtnSearchSQueryRej = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchSQueryRej == null) {
        break missingId;
      }

      id = R.id.v1_lstshow_sQuery_rej;
      ListView v1LstshowSQueryRej = ViewBindings.findChildViewById(rootView, id);
      if (v1LstshowSQueryRej == null) {
        break missingId;
      }

      id = R.id.v1_rej1_block;
      AutoCompleteTextView v1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (v1Rej1Block == null) {
        break missingId;
      }

      id = R.id.v1_rej_search_by_code_sQuery;
      TextInputEditText v1RejSearchByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (v1RejSearchByCodeSQuery == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityV1RejectedChallanShowBinding((LinearLayout) rootView,
          h1TextV1RejByCodeSQuery, nameV1Rej1Block, v1BtnSearchSQueryRej, v1LstshowSQueryRej,
          v1Rej1Block, v1RejSearchByCodeSQuery);
    }
    // id is the first lookup that failed, never a later one, because each break leaves the block
    // immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
