/*
 * Gives typed access to a layout made of a LinearLayout root and a single ListView. The inflate
 * methods create the layout and pass the root to bind. bind finds the ListView by id among the
 * root's children and builds the binding only when it is there; otherwise it throws a
 * NullPointerException carrying the id's resource name.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityAc1PaymentApproverShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ac1LstApproverShow;

  private ActivityAc1PaymentApproverShowBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ac1LstApproverShow) {
    this.rootView = rootView;
    this.ac1LstApproverShow = ac1LstApproverShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAc1PaymentApproverShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAc1PaymentApproverShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the returned view is the layout root rather than the parent. The addView below
    // attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac1_payment_approver_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAc1PaymentApproverShowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ac1_lst_approver_show;
      ListView ac1LstApproverShow = ViewBindings.findChildViewById(rootView, id);
      if (ac1LstApproverShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is any view other than a LinearLayout.
      return new ActivityAc1PaymentApproverShowBinding((LinearLayout) rootView, ac1LstApproverShow);
    }
    // Gives the full name, e.g. com.ralmelia.svgcso:id/ac1_lst_approver_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
