/*
 * Gathers the views of the list_showairtellead layout, a LinearLayout root with eleven required
 * children, into one object of final references. The three-argument inflate builds the tree,
 * attaches it if asked, and delegates to bind. bind resolves each child by id in field order and
 * either builds the binding or throws with the name of the first id it could not find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

/**
 * Instances are built only by bind through the private constructor, and all references are fixed
 * from then on.
 */
public final class ListShowairtelleadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView A1Address;

  @NonNull
  public final TextView A1AlternateNumber;

  @NonNull
  public final TextView A1AppDatetime;

  @NonNull
  public final TextView A1ApplyNumber;

  @NonNull
  public final TextView A1ConType;

  @NonNull
  public final TextView A1CusName;

  @NonNull
  public final TextView A1LeadDate;

  /**
   * The only child that is not a TextView; bind looks it up as a LinearLayout, so the layout must
   * keep that class for this id.
   */
  @NonNull
  public final LinearLayout A1LeadId;

  @NonNull
  public final TextView A1LoginRemark;

  @NonNull
  public final TextView A1LoginStatus;

  @NonNull
  public final TextView A1SrNo;

  /**
   * Takes views that bind has already checked for null, so it only stores them.
   */
  private ListShowairtelleadBinding(@NonNull LinearLayout rootView, @NonNull TextView A1Address,
      @NonNull TextView A1AlternateNumber, @NonNull TextView A1AppDatetime,
      @NonNull TextView A1ApplyNumber, @NonNull TextView A1ConType, @NonNull TextView A1CusName,
      @NonNull TextView A1LeadDate, @NonNull LinearLayout A1LeadId,
      @NonNull TextView A1LoginRemark, @NonNull TextView A1LoginStatus, @NonNull TextView A1SrNo) {
    this.rootView = rootView;
    this.A1Address = A1Address;
    this.A1AlternateNumber = A1AlternateNumber;
    this.A1AppDatetime = A1AppDatetime;
    this.A1ApplyNumber = A1ApplyNumber;
    this.A1ConType = A1ConType;
    this.A1CusName = A1CusName;
    this.A1LeadDate = A1LeadDate;
    this.A1LeadId = A1LeadId;
    this.A1LoginRemark = A1LoginRemark;
    this.A1LoginStatus = A1LoginStatus;
    this.A1SrNo = A1SrNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShowairtelleadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShowairtelleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, is used only for the root's
    // layout params.
    View root = inflater.inflate(R.layout.list_showairtellead, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShowairtelleadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing view, so only one id is ever reported per call.
    missingId: {
      id = R.id.A1_Address;
      // The generic lookup result is cast to TextView on assignment; a view of another class under
      // this id raises ClassCastException instead of the missing-view error.
      TextView A1Address = ViewBindings.findChildViewById(rootView, id);
      if (A1Address == null) {
        break missingId;
      }

      id = R.id.A1_AlternateNumber;
      TextView A1AlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (A1AlternateNumber == null) {
        break missingId;
      }

      id = R.id.A1_AppDatetime;
      TextView A1AppDatetime = ViewBindings.findChildViewById(rootView, id);
      if (A1AppDatetime == null) {
        break missingId;
      }

      id = R.id.A1_ApplyNumber;
      TextView A1ApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (A1ApplyNumber == null) {
        break missingId;
      }

      id = R.id.A1_ConType;
      TextView A1ConType = ViewBindings.findChildViewById(rootView, id);
      if (A1ConType == null) {
        break missingId;
      }

      id = R.id.A1_CusName;
      TextView A1CusName = ViewBindings.findChildViewById(rootView, id);
      if (A1CusName == null) {
        break missingId;
      }

      id = R.id.A1_LeadDate;
      TextView A1LeadDate = ViewBindings.findChildViewById(rootView, id);
      if (A1LeadDate == null) {
        break missingId;
      }

      id = R.id.A1_LeadId;
      LinearLayout A1LeadId = ViewBindings.findChildViewById(rootView, id);
      if (A1LeadId == null) {
        break missingId;
      }

      id = R.id.A1_LoginRemark;
      TextView A1LoginRemark = ViewBindings.findChildViewById(rootView, id);
      if (A1LoginRemark == null) {
        break missingId;
      }

      id = R.id.A1_LoginStatus;
      TextView A1LoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (A1LoginStatus == null) {
        break missingId;
      }

      id = R.id.A1_SrNo;
      TextView A1SrNo = ViewBindings.findChildViewById(rootView, id);
      if (A1SrNo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ListShowairtelleadBinding((LinearLayout) rootView, A1Address, A1AlternateNumber,
          A1AppDatetime, A1ApplyNumber, A1ConType, A1CusName, A1LeadDate, A1LeadId, A1LoginRemark,
          A1LoginStatus, A1SrNo);
    }
    // id holds the lookup that failed. Example: if A1_LeadDate is the first absent view, the
    // seventh lookup broke out and this yields the resource name ending in id/A1_LeadDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
