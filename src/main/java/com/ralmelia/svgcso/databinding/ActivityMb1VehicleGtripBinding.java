/*
 * Binds the activity_mb1_vehicle_gtrip layout to seventeen required child views held in final
 * fields: four TextInputEditTexts with their four TextInputLayouts, two Spinners, three Buttons,
 * two TextViews and two ImageViews. inflate creates the view tree from the layout and passes its
 * root to bind. bind finds every child by ID and stops at the first absent one with a
 * NullPointerException naming it; otherwise it hands them all to the private constructor. The
 * resulting object never changes, and getRoot returns the same LinearLayout each time.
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

public final class ActivityMb1VehicleGtripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextInputEditText here is found by its own ID, independently of the TextInputLayout
   * fields below, so both sets of IDs must exist in the layout.
   */
  @NonNull
  public final TextInputEditText mb1Openingkm;

  @NonNull
  public final TextInputEditText mb1Pccount;

  @NonNull
  public final TextInputEditText mb1Sccount;

  @NonNull
  public final TextInputEditText mb1Sdassociate;

  @NonNull
  public final Spinner mb1SvehicleNo;

  @NonNull
  public final Spinner mb2BlockName;

  @NonNull
  public final Button mb2BtnSelectPhoto;

  @NonNull
  public final Button mb2BtnSelectPhoto1;

  @NonNull
  public final TextView mb2ImageName;

  @NonNull
  public final TextView mb2ImageName1;

  @NonNull
  public final Button mb2Submit;

  @NonNull
  public final ImageView mb2ViewImage;

  @NonNull
  public final ImageView mb2ViewImage1;

  @NonNull
  public final TextInputLayout mbOpeningkmTextInput;

  @NonNull
  public final TextInputLayout mbPccountTextInput;

  @NonNull
  public final TextInputLayout mbSccountTextInput;

  @NonNull
  public final TextInputLayout mbSdassociateTextInput;

  /**
   * Private, so instances exist only through bind, which has already checked all seventeen
   * arguments for null.
   */
  private ActivityMb1VehicleGtripBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText mb1Openingkm, @NonNull TextInputEditText mb1Pccount,
      @NonNull TextInputEditText mb1Sccount, @NonNull TextInputEditText mb1Sdassociate,
      @NonNull Spinner mb1SvehicleNo, @NonNull Spinner mb2BlockName,
      @NonNull Button mb2BtnSelectPhoto, @NonNull Button mb2BtnSelectPhoto1,
      @NonNull TextView mb2ImageName, @NonNull TextView mb2ImageName1, @NonNull Button mb2Submit,
      @NonNull ImageView mb2ViewImage, @NonNull ImageView mb2ViewImage1,
      @NonNull TextInputLayout mbOpeningkmTextInput, @NonNull TextInputLayout mbPccountTextInput,
      @NonNull TextInputLayout mbSccountTextInput,
      @NonNull TextInputLayout mbSdassociateTextInput) {
    this.rootView = rootView;
    this.mb1Openingkm = mb1Openingkm;
    this.mb1Pccount = mb1Pccount;
    this.mb1Sccount = mb1Sccount;
    this.mb1Sdassociate = mb1Sdassociate;
    this.mb1SvehicleNo = mb1SvehicleNo;
    this.mb2BlockName = mb2BlockName;
    this.mb2BtnSelectPhoto = mb2BtnSelectPhoto;
    this.mb2BtnSelectPhoto1 = mb2BtnSelectPhoto1;
    this.mb2ImageName = mb2ImageName;
    this.mb2ImageName1 = mb2ImageName1;
    this.mb2Submit = mb2Submit;
    this.mb2ViewImage = mb2ViewImage;
    this.mb2ViewImage1 = mb2ViewImage1;
    this.mbOpeningkmTextInput = mbOpeningkmTextInput;
    this.mbPccountTextInput = mbPccountTextInput;
    this.mbSccountTextInput = mbSccountTextInput;
    this.mbSdassociateTextInput = mbSdassociateTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1VehicleGtripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1VehicleGtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because inflating with true would
    // return the parent, and bind would then cast the wrong object to LinearLayout.
    View root = inflater.inflate(R.layout.activity_mb1_vehicle_gtrip, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1VehicleGtripBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. When a lookup returns null and breaks out of this labelled
    // block, id still names the missing view, so the code after the block can report it.
    missingId: {
      id = R.id.mb1_openingkm;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. Its generic result takes the type of the variable, so a view of another class under
      // this ID throws ClassCastException here.
      TextInputEditText mb1Openingkm = ViewBindings.findChildViewById(rootView, id);
      if (mb1Openingkm == null) {
        break missingId;
      }

      id = R.id.mb1_pccount;
      TextInputEditText mb1Pccount = ViewBindings.findChildViewById(rootView, id);
      if (mb1Pccount == null) {
        break missingId;
      }

      id = R.id.mb1_sccount;
      TextInputEditText mb1Sccount = ViewBindings.findChildViewById(rootView, id);
      if (mb1Sccount == null) {
        break missingId;
      }

      id = R.id.mb1_sdassociate;
      TextInputEditText mb1Sdassociate = ViewBindings.findChildViewById(rootView, id);
      if (mb1Sdassociate == null) {
        break missingId;
      }

      id = R.id.mb1_svehicleNo;
      Spinner mb1SvehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (mb1SvehicleNo == null) {
        break missingId;
      }

      id = R.id.mb2_blockName;
      Spinner mb2BlockName = ViewBindings.findChildViewById(rootView, id);
      if (mb2BlockName == null) {
        break missingId;
      }

      id = R.id.mb2_btnSelectPhoto;
      Button mb2BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mb2BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mb2_btnSelectPhoto1;
      Button mb2BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (mb2BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.mb2_image_name;
      TextView mb2ImageName = ViewBindings.findChildViewById(rootView, id);
      if (mb2ImageName == null) {
        break missingId;
      }

      id = R.id.mb2_image_name1;
      TextView mb2ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (mb2ImageName1 == null) {
        break missingId;
      }

      id = R.id.mb2_submit;
      Button mb2Submit = ViewBindings.findChildViewById(rootView, id);
      if (mb2Submit == null) {
        break missingId;
      }

      id = R.id.mb2_viewImage;
      ImageView mb2ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mb2ViewImage == null) {
        break missingId;
      }

      id = R.id.mb2_viewImage1;
      ImageView mb2ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mb2ViewImage1 == null) {
        break missingId;
      }

      // The four TextInputLayout lookups come last, so a missing edit text, spinner, button, text
      // view or image view is reported ahead of a missing layout.
      id = R.id.mb_openingkm_text_input;
      TextInputLayout mbOpeningkmTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbOpeningkmTextInput == null) {
        break missingId;
      }

      id = R.id.mb_pccount_text_input;
      TextInputLayout mbPccountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbPccountTextInput == null) {
        break missingId;
      }

      id = R.id.mb_sccount_text_input;
      TextInputLayout mbSccountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbSccountTextInput == null) {
        break missingId;
      }

      id = R.id.mb_sdassociate_text_input;
      TextInputLayout mbSdassociateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbSdassociateTextInput == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views, which is what backs the
      // NonNull annotations on the fields.
      return new ActivityMb1VehicleGtripBinding((LinearLayout) rootView, mb1Openingkm, mb1Pccount,
          mb1Sccount, mb1Sdassociate, mb1SvehicleNo, mb2BlockName, mb2BtnSelectPhoto,
          mb2BtnSelectPhoto1, mb2ImageName, mb2ImageName1, mb2Submit, mb2ViewImage, mb2ViewImage1,
          mbOpeningkmTextInput, mbPccountTextInput, mbSccountTextInput, mbSdassociateTextInput);
    }
    // Example: if mb2_submit is absent, ten lookups succeed and the eleventh breaks out with id
    // equal to R.id.mb2_submit. getResourceName turns that into its package:id/entry form, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
