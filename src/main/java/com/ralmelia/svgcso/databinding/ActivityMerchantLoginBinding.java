/*
 * Binds the activity_merchant_login layout to typed final fields through the same
 * inflate-then-bind path. bind checks eight ids in a fixed order and wraps the apptoolbar view in
 * a nested AppBarBinding. It constructs the object only when every lookup succeeds. The first id
 * not found ends the search with a NullPointerException naming it, so a partly built binding is
 * never returned.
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

import com.ralmelia.svgcso.R;

public final class ActivityMerchantLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the apptoolbar view, not the view itself.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final ImageView myimg1;

  @NonNull
  public final LinearLayout nLOtpRegi;

  @NonNull
  public final EditText nlHOtp;

  @NonNull
  public final LinearLayout nlOTPDetail;

  @NonNull
  public final EditText nlOtp;

  @NonNull
  public final EditText txtMerchantMobileLog;

  @NonNull
  public final Button ze1BtnMerLogin;

  /**
   * Private; instances come only from bind, after each argument has been checked.
   */
  private ActivityMerchantLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull ImageView myimg1,
      @NonNull LinearLayout nLOtpRegi, @NonNull EditText nlHOtp,
      @NonNull LinearLayout nlOTPDetail, @NonNull EditText nlOtp,
      @NonNull EditText txtMerchantMobileLog, @NonNull Button ze1BtnMerLogin) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.myimg1 = myimg1;
    this.nLOtpRegi = nLOtpRegi;
    this.nlHOtp = nlHOtp;
    this.nlOTPDetail = nlOTPDetail;
    this.nlOtp = nlOtp;
    this.txtMerchantMobileLog = txtMerchantMobileLog;
    this.ze1BtnMerLogin = ze1BtnMerLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned rather than parent, then
    // attaches by hand. Passing true for attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_merchant_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // apptoolbar is checked first, so a layout missing both it and myimg1 reports apptoolbar.
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so a failure inside the nested bind surfaces
      // before any of them is checked.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.myimg1;
      ImageView myimg1 = ViewBindings.findChildViewById(rootView, id);
      if (myimg1 == null) {
        break missingId;
      }

      id = R.id.nL_OtpRegi;
      LinearLayout nLOtpRegi = ViewBindings.findChildViewById(rootView, id);
      if (nLOtpRegi == null) {
        break missingId;
      }

      id = R.id.nl_HOtp;
      EditText nlHOtp = ViewBindings.findChildViewById(rootView, id);
      if (nlHOtp == null) {
        break missingId;
      }

      id = R.id.nl_OTPDetail;
      LinearLayout nlOTPDetail = ViewBindings.findChildViewById(rootView, id);
      if (nlOTPDetail == null) {
        break missingId;
      }

      id = R.id.nl_Otp;
      EditText nlOtp = ViewBindings.findChildViewById(rootView, id);
      if (nlOtp == null) {
        break missingId;
      }

      id = R.id.txt_MerchantMobileLog;
      EditText txtMerchantMobileLog = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantMobileLog == null) {
        break missingId;
      }

      id = R.id.ze1_btn_mer_login;
      Button ze1BtnMerLogin = ViewBindings.findChildViewById(rootView, id);
      if (ze1BtnMerLogin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws a ClassCastException here
      // once all lookups pass.
      return new ActivityMerchantLoginBinding((LinearLayout) rootView, binding_apptoolbar, myimg1,
          nLOtpRegi, nlHOtp, nlOTPDetail, nlOtp, txtMerchantMobileLog, ze1BtnMerLogin);
    }
    // getResourceName turns the int id into its resource name for the message, for example
    // com.ralmelia.svgcso:id/nl_Otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
