/*
 * Binds the activity_bank_details layout: a LinearLayout root, an included app bar held as an
 * AppBarCustomerBinding, a Button and an EditText. inflate creates the tree and calls bind. bind
 * finds the app bar's root view, binds it through AppBarCustomerBinding.bind, and then finds the
 * two remaining views. The first id that cannot be found is reported by name in a
 * NullPointerException.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included bar, not a View. Its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final AppBarCustomerBinding apptoolbar;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final EditText txtMobileFormsg;

  private ActivityBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarCustomerBinding apptoolbar, @NonNull Button btnSendMsg,
      @NonNull EditText txtMobileFormsg) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.btnSendMsg = btnSendMsg;
    this.txtMobileFormsg = txtMobileFormsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The root is returned unattached, for example to be set as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so that root is the inflated layout itself. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      // Fetched as a plain View because only its id is checked here; the typed access comes from
      // the nested binding built next.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs before the button and text lookups, so any exception from the nested bind stops the
      // remaining checks.
      AppBarCustomerBinding binding_apptoolbar = AppBarCustomerBinding.bind(apptoolbar);

      id = R.id.btnSendMsg;
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.txtMobileFormsg;
      EditText txtMobileFormsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileFormsg == null) {
        break missingId;
      }

      // The root is cast directly to LinearLayout and is not looked up, so a root of another type
      // throws ClassCastException.
      return new ActivityBankDetailsBinding((LinearLayout) rootView, binding_apptoolbar, btnSendMsg,
          txtMobileFormsg);
    }
    // The message uses the resource name of whichever id failed first, for example one ending in
    // id/btnSendMsg when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
