/*
 * Holds typed references to the thirteen child views of a form layout whose root is a
 * LinearLayout: two TextInputEditTexts and two TextInputLayouts, five Spinners, two Buttons, a
 * TextView and an ImageView. inflate creates the layout and hands its root to bind, and bind can
 * also be given a view inflated elsewhere. bind resolves every child by id before calling the
 * private constructor, so each public field is non-null on any instance it returns. The first
 * missing child makes bind throw a NullPointerException naming that id.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityAc1InputBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText ac1Amount;

  @NonNull
  public final TextInputLayout ac1AmountTextInput;

  @NonNull
  public final Spinner ac1Beneficiary;

  @NonNull
  public final Spinner ac1BranchName;

  @NonNull
  public final Button ac1BtnSelectPhoto;

  @NonNull
  public final Spinner ac1CompanyName;

  @NonNull
  public final Spinner ac1ExpHead;

  @NonNull
  public final Spinner ac1ExpType;

  @NonNull
  public final TextView ac1ImageName;

  @NonNull
  public final TextInputEditText ac1Remark;

  @NonNull
  public final TextInputLayout ac1RemarkInputText;

  @NonNull
  public final Button ac1Submit;

  @NonNull
  public final ImageView ac1ViewImage;

  /**
   * Only bind calls this, after checking every argument for null. The parameters follow the same
   * order as the lookups in bind.
   */
  private ActivityAc1InputBillsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText ac1Amount, @NonNull TextInputLayout ac1AmountTextInput,
      @NonNull Spinner ac1Beneficiary, @NonNull Spinner ac1BranchName,
      @NonNull Button ac1BtnSelectPhoto, @NonNull Spinner ac1CompanyName,
      @NonNull Spinner ac1ExpHead, @NonNull Spinner ac1ExpType, @NonNull TextView ac1ImageName,
      @NonNull TextInputEditText ac1Remark, @NonNull TextInputLayout ac1RemarkInputText,
      @NonNull Button ac1Submit, @NonNull ImageView ac1ViewImage) {
    this.rootView = rootView;
    this.ac1Amount = ac1Amount;
    this.ac1AmountTextInput = ac1AmountTextInput;
    this.ac1Beneficiary = ac1Beneficiary;
    this.ac1BranchName = ac1BranchName;
    this.ac1BtnSelectPhoto = ac1BtnSelectPhoto;
    this.ac1CompanyName = ac1CompanyName;
    this.ac1ExpHead = ac1ExpHead;
    this.ac1ExpType = ac1ExpType;
    this.ac1ImageName = ac1ImageName;
    this.ac1Remark = ac1Remark;
    this.ac1RemarkInputText = ac1RemarkInputText;
    this.ac1Submit = ac1Submit;
    this.ac1ViewImage = ac1ViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1InputBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view that is not attached to any hierarchy; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1InputBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, because LayoutInflater returns the parent instead of
    // the inflated root when it attaches. The explicit addView keeps root as the form's own
    // LinearLayout for bind. It requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac1_input_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1InputBillsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes id before searching, so at a break id names exactly the view not found.
    // For example, if ac1_exp_head and ac1_submit are both absent, the search stops at
    // ac1_exp_head, the six ids after it are never looked up, and only ac1_exp_head is reported.
    missingId: {
      id = R.id.ac1_amount;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. Its
      // generic result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than giving null.
      TextInputEditText ac1Amount = ViewBindings.findChildViewById(rootView, id);
      if (ac1Amount == null) {
        break missingId;
      }

      id = R.id.ac1_amount_text_input;
      TextInputLayout ac1AmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ac1AmountTextInput == null) {
        break missingId;
      }

      id = R.id.ac1_beneficiary;
      Spinner ac1Beneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ac1Beneficiary == null) {
        break missingId;
      }

      id = R.id.ac1_branch_name;
      Spinner ac1BranchName = ViewBindings.findChildViewById(rootView, id);
      if (ac1BranchName == null) {
        break missingId;
      }

      id = R.id.ac1_btnSelectPhoto;
      Button ac1BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ac1BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.ac1_company_name;
      Spinner ac1CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ac1CompanyName == null) {
        break missingId;
      }

      id = R.id.ac1_exp_head;
      Spinner ac1ExpHead = ViewBindings.findChildViewById(rootView, id);
      if (ac1ExpHead == null) {
        break missingId;
      }

      id = R.id.ac1_exp_type;
      Spinner ac1ExpType = ViewBindings.findChildViewById(rootView, id);
      if (ac1ExpType == null) {
        break missingId;
      }

      id = R.id.ac1_image_name;
      TextView ac1ImageName = ViewBindings.findChildViewById(rootView, id);
      if (ac1ImageName == null) {
        break missingId;
      }

      id = R.id.ac1_remark;
      TextInputEditText ac1Remark = ViewBindings.findChildViewById(rootView, id);
      if (ac1Remark == null) {
        break missingId;
      }

      id = R.id.ac1_remark_input_text;
      TextInputLayout ac1RemarkInputText = ViewBindings.findChildViewById(rootView, id);
      if (ac1RemarkInputText == null) {
        break missingId;
      }

      id = R.id.ac1_submit;
      Button ac1Submit = ViewBindings.findChildViewById(rootView, id);
      if (ac1Submit == null) {
        break missingId;
      }

      id = R.id.ac1_viewImage;
      ImageView ac1ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (ac1ViewImage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException here
      // even when all thirteen children were found.
      return new ActivityAc1InputBillsBinding((LinearLayout) rootView, ac1Amount,
          ac1AmountTextInput, ac1Beneficiary, ac1BranchName, ac1BtnSelectPhoto, ac1CompanyName,
          ac1ExpHead, ac1ExpType, ac1ImageName, ac1Remark, ac1RemarkInputText, ac1Submit,
          ac1ViewImage);
    }
    // Produces the full resource name, e.g. com.ralmelia.svgcso:id/ac1_exp_head, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
