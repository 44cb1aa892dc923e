/*
 * Binds the views of the activity_svglead_show layout to typed public fields. Callers either use
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated root to
 * bind directly. bind looks up each required id under the root and wraps the apptoolbar view in
 * its own AppBarBinding. Only after every lookup succeeds does it build the instance through the
 * private constructor, so each NonNull field holds a found view. If any id is absent, bind throws
 * a NullPointerException naming that id instead of returning.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivitySvgleadShowBinding implements ViewBinding {
  /**
   * Root of the bound layout, handed back by getRoot. bind casts the root it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button A10BtnSearch;

  @NonNull
  public final TextInputEditText A10CaseId;

  @NonNull
  public final Spinner A10ProcessShow;

  @NonNull
  public final ListView A6Listsvglead;

  /**
   * Holds the nested binding of the included toolbar rather than the raw view, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final TextView btnLeadCollection;

  @NonNull
  public final TextView btnVerifyPayout;

  @NonNull
  public final TextInputLayout h1TextA10CaseId;

  @NonNull
  public final TextView uploadReadingCase;

  @NonNull
  public final TextView uploadReadingKm;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null; that is
   * what keeps the NonNull fields from ever holding null.
   */
  private ActivitySvgleadShowBinding(@NonNull LinearLayout rootView, @NonNull Button A10BtnSearch,
      @NonNull TextInputEditText A10CaseId, @NonNull Spinner A10ProcessShow,
      @NonNull ListView A6Listsvglead, @NonNull AppBarBinding apptoolbar,
      @NonNull TextView btnLeadCollection, @NonNull TextView btnVerifyPayout,
      @NonNull TextInputLayout h1TextA10CaseId, @NonNull TextView uploadReadingCase,
      @NonNull TextView uploadReadingKm) {
    this.rootView = rootView;
    this.A10BtnSearch = A10BtnSearch;
    this.A10CaseId = A10CaseId;
    this.A10ProcessShow = A10ProcessShow;
    this.A6Listsvglead = A6Listsvglead;
    this.apptoolbar = apptoolbar;
    this.btnLeadCollection = btnLeadCollection;
    this.btnVerifyPayout = btnVerifyPayout;
    this.h1TextA10CaseId = h1TextA10CaseId;
    this.uploadReadingCase = uploadReadingCase;
    this.uploadReadingKm = uploadReadingKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvgleadShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no container from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvgleadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand, so bind
    // gets the layout's own root and not the parent. The parent is still passed so the root
    // receives layout parameters suited to it. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_svglead_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvgleadShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the first one.
      // For example, with both A10_CaseId and upload_reading_km missing, the exception reports
      // A10_CaseId.
      id = R.id.A10_btnSearch;
      Button A10BtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (A10BtnSearch == null) {
        break missingId;
      }

      id = R.id.A10_CaseId;
      TextInputEditText A10CaseId = ViewBindings.findChildViewById(rootView, id);
      if (A10CaseId == null) {
        break missingId;
      }

      id = R.id.A10_ProcessShow;
      Spinner A10ProcessShow = ViewBindings.findChildViewById(rootView, id);
      if (A10ProcessShow == null) {
        break missingId;
      }

      id = R.id.A6_listsvglead;
      ListView A6Listsvglead = ViewBindings.findChildViewById(rootView, id);
      if (A6Listsvglead == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for null first and only then passed to AppBarBinding.bind, so
      // that call never receives null.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btn_lead_collection;
      TextView btnLeadCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadCollection == null) {
        break missingId;
      }

      id = R.id.btn_verify_payout;
      TextView btnVerifyPayout = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPayout == null) {
        break missingId;
      }

      id = R.id.h1_text_A10_CaseId;
      TextInputLayout h1TextA10CaseId = ViewBindings.findChildViewById(rootView, id);
      if (h1TextA10CaseId == null) {
        break missingId;
      }

      id = R.id.upload_reading_case;
      TextView uploadReadingCase = ViewBindings.findChildViewById(rootView, id);
      if (uploadReadingCase == null) {
        break missingId;
      }

      id = R.id.upload_reading_km;
      TextView uploadReadingKm = ViewBindings.findChildViewById(rootView, id);
      if (uploadReadingKm == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivitySvgleadShowBinding((LinearLayout) rootView, A10BtnSearch, A10CaseId,
          A10ProcessShow, A6Listsvglead, binding_apptoolbar, btnLeadCollection, btnVerifyPayout,
          h1TextA10CaseId, uploadReadingCase, uploadReadingKm);
    }
    // Reached only through break. The numeric id becomes its resource name, such as
    // "com.ralmelia.svgcso:id/A10_CaseId", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName would itself throw if the id had no name in these resources, so this message
    // can only name an id the resources know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
