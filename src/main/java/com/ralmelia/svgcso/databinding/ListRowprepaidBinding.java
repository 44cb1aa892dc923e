/*
 * Wraps the list_rowprepaid layout, whose LinearLayout root contains a nested LinearLayout
 * GetPlan, an ImageView imgCom and five TextViews. The inflate overloads inflate
 * R.layout.list_rowprepaid and call bind. bind resolves the seven children in declaration order
 * and builds the holder. If any child cannot be resolved, it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListRowprepaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container, separate from rootView; both are LinearLayouts, but bind finds this one by
   * the id R.id.GetPlan.
   */
  @NonNull
  public final LinearLayout GetPlan;

  @NonNull
  public final ImageView imgCom;

  @NonNull
  public final TextView lblMrp;

  @NonNull
  public final TextView lblPlanName;

  @NonNull
  public final TextView lblSpecialPr;

  @NonNull
  public final TextView lbltalktime;

  @NonNull
  public final TextView lblvalidity;

  private ListRowprepaidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout GetPlan,
      @NonNull ImageView imgCom, @NonNull TextView lblMrp, @NonNull TextView lblPlanName,
      @NonNull TextView lblSpecialPr, @NonNull TextView lbltalktime, @NonNull TextView lblvalidity) {
    this.rootView = rootView;
    this.GetPlan = GetPlan;
    this.imgCom = imgCom;
    this.lblMrp = lblMrp;
    this.lblPlanName = lblPlanName;
    this.lblSpecialPr = lblSpecialPr;
    this.lbltalktime = lbltalktime;
    this.lblvalidity = lblvalidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowprepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row comes back detached, ready to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowprepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so root is always the row; the
    // add happens in the next step.
    View root = inflater.inflate(R.layout.list_rowprepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowprepaidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GetPlan;
      LinearLayout GetPlan = ViewBindings.findChildViewById(rootView, id);
      if (GetPlan == null) {
        break missingId;
      }

      id = R.id.imgCom;
      // Looked up as an ImageView; a view of another class under this id throws a
      // ClassCastException here, not the NullPointerException below.
      ImageView imgCom = ViewBindings.findChildViewById(rootView, id);
      if (imgCom == null) {
        break missingId;
      }

      id = R.id.lblMrp;
      TextView lblMrp = ViewBindings.findChildViewById(rootView, id);
      if (lblMrp == null) {
        break missingId;
      }

      id = R.id.lblPlanName;
      TextView lblPlanName = ViewBindings.findChildViewById(rootView, id);
      if (lblPlanName == null) {
        break missingId;
      }

      id = R.id.lblSpecialPr;
      TextView lblSpecialPr = ViewBindings.findChildViewById(rootView, id);
      if (lblSpecialPr == null) {
        break missingId;
      }

      id = R.id.lbltalktime;
      TextView lbltalktime = ViewBindings.findChildViewById(rootView, id);
      if (lbltalktime == null) {
        break missingId;
      }

      id = R.id.lblvalidity;
      TextView lblvalidity = ViewBindings.findChildViewById(rootView, id);
      if (lblvalidity == null) {
        break missingId;
      }

      // Seven non-null children plus the root cast to LinearLayout; a root of any other class
      // fails the cast.
      return new ListRowprepaidBinding((LinearLayout) rootView, GetPlan, imgCom, lblMrp, lblPlanName,
          lblSpecialPr, lbltalktime, lblvalidity);
    }
    // Example: with GetPlan and imgCom present but lblMrp missing, the third check breaks out with
    // id equal to R.id.lblMrp, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
