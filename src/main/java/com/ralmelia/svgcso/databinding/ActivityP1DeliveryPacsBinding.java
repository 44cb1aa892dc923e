/*
 * Binds the p1 delivery layout: a TextInputEditText, a search button and a list under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind checks the three ids in
 * order and either returns a complete instance or throws an exception naming the first absent one.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityP1DeliveryPacsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this field is typed as TextInputEditText, the view under p1_awbno_pacs must be that
   * class or a subclass; the generic lookup result is cast to it on assignment.
   */
  @NonNull
  public final TextInputEditText p1AwbnoPacs;

  @NonNull
  public final Button p1BtnSearchPacs;

  @NonNull
  public final ListView p1Lstshowdelivery;

  private ActivityP1DeliveryPacsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText p1AwbnoPacs, @NonNull Button p1BtnSearchPacs,
      @NonNull ListView p1Lstshowdelivery) {
    this.rootView = rootView;
    this.p1AwbnoPacs = p1AwbnoPacs;
    this.p1BtnSearchPacs = p1BtnSearchPacs;
    this.p1Lstshowdelivery = p1Lstshowdelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP1DeliveryPacsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP1DeliveryPacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the return value is this layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_p1_delivery_pacs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP1DeliveryPacsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // With p1_awbno_pacs and p1_lstshowdelivery both missing, the message names p1_awbno_pacs,
      // since it is checked first.
      id = R.id.p1_awbno_pacs;
      TextInputEditText p1AwbnoPacs = ViewBindings.findChildViewById(rootView, id);
      if (p1AwbnoPacs == null) {
        break missingId;
      }

      id = R.id.p1_btnSearch_pacs;
      Button p1BtnSearchPacs = ViewBindings.findChildViewById(rootView, id);
      if (p1BtnSearchPacs == null) {
        break missingId;
      }

      id = R.id.p1_lstshowdelivery;
      ListView p1Lstshowdelivery = ViewBindings.findChildViewById(rootView, id);
      if (p1Lstshowdelivery == null) {
        break missingId;
      }

      // Reached only when all three views exist, so none of the fields can be null.
      return new ActivityP1DeliveryPacsBinding((LinearLayout) rootView, p1AwbnoPacs,
          p1BtnSearchPacs, p1Lstshowdelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
