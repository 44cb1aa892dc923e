/*
 * Wraps the views of the activity_v1_upload_expenses_manifest layout in one object with a typed
 * field per view. The inflate methods build the view tree and hand its root to bind, which can
 * also be called on a root inflated elsewhere. bind searches for twenty-two child views by
 * resource id in a fixed order. It constructs the object only when every one is present and the
 * root is a LinearLayout. A missing view stops the search and raises an exception carrying that
 * view's resource name, so no field of a returned binding is ever null.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Holds only the view references captured at bind time. Because they are final, the object keeps
 * pointing at the same views even if the tree changes later.
 */
public final class ActivityV1UploadExpensesManifestBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field, it is set once in the constructor. Its type must match the view found
   * under its id, because bind assigns each lookup result straight to a variable of this type, and
   * a view of another type fails there with a ClassCastException.
   */
  @NonNull
  public final TextInputLayout SCountTextInputGodamExp;

  @NonNull
  public final Spinner v1ContractorM;

  @NonNull
  public final TextView v1IdVsdShExpenses;

  @NonNull
  public final TextView v1ManifestNoExpenses;

  @NonNull
  public final TextView v1NameVsdShExpenses;

  @NonNull
  public final TextView v1TypeVsdShExpenses;

  @NonNull
  public final TextInputEditText v4SCountGodamExp;

  @NonNull
  public final TextInputEditText v4SCountOtherExp;

  @NonNull
  public final TextInputEditText v4SCountRemarkExp;

  @NonNull
  public final TextInputEditText v4SCountUnloadingExp;

  @NonNull
  public final Button v4SubmitShortExpenses;

  @NonNull
  public final TextInputLayout v4TextSCountOtherExp;

  @NonNull
  public final TextInputLayout v4TextSCountRemarkExp;

  @NonNull
  public final TextInputLayout v4TextSCountUnloadingExp;

  /**
   * The eight v6Lbl fields are plain TextViews. bind only requires that they exist and sets no
   * text on them.
   */
  @NonNull
  public final TextView v6LblBNameShortExpenses;

  @NonNull
  public final TextView v6LblCartoonExpenses;

  @NonNull
  public final TextView v6LblManiNoExpenses;

  @NonNull
  public final TextView v6LblOneFiveExpenses;

  @NonNull
  public final TextView v6LblPauchExpenses;

  @NonNull
  public final TextView v6LblSchoolCountExpenses;

  @NonNull
  public final TextView v6LblSixFiveExpenses;

  @NonNull
  public final TextView v6LblVnoShortExpenses;

  /**
   * Private and reached only from bind. It takes the root followed by the twenty-two child views,
   * in the same order that bind finds them.
   */
  private ActivityV1UploadExpensesManifestBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout SCountTextInputGodamExp, @NonNull Spinner v1ContractorM,
      @NonNull TextView v1IdVsdShExpenses, @NonNull TextView v1ManifestNoExpenses,
      @NonNull TextView v1NameVsdShExpenses, @NonNull TextView v1TypeVsdShExpenses,
      @NonNull TextInputEditText v4SCountGodamExp, @NonNull TextInputEditText v4SCountOtherExp,
      @NonNull TextInputEditText v4SCountRemarkExp, @NonNull TextInputEditText v4SCountUnloadingExp,
      @NonNull Button v4SubmitShortExpenses, @NonNull TextInputLayout v4TextSCountOtherExp,
      @NonNull TextInputLayout v4TextSCountRemarkExp,
      @NonNull TextInputLayout v4TextSCountUnloadingExp, @NonNull TextView v6LblBNameShortExpenses,
      @NonNull TextView v6LblCartoonExpenses, @NonNull TextView v6LblManiNoExpenses,
      @NonNull TextView v6LblOneFiveExpenses, @NonNull TextView v6LblPauchExpenses,
      @NonNull TextView v6LblSchoolCountExpenses, @NonNull TextView v6LblSixFiveExpenses,
      @NonNull TextView v6LblVnoShortExpenses) {
    this.rootView = rootView;
    this.SCountTextInputGodamExp = SCountTextInputGodamExp;
    this.v1ContractorM = v1ContractorM;
    this.v1IdVsdShExpenses = v1IdVsdShExpenses;
    this.v1ManifestNoExpenses = v1ManifestNoExpenses;
    this.v1NameVsdShExpenses = v1NameVsdShExpenses;
    this.v1TypeVsdShExpenses = v1TypeVsdShExpenses;
    this.v4SCountGodamExp = v4SCountGodamExp;
    this.v4SCountOtherExp = v4SCountOtherExp;
    this.v4SCountRemarkExp = v4SCountRemarkExp;
    this.v4SCountUnloadingExp = v4SCountUnloadingExp;
    this.v4SubmitShortExpenses = v4SubmitShortExpenses;
    this.v4TextSCountOtherExp = v4TextSCountOtherExp;
    this.v4TextSCountRemarkExp = v4TextSCountRemarkExp;
    this.v4TextSCountUnloadingExp = v4TextSCountUnloadingExp;
    this.v6LblBNameShortExpenses = v6LblBNameShortExpenses;
    this.v6LblCartoonExpenses = v6LblCartoonExpenses;
    this.v6LblManiNoExpenses = v6LblManiNoExpenses;
    this.v6LblOneFiveExpenses = v6LblOneFiveExpenses;
    this.v6LblPauchExpenses = v6LblPauchExpenses;
    this.v6LblSchoolCountExpenses = v6LblSchoolCountExpenses;
    this.v6LblSixFiveExpenses = v6LblSixFiveExpenses;
    this.v6LblVnoShortExpenses = v6LblVnoShortExpenses;
  }

  /**
   * Satisfies ViewBinding by handing back the root that was bound.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1UploadExpensesManifestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, leaving the root detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1UploadExpensesManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always done separately below, so bind runs on the same tree whether or not it ends up in
    // parent.
    View root = inflater.inflate(R.layout.activity_v1_upload_expenses_manifest, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached or detached root then goes through the same checks as any view passed to bind
    // by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityV1UploadExpensesManifestBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Example: if both v4_submit_short_expenses and v6_lbl_Pauch_expenses are absent, the search
      // stops at the submit button, which is the eleventh lookup, and only that id is reported.
      id = R.id.SCount_text_input_godam_exp;
      TextInputLayout SCountTextInputGodamExp = ViewBindings.findChildViewById(rootView, id);
      if (SCountTextInputGodamExp == null) {
        break missingId;
      }

      id = R.id.v1_contractor_m;
      Spinner v1ContractorM = ViewBindings.findChildViewById(rootView, id);
      if (v1ContractorM == null) {
        break missingId;
      }

      id = R.id.v1_id_vsd_sh_expenses;
      TextView v1IdVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v1IdVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.v1_manifest_no_expenses;
      TextView v1ManifestNoExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v1ManifestNoExpenses == null) {
        break missingId;
      }

      id = R.id.v1_name_vsd_sh_expenses;
      TextView v1NameVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v1NameVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.v1_type_vsd_sh_expenses;
      TextView v1TypeVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.v4_SCount_godam_exp;
      TextInputEditText v4SCountGodamExp = ViewBindings.findChildViewById(rootView, id);
      if (v4SCountGodamExp == null) {
        break missingId;
      }

      id = R.id.v4_SCount_other_exp;
      TextInputEditText v4SCountOtherExp = ViewBindings.findChildViewById(rootView, id);
      if (v4SCountOtherExp == null) {
        break missingId;
      }

      id = R.id.v4_SCount_remark_exp;
      TextInputEditText v4SCountRemarkExp = ViewBindings.findChildViewById(rootView, id);
      if (v4SCountRemarkExp == null) {
        break missingId;
      }

      id = R.id.v4_SCount_unloading_exp;
      TextInputEditText v4SCountUnloadingExp = ViewBindings.findChildViewById(rootView, id);
      if (v4SCountUnloadingExp == null) {
        break missingId;
      }

      id = R.id.v4_submit_short_expenses;
      Button v4SubmitShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v4SubmitShortExpenses == null) {
        break missingId;
      }

      id = R.id.v4_text_SCount_other_exp;
      TextInputLayout v4TextSCountOtherExp = ViewBindings.findChildViewById(rootView, id);
      if (v4TextSCountOtherExp == null) {
        break missingId;
      }

      id = R.id.v4_text_SCount_remark_exp;
      TextInputLayout v4TextSCountRemarkExp = ViewBindings.findChildViewById(rootView, id);
      if (v4TextSCountRemarkExp == null) {
        break missingId;
      }

      id = R.id.v4_text_SCount_unloading_exp;
      TextInputLayout v4TextSCountUnloadingExp = ViewBindings.findChildViewById(rootView, id);
      if (v4TextSCountUnloadingExp == null) {
        break missingId;
      }

      id = R.id.v6_lbl_bName_short_expenses;
      TextView v6LblBNameShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblBNameShortExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_Cartoon_expenses;
      TextView v6LblCartoonExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblCartoonExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_maniNo_expenses;
      TextView v6LblManiNoExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblManiNoExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_oneFive_expenses;
      TextView v6LblOneFiveExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblOneFiveExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_Pauch_expenses;
      TextView v6LblPauchExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblPauchExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_SchoolCount_expenses;
      TextView v6LblSchoolCountExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblSchoolCountExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_SixFive_expenses;
      TextView v6LblSixFiveExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblSixFiveExpenses == null) {
        break missingId;
      }

      id = R.id.v6_lbl_vno_short_expenses;
      TextView v6LblVnoShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (v6LblVnoShortExpenses == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null. The cast here is the single
      // check on the root's own type.
      return new ActivityV1UploadExpensesManifestBinding((LinearLayout) rootView,
          SCountTextInputGodamExp, v1ContractorM, v1IdVsdShExpenses, v1ManifestNoExpenses,
          v1NameVsdShExpenses, v1TypeVsdShExpenses, v4SCountGodamExp, v4SCountOtherExp,
          v4SCountRemarkExp, v4SCountUnloadingExp, v4SubmitShortExpenses, v4TextSCountOtherExp,
          v4TextSCountRemarkExp, v4TextSCountUnloadingExp, v6LblBNameShortExpenses,
          v6LblCartoonExpenses, v6LblManiNoExpenses, v6LblOneFiveExpenses, v6LblPauchExpenses,
          v6LblSchoolCountExpenses, v6LblSixFiveExpenses, v6LblVnoShortExpenses);
    }
    // getResourceName turns the id left by the failed lookup into a package:type/name string, for
    // example one ending in id/v6_lbl_Pauch_expenses.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
