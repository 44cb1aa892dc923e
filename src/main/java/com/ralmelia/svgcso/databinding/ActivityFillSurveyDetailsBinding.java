/*
 * Holds typed references to the views of the activity_fill_survey_details layout so callers can
 * use them without their own lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each of the nineteen required children by id in a fixed order, and only when
 * all of them are present does it call the private constructor. A missing view ends bind with a
 * NullPointerException naming that id, so no instance ever holds a null view field.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityFillSurveyDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, filled by casting bind's argument, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. Its name is the resource id
   * with underscores dropped and the next letter capitalised (SpiFill_TypeSur becomes
   * SpiFillTypeSur), so search the layout by the id, not by the field name.
   */
  @NonNull
  public final Spinner SpiFillTypeSur;

  @NonNull
  public final Spinner SpiTypeofShopSur;

  @NonNull
  public final Button btnCapturePictureSurvey;

  @NonNull
  public final Button btnCapturePictureSurvey2;

  @NonNull
  public final Button btnSurveySubmitDailyVisit;

  @NonNull
  public final ImageView imgPreviewSurvey;

  @NonNull
  public final ImageView imgPreviewSurvey2;

  @NonNull
  public final TextView lblImageSurvey1;

  @NonNull
  public final TextView lblImageSurvey2;

  @NonNull
  public final TextView lblVisitCountFTDDaily;

  @NonNull
  public final TextView lblVisitCountMTDDaily;

  @NonNull
  public final EditText txtAddressSurvey;

  @NonNull
  public final EditText txtCitySurvey;

  @NonNull
  public final EditText txtLeadDate;

  @NonNull
  public final EditText txtMobileNoSur;

  @NonNull
  public final EditText txtOwnerNameSurvey;

  @NonNull
  public final EditText txtPinCodeSurvey;

  @NonNull
  public final EditText txtRSERemarkSurvey;

  @NonNull
  public final EditText txtShopNameSurvey;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type (eight EditTexts), so a change to this order that is not mirrored in bind's call
   * would compile yet wire fields to the wrong views.
   */
  private ActivityFillSurveyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpiFillTypeSur, @NonNull Spinner SpiTypeofShopSur,
      @NonNull Button btnCapturePictureSurvey, @NonNull Button btnCapturePictureSurvey2,
      @NonNull Button btnSurveySubmitDailyVisit, @NonNull ImageView imgPreviewSurvey,
      @NonNull ImageView imgPreviewSurvey2, @NonNull TextView lblImageSurvey1,
      @NonNull TextView lblImageSurvey2, @NonNull TextView lblVisitCountFTDDaily,
      @NonNull TextView lblVisitCountMTDDaily, @NonNull EditText txtAddressSurvey,
      @NonNull EditText txtCitySurvey, @NonNull EditText txtLeadDate,
      @NonNull EditText txtMobileNoSur, @NonNull EditText txtOwnerNameSurvey,
      @NonNull EditText txtPinCodeSurvey, @NonNull EditText txtRSERemarkSurvey,
      @NonNull EditText txtShopNameSurvey) {
    this.rootView = rootView;
    this.SpiFillTypeSur = SpiFillTypeSur;
    this.SpiTypeofShopSur = SpiTypeofShopSur;
    this.btnCapturePictureSurvey = btnCapturePictureSurvey;
    this.btnCapturePictureSurvey2 = btnCapturePictureSurvey2;
    this.btnSurveySubmitDailyVisit = btnSurveySubmitDailyVisit;
    this.imgPreviewSurvey = imgPreviewSurvey;
    this.imgPreviewSurvey2 = imgPreviewSurvey2;
    this.lblImageSurvey1 = lblImageSurvey1;
    this.lblImageSurvey2 = lblImageSurvey2;
    this.lblVisitCountFTDDaily = lblVisitCountFTDDaily;
    this.lblVisitCountMTDDaily = lblVisitCountMTDDaily;
    this.txtAddressSurvey = txtAddressSurvey;
    this.txtCitySurvey = txtCitySurvey;
    this.txtLeadDate = txtLeadDate;
    this.txtMobileNoSur = txtMobileNoSur;
    this.txtOwnerNameSurvey = txtOwnerNameSurvey;
    this.txtPinCodeSurvey = txtPinCodeSurvey;
    this.txtRSERemarkSurvey = txtRSERemarkSurvey;
    this.txtShopNameSurvey = txtShopNameSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityFillSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from parent, but leaves the attaching to the explicit addView below. parent must
    // be non-null whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_fill_survey_details, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing the exception is thrown
      // after root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillSurveyDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    // Each step sets id before its lookup, so when a break fires, id names exactly the missing
    // view. For example, if the first six views are found but imgPreviewSurvey2 is not, id is
    // R.id.imgPreviewSurvey2 and the six found views are discarded.
    missingId: {
      id = R.id.SpiFill_TypeSur;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no match
      // exists, which is the only case that triggers the break.
      Spinner SpiFillTypeSur = ViewBindings.findChildViewById(rootView, id);
      if (SpiFillTypeSur == null) {
        break missingId;
      }

      id = R.id.SpiTypeofShopSur;
      Spinner SpiTypeofShopSur = ViewBindings.findChildViewById(rootView, id);
      if (SpiTypeofShopSur == null) {
        break missingId;
      }

      id = R.id.btnCapturePictureSurvey;
      Button btnCapturePictureSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePictureSurvey == null) {
        break missingId;
      }

      id = R.id.btnCapturePictureSurvey2;
      Button btnCapturePictureSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePictureSurvey2 == null) {
        break missingId;
      }

      // The resource id here is btn_SurveySubmitDailyVisit, with an underscore, while the field
      // below has none.
      id = R.id.btn_SurveySubmitDailyVisit;
      Button btnSurveySubmitDailyVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveySubmitDailyVisit == null) {
        break missingId;
      }

      id = R.id.imgPreviewSurvey;
      ImageView imgPreviewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewSurvey == null) {
        break missingId;
      }

      id = R.id.imgPreviewSurvey2;
      ImageView imgPreviewSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewSurvey2 == null) {
        break missingId;
      }

      id = R.id.lbl_ImageSurvey1;
      TextView lblImageSurvey1 = ViewBindings.findChildViewById(rootView, id);
      if (lblImageSurvey1 == null) {
        break missingId;
      }

      id = R.id.lbl_ImageSurvey2;
      TextView lblImageSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (lblImageSurvey2 == null) {
        break missingId;
      }

      id = R.id.lbl_VisitCountFTD_daily;
      TextView lblVisitCountFTDDaily = ViewBindings.findChildViewById(rootView, id);
      if (lblVisitCountFTDDaily == null) {
        break missingId;
      }

      id = R.id.lbl_VisitCountMTD_daily;
      TextView lblVisitCountMTDDaily = ViewBindings.findChildViewById(rootView, id);
      if (lblVisitCountMTDDaily == null) {
        break missingId;
      }

      id = R.id.txtAddressSurvey;
      EditText txtAddressSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressSurvey == null) {
        break missingId;
      }

      id = R.id.txt_CitySurvey;
      EditText txtCitySurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtCitySurvey == null) {
        break missingId;
      }

      id = R.id.txtLeadDate;
      EditText txtLeadDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadDate == null) {
        break missingId;
      }

      id = R.id.txtMobileNoSur;
      EditText txtMobileNoSur = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoSur == null) {
        break missingId;
      }

      id = R.id.txtOwnerNameSurvey;
      EditText txtOwnerNameSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerNameSurvey == null) {
        break missingId;
      }

      id = R.id.txtPinCode_Survey;
      EditText txtPinCodeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtPinCodeSurvey == null) {
        break missingId;
      }

      id = R.id.txtRSERemark_Survey;
      EditText txtRSERemarkSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtRSERemarkSurvey == null) {
        break missingId;
      }

      id = R.id.txtShopNameSurvey;
      EditText txtShopNameSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtShopNameSurvey == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout, even though every lookup passed.
      return new ActivityFillSurveyDetailsBinding((LinearLayout) rootView, SpiFillTypeSur,
          SpiTypeofShopSur, btnCapturePictureSurvey, btnCapturePictureSurvey2,
          btnSurveySubmitDailyVisit, imgPreviewSurvey, imgPreviewSurvey2, lblImageSurvey1,
          lblImageSurvey2, lblVisitCountFTDDaily, lblVisitCountMTDDaily, txtAddressSurvey,
          txtCitySurvey, txtLeadDate, txtMobileNoSur, txtOwnerNameSurvey, txtPinCodeSurvey,
          txtRSERemarkSurvey, txtShopNameSurvey);
    }
    // getResourceName turns the numeric id into a package:type/entry string, ending in
    // id/txtLeadDate when that view is the one missing. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time rather than later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
