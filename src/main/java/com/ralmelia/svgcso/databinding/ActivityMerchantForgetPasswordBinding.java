/*
 * Binds the activity_merchant_forget_password layout to typed final fields through the same
 * inflate-then-bind path. bind checks seven ids in order and builds the object only when all of
 * them are present; otherwise it throws a NullPointerException naming the first one missing. The
 * view with the apptoolbar id is not kept directly. It is handed to AppBarBinding.bind, and the
 * apptoolbar field holds the nested binding that call returns.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityMerchantForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout MerOtpHideForget;

  @NonNull
  public final LinearLayout MetOtpF;

  /**
   * Holds the nested binding made from the view with the apptoolbar id, not that view itself, so
   * its widgets are reached through this binding's fields.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final ImageView myimg1;

  @NonNull
  public final EditText txtForgetMerOtpCode;

  @NonNull
  public final EditText txtForgetMerOtpCodeHide;

  @NonNull
  public final EditText txtMerchantMobileRegFor;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityMerchantForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout MerOtpHideForget, @NonNull LinearLayout MetOtpF,
      @NonNull AppBarBinding apptoolbar, @NonNull ImageView myimg1,
      @NonNull EditText txtForgetMerOtpCode, @NonNull EditText txtForgetMerOtpCodeHide,
      @NonNull EditText txtMerchantMobileRegFor) {
    this.rootView = rootView;
    this.MerOtpHideForget = MerOtpHideForget;
    this.MetOtpF = MetOtpF;
    this.apptoolbar = apptoolbar;
    this.myimg1 = myimg1;
    this.txtForgetMerOtpCode = txtForgetMerOtpCode;
    this.txtForgetMerOtpCodeHide = txtForgetMerOtpCodeHide;
    this.txtMerchantMobileRegFor = txtMerchantMobileRegFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of parent.
    // Attaching is then done by hand, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_merchant_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order decides which id is reported: a layout lacking both MerOtpHideForget and
      // MetOtpF reports MerOtpHideForget.
      id = R.id.MerOtpHideForget;
      LinearLayout MerOtpHideForget = ViewBindings.findChildViewById(rootView, id);
      if (MerOtpHideForget == null) {
        break missingId;
      }

      id = R.id.MetOtpF;
      LinearLayout MetOtpF = ViewBindings.findChildViewById(rootView, id);
      if (MetOtpF == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null. Any exception it throws
      // propagates unchanged, and the four lookups after it are not attempted.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.myimg1;
      ImageView myimg1 = ViewBindings.findChildViewById(rootView, id);
      if (myimg1 == null) {
        break missingId;
      }

      id = R.id.txt_ForgetMerOtpCode;
      EditText txtForgetMerOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetMerOtpCode == null) {
        break missingId;
      }

      id = R.id.txt_ForgetMerOtpCodeHide;
      EditText txtForgetMerOtpCodeHide = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetMerOtpCodeHide == null) {
        break missingId;
      }

      id = R.id.txt_MerchantMobileRegFor;
      EditText txtMerchantMobileRegFor = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantMobileRegFor == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException after all
      // lookups have passed.
      return new ActivityMerchantForgetPasswordBinding((LinearLayout) rootView, MerOtpHideForget,
          MetOtpF, binding_apptoolbar, myimg1, txtForgetMerOtpCode, txtForgetMerOtpCodeHide,
          txtMerchantMobileRegFor);
    }
    // Reports the missing view by resource name, e.g. "com.ralmelia.svgcso:id/MetOtpF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
