/*
 * Binds layout activity_snd_genrate_trip, exposing sixteen required views under its LinearLayout
 * root. These are owner, driver, vehicle-number and count text fields, two Spinners, a nested
 * LinearLayout sndLyDrs, and a photo group of select Button, name label, ImageView and submit
 * Button. bind looks up all sixteen IDs in a fixed order and creates the instance only if every
 * one is found. The first absent ID is reported by resource name in a NullPointerException. The
 * inflate overloads only build the tree and delegate to bind.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.ralmelia.svgcso.R;

public final class ActivitySndGenrateTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The snd2-prefixed views form one photo-and-submit group: a single select Button, name TextView
   * and ImageView, with the submit Button, all required by bind.
   */
  @NonNull
  public final Button snd2BtnSelectPhoto;

  @NonNull
  public final TextView snd2ImageName;

  @NonNull
  public final Button snd2Submit;

  @NonNull
  public final ImageView snd2ViewImage;

  /**
   * This class only holds these EditText references; any checks on what the user types, such as
   * mobile numbers or counts, are not done here.
   */
  @NonNull
  public final EditText sndFieldupch;

  /**
   * sndLyDrs is a LinearLayout section inside the root rather than an input, so code can show,
   * hide or fill that section through this field.
   */
  @NonNull
  public final LinearLayout sndLyDrs;

  @NonNull
  public final EditText sndOwnerMobile;

  @NonNull
  public final EditText sndOwnername;

  @NonNull
  public final EditText sndOwnerpanno;

  @NonNull
  public final EditText sndPccount;

  @NonNull
  public final EditText sndSccount;

  /**
   * sndSvehicleTrans and sndSvehicleType are Spinners, so their values come from the selected item
   * rather than typed text.
   */
  @NonNull
  public final Spinner sndSvehicleTrans;

  @NonNull
  public final Spinner sndSvehicleType;

  @NonNull
  public final EditText sndTDriverMobile;

  @NonNull
  public final EditText sndTDriverName;

  @NonNull
  public final EditText sndTvno;

  /**
   * Private; only bind calls it, after all sixteen lookups pass, so each field is non-null. The
   * parameter order must match that call.
   */
  private ActivitySndGenrateTripBinding(@NonNull LinearLayout rootView,
      @NonNull Button snd2BtnSelectPhoto, @NonNull TextView snd2ImageName,
      @NonNull Button snd2Submit, @NonNull ImageView snd2ViewImage, @NonNull EditText sndFieldupch,
      @NonNull LinearLayout sndLyDrs, @NonNull EditText sndOwnerMobile,
      @NonNull EditText sndOwnername, @NonNull EditText sndOwnerpanno, @NonNull EditText sndPccount,
      @NonNull EditText sndSccount, @NonNull Spinner sndSvehicleTrans,
      @NonNull Spinner sndSvehicleType, @NonNull EditText sndTDriverMobile,
      @NonNull EditText sndTDriverName, @NonNull EditText sndTvno) {
    this.rootView = rootView;
    this.snd2BtnSelectPhoto = snd2BtnSelectPhoto;
    this.snd2ImageName = snd2ImageName;
    this.snd2Submit = snd2Submit;
    this.snd2ViewImage = snd2ViewImage;
    this.sndFieldupch = sndFieldupch;
    this.sndLyDrs = sndLyDrs;
    this.sndOwnerMobile = sndOwnerMobile;
    this.sndOwnername = sndOwnername;
    this.sndOwnerpanno = sndOwnerpanno;
    this.sndPccount = sndPccount;
    this.sndSccount = sndSccount;
    this.sndSvehicleTrans = sndSvehicleTrans;
    this.sndSvehicleType = sndSvehicleType;
    this.sndTDriverMobile = sndTDriverMobile;
    this.sndTDriverName = sndTDriverName;
    this.sndTvno = sndTvno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySndGenrateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySndGenrateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and addView below attaches on request; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_snd_genrate_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySndGenrateTripBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report its ID.
    int id;
    // Trace with snd_ownername missing: the lookups of snd2_btnSelectPhoto through snd_ownerMobile
    // succeed. id is then set to snd_ownername, the lookup returns null, and the break skips the
    // remaining eight lookups. The message then names snd_ownername.
    missingId: {
      id = R.id.snd2_btnSelectPhoto;
      Button snd2BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (snd2BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.snd2_image_name;
      TextView snd2ImageName = ViewBindings.findChildViewById(rootView, id);
      if (snd2ImageName == null) {
        break missingId;
      }

      id = R.id.snd2_submit;
      Button snd2Submit = ViewBindings.findChildViewById(rootView, id);
      if (snd2Submit == null) {
        break missingId;
      }

      id = R.id.snd2_viewImage;
      ImageView snd2ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (snd2ViewImage == null) {
        break missingId;
      }

      id = R.id.snd_fieldupch;
      EditText sndFieldupch = ViewBindings.findChildViewById(rootView, id);
      if (sndFieldupch == null) {
        break missingId;
      }

      id = R.id.snd_ly_drs;
      // The result is assigned to a LinearLayout, so a view with this ID of another type throws
      // ClassCastException here instead of being reported as missing.
      LinearLayout sndLyDrs = ViewBindings.findChildViewById(rootView, id);
      if (sndLyDrs == null) {
        break missingId;
      }

      id = R.id.snd_ownerMobile;
      EditText sndOwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (sndOwnerMobile == null) {
        break missingId;
      }

      id = R.id.snd_ownername;
      EditText sndOwnername = ViewBindings.findChildViewById(rootView, id);
      if (sndOwnername == null) {
        break missingId;
      }

      id = R.id.snd_ownerpanno;
      EditText sndOwnerpanno = ViewBindings.findChildViewById(rootView, id);
      if (sndOwnerpanno == null) {
        break missingId;
      }

      id = R.id.snd_pccount;
      EditText sndPccount = ViewBindings.findChildViewById(rootView, id);
      if (sndPccount == null) {
        break missingId;
      }

      id = R.id.snd_sccount;
      EditText sndSccount = ViewBindings.findChildViewById(rootView, id);
      if (sndSccount == null) {
        break missingId;
      }

      id = R.id.snd_svehicle_trans;
      Spinner sndSvehicleTrans = ViewBindings.findChildViewById(rootView, id);
      if (sndSvehicleTrans == null) {
        break missingId;
      }

      id = R.id.snd_svehicleType;
      Spinner sndSvehicleType = ViewBindings.findChildViewById(rootView, id);
      if (sndSvehicleType == null) {
        break missingId;
      }

      id = R.id.snd_tDriverMobile;
      EditText sndTDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (sndTDriverMobile == null) {
        break missingId;
      }

      id = R.id.snd_tDriverName;
      EditText sndTDriverName = ViewBindings.findChildViewById(rootView, id);
      if (sndTDriverName == null) {
        break missingId;
      }

      id = R.id.snd_tvno;
      EditText sndTvno = ViewBindings.findChildViewById(rootView, id);
      if (sndTvno == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivitySndGenrateTripBinding((LinearLayout) rootView, snd2BtnSelectPhoto,
          snd2ImageName, snd2Submit, snd2ViewImage, sndFieldupch, sndLyDrs, sndOwnerMobile,
          sndOwnername, sndOwnerpanno, sndPccount, sndSccount, sndSvehicleTrans, sndSvehicleType,
          sndTDriverMobile, sndTDriverName, sndTvno);
    }
    // id still holds the ID assigned just before the failed lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
