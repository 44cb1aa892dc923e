/*
 * Binds the activity_lm1_expenses layout, whose root must be a LinearLayout, to typed references
 * for its 25 child views: text labels, text input fields, two photo buttons with name labels and
 * image previews, and a submit button. Callers either call inflate, which inflates the layout
 * resource and passes the result to bind, or hand an already inflated view straight to bind. bind
 * looks up every child id in a fixed order and builds the object through the private constructor
 * only when all of them are present. The first absent id ends the lookup with an exception naming
 * that id. All references are final, so a binding keeps pointing at the views found when bind ran.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding
 * makes getRoot the shared way to reach the top view.
 */
public final class ActivityLm1ExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lm1V1IdVsdShExpenses;

  @NonNull
  public final TextView lm1V1ManifestNoExpenses;

  @NonNull
  public final TextView lm1V1NameVsdShExpenses;

  @NonNull
  public final TextView lm1V1TypeVsdShExpenses;

  /**
   * The binding only holds these buttons; it attaches no click listeners, so any behaviour must be
   * wired up by the code that holds the binding.
   */
  @NonNull
  public final Button lm1V4BtnSelectPhoto1Expm;

  @NonNull
  public final Button lm1V4BtnSelectPhoto2Expm;

  @NonNull
  public final TextView lm1V4ImageName1Expm;

  @NonNull
  public final TextView lm1V4ImageName2Expm;

  /**
   * The six TextInputEditText fields start here; the binding neither reads nor validates their
   * text.
   */
  @NonNull
  public final TextInputEditText lm1V4MillerKata;

  @NonNull
  public final TextInputEditText lm1V4RecKataParchi;

  @NonNull
  public final TextInputEditText lm1V4SCountGodamExp;

  @NonNull
  public final TextInputEditText lm1V4SCountOtherExp;

  @NonNull
  public final TextInputEditText lm1V4SCountRemarkExp;

  @NonNull
  public final TextInputEditText lm1V4SCountUnloadingExp;

  @NonNull
  public final Button lm1V4SubmitShortExpenses;

  @NonNull
  public final ImageView lm1V4ViewImage1Expm;

  @NonNull
  public final ImageView lm1V4ViewImage2Expm;

  @NonNull
  public final TextView lm1V6LblBNameShortExpenses;

  @NonNull
  public final TextView lm1V6LblCartoonExpenses;

  @NonNull
  public final TextView lm1V6LblManiNoExpenses;

  @NonNull
  public final TextView lm1V6LblOneFiveExpenses;

  @NonNull
  public final TextView lm1V6LblPauchExpenses;

  @NonNull
  public final TextView lm1V6LblSchoolCountExpenses;

  @NonNull
  public final TextView lm1V6LblSixFiveExpenses;

  @NonNull
  public final TextView lm1V6LblVnoShortExpenses;

  /**
   * Takes the root and then the 25 views in the same order that bind finds them; bind is its only
   * caller, so the two argument lists must change together when a view is added or removed.
   */
  private ActivityLm1ExpensesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lm1V1IdVsdShExpenses, @NonNull TextView lm1V1ManifestNoExpenses,
      @NonNull TextView lm1V1NameVsdShExpenses, @NonNull TextView lm1V1TypeVsdShExpenses,
      @NonNull Button lm1V4BtnSelectPhoto1Expm, @NonNull Button lm1V4BtnSelectPhoto2Expm,
      @NonNull TextView lm1V4ImageName1Expm, @NonNull TextView lm1V4ImageName2Expm,
      @NonNull TextInputEditText lm1V4MillerKata, @NonNull TextInputEditText lm1V4RecKataParchi,
      @NonNull TextInputEditText lm1V4SCountGodamExp, @NonNull TextInputEditText lm1V4SCountOtherExp,
      @NonNull TextInputEditText lm1V4SCountRemarkExp,
      @NonNull TextInputEditText lm1V4SCountUnloadingExp,
      @NonNull Button lm1V4SubmitShortExpenses, @NonNull ImageView lm1V4ViewImage1Expm,
      @NonNull ImageView lm1V4ViewImage2Expm, @NonNull TextView lm1V6LblBNameShortExpenses,
      @NonNull TextView lm1V6LblCartoonExpenses, @NonNull TextView lm1V6LblManiNoExpenses,
      @NonNull TextView lm1V6LblOneFiveExpenses, @NonNull TextView lm1V6LblPauchExpenses,
      @NonNull TextView lm1V6LblSchoolCountExpenses, @NonNull TextView lm1V6LblSixFiveExpenses,
      @NonNull TextView lm1V6LblVnoShortExpenses) {
    this.rootView = rootView;
    this.lm1V1IdVsdShExpenses = lm1V1IdVsdShExpenses;
    this.lm1V1ManifestNoExpenses = lm1V1ManifestNoExpenses;
    this.lm1V1NameVsdShExpenses = lm1V1NameVsdShExpenses;
    this.lm1V1TypeVsdShExpenses = lm1V1TypeVsdShExpenses;
    this.lm1V4BtnSelectPhoto1Expm = lm1V4BtnSelectPhoto1Expm;
    this.lm1V4BtnSelectPhoto2Expm = lm1V4BtnSelectPhoto2Expm;
    this.lm1V4ImageName1Expm = lm1V4ImageName1Expm;
    this.lm1V4ImageName2Expm = lm1V4ImageName2Expm;
    this.lm1V4MillerKata = lm1V4MillerKata;
    this.lm1V4RecKataParchi = lm1V4RecKataParchi;
    this.lm1V4SCountGodamExp = lm1V4SCountGodamExp;
    this.lm1V4SCountOtherExp = lm1V4SCountOtherExp;
    this.lm1V4SCountRemarkExp = lm1V4SCountRemarkExp;
    this.lm1V4SCountUnloadingExp = lm1V4SCountUnloadingExp;
    this.lm1V4SubmitShortExpenses = lm1V4SubmitShortExpenses;
    this.lm1V4ViewImage1Expm = lm1V4ViewImage1Expm;
    this.lm1V4ViewImage2Expm = lm1V4ViewImage2Expm;
    this.lm1V6LblBNameShortExpenses = lm1V6LblBNameShortExpenses;
    this.lm1V6LblCartoonExpenses = lm1V6LblCartoonExpenses;
    this.lm1V6LblManiNoExpenses = lm1V6LblManiNoExpenses;
    this.lm1V6LblOneFiveExpenses = lm1V6LblOneFiveExpenses;
    this.lm1V6LblPauchExpenses = lm1V6LblPauchExpenses;
    this.lm1V6LblSchoolCountExpenses = lm1V6LblSchoolCountExpenses;
    this.lm1V6LblSixFiveExpenses = lm1V6LblSixFiveExpenses;
    this.lm1V6LblVnoShortExpenses = lm1V6LblVnoShortExpenses;
  }

  /**
   * Returns the same LinearLayout object that bind received, so showing it shows exactly the views
   * these fields refer to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLm1ExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1ExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still lets LayoutInflater build layout params for that root.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_lm1_expenses, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Does no inflating: rootView must already contain every id below and must itself be a
   * LinearLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityLm1ExpensesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so after a break, id still holds the id that was
    // not found; the labeled block lets one throw serve all 25 checks.
    missingId: {
      id = R.id.lm1_v1_id_vsd_sh_expenses;
      TextView lm1V1IdVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1IdVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v1_manifest_no_expenses;
      TextView lm1V1ManifestNoExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1ManifestNoExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v1_name_vsd_sh_expenses;
      TextView lm1V1NameVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1NameVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v1_type_vsd_sh_expenses;
      TextView lm1V1TypeVsdShExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1TypeVsdShExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v4_btnSelectPhoto_1_expm;
      Button lm1V4BtnSelectPhoto1Expm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4BtnSelectPhoto1Expm == null) {
        break missingId;
      }

      id = R.id.lm1_v4_btnSelectPhoto_2_expm;
      Button lm1V4BtnSelectPhoto2Expm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4BtnSelectPhoto2Expm == null) {
        break missingId;
      }

      id = R.id.lm1_v4_image_name_1_expm;
      TextView lm1V4ImageName1Expm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ImageName1Expm == null) {
        break missingId;
      }

      id = R.id.lm1_v4_image_name_2_expm;
      TextView lm1V4ImageName2Expm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ImageName2Expm == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if lm1_v4_miller_kata and
      // lm1_v6_lbl_Pauch_expenses are both absent, only lm1_v4_miller_kata is named, because its
      // check runs first.
      id = R.id.lm1_v4_miller_kata;
      TextInputEditText lm1V4MillerKata = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4MillerKata == null) {
        break missingId;
      }

      id = R.id.lm1_v4_rec_kata_parchi;
      TextInputEditText lm1V4RecKataParchi = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4RecKataParchi == null) {
        break missingId;
      }

      id = R.id.lm1_v4_SCount_godam_exp;
      TextInputEditText lm1V4SCountGodamExp = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SCountGodamExp == null) {
        break missingId;
      }

      id = R.id.lm1_v4_SCount_other_exp;
      TextInputEditText lm1V4SCountOtherExp = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SCountOtherExp == null) {
        break missingId;
      }

      id = R.id.lm1_v4_SCount_remark_exp;
      TextInputEditText lm1V4SCountRemarkExp = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SCountRemarkExp == null) {
        break missingId;
      }

      id = R.id.lm1_v4_SCount_unloading_exp;
      TextInputEditText lm1V4SCountUnloadingExp = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SCountUnloadingExp == null) {
        break missingId;
      }

      id = R.id.lm1_v4_submit_short_expenses;
      Button lm1V4SubmitShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SubmitShortExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v4_viewImage_1_expm;
      ImageView lm1V4ViewImage1Expm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ViewImage1Expm == null) {
        break missingId;
      }

      id = R.id.lm1_v4_viewImage_2_expm;
      ImageView lm1V4ViewImage2Expm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ViewImage2Expm == null) {
        break missingId;
      }

      // The eight label TextViews from here on are checked last, so a layout missing one of them
      // still passes every earlier lookup before failing.
      id = R.id.lm1_v6_lbl_bName_short_expenses;
      TextView lm1V6LblBNameShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblBNameShortExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_Cartoon_expenses;
      TextView lm1V6LblCartoonExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblCartoonExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_maniNo_expenses;
      TextView lm1V6LblManiNoExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblManiNoExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_oneFive_expenses;
      TextView lm1V6LblOneFiveExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblOneFiveExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_Pauch_expenses;
      TextView lm1V6LblPauchExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblPauchExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_SchoolCount_expenses;
      TextView lm1V6LblSchoolCountExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblSchoolCountExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_SixFive_expenses;
      TextView lm1V6LblSixFiveExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblSixFiveExpenses == null) {
        break missingId;
      }

      id = R.id.lm1_v6_lbl_vno_short_expenses;
      TextView lm1V6LblVnoShortExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lm1V6LblVnoShortExpenses == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; returning from inside the block is what
      // keeps the throw below from running on success.
      return new ActivityLm1ExpensesBinding((LinearLayout) rootView, lm1V1IdVsdShExpenses,
          lm1V1ManifestNoExpenses, lm1V1NameVsdShExpenses, lm1V1TypeVsdShExpenses,
          lm1V4BtnSelectPhoto1Expm, lm1V4BtnSelectPhoto2Expm, lm1V4ImageName1Expm,
          lm1V4ImageName2Expm, lm1V4MillerKata, lm1V4RecKataParchi, lm1V4SCountGodamExp,
          lm1V4SCountOtherExp, lm1V4SCountRemarkExp, lm1V4SCountUnloadingExp,
          lm1V4SubmitShortExpenses, lm1V4ViewImage1Expm, lm1V4ViewImage2Expm,
          lm1V6LblBNameShortExpenses, lm1V6LblCartoonExpenses, lm1V6LblManiNoExpenses,
          lm1V6LblOneFiveExpenses, lm1V6LblPauchExpenses, lm1V6LblSchoolCountExpenses,
          lm1V6LblSixFiveExpenses, lm1V6LblVnoShortExpenses);
    }
    // Runs only after a break. getResourceName gives the full "package:type/entry" form, e.g.
    // "com.ralmelia.svgcso:id/lm1_v4_miller_kata".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
