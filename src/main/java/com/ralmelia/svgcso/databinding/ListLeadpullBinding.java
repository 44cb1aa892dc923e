/*
 * Wraps the list_leadpull layout so callers reach its nine children (seven TextViews, one Button
 * and one LinearLayout) through typed final fields instead of repeated lookups. Both inflate
 * overloads create the tree and end in bind. bind looks each child up by id in a fixed order and
 * builds the object only when every one is found. bind can also be called on a tree inflated
 * elsewhere. The root must be a LinearLayout, and the object keeps nothing besides these view
 * references.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListLeadpullBinding implements ViewBinding {
  /**
   * Top of the bound tree and what getRoot returns; this is the view to place in a list or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView P1Address;

  @NonNull
  public final TextView P1AltMobile;

  @NonNull
  public final Button P1Btnget;

  @NonNull
  public final TextView P1CaseDate;

  @NonNull
  public final TextView P1CaseName;

  @NonNull
  public final TextView P1Caseid;

  @NonNull
  public final LinearLayout P1LeadId;

  @NonNull
  public final TextView P1MobileNo;

  @NonNull
  public final TextView P1Process;

  private ListLeadpullBinding(@NonNull LinearLayout rootView, @NonNull TextView P1Address,
      @NonNull TextView P1AltMobile, @NonNull Button P1Btnget, @NonNull TextView P1CaseDate,
      @NonNull TextView P1CaseName, @NonNull TextView P1Caseid, @NonNull LinearLayout P1LeadId,
      @NonNull TextView P1MobileNo, @NonNull TextView P1Process) {
    this.rootView = rootView;
    this.P1Address = P1Address;
    this.P1AltMobile = P1AltMobile;
    this.P1Btnget = P1Btnget;
    this.P1CaseDate = P1CaseDate;
    this.P1CaseName = P1CaseName;
    this.P1Caseid = P1Caseid;
    this.P1LeadId = P1LeadId;
    this.P1MobileNo = P1MobileNo;
    this.P1Process = P1Process;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ListLeadpullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeadpullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params, and attaching
    // happens through addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_leadpull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeadpullBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The first absent id in this order is the one reported. If P1_CaseDate and P1_Process were
    // both missing, the break happens at P1_CaseDate and the later lookups never run.
    missingId: {
      id = R.id.P1_Address;
      TextView P1Address = ViewBindings.findChildViewById(rootView, id);
      if (P1Address == null) {
        break missingId;
      }

      id = R.id.P1_AltMobile;
      TextView P1AltMobile = ViewBindings.findChildViewById(rootView, id);
      if (P1AltMobile == null) {
        break missingId;
      }

      id = R.id.P1_btnget;
      Button P1Btnget = ViewBindings.findChildViewById(rootView, id);
      if (P1Btnget == null) {
        break missingId;
      }

      id = R.id.P1_CaseDate;
      TextView P1CaseDate = ViewBindings.findChildViewById(rootView, id);
      if (P1CaseDate == null) {
        break missingId;
      }

      id = R.id.P1_CaseName;
      TextView P1CaseName = ViewBindings.findChildViewById(rootView, id);
      if (P1CaseName == null) {
        break missingId;
      }

      id = R.id.P1_Caseid;
      TextView P1Caseid = ViewBindings.findChildViewById(rootView, id);
      if (P1Caseid == null) {
        break missingId;
      }

      id = R.id.P1_LeadId;
      LinearLayout P1LeadId = ViewBindings.findChildViewById(rootView, id);
      if (P1LeadId == null) {
        break missingId;
      }

      id = R.id.P1_MobileNo;
      TextView P1MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (P1MobileNo == null) {
        break missingId;
      }

      id = R.id.P1_Process;
      TextView P1Process = ViewBindings.findChildViewById(rootView, id);
      if (P1Process == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast still throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ListLeadpullBinding((LinearLayout) rootView, P1Address, P1AltMobile, P1Btnget,
          P1CaseDate, P1CaseName, P1Caseid, P1LeadId, P1MobileNo, P1Process);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
