/*
 * Gives typed access to the eighteen views of the activity_v1_vehicle_gtrip layout, including text
 * fields, two spinners, photo buttons with their name labels and previews, and a submit button.
 * Callers either inflate the layout through one of the two inflate methods or pass an inflated
 * root to bind. Every path goes through bind, which checks each required id in a fixed order
 * before the constructor runs, and stops with a NullPointerException that names the first absent
 * view. Because the constructor is private and only bind calls it, a binding that exists always
 * has all its views.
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

/**
 * getRoot is declared with the LinearLayout return type instead of View, so no cast is needed to
 * treat the root as a LinearLayout.
 */
public final class ActivityV1VehicleGtripBinding implements ViewBinding {
  /**
   * The root view that bind received. It is stored only after the cast to LinearLayout in bind
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public fields can be null: bind only reaches the constructor once every lookup has
   * found a view.
   */
  @NonNull
  public final TextInputLayout openingkmTextInput;

  @NonNull
  public final TextInputLayout pccountTextInput;

  @NonNull
  public final TextInputLayout sccountTextInput;

  @NonNull
  public final TextInputLayout sdassociateTextInput;

  @NonNull
  public final TextInputEditText v1Openingkm;

  @NonNull
  public final TextInputEditText v1Pccount;

  @NonNull
  public final TextInputEditText v1Sccount;

  @NonNull
  public final TextInputEditText v1Sdassociate;

  @NonNull
  public final Spinner v1SvehicleNo;

  @NonNull
  public final Spinner v2BlockName;

  @NonNull
  public final Button v2BtnSelectPhoto;

  @NonNull
  public final Button v2BtnSelectPhoto1;

  @NonNull
  public final TextView v2ImageName;

  @NonNull
  public final TextView v2ImageName1;

  @NonNull
  public final Button v2Submit;

  @NonNull
  public final ImageView v2ViewImage;

  @NonNull
  public final ImageView v2ViewImage1;

  /**
   * Only bind calls this constructor, and it passes each view in the same order as this parameter
   * list. If a view is added or removed, both the list and that call must change together.
   */
  private ActivityV1VehicleGtripBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout openingkmTextInput, @NonNull TextInputLayout pccountTextInput,
      @NonNull TextInputLayout sccountTextInput, @NonNull TextInputLayout sdassociateTextInput,
      @NonNull TextInputEditText v1Openingkm, @NonNull TextInputEditText v1Pccount,
      @NonNull TextInputEditText v1Sccount, @NonNull TextInputEditText v1Sdassociate,
      @NonNull Spinner v1SvehicleNo, @NonNull Spinner v2BlockName,
      @NonNull Button v2BtnSelectPhoto, @NonNull Button v2BtnSelectPhoto1,
      @NonNull TextView v2ImageName, @NonNull TextView v2ImageName1, @NonNull Button v2Submit,
      @NonNull ImageView v2ViewImage, @NonNull ImageView v2ViewImage1) {
    this.rootView = rootView;
    this.openingkmTextInput = openingkmTextInput;
    this.pccountTextInput = pccountTextInput;
    this.sccountTextInput = sccountTextInput;
    this.sdassociateTextInput = sdassociateTextInput;
    this.v1Openingkm = v1Openingkm;
    this.v1Pccount = v1Pccount;
    this.v1Sccount = v1Sccount;
    this.v1Sdassociate = v1Sdassociate;
    this.v1SvehicleNo = v1SvehicleNo;
    this.v2BlockName = v2BlockName;
    this.v2BtnSelectPhoto = v2BtnSelectPhoto;
    this.v2BtnSelectPhoto1 = v2BtnSelectPhoto1;
    this.v2ImageName = v2ImageName;
    this.v2ImageName1 = v2ImageName1;
    this.v2Submit = v2Submit;
    this.v2ViewImage = v2ViewImage;
    this.v2ViewImage1 = v2ViewImage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root that bind was given. When the binding came from inflate, this is the
    // inflated layout, not the container it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleGtripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleGtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so it returns the inflated
    // root itself. The parent is still used to work out the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_gtrip, parent, false);
    if (attachToParent) {
      // Attaching is optional and separate from inflating. Passing true together with a null
      // parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleGtripBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block, skipping the constructor call, and id is
    // left holding the id that was missing. For example, if the four text input layouts are found
    // but v1_openingkm is not, control reaches the throw with id set to R.id.v1_openingkm.
    missingId: {
      id = R.id.openingkm_text_input;
      TextInputLayout openingkmTextInput = ViewBindings.findChildViewById(rootView, id);
      if (openingkmTextInput == null) {
        break missingId;
      }

      id = R.id.pccount_text_input;
      TextInputLayout pccountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (pccountTextInput == null) {
        break missingId;
      }

      id = R.id.sccount_text_input;
      TextInputLayout sccountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sccountTextInput == null) {
        break missingId;
      }

      id = R.id.sdassociate_text_input;
      TextInputLayout sdassociateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sdassociateTextInput == null) {
        break missingId;
      }

      id = R.id.v1_openingkm;
      TextInputEditText v1Openingkm = ViewBindings.findChildViewById(rootView, id);
      if (v1Openingkm == null) {
        break missingId;
      }

      id = R.id.v1_pccount;
      TextInputEditText v1Pccount = ViewBindings.findChildViewById(rootView, id);
      if (v1Pccount == null) {
        break missingId;
      }

      id = R.id.v1_sccount;
      TextInputEditText v1Sccount = ViewBindings.findChildViewById(rootView, id);
      if (v1Sccount == null) {
        break missingId;
      }

      id = R.id.v1_sdassociate;
      TextInputEditText v1Sdassociate = ViewBindings.findChildViewById(rootView, id);
      if (v1Sdassociate == null) {
        break missingId;
      }

      id = R.id.v1_svehicleNo;
      Spinner v1SvehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (v1SvehicleNo == null) {
        break missingId;
      }

      id = R.id.v2_blockName;
      Spinner v2BlockName = ViewBindings.findChildViewById(rootView, id);
      if (v2BlockName == null) {
        break missingId;
      }

      id = R.id.v2_btnSelectPhoto;
      Button v2BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (v2BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.v2_btnSelectPhoto1;
      Button v2BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (v2BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.v2_image_name;
      TextView v2ImageName = ViewBindings.findChildViewById(rootView, id);
      if (v2ImageName == null) {
        break missingId;
      }

      id = R.id.v2_image_name1;
      TextView v2ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (v2ImageName1 == null) {
        break missingId;
      }

      id = R.id.v2_submit;
      Button v2Submit = ViewBindings.findChildViewById(rootView, id);
      if (v2Submit == null) {
        break missingId;
      }

      id = R.id.v2_viewImage;
      ImageView v2ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (v2ViewImage == null) {
        break missingId;
      }

      id = R.id.v2_viewImage1;
      ImageView v2ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (v2ViewImage1 == null) {
        break missingId;
      }

      // Runs only after all seventeen child views have been found. The cast assumes that the root
      // of the layout is a LinearLayout.
      return new ActivityV1VehicleGtripBinding((LinearLayout) rootView, openingkmTextInput,
          pccountTextInput, sccountTextInput, sdassociateTextInput, v1Openingkm, v1Pccount,
          v1Sccount, v1Sdassociate, v1SvehicleNo, v2BlockName, v2BtnSelectPhoto, v2BtnSelectPhoto1,
          v2ImageName, v2ImageName1, v2Submit, v2ViewImage, v2ViewImage1);
    }
    // Looks up the resource name for the failing id, so the message shows a readable name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views after the first missing one are never looked up, so the message names exactly one
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
