/*
 * Holds typed references to the activity_help_supp layout: a nested AppBarBinding for the
 * apptoolbar view and three LinearLayouts. inflate passes the built tree to bind, which looks the
 * views up in order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityHelpSuppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  /**
   * These entries are LinearLayouts, not Buttons, so any click handling must be set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnCallmeH;

  @NonNull
  public final LinearLayout btnMailH;

  @NonNull
  public final LinearLayout btnWhatsappH;

  private ActivityHelpSuppBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding apptoolbar,
      @NonNull LinearLayout btnCallmeH, @NonNull LinearLayout btnMailH,
      @NonNull LinearLayout btnWhatsappH) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.btnCallmeH = btnCallmeH;
    this.btnMailH = btnMailH;
    this.btnWhatsappH = btnWhatsappH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSuppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSuppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_help_supp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSuppBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once, before the three later lookups run.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btn_callme_h;
      LinearLayout btnCallmeH = ViewBindings.findChildViewById(rootView, id);
      if (btnCallmeH == null) {
        break missingId;
      }

      id = R.id.btn_Mail_h;
      LinearLayout btnMailH = ViewBindings.findChildViewById(rootView, id);
      if (btnMailH == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp_h;
      LinearLayout btnWhatsappH = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappH == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout, and it runs only after all four
      // lookups succeed.
      return new ActivityHelpSuppBinding((LinearLayout) rootView, binding_apptoolbar, btnCallmeH,
          btnMailH, btnWhatsappH);
    }
    // If btn_Mail_h is missing, id still holds R.id.btn_Mail_h here, so the message ends with
    // id/btn_Mail_h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
