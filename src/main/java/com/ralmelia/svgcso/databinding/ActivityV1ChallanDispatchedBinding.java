/*
 * Binds the activity_v1_challan_dispatched layout to thirteen typed view fields under a
 * LinearLayout root. The fields are four TextInputLayout wrappers, three TextInputEditText fields,
 * a Spinner, an AutoCompleteTextView, two buttons, a text view and an image view. Inflation
 * creates the view tree and passes it to bind, which resolves each id in turn and throws at the
 * first absent one, naming it by resource name. The returned object stores the references
 * unchanged; reading or writing the widgets' contents is up to whoever holds it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityV1ChallanDispatchedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a non-LinearLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The h1_ wrappers and the v1_challan_dispatch_ edit texts are looked up by their own separate
   * ids; bind does not check that an edit text sits inside the wrapper with the matching suffix.
   */
  @NonNull
  public final TextInputLayout h1TextV1ChallanDispatchCount;

  @NonNull
  public final TextInputLayout h1TextV1ChallanDispatchDetails;

  @NonNull
  public final TextInputLayout h1TextV1ChallanDispatchRemark;

  @NonNull
  public final TextInputLayout nameV1Rej1Block;

  @NonNull
  public final TextInputEditText v1ChallanDispatchCount;

  @NonNull
  public final TextInputEditText v1ChallanDispatchDetails;

  @NonNull
  public final TextInputEditText v1ChallanDispatchRemark;

  @NonNull
  public final Spinner v1DispatchMode;

  @NonNull
  public final AutoCompleteTextView v1Rej1BlockChCis;

  @NonNull
  public final Button v2BtnReceivedCh;

  @NonNull
  public final Button v3BtnSelectPhotoCh;

  @NonNull
  public final TextView v3ImageNameCh;

  @NonNull
  public final ImageView v3ViewImageCh;

  /**
   * Private, so a binding exists only after bind has found all thirteen views; no field can be
   * null.
   */
  private ActivityV1ChallanDispatchedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextV1ChallanDispatchCount,
      @NonNull TextInputLayout h1TextV1ChallanDispatchDetails,
      @NonNull TextInputLayout h1TextV1ChallanDispatchRemark,
      @NonNull TextInputLayout nameV1Rej1Block,
      @NonNull TextInputEditText v1ChallanDispatchCount,
      @NonNull TextInputEditText v1ChallanDispatchDetails,
      @NonNull TextInputEditText v1ChallanDispatchRemark, @NonNull Spinner v1DispatchMode,
      @NonNull AutoCompleteTextView v1Rej1BlockChCis, @NonNull Button v2BtnReceivedCh,
      @NonNull Button v3BtnSelectPhotoCh, @NonNull TextView v3ImageNameCh,
      @NonNull ImageView v3ViewImageCh) {
    this.rootView = rootView;
    this.h1TextV1ChallanDispatchCount = h1TextV1ChallanDispatchCount;
    this.h1TextV1ChallanDispatchDetails = h1TextV1ChallanDispatchDetails;
    this.h1TextV1ChallanDispatchRemark = h1TextV1ChallanDispatchRemark;
    this.nameV1Rej1Block = nameV1Rej1Block;
    this.v1ChallanDispatchCount = v1ChallanDispatchCount;
    this.v1ChallanDispatchDetails = v1ChallanDispatchDetails;
    this.v1ChallanDispatchRemark = v1ChallanDispatchRemark;
    this.v1DispatchMode = v1DispatchMode;
    this.v1Rej1BlockChCis = v1Rej1BlockChCis;
    this.v2BtnReceivedCh = v2BtnReceivedCh;
    this.v3BtnSelectPhotoCh = v3BtnSelectPhotoCh;
    this.v3ImageNameCh = v3ImageNameCh;
    this.v3ViewImageCh = v3ViewImageCh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1ChallanDispatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1ChallanDispatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that a parent only supplies layout params; the optional
    // attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_v1_challan_dispatched, parent, false);
    // True requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1ChallanDispatchedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each null result breaks out of this block to the throw, so the constructor below never sees
    // a missing view.
    missingId: {
      id = R.id.h1_text_v1_challan_dispatch_count;
      TextInputLayout h1TextV1ChallanDispatchCount = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1ChallanDispatchCount == null) {
        break missingId;
      }

      id = R.id.h1_text_v1_challan_dispatch_details;
      TextInputLayout h1TextV1ChallanDispatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1ChallanDispatchDetails == null) {
        break missingId;
      }

      id = R.id.h1_text_v1_challan_dispatch_remark;
      TextInputLayout h1TextV1ChallanDispatchRemark = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1ChallanDispatchRemark == null) {
        break missingId;
      }

      id = R.id.name_v1_rej1_block;
      TextInputLayout nameV1Rej1Block = ViewBindings.findChildViewById(rootView, id);
      if (nameV1Rej1Block == null) {
        break missingId;
      }

      // Example: if only v1_challan_dispatch_count is absent, the four wrapper lookups above
      // succeed, the break happens here, and the message names v1_challan_dispatch_count.
      id = R.id.v1_challan_dispatch_count;
      TextInputEditText v1ChallanDispatchCount = ViewBindings.findChildViewById(rootView, id);
      if (v1ChallanDispatchCount == null) {
        break missingId;
      }

      id = R.id.v1_challan_dispatch_details;
      TextInputEditText v1ChallanDispatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (v1ChallanDispatchDetails == null) {
        break missingId;
      }

      id = R.id.v1_challan_dispatch_remark;
      TextInputEditText v1ChallanDispatchRemark = ViewBindings.findChildViewById(rootView, id);
      if (v1ChallanDispatchRemark == null) {
        break missingId;
      }

      // The lookup is generic and its type comes from the local variable, so a view of another
      // class under this id throws ClassCastException here, not the missing-view error.
      id = R.id.v1_dispatch_mode;
      Spinner v1DispatchMode = ViewBindings.findChildViewById(rootView, id);
      if (v1DispatchMode == null) {
        break missingId;
      }

      id = R.id.v1_rej1_block_ch_cis;
      AutoCompleteTextView v1Rej1BlockChCis = ViewBindings.findChildViewById(rootView, id);
      if (v1Rej1BlockChCis == null) {
        break missingId;
      }

      id = R.id.v2_btn_Received_ch;
      Button v2BtnReceivedCh = ViewBindings.findChildViewById(rootView, id);
      if (v2BtnReceivedCh == null) {
        break missingId;
      }

      id = R.id.v3_btnSelectPhoto_ch;
      Button v3BtnSelectPhotoCh = ViewBindings.findChildViewById(rootView, id);
      if (v3BtnSelectPhotoCh == null) {
        break missingId;
      }

      id = R.id.v3_image_name_ch;
      TextView v3ImageNameCh = ViewBindings.findChildViewById(rootView, id);
      if (v3ImageNameCh == null) {
        break missingId;
      }

      id = R.id.v3_viewImage_ch;
      ImageView v3ViewImageCh = ViewBindings.findChildViewById(rootView, id);
      if (v3ViewImageCh == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the three wrappers and three edit
      // texts share types, so a swapped pair would compile and bind the wrong widget.
      return new ActivityV1ChallanDispatchedBinding((LinearLayout) rootView,
          h1TextV1ChallanDispatchCount, h1TextV1ChallanDispatchDetails, h1TextV1ChallanDispatchRemark,
          nameV1Rej1Block, v1ChallanDispatchCount, v1ChallanDispatchDetails,
          v1ChallanDispatchRemark, v1DispatchMode, v1Rej1BlockChCis, v2BtnReceivedCh,
          v3BtnSelectPhotoCh, v3ImageNameCh, v3ViewImageCh);
    }
    // The id left from the failed lookup is turned into its resource name for the message, e.g.
    // one ending in id/v1_dispatch_mode when the Spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
