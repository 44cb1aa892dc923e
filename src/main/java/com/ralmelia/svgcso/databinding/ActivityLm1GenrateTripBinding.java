/*
 * Binds the activity_lm1_genrate_trip layout, whose root must be a LinearLayout, to typed
 * references for its 18 child views: ten text input fields, three spinners, a photo button with a
 * name label and image preview, a submit button and a nested LinearLayout. inflate creates the
 * view and passes it to bind. bind checks each id in turn and calls the private constructor only
 * once all 18 are found; otherwise it throws with the resource name of the first missing id. All
 * fields are final, so the binding keeps referring to the views found at bind time.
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

/**
 * Created only through bind, since the constructor is private; getRoot satisfies the ViewBinding
 * contract.
 */
public final class ActivityLm1GenrateTripBinding implements ViewBinding {
  /**
   * The root handed to bind, after its cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final, set once in the constructor from a lookup that bind has
   * already null-checked.
   */
  @NonNull
  public final TextInputEditText lm1V1Fieldupch;

  @NonNull
  public final TextInputEditText lm1V1Openingkm;

  @NonNull
  public final TextInputEditText lm1V1OwnerMobile;

  @NonNull
  public final TextInputEditText lm1V1Ownername;

  @NonNull
  public final TextInputEditText lm1V1Ownerpanno;

  @NonNull
  public final TextInputEditText lm1V1Pccount;

  @NonNull
  public final TextInputEditText lm1V1Sccount;

  /**
   * The three Spinner references come with no adapter or selection set by the binding; whatever
   * they show is decided elsewhere.
   */
  @NonNull
  public final Spinner lm1V1StripType;

  @NonNull
  public final Spinner lm1V1SvehicleTrans;

  @NonNull
  public final Spinner lm1V1SvehicleType;

  @NonNull
  public final TextInputEditText lm1V1TDriverMobile;

  @NonNull
  public final TextInputEditText lm1V1TDriverName;

  @NonNull
  public final TextInputEditText lm1V1Tvno;

  @NonNull
  public final Button lm1V2BtnSelectPhoto;

  @NonNull
  public final TextView lm1V2ImageName;

  @NonNull
  public final Button lm1V2Submit;

  @NonNull
  public final ImageView lm1V2ViewImage;

  /**
   * A LinearLayout nested inside the root, distinct from rootView even though both share that
   * type.
   */
  @NonNull
  public final LinearLayout lm1V5LyDrs;

