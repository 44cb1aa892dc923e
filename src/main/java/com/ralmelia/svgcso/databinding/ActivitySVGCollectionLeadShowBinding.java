/*
 * Binds the collection-lead screen's layout into typed fields. inflate builds
 * R.layout.activity_s_v_g_collection_lead_show and passes the root to bind, which looks up an
 * address input, a text-input layout, five buttons and a list view by id. Lookups run in a fixed
 * order and stop at the first absent view, which is reported by its resource name in a
 * NullPointerException. The object is built only once all eight views are found, so every public
 * field is non-null from then on.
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

import com.ralmelia.svgcso.R;

public final class ActivitySVGCollectionLeadShowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText CO2Address;

  @NonNull
  public final Button CO2BtnSearch;

  @NonNull
  public final Button CO2BtnSearchArgentVisit;

  @NonNull
  public final Button CO2BtnSearchVisitToday;

  @NonNull
  public final ListView CO2Listsvglead;

  @NonNull
  public final Button c1BtnPaymentDepo;

  @NonNull
  public final Button c1BtnShowOldDepo;

  @NonNull
  public final TextInputLayout h1TextCO2Address;

  /**
   * Private; only bind calls it, after all eight lookups returned non-null views.
   */
  private ActivitySVGCollectionLeadShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText CO2Address, @NonNull Button CO2BtnSearch,
      @NonNull Button CO2BtnSearchArgentVisit, @NonNull Button CO2BtnSearchVisitToday,
      @NonNull ListView CO2Listsvglead, @NonNull Button c1BtnPaymentDepo,
      @NonNull Button c1BtnShowOldDepo, @NonNull TextInputLayout h1TextCO2Address) {
    this.rootView = rootView;
    this.CO2Address = CO2Address;
    this.CO2BtnSearch = CO2BtnSearch;
    this.CO2BtnSearchArgentVisit = CO2BtnSearchArgentVisit;
    this.CO2BtnSearchVisitToday = CO2BtnSearchVisitToday;
    this.CO2Listsvglead = CO2Listsvglead;
    this.c1BtnPaymentDepo = c1BtnPaymentDepo;
    this.c1BtnShowOldDepo = c1BtnShowOldDepo;
    this.h1TextCO2Address = h1TextCO2Address;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySVGCollectionLeadShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySVGCollectionLeadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false inside inflate so that the call returns the layout's own root for
    // bind; attaching is done by hand instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_s_v_g_collection_lead_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySVGCollectionLeadShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several views are missing,
      // because the first null ends the block.
      id = R.id.CO2_Address;
      TextInputEditText CO2Address = ViewBindings.findChildViewById(rootView, id);
      if (CO2Address == null) {
        break missingId;
      }

      id = R.id.CO2_btnSearch;
      Button CO2BtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (CO2BtnSearch == null) {
        break missingId;
      }

      id = R.id.CO2_btnSearch_argent_visit;
      Button CO2BtnSearchArgentVisit = ViewBindings.findChildViewById(rootView, id);
      if (CO2BtnSearchArgentVisit == null) {
        break missingId;
      }

      id = R.id.CO2_btnSearch_visit_today;
      Button CO2BtnSearchVisitToday = ViewBindings.findChildViewById(rootView, id);
      if (CO2BtnSearchVisitToday == null) {
        break missingId;
      }

      id = R.id.CO2_listsvglead;
      // Only the reference is stored; no adapter is set here, so the list shows nothing until a
      // caller gives it one.
      ListView CO2Listsvglead = ViewBindings.findChildViewById(rootView, id);
      if (CO2Listsvglead == null) {
        break missingId;
      }

      id = R.id.c1_btn_payment_depo;
      Button c1BtnPaymentDepo = ViewBindings.findChildViewById(rootView, id);
      if (c1BtnPaymentDepo == null) {
        break missingId;
      }

      id = R.id.c1_btn_show_old_depo;
      Button c1BtnShowOldDepo = ViewBindings.findChildViewById(rootView, id);
      if (c1BtnShowOldDepo == null) {
        break missingId;
      }

      id = R.id.h1_text_CO2_Address;
      TextInputLayout h1TextCO2Address = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO2Address == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivitySVGCollectionLeadShowBinding((LinearLayout) rootView, CO2Address,
          CO2BtnSearch, CO2BtnSearchArgentVisit, CO2BtnSearchVisitToday, CO2Listsvglead,
          c1BtnPaymentDepo, c1BtnShowOldDepo, h1TextCO2Address);
    }
    // Only reachable by a break, with id left at the failing lookup. For example, if
    // CO2_btnSearch_visit_today is missing, the first three lookups succeed, id holds
    // R.id.CO2_btnSearch_visit_today, the message names that resource, and the remaining four
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
