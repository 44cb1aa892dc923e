/*
 * Turns the activity_ecarry_delivery_update layout into typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up nineteen views by id in a fixed order. Only
 * if all of them are found does bind pass them, with the root, to the private constructor. The
 * result exposes each view as a public final field and the root through getRoot. A tree missing
 * any id, or whose root is not a LinearLayout, makes bind throw instead of returning a partial
 * binding.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is set and
 * non-null.
 */
public final class ActivityEcarryDeliveryUpdateBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container, like layoutOtpEc; each field's type must match the class the layout
   * declares for that id, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout LeadDate;

  @NonNull
  public final Spinner SpiRelationE1;

  @NonNull
  public final Button btnCapturePODE1;

  @NonNull
  public final Button btnCapturePODGalleryE1;

  @NonNull
  public final ImageView btnDeliveryDateShow;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView ec1SendmsgView;

  @NonNull
  public final Button ecSendotp;

  @NonNull
  public final ImageView imgPreviewPODE1;

  @NonNull
  public final LinearLayout layoutOtpEc;

  @NonNull
  public final TextView lblAWNNoE1;

  /**
   * Several lbl-prefixed fields, this one included, are EditText inputs rather than plain
   * TextViews; the types follow the layout, not the names.
   */
  @NonNull
  public final EditText lblHotpE1;

  @NonNull
  public final TextView lblImagePODE1;

  @NonNull
  public final TextView lblMsgShowE1;

  @NonNull
  public final EditText lblOtpE1;

  @NonNull
  public final EditText lblPhoneNoE1;

  @NonNull
  public final EditText lblReceiverNameE1;

  @NonNull
  public final EditText lblRemarkE1;

  @NonNull
  public final EditText txtDeliveryDate;

  /**
   * Stores the arguments without checks, relying on bind having already rejected any missing view.
   */
  private ActivityEcarryDeliveryUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LeadDate, @NonNull Spinner SpiRelationE1,
      @NonNull Button btnCapturePODE1, @NonNull Button btnCapturePODGalleryE1,
      @NonNull ImageView btnDeliveryDateShow, @NonNull Button btnLogin,
      @NonNull TextView ec1SendmsgView, @NonNull Button ecSendotp, @NonNull ImageView imgPreviewPODE1,
      @NonNull LinearLayout layoutOtpEc, @NonNull TextView lblAWNNoE1, @NonNull EditText lblHotpE1,
      @NonNull TextView lblImagePODE1, @NonNull TextView lblMsgShowE1, @NonNull EditText lblOtpE1,
      @NonNull EditText lblPhoneNoE1, @NonNull EditText lblReceiverNameE1,
      @NonNull EditText lblRemarkE1, @NonNull EditText txtDeliveryDate) {
    this.rootView = rootView;
    this.LeadDate = LeadDate;
    this.SpiRelationE1 = SpiRelationE1;
    this.btnCapturePODE1 = btnCapturePODE1;
    this.btnCapturePODGalleryE1 = btnCapturePODGalleryE1;
    this.btnDeliveryDateShow = btnDeliveryDateShow;
    this.btnLogin = btnLogin;
    this.ec1SendmsgView = ec1SendmsgView;
    this.ecSendotp = ecSendotp;
    this.imgPreviewPODE1 = imgPreviewPODE1;
    this.layoutOtpEc = layoutOtpEc;
    this.lblAWNNoE1 = lblAWNNoE1;
    this.lblHotpE1 = lblHotpE1;
    this.lblImagePODE1 = lblImagePODE1;
    this.lblMsgShowE1 = lblMsgShowE1;
    this.lblOtpE1 = lblOtpE1;
    this.lblPhoneNoE1 = lblPhoneNoE1;
    this.lblReceiverNameE1 = lblReceiverNameE1;
    this.lblRemarkE1 = lblRemarkE1;
    this.txtDeliveryDate = txtDeliveryDate;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEcarryDeliveryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryDeliveryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand lets parent supply layout parameters for the root, while
    // the inflater still returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_ecarry_delivery_update, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, root is already inside parent.
    return bind(root);
  }

  /**
   * Reports only the first missing view: if both Spi_Relation_e1 and btn_login are absent, the
   * message names Spi_Relation_e1 because its check comes first.
   */
  @NonNull
  public static ActivityEcarryDeliveryUpdateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each break skips the constructor call; falling through to the return means all nineteen
    // lookups succeeded.
    missingId: {
      id = R.id.LeadDate;
      // findChildViewById searches below rootView and its result is cast on assignment, so a view
      // with this id but another class throws ClassCastException rather than taking the break.
      LinearLayout LeadDate = ViewBindings.findChildViewById(rootView, id);
      if (LeadDate == null) {
        break missingId;
      }

      id = R.id.Spi_Relation_e1;
      Spinner SpiRelationE1 = ViewBindings.findChildViewById(rootView, id);
      if (SpiRelationE1 == null) {
        break missingId;
      }

      id = R.id.btnCapturePOD_e1;
      Button btnCapturePODE1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODE1 == null) {
        break missingId;
      }

      id = R.id.btnCapturePODGallery_e1;
      Button btnCapturePODGalleryE1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePODGalleryE1 == null) {
        break missingId;
      }

      id = R.id.btn_DeliveryDateShow;
      ImageView btnDeliveryDateShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryDateShow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ec1_sendmsg_view;
      TextView ec1SendmsgView = ViewBindings.findChildViewById(rootView, id);
      if (ec1SendmsgView == null) {
        break missingId;
      }

      id = R.id.ec_sendotp;
      Button ecSendotp = ViewBindings.findChildViewById(rootView, id);
      if (ecSendotp == null) {
        break missingId;
      }

      id = R.id.imgPreviewPOD_e1;
      ImageView imgPreviewPODE1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewPODE1 == null) {
        break missingId;
      }

      id = R.id.layout_otp_ec;
      LinearLayout layoutOtpEc = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpEc == null) {
        break missingId;
      }

      id = R.id.lbl_AWNNo_e1;
      TextView lblAWNNoE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAWNNoE1 == null) {
        break missingId;
      }

      id = R.id.lbl_Hotp_e1;
      EditText lblHotpE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblHotpE1 == null) {
        break missingId;
      }

      id = R.id.lbl_ImagePOD_e1;
      TextView lblImagePODE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblImagePODE1 == null) {
        break missingId;
      }

      id = R.id.lbl_MsgShow_e1;
      TextView lblMsgShowE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgShowE1 == null) {
        break missingId;
      }

      id = R.id.lbl_otp_e1;
      EditText lblOtpE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblOtpE1 == null) {
        break missingId;
      }

      id = R.id.lbl_PhoneNo_e1;
      EditText lblPhoneNoE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNoE1 == null) {
        break missingId;
      }

      id = R.id.lbl_ReceiverName_e1;
      EditText lblReceiverNameE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblReceiverNameE1 == null) {
        break missingId;
      }

      id = R.id.lbl_Remark_e1;
      EditText lblRemarkE1 = ViewBindings.findChildViewById(rootView, id);
      if (lblRemarkE1 == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      EditText txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast fails even when every child
      // was found.
      return new ActivityEcarryDeliveryUpdateBinding((LinearLayout) rootView, LeadDate,
          SpiRelationE1, btnCapturePODE1, btnCapturePODGalleryE1, btnDeliveryDateShow, btnLogin,
          ec1SendmsgView, ecSendotp, imgPreviewPODE1, layoutOtpEc, lblAWNNoE1, lblHotpE1,
          lblImagePODE1, lblMsgShowE1, lblOtpE1, lblPhoneNoE1, lblReceiverNameE1, lblRemarkE1,
          txtDeliveryDate);
    }
    // The name has the form package:type/entry, for example com.ralmelia.svgcso:id/LeadDate
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; for a missing btn_login the message reads Missing required
    // view with ID: com.ralmelia.svgcso:id/btn_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
