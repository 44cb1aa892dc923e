/*
 * Gives typed, final references to the 22 child views of the LinearLayout-rooted layout
 * activity_mb1_upload_expenses_manifest. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up every required child in a fixed order and hands them to the private
 * constructor, and it can also be called on a tree inflated elsewhere. A binding is created only
 * when every child is present, so no field is ever null; otherwise bind throws a
 * NullPointerException naming the first absent id.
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
 * Each field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityMb1UploadExpensesManifestBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root to that type before construction; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner mb1ContractorM;

  @NonNull
  public final TextView mb1IdVsdShExpenses;

  @NonNull
  public final TextView mb1ManifestNoExpenses;

  @NonNull
  public final TextView mb1NameVsdShExpenses;

  /**
   * The TextInputLayout fields and the TextInputEditText fields are distinct views with their own
   * ids; text typed by the user is read from the TextInputEditText fields, not from these layouts.
   */
  @NonNull
  public final TextInputLayout mb1SCountTextInputGodamExp;

  @NonNull
  public final TextView mb1TypeVsdShExpenses;

  @NonNull
  public final TextInputEditText mb4SCountGodamExp;

  @NonNull
  public final TextInputEditText mb4SCountOtherExp;

  @NonNull
  public final TextInputEditText mb4SCountRemarkExp;

  @NonNull
  public final TextInputEditText mb4SCountUnloadingExp;

  @NonNull
  public final Button mb4SubmitShortExpenses;

  @NonNull
  public final TextInputLayout mb4TextSCountOtherExp;

  @NonNull
  public final TextInputLayout mb4TextSCountRemarkExp;

  @NonNull
  public final TextInputLayout mb4TextSCountUnloadingExp;

  /**
   * These eight label fields are plain TextViews; this class only stores them and never sets their
   * text.
   */
  @NonNull
  public final TextView mb6LblBNameShortExpenses;

  @NonNull
  public final TextView mb6LblCartoonExpenses;

  @NonNull
  public final TextView mb6LblManiNoExpenses;

  @NonNull
  public final TextView mb6LblOneFiveExpenses;

  @NonNull
  public final TextView mb6LblPauchExpenses;

  @NonNull
  public final TextView mb6LblSchoolCountExpenses;

  @NonNull
  public final TextView mb6LblSixFiveExpenses;

  @NonNull
  public final TextView mb6LblVnoShortExpenses;

  /**
   * Private so that bind is the only way to get an instance, which keeps the rule that every
   * argument was already checked for null. The parameter order must match the argument order in
   * bind's return statement, since many parameters share a type and a swap would still compile.
   */
  private ActivityMb1UploadExpensesManifestBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner mb1ContractorM, @NonNull TextView mb1IdVsdShExpenses,
      @NonNull TextView mb1ManifestNoExpenses, @NonNull TextView mb1NameVsdShExpenses,
      @NonNull TextInputLayout mb1SCountTextInputGodamExp, @NonNull TextView mb1TypeVsdShExpenses,
      @NonNull TextInputEditText mb4SCountGodamExp, @NonNull TextInputEditText mb4SCountOtherExp,
      @NonNull TextInputEditText mb4SCountRemarkExp, @NonNull TextInputEditText mb4SCountUnloadingExp,
      @NonNull Button mb4SubmitShortExpenses, @NonNull TextInputLayout mb4TextSCountOtherExp,
      @NonNull TextInputLayout mb4TextSCountRemarkExp,
      @NonNull TextInputLayout mb4TextSCountUnloadingExp,
      @NonNull TextView mb6LblBNameShortExpenses, @NonNull TextView mb6LblCartoonExpenses,
      @NonNull TextView mb6LblManiNoExpenses, @NonNull TextView mb6LblOneFiveExpenses,
      @NonNull TextView mb6LblPauchExpenses, @NonNull TextView mb6LblSchoolCountExpenses,
      @NonNull TextView mb6LblSixFiveExpenses, @NonNull TextView mb6LblVnoShortExpenses) {
    this.rootView = rootView;
    this.mb1ContractorM = mb1ContractorM;
    this.mb1IdVsdShExpenses = mb1IdVsdShExpenses;
    this.mb1ManifestNoExpenses = mb1ManifestNoExpenses;
    this.mb1NameVsdShExpenses = mb1NameVsdShExpenses;
    this.mb1SCountTextInputGodamExp = mb1SCountTextInputGodamExp;
    this.mb1TypeVsdShExpenses = mb1TypeVsdShExpenses;
    this.mb4SCountGodamExp = mb4SCountGodamExp;
    this.mb4SCountOtherExp = mb4SCountOtherExp;
    this.mb4SCountRemarkExp = mb4SCountRemarkExp;
    this.mb4SCountUnloadingExp = mb4SCountUnloadingExp;
    this.mb4SubmitShortExpenses = mb4SubmitShortExpenses;
    this.mb4TextSCountOtherExp = mb4TextSCountOtherExp;
    this.mb4TextSCountRemarkExp = mb4TextSCountRemarkExp;
    this.mb4TextSCountUnloadingExp = mb4TextSCountUnloadingExp;
    this.mb6LblBNameShortExpenses = mb6LblBNameShortExpenses;
    this.mb6LblCartoonExpenses = mb6LblCartoonExpenses;
    this.mb6LblManiNoExpenses = mb6LblManiNoExpenses;
    this.mb6LblOneFiveExpenses = mb6LblOneFiveExpenses;
    this.mb6LblPauchExpenses = mb6LblPauchExpenses;
    this.mb6LblSchoolCountExpenses = mb6LblSchoolCountExpenses;
    this.mb6LblSixFiveExpenses = mb6LblSixFiveExpenses;
    this.mb6LblVnoShortExpenses = mb6LblVnoShortExpenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For use without a parent: it delegates with a null parent and attachToParent false, so the
   * returned root is detached and the caller must attach it, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMb1UploadExpensesManifestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1UploadExpensesManifestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so LayoutInflater
    // returns the inflated layout's own root rather than the parent; a non-null parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_mb1_upload_expenses_manifest, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, otherwise addView is called on null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate; rootView must itself
   * be a LinearLayout, since the final cast throws ClassCastException otherwise, and that cast is
   * reached only after all 22 lookups succeed.
   */
  @NonNull
  public static ActivityMb1UploadExpensesManifestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // id is written before each lookup, not after, so at a break it still holds the id whose
      // lookup just returned null; e.g. if mb1_contractor_m is found but mb1_id_vsd_sh_expenses is
      // not, the second check breaks with id equal to R.id.mb1_id_vsd_sh_expenses.
      id = R.id.mb1_contractor_m;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is cast to the declared type by generic inference, so a view with the right id
      // but a different class throws ClassCastException here.
      Spinner mb1ContractorM = ViewBindings.findChildViewById(rootView, id);
      if (mb1ContractorM == null) {
        break missingId;
      }

      id = R.id.mb1_id_vsd_sh_expenses;
      TextView mb1IdVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.mb1_manifest_no_expenses;
      TextView mb1ManifestNoExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb1ManifestNoExpenses == null) {
        break missingId;
      }

      id = R.id.mb1_name_vsd_sh_expenses;
      TextView mb1NameVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.mb1_SCount_text_input_godam_exp;
      TextInputLayout mb1SCountTextInputGodamExp = ViewBindings.findChildViewById(rootView, id);
      if (mb1SCountTextInputGodamExp == null) {
        break missingId;
      }

      id = R.id.mb1_type_vsd_sh_expenses;
      TextView mb1TypeVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.mb4_SCount_godam_exp;
      TextInputEditText mb4SCountGodamExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4SCountGodamExp == null) {
        break missingId;
      }

      id = R.id.mb4_SCount_other_exp;
      TextInputEditText mb4SCountOtherExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4SCountOtherExp == null) {
        break missingId;
      }

      id = R.id.mb4_SCount_remark_exp;
      TextInputEditText mb4SCountRemarkExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4SCountRemarkExp == null) {
        break missingId;
      }

      id = R.id.mb4_SCount_unloading_exp;
      TextInputEditText mb4SCountUnloadingExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4SCountUnloadingExp == null) {
        break missingId;
      }

      id = R.id.mb4_submit_short_expenses;
      Button mb4SubmitShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb4SubmitShortExpenses == null) {
        break missingId;
      }

      id = R.id.mb4_text_SCount_other_exp;
      TextInputLayout mb4TextSCountOtherExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4TextSCountOtherExp == null) {
        break missingId;
      }

      id = R.id.mb4_text_SCount_remark_exp;
      TextInputLayout mb4TextSCountRemarkExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4TextSCountRemarkExp == null) {
        break missingId;
      }

      id = R.id.mb4_text_SCount_unloading_exp;
      TextInputLayout mb4TextSCountUnloadingExp = ViewBindings.findChildViewById(rootView, id);
      if (mb4TextSCountUnloadingExp == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_bName_short_expenses;
      TextView mb6LblBNameShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblBNameShortExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_Cartoon_expenses;
      TextView mb6LblCartoonExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblCartoonExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_maniNo_expenses;
      TextView mb6LblManiNoExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblManiNoExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_oneFive_expenses;
      TextView mb6LblOneFiveExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblOneFiveExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_Pauch_expenses;
      TextView mb6LblPauchExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblPauchExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_SchoolCount_expenses;
      TextView mb6LblSchoolCountExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblSchoolCountExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_SixFive_expenses;
      TextView mb6LblSixFiveExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblSixFiveExpenses == null) {
        break missingId;
      }

      id = R.id.mb6_lbl_vno_short_expenses;
      TextView mb6LblVnoShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (mb6LblVnoShortExpenses == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, which is what lets every field be
      // declared @NonNull; the LinearLayout cast is the last check that can fail.
      return new ActivityMb1UploadExpensesManifestBinding((LinearLayout) rootView, mb1ContractorM,
          mb1IdVsdShExpenses, mb1ManifestNoExpenses, mb1NameVsdShExpenses,
          mb1SCountTextInputGodamExp, mb1TypeVsdShExpenses, mb4SCountGodamExp, mb4SCountOtherExp,
          mb4SCountRemarkExp, mb4SCountUnloadingExp, mb4SubmitShortExpenses, mb4TextSCountOtherExp,
          mb4TextSCountRemarkExp, mb4TextSCountUnloadingExp, mb6LblBNameShortExpenses,
          mb6LblCartoonExpenses, mb6LblManiNoExpenses, mb6LblOneFiveExpenses,
          mb6LblPauchExpenses, mb6LblSchoolCountExpenses, mb6LblSixFiveExpenses,
          mb6LblVnoShortExpenses);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably; it throws Resources.NotFoundException if the id is unknown
    // to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout lacking mb4_submit_short_expenses, with every earlier view present, fails here
    // with a message ending in id/mb4_submit_short_expenses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
