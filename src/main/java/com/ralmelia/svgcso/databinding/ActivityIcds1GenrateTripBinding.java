/*
 * Holds direct references to the sixteen child views of one layout whose root is a LinearLayout,
 * so callers can reach each text input, spinner, button, text view and image view without looking
 * them up themselves. Both inflate overloads end in the three-argument one, which inflates the
 * layout and passes its root to bind, and bind can also be called on a view that was inflated
 * elsewhere. bind looks up every view by id in a fixed order and builds an instance only when all
 * of them are found; otherwise it throws with the name of the first missing id. Once built, a
 * binding never changes which views it refers to.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityIcds1GenrateTripBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so after bind returns the
   * references cannot be pointed at other views, though the views themselves remain mutable.
   */
  @NonNull
  public final TextInputEditText icds1V1Fieldupch;

  @NonNull
  public final TextInputEditText icds1V1OwnerMobile;

  @NonNull
  public final TextInputEditText icds1V1Ownername;

  @NonNull
  public final TextInputEditText icds1V1Ownerpanno;

  @NonNull
  public final TextInputEditText icds1V1Pccount;

  @NonNull
  public final TextInputEditText icds1V1Sccount;

  @NonNull
  public final Spinner icds1V1SvehicleTrans;

  @NonNull
  public final Spinner icds1V1SvehicleType;

  @NonNull
  public final TextInputEditText icds1V1TDriverMobile;

  @NonNull
  public final TextInputEditText icds1V1TDriverName;

  @NonNull
  public final TextInputEditText icds1V1Tvno;

  @NonNull
  public final Button icds1V2BtnSelectPhoto;

  @NonNull
  public final TextView icds1V2ImageName;

  @NonNull
  public final Button icds1V2Submit;

  @NonNull
  public final ImageView icds1V2ViewImage;

  @NonNull
  public final LinearLayout icds1V5LyDrs;

  private ActivityIcds1GenrateTripBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText icds1V1Fieldupch, @NonNull TextInputEditText icds1V1OwnerMobile,
      @NonNull TextInputEditText icds1V1Ownername, @NonNull TextInputEditText icds1V1Ownerpanno,
      @NonNull TextInputEditText icds1V1Pccount, @NonNull TextInputEditText icds1V1Sccount,
      @NonNull Spinner icds1V1SvehicleTrans, @NonNull Spinner icds1V1SvehicleType,
      @NonNull TextInputEditText icds1V1TDriverMobile, @NonNull TextInputEditText icds1V1TDriverName,
      @NonNull TextInputEditText icds1V1Tvno, @NonNull Button icds1V2BtnSelectPhoto,
      @NonNull TextView icds1V2ImageName, @NonNull Button icds1V2Submit,
      @NonNull ImageView icds1V2ViewImage, @NonNull LinearLayout icds1V5LyDrs) {
    this.rootView = rootView;
    this.icds1V1Fieldupch = icds1V1Fieldupch;
    this.icds1V1OwnerMobile = icds1V1OwnerMobile;
    this.icds1V1Ownername = icds1V1Ownername;
    this.icds1V1Ownerpanno = icds1V1Ownerpanno;
    this.icds1V1Pccount = icds1V1Pccount;
    this.icds1V1Sccount = icds1V1Sccount;
    this.icds1V1SvehicleTrans = icds1V1SvehicleTrans;
    this.icds1V1SvehicleType = icds1V1SvehicleType;
    this.icds1V1TDriverMobile = icds1V1TDriverMobile;
    this.icds1V1TDriverName = icds1V1TDriverName;
    this.icds1V1Tvno = icds1V1Tvno;
    this.icds1V2BtnSelectPhoto = icds1V2BtnSelectPhoto;
    this.icds1V2ImageName = icds1V2ImageName;
    this.icds1V2Submit = icds1V2Submit;
    this.icds1V2ViewImage = icds1V2ViewImage;
    this.icds1V5LyDrs = icds1V5LyDrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcds1GenrateTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcds1GenrateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; here parent
    // only supplies layout params for the root, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_icds1_genrate_trip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; null with true fails here with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast before the constructor call; any other
   * root type gives ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityIcds1GenrateTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the id that failed; reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one is reported.
      id = R.id.icds1_v1_fieldupch;
      TextInputEditText icds1V1Fieldupch = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1Fieldupch == null) {
        break missingId;
      }

      id = R.id.icds1_v1_ownerMobile;
      TextInputEditText icds1V1OwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1OwnerMobile == null) {
        break missingId;
      }

      id = R.id.icds1_v1_ownername;
      TextInputEditText icds1V1Ownername = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1Ownername == null) {
        break missingId;
      }

      id = R.id.icds1_v1_ownerpanno;
      TextInputEditText icds1V1Ownerpanno = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1Ownerpanno == null) {
        break missingId;
      }

      id = R.id.icds1_v1_pccount;
      TextInputEditText icds1V1Pccount = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1Pccount == null) {
        break missingId;
      }

      id = R.id.icds1_v1_sccount;
      TextInputEditText icds1V1Sccount = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1Sccount == null) {
        break missingId;
      }

      id = R.id.icds1_v1_svehicle_trans;
      // findChildViewById is generic, so the result is checked against Spinner on assignment; a
      // view of another class with this id fails here with ClassCastException instead of returning
      // null.
      Spinner icds1V1SvehicleTrans = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1SvehicleTrans == null) {
        break missingId;
      }

      id = R.id.icds1_v1_svehicleType;
      Spinner icds1V1SvehicleType = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1SvehicleType == null) {
        break missingId;
      }

      id = R.id.icds1_v1_tDriverMobile;
      TextInputEditText icds1V1TDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1TDriverMobile == null) {
        break missingId;
      }

      id = R.id.icds1_v1_tDriverName;
      TextInputEditText icds1V1TDriverName = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1TDriverName == null) {
        break missingId;
      }

      id = R.id.icds1_v1_tvno;
      TextInputEditText icds1V1Tvno = ViewBindings.findChildViewById(rootView, id);
      if (icds1V1Tvno == null) {
        break missingId;
      }

      id = R.id.icds1_v2_btnSelectPhoto;
      Button icds1V2BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icds1V2BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.icds1_v2_image_name;
      TextView icds1V2ImageName = ViewBindings.findChildViewById(rootView, id);
      if (icds1V2ImageName == null) {
        break missingId;
      }

      id = R.id.icds1_v2_submit;
      Button icds1V2Submit = ViewBindings.findChildViewById(rootView, id);
      if (icds1V2Submit == null) {
        break missingId;
      }

      id = R.id.icds1_v2_viewImage;
      ImageView icds1V2ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (icds1V2ViewImage == null) {
        break missingId;
      }

      id = R.id.icds1_v5_ly_drs;
      LinearLayout icds1V5LyDrs = ViewBindings.findChildViewById(rootView, id);
      if (icds1V5LyDrs == null) {
        break missingId;
      }

      return new ActivityIcds1GenrateTripBinding((LinearLayout) rootView, icds1V1Fieldupch,
          icds1V1OwnerMobile, icds1V1Ownername, icds1V1Ownerpanno, icds1V1Pccount, icds1V1Sccount,
          icds1V1SvehicleTrans, icds1V1SvehicleType, icds1V1TDriverMobile, icds1V1TDriverName,
          icds1V1Tvno, icds1V2BtnSelectPhoto, icds1V2ImageName, icds1V2Submit, icds1V2ViewImage,
          icds1V5LyDrs);
    }
    // Example: if the first two lookups succeed and icds1_v1_ownername is absent, id holds
    // R.id.icds1_v1_ownername, and getResourceName returns its full name in package:type/entry
    // form, ending in id/icds1_v1_ownername.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned; the message is the fixed
    // prefix followed by the name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
