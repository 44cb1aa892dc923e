/*
 * Collects typed references to a delivery update form rooted in a LinearLayout. The form holds
 * three photo slots, each made of a select Button, a name TextView and a preview ImageView. Beside
 * these are three Spinners, four TextInputEditText inputs, three more TextViews, a RelativeLayout,
 * a submit Button and an ImageView with id pds4_btnCalc. No nested binding is involved; bind
 * resolves twenty-two ids in a fixed order and returns the object only when every one is present.
 * The first absent id stops the search and is thrown back by name, so fixing one missing view can
 * reveal the next.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityPdsDeliveryUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, not a Button, so the layout view with this id must be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView pds4BtnCalc;

  /**
   * The photo fields form three sets linked only by their number suffix: pds4BtnSelectPhotoN,
   * pds4ImageNameN and pds4ViewImageN. Nothing here ties them together, so matching a slot's
   * button, name and preview is left to callers.
   */
  @NonNull
  public final Button pds4BtnSelectPhoto1;

  @NonNull
  public final Button pds4BtnSelectPhoto2;

  @NonNull
  public final Button pds4BtnSelectPhoto3;

  @NonNull
  public final TextView pds4Category;

  /**
   * The four TextInputEditText fields are pds4Ddate, pds4Remark, pds4ScOtp and pds4Sccode. Each
   * needs that design-support class or a subclass in the layout, since a plain EditText with the
   * same id would raise ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText pds4Ddate;

  @NonNull
  public final Spinner pds4DelOption;

  @NonNull
  public final Spinner pds4DelOption2nd;

  @NonNull
  public final TextView pds4Hotp;

  @NonNull
  public final TextView pds4ImageName1;

  @NonNull
  public final TextView pds4ImageName2;

  @NonNull
  public final TextView pds4ImageName3;

  @NonNull
  public final TextView pds4MobilenoV5;

  @NonNull
  public final RelativeLayout pds4RelOptionDel;

  @NonNull
  public final TextInputEditText pds4Remark;

  @NonNull
  public final TextInputEditText pds4ScOtp;

  @NonNull
  public final TextInputEditText pds4Sccode;

  @NonNull
  public final Button pds4Submit;

  @NonNull
  public final Spinner pds4VehicleNo;

  @NonNull
  public final ImageView pds4ViewImage1;

  @NonNull
  public final ImageView pds4ViewImage2;

  @NonNull
  public final ImageView pds4ViewImage3;

  /**
   * Receives the root and the twenty-two views in the same order bind finds them. Several
   * parameters share a type, so two same-typed arguments given in swapped order would still
   * compile and leave fields pointing at the wrong views.
   */
  private ActivityPdsDeliveryUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pds4BtnCalc, @NonNull Button pds4BtnSelectPhoto1,
      @NonNull Button pds4BtnSelectPhoto2, @NonNull Button pds4BtnSelectPhoto3,
      @NonNull TextView pds4Category, @NonNull TextInputEditText pds4Ddate,
      @NonNull Spinner pds4DelOption, @NonNull Spinner pds4DelOption2nd, @NonNull TextView pds4Hotp,
      @NonNull TextView pds4ImageName1, @NonNull TextView pds4ImageName2,
      @NonNull TextView pds4ImageName3, @NonNull TextView pds4MobilenoV5,
      @NonNull RelativeLayout pds4RelOptionDel, @NonNull TextInputEditText pds4Remark,
      @NonNull TextInputEditText pds4ScOtp, @NonNull TextInputEditText pds4Sccode,
      @NonNull Button pds4Submit, @NonNull Spinner pds4VehicleNo, @NonNull ImageView pds4ViewImage1,
      @NonNull ImageView pds4ViewImage2, @NonNull ImageView pds4ViewImage3) {
    this.rootView = rootView;
    this.pds4BtnCalc = pds4BtnCalc;
    this.pds4BtnSelectPhoto1 = pds4BtnSelectPhoto1;
    this.pds4BtnSelectPhoto2 = pds4BtnSelectPhoto2;
    this.pds4BtnSelectPhoto3 = pds4BtnSelectPhoto3;
    this.pds4Category = pds4Category;
    this.pds4Ddate = pds4Ddate;
    this.pds4DelOption = pds4DelOption;
    this.pds4DelOption2nd = pds4DelOption2nd;
    this.pds4Hotp = pds4Hotp;
    this.pds4ImageName1 = pds4ImageName1;
    this.pds4ImageName2 = pds4ImageName2;
    this.pds4ImageName3 = pds4ImageName3;
    this.pds4MobilenoV5 = pds4MobilenoV5;
    this.pds4RelOptionDel = pds4RelOptionDel;
    this.pds4Remark = pds4Remark;
    this.pds4ScOtp = pds4ScOtp;
    this.pds4Sccode = pds4Sccode;
    this.pds4Submit = pds4Submit;
    this.pds4VehicleNo = pds4VehicleNo;
    this.pds4ViewImage1 = pds4ViewImage1;
    this.pds4ViewImage2 = pds4ViewImage2;
    this.pds4ViewImage3 = pds4ViewImage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdsDeliveryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdsDeliveryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with attach would return the parent, and bind
    // must search from the layout's own root; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_pds_delivery_update, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdsDeliveryUpdateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow the declaration order of the fields, which is character order of their
      // names. pds4ScOtp precedes pds4Sccode because uppercase O sorts before lowercase c.
      id = R.id.pds4_btnCalc;
      ImageView pds4BtnCalc = ViewBindings.findChildViewById(rootView, id);
      if (pds4BtnCalc == null) {
        break missingId;
      }

      id = R.id.pds4_btnSelectPhoto_1;
      Button pds4BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (pds4BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.pds4_btnSelectPhoto_2;
      Button pds4BtnSelectPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (pds4BtnSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.pds4_btnSelectPhoto_3;
      Button pds4BtnSelectPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (pds4BtnSelectPhoto3 == null) {
        break missingId;
      }

      id = R.id.pds4_category;
      TextView pds4Category = ViewBindings.findChildViewById(rootView, id);
      if (pds4Category == null) {
        break missingId;
      }

      id = R.id.pds4_ddate;
      // The found view takes the variable's type, so an id bound to a view of another class fails
      // with ClassCastException here rather than with the missing-id message.
      TextInputEditText pds4Ddate = ViewBindings.findChildViewById(rootView, id);
      if (pds4Ddate == null) {
        break missingId;
      }

      id = R.id.pds4_del_option;
      Spinner pds4DelOption = ViewBindings.findChildViewById(rootView, id);
      if (pds4DelOption == null) {
        break missingId;
      }

      id = R.id.pds4_del_option_2nd;
      Spinner pds4DelOption2nd = ViewBindings.findChildViewById(rootView, id);
      if (pds4DelOption2nd == null) {
        break missingId;
      }

      id = R.id.pds4_Hotp;
      TextView pds4Hotp = ViewBindings.findChildViewById(rootView, id);
      if (pds4Hotp == null) {
        break missingId;
      }

      id = R.id.pds4_image_name_1;
      TextView pds4ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (pds4ImageName1 == null) {
        break missingId;
      }

      id = R.id.pds4_image_name_2;
      TextView pds4ImageName2 = ViewBindings.findChildViewById(rootView, id);
      if (pds4ImageName2 == null) {
        break missingId;
      }

      id = R.id.pds4_image_name_3;
      TextView pds4ImageName3 = ViewBindings.findChildViewById(rootView, id);
      if (pds4ImageName3 == null) {
        break missingId;
      }

      id = R.id.pds4_mobileno_v5;
      TextView pds4MobilenoV5 = ViewBindings.findChildViewById(rootView, id);
      if (pds4MobilenoV5 == null) {
        break missingId;
      }

      id = R.id.pds4_rel_option_del;
      RelativeLayout pds4RelOptionDel = ViewBindings.findChildViewById(rootView, id);
      if (pds4RelOptionDel == null) {
        break missingId;
      }

      id = R.id.pds4_remark;
      TextInputEditText pds4Remark = ViewBindings.findChildViewById(rootView, id);
      if (pds4Remark == null) {
        break missingId;
      }

      id = R.id.pds4_sc_otp;
      TextInputEditText pds4ScOtp = ViewBindings.findChildViewById(rootView, id);
      if (pds4ScOtp == null) {
        break missingId;
      }

      id = R.id.pds4_sccode;
      TextInputEditText pds4Sccode = ViewBindings.findChildViewById(rootView, id);
      if (pds4Sccode == null) {
        break missingId;
      }

      id = R.id.pds4_submit;
      Button pds4Submit = ViewBindings.findChildViewById(rootView, id);
      if (pds4Submit == null) {
        break missingId;
      }

      id = R.id.pds4_vehicleNo;
      Spinner pds4VehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (pds4VehicleNo == null) {
        break missingId;
      }

      id = R.id.pds4_viewImage_1;
      ImageView pds4ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (pds4ViewImage1 == null) {
        break missingId;
      }

      id = R.id.pds4_viewImage_2;
      ImageView pds4ViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (pds4ViewImage2 == null) {
        break missingId;
      }

      id = R.id.pds4_viewImage_3;
      ImageView pds4ViewImage3 = ViewBindings.findChildViewById(rootView, id);
      if (pds4ViewImage3 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityPdsDeliveryUpdateBinding((LinearLayout) rootView, pds4BtnCalc,
          pds4BtnSelectPhoto1, pds4BtnSelectPhoto2, pds4BtnSelectPhoto3, pds4Category, pds4Ddate,
          pds4DelOption, pds4DelOption2nd, pds4Hotp, pds4ImageName1, pds4ImageName2, pds4ImageName3,
          pds4MobilenoV5, pds4RelOptionDel, pds4Remark, pds4ScOtp, pds4Sccode, pds4Submit,
          pds4VehicleNo, pds4ViewImage1, pds4ViewImage2, pds4ViewImage3);
    }
    // If pds4_sccode is the only absent id, the sixteen lookups before it succeed and the block is
    // left with id holding that constant. The five lookups after it are never tried, and the
    // message ends in id/pds4_sccode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
