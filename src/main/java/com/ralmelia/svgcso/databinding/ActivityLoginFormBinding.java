/*
 * Wraps the activity_login__form layout in typed references: two edit texts, a button and a nested
 * AppBarBinding made from the apptoolbar view, all under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each view by id in order and throws naming the first id it
 * cannot find, so an instance exists only when every view does.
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
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityLoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText LoginTxtLogin;

  @NonNull
  public final EditText LoginTxtPassword;

  /**
   * Holds the binding that AppBarBinding.bind built from the apptoolbar view, not that view
   * itself.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final Button btnLogin;

  private ActivityLoginFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText LoginTxtLogin, @NonNull EditText LoginTxtPassword,
      @NonNull AppBarBinding apptoolbar, @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.LoginTxtLogin = LoginTxtLogin;
    this.LoginTxtPassword = LoginTxtPassword;
    this.apptoolbar = apptoolbar;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so the root's layout attributes become layout params
    // suited to parent without adding it; attachToParent true with a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_login__form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFormBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.Login_txt_Login;
      EditText LoginTxtLogin = ViewBindings.findChildViewById(rootView, id);
      if (LoginTxtLogin == null) {
        break missingId;
      }

      id = R.id.Login_txt_password;
      EditText LoginTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (LoginTxtPassword == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type ends in
      // ClassCastException here.
      return new ActivityLoginFormBinding((LinearLayout) rootView, LoginTxtLogin, LoginTxtPassword,
          binding_apptoolbar, btnLogin);
    }
    // Example: with btn_login absent, id is still R.id.btn_login and the message ends
    // com.ralmelia.svgcso:id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
