/*
 * Binds layout activity_snd_delivery_update, exposing fifteen required child views of its
 * LinearLayout root as typed final fields. These are three numbered sets of select button, name
 * label and ImageView, plus date, remark and sccode text fields, a vehicle Spinner, the ImageView
 * snd4BtnCalc and a submit button. The inflate overloads build the tree and pass it to bind. bind
 * looks up the fifteen IDs one after another in a fixed order and builds the instance only when
 * all are present. The first missing ID stops the search and is named in a NullPointerException.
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

public final class ActivitySndDeliveryUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as an ImageView, not a Button, matching its lookup in bind; code that sets its listener
   * or image must treat it as an ImageView.
   */
  @NonNull
  public final ImageView snd4BtnCalc;

  /**
   * The photo widgets come in three numbered sets: each index 1, 2 or 3 has its own select Button,
   * name TextView and ImageView, and bind requires all nine.
   */
  @NonNull
  public final Button snd4BtnSelectPhoto1;

  @NonNull
  public final Button snd4BtnSelectPhoto2;

  @NonNull
  public final Button snd4BtnSelectPhoto3;

  /**
   * snd4Ddate, snd4Remark and snd4Sccode are EditText fields holding typed text, while
   * snd4VehicleNo is a Spinner, so its value comes from its selected item.
   */
  @NonNull
  public final EditText snd4Ddate;

  @NonNull
  public final TextView snd4ImageName1;

  @NonNull
  public final TextView snd4ImageName2;

  @NonNull
  public final TextView snd4ImageName3;

  @NonNull
  public final EditText snd4Remark;

  @NonNull
  public final EditText snd4Sccode;

  @NonNull
  public final Button snd4Submit;

  @NonNull
  public final Spinner snd4VehicleNo;

  @NonNull
  public final ImageView snd4ViewImage1;

  @NonNull
  public final ImageView snd4ViewImage2;

  @NonNull
  public final ImageView snd4ViewImage3;

  /**
   * Private; bind calls it only after all fifteen lookups succeed, so none of these fields can be
   * null. The argument order here must match the call in bind.
   */
  private ActivitySndDeliveryUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snd4BtnCalc, @NonNull Button snd4BtnSelectPhoto1,
      @NonNull Button snd4BtnSelectPhoto2, @NonNull Button snd4BtnSelectPhoto3,
      @NonNull EditText snd4Ddate, @NonNull TextView snd4ImageName1,
      @NonNull TextView snd4ImageName2, @NonNull TextView snd4ImageName3,
      @NonNull EditText snd4Remark, @NonNull EditText snd4Sccode, @NonNull Button snd4Submit,
      @NonNull Spinner snd4VehicleNo, @NonNull ImageView snd4ViewImage1,
      @NonNull ImageView snd4ViewImage2, @NonNull ImageView snd4ViewImage3) {
    this.rootView = rootView;
    this.snd4BtnCalc = snd4BtnCalc;
    this.snd4BtnSelectPhoto1 = snd4BtnSelectPhoto1;
    this.snd4BtnSelectPhoto2 = snd4BtnSelectPhoto2;
    this.snd4BtnSelectPhoto3 = snd4BtnSelectPhoto3;
    this.snd4Ddate = snd4Ddate;
    this.snd4ImageName1 = snd4ImageName1;
    this.snd4ImageName2 = snd4ImageName2;
    this.snd4ImageName3 = snd4ImageName3;
    this.snd4Remark = snd4Remark;
    this.snd4Sccode = snd4Sccode;
    this.snd4Submit = snd4Submit;
    this.snd4VehicleNo = snd4VehicleNo;
    this.snd4ViewImage1 = snd4ViewImage1;
    this.snd4ViewImage2 = snd4ViewImage2;
    this.snd4ViewImage3 = snd4ViewImage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySndDeliveryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySndDeliveryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and done by addView below; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_snd_delivery_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySndDeliveryUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report its ID.
    int id;
    // Lookups follow the constructor's parameter order, and only the first missing ID in that
    // order is reported. For example, with snd4_remark and snd4_submit both absent, the lookups
    // stop at snd4_remark, and that is the ID the message names.
    missingId: {
      id = R.id.snd4_btnCalc;
      // Each result is assigned straight to its declared widget type, so a view with the right ID
      // but a different type throws ClassCastException here rather than being reported as missing.
      ImageView snd4BtnCalc = ViewBindings.findChildViewById(rootView, id);
      if (snd4BtnCalc == null) {
        break missingId;
      }

      id = R.id.snd4_btnSelectPhoto_1;
      Button snd4BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (snd4BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.snd4_btnSelectPhoto_2;
      Button snd4BtnSelectPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (snd4BtnSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.snd4_btnSelectPhoto_3;
      Button snd4BtnSelectPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (snd4BtnSelectPhoto3 == null) {
        break missingId;
      }

      id = R.id.snd4_ddate;
      EditText snd4Ddate = ViewBindings.findChildViewById(rootView, id);
      if (snd4Ddate == null) {
        break missingId;
      }

      id = R.id.snd4_image_name_1;
      TextView snd4ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (snd4ImageName1 == null) {
        break missingId;
      }

      id = R.id.snd4_image_name_2;
      TextView snd4ImageName2 = ViewBindings.findChildViewById(rootView, id);
      if (snd4ImageName2 == null) {
        break missingId;
      }

      id = R.id.snd4_image_name_3;
      TextView snd4ImageName3 = ViewBindings.findChildViewById(rootView, id);
      if (snd4ImageName3 == null) {
        break missingId;
      }

      id = R.id.snd4_remark;
      EditText snd4Remark = ViewBindings.findChildViewById(rootView, id);
      if (snd4Remark == null) {
        break missingId;
      }

      id = R.id.snd4_sccode;
      EditText snd4Sccode = ViewBindings.findChildViewById(rootView, id);
      if (snd4Sccode == null) {
        break missingId;
      }

      id = R.id.snd4_submit;
      Button snd4Submit = ViewBindings.findChildViewById(rootView, id);
      if (snd4Submit == null) {
        break missingId;
      }

      id = R.id.snd4_vehicleNo;
      Spinner snd4VehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (snd4VehicleNo == null) {
        break missingId;
      }

      id = R.id.snd4_viewImage_1;
      ImageView snd4ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (snd4ViewImage1 == null) {
        break missingId;
      }

      id = R.id.snd4_viewImage_2;
      ImageView snd4ViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (snd4ViewImage2 == null) {
        break missingId;
      }

      id = R.id.snd4_viewImage_3;
      ImageView snd4ViewImage3 = ViewBindings.findChildViewById(rootView, id);
      if (snd4ViewImage3 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException here instead
      // of the missing-view error.
      return new ActivitySndDeliveryUpdateBinding((LinearLayout) rootView, snd4BtnCalc,
          snd4BtnSelectPhoto1, snd4BtnSelectPhoto2, snd4BtnSelectPhoto3, snd4Ddate, snd4ImageName1,
          snd4ImageName2, snd4ImageName3, snd4Remark, snd4Sccode, snd4Submit, snd4VehicleNo,
          snd4ViewImage1, snd4ViewImage2, snd4ViewImage3);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