  /**
   * Parameter order mirrors the lookup order in bind, its only caller; both must change together
   * when a view is added or removed.
   */
  private ActivityLm1GenrateTripBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText lm1V1Fieldupch, @NonNull TextInputEditText lm1V1Openingkm,
      @NonNull TextInputEditText lm1V1OwnerMobile, @NonNull TextInputEditText lm1V1Ownername,
      @NonNull TextInputEditText lm1V1Ownerpanno, @NonNull TextInputEditText lm1V1Pccount,
      @NonNull TextInputEditText lm1V1Sccount, @NonNull Spinner lm1V1StripType,
      @NonNull Spinner lm1V1SvehicleTrans, @NonNull Spinner lm1V1SvehicleType,
      @NonNull TextInputEditText lm1V1TDriverMobile, @NonNull TextInputEditText lm1V1TDriverName,
      @NonNull TextInputEditText lm1V1Tvno, @NonNull Button lm1V2BtnSelectPhoto,
      @NonNull TextView lm1V2ImageName, @NonNull Button lm1V2Submit,
      @NonNull ImageView lm1V2ViewImage, @NonNull LinearLayout lm1V5LyDrs) {
    this.rootView = rootView;
    this.lm1V1Fieldupch = lm1V1Fieldupch;
    this.lm1V1Openingkm = lm1V1Openingkm;
    this.lm1V1OwnerMobile = lm1V1OwnerMobile;
    this.lm1V1Ownername = lm1V1Ownername;
    this.lm1V1Ownerpanno = lm1V1Ownerpanno;
    this.lm1V1Pccount = lm1V1Pccount;
    this.lm1V1Sccount = lm1V1Sccount;
    this.lm1V1StripType = lm1V1StripType;
    this.lm1V1SvehicleTrans = lm1V1SvehicleTrans;
    this.lm1V1SvehicleType = lm1V1SvehicleType;
    this.lm1V1TDriverMobile = lm1V1TDriverMobile;
    this.lm1V1TDriverName = lm1V1TDriverName;
    this.lm1V1Tvno = lm1V1Tvno;
    this.lm1V2BtnSelectPhoto = lm1V2BtnSelectPhoto;
    this.lm1V2ImageName = lm1V2ImageName;
    this.lm1V2Submit = lm1V2Submit;
    this.lm1V2ViewImage = lm1V2ViewImage;
    this.lm1V5LyDrs = lm1V5LyDrs;
  }

  /**
   * Returns the same object bind received, so adding it to a window or parent displays exactly the
   * views held in these fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static ActivityLm1GenrateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1GenrateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_lm1_genrate_trip, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated view that contains all 18 ids and is itself a LinearLayout;
   * otherwise it throws NullPointerException or, at the cast, ClassCastException.
   */
  @NonNull
  public static ActivityLm1GenrateTripBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that after a break it names the view that was missing; if
    // both lm1_v1_tvno and lm1_v5_ly_drs are absent, only lm1_v1_tvno is reported.
    missingId: {
      id = R.id.lm1_v1_fieldupch;
      TextInputEditText lm1V1Fieldupch = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Fieldupch == null) {
        break missingId;
      }

      id = R.id.lm1_v1_openingkm;
      TextInputEditText lm1V1Openingkm = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Openingkm == null) {
        break missingId;
      }

      id = R.id.lm1_v1_ownerMobile;
      TextInputEditText lm1V1OwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1OwnerMobile == null) {
        break missingId;
      }

      id = R.id.lm1_v1_ownername;
      TextInputEditText lm1V1Ownername = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Ownername == null) {
        break missingId;
      }

      id = R.id.lm1_v1_ownerpanno;
      TextInputEditText lm1V1Ownerpanno = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Ownerpanno == null) {
        break missingId;
      }

      id = R.id.lm1_v1_pccount;
      TextInputEditText lm1V1Pccount = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Pccount == null) {
        break missingId;
      }

      id = R.id.lm1_v1_sccount;
      TextInputEditText lm1V1Sccount = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Sccount == null) {
        break missingId;
      }

      id = R.id.lm1_v1_stripType;
      Spinner lm1V1StripType = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1StripType == null) {
        break missingId;
      }

      id = R.id.lm1_v1_svehicle_trans;
      Spinner lm1V1SvehicleTrans = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1SvehicleTrans == null) {
        break missingId;
      }

      id = R.id.lm1_v1_svehicleType;
      Spinner lm1V1SvehicleType = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1SvehicleType == null) {
        break missingId;
      }

      id = R.id.lm1_v1_tDriverMobile;
      TextInputEditText lm1V1TDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1TDriverMobile == null) {
        break missingId;
      }

      id = R.id.lm1_v1_tDriverName;
      TextInputEditText lm1V1TDriverName = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1TDriverName == null) {
        break missingId;
      }

      id = R.id.lm1_v1_tvno;
      TextInputEditText lm1V1Tvno = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1Tvno == null) {
        break missingId;
      }

      id = R.id.lm1_v2_btnSelectPhoto;
      Button lm1V2BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lm1V2BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.lm1_v2_image_name;
      TextView lm1V2ImageName = ViewBindings.findChildViewById(rootView, id);
      if (lm1V2ImageName == null) {
        break missingId;
      }

      id = R.id.lm1_v2_submit;
      Button lm1V2Submit = ViewBindings.findChildViewById(rootView, id);
      if (lm1V2Submit == null) {
        break missingId;
      }

      id = R.id.lm1_v2_viewImage;
      ImageView lm1V2ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (lm1V2ViewImage == null) {
        break missingId;
      }

      // The last check; passing it means all 18 lookups succeeded and control falls through to
      // construction.
      id = R.id.lm1_v5_ly_drs;
      LinearLayout lm1V5LyDrs = ViewBindings.findChildViewById(rootView, id);
      if (lm1V5LyDrs == null) {
        break missingId;
      }

      // Only reached when nothing broke out of the block; returning here keeps the error path
      // below from running on success.
      return new ActivityLm1GenrateTripBinding((LinearLayout) rootView, lm1V1Fieldupch,
          lm1V1Openingkm, lm1V1OwnerMobile, lm1V1Ownername, lm1V1Ownerpanno, lm1V1Pccount,
          lm1V1Sccount, lm1V1StripType, lm1V1SvehicleTrans, lm1V1SvehicleType, lm1V1TDriverMobile,
          lm1V1TDriverName, lm1V1Tvno, lm1V2BtnSelectPhoto, lm1V2ImageName, lm1V2Submit,
          lm1V2ViewImage, lm1V5LyDrs);
    }
    // Yields the full resource name, e.g. "com.ralmelia.svgcso:id/lm1_v1_tvno", for the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that callers never hold a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
