/*
 * Binds the activity_v1_vehicle_search_query layout to typed references for ten views: one
 * TextInputLayout, one TextInputEditText, two Buttons, a ListView and five TextViews. Control
 * flows from inflate, which builds the tree from the layout resource, to bind. bind finds each
 * view by id and either constructs the binding or throws, naming the first view it could not find.
 * The finished object only carries references and exposes the LinearLayout root through getRoot.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Nothing in this class sets an adapter, text or listener on any view; it only hands out
 * references for callers to use.
 */
public final class ActivityV1VehicleSearchQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout h1TextV1SearchByCodeSQuery;

  @NonNull
  public final Button v1BtnPrintChallanQuery;

  @NonNull
  public final Button v1BtnSearchSQuery;

  @NonNull
  public final ListView v1LstshowSQuery;

  @NonNull
  public final TextInputEditText v1SearchByCodeSQuery;

  @NonNull
  public final TextView v6LblBlock;

  @NonNull
  public final TextView v6LblConperson;

  @NonNull
  public final TextView v6LblConpersonmobile;

  @NonNull
  public final TextView v6LblDistrict;

  @NonNull
  public final TextView v6LblSchoolname;

  /**
   * Private so that bind, which has verified every view, is the only way to obtain an instance.
   */
  private ActivityV1VehicleSearchQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextV1SearchByCodeSQuery,
      @NonNull Button v1BtnPrintChallanQuery, @NonNull Button v1BtnSearchSQuery,
      @NonNull ListView v1LstshowSQuery, @NonNull TextInputEditText v1SearchByCodeSQuery,
      @NonNull TextView v6LblBlock, @NonNull TextView v6LblConperson,
      @NonNull TextView v6LblConpersonmobile, @NonNull TextView v6LblDistrict,
      @NonNull TextView v6LblSchoolname) {
    this.rootView = rootView;
    this.h1TextV1SearchByCodeSQuery = h1TextV1SearchByCodeSQuery;
    this.v1BtnPrintChallanQuery = v1BtnPrintChallanQuery;
    this.v1BtnSearchSQuery = v1BtnSearchSQuery;
    this.v1LstshowSQuery = v1LstshowSQuery;
    this.v1SearchByCodeSQuery = v1SearchByCodeSQuery;
    this.v6LblBlock = v6LblBlock;
    this.v6LblConperson = v6LblConperson;
    this.v6LblConpersonmobile = v6LblConpersonmobile;
    this.v6LblDistrict = v6LblDistrict;
    this.v6LblSchoolname = v6LblSchoolname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1VehicleSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1VehicleSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_search_query, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1VehicleSearchQueryBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed lookup leaves behind the id to report.
    int id;
    missingId: {
      id = R.id.h1_text_v1_search_by_code_sQuery;
      TextInputLayout h1TextV1SearchByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1SearchByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.v1_btn_print_challan_query;
      Button v1BtnPrintChallanQuery = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnPrintChallanQuery == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_sQuery;
      Button v1BtnSearchSQuery = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchSQuery == null) {
        break missingId;
      }

      id = R.id.v1_lstshow_sQuery;
      ListView v1LstshowSQuery = ViewBindings.findChildViewById(rootView, id);
      if (v1LstshowSQuery == null) {
        break missingId;
      }

      id = R.id.v1_search_by_code_sQuery;
      TextInputEditText v1SearchByCodeSQuery = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchByCodeSQuery == null) {
        break missingId;
      }

      id = R.id.v6_lbl_block;
      TextView v6LblBlock = ViewBindings.findChildViewById(rootView, id);
      if (v6LblBlock == null) {
        break missingId;
      }

      id = R.id.v6_lbl_conperson;
      TextView v6LblConperson = ViewBindings.findChildViewById(rootView, id);
      if (v6LblConperson == null) {
        break missingId;
      }

      id = R.id.v6_lbl_conpersonmobile;
      TextView v6LblConpersonmobile = ViewBindings.findChildViewById(rootView, id);
      if (v6LblConpersonmobile == null) {
        break missingId;
      }

      id = R.id.v6_lbl_district;
      TextView v6LblDistrict = ViewBindings.findChildViewById(rootView, id);
      if (v6LblDistrict == null) {
        break missingId;
      }

      // The field v6LblSchoolname is bound to the id v6_lbl__schoolname, with two underscores. The
      // layout id and this R constant must stay in step, or the lookup returns null and bind
      // throws.
      id = R.id.v6_lbl__schoolname;
      TextView v6LblSchoolname = ViewBindings.findChildViewById(rootView, id);
      if (v6LblSchoolname == null) {
        break missingId;
      }

      // Runs only after all ten lookups found their views. A root that is not a LinearLayout fails
      // at this cast.
      return new ActivityV1VehicleSearchQueryBinding((LinearLayout) rootView,
          h1TextV1SearchByCodeSQuery, v1BtnPrintChallanQuery, v1BtnSearchSQuery, v1LstshowSQuery,
          v1SearchByCodeSQuery, v6LblBlock, v6LblConperson, v6LblConpersonmobile, v6LblDistrict,
          v6LblSchoolname);
    }
    // For example, if v1_lstshow_sQuery is absent, the three lookups before it pass and id is left
    // at R.id.v1_lstshow_sQuery. The message then ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order; later missing views stay unreported
    // until this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
