/*
 * Binds the list_rewardproducts layout: two Buttons, one ImageView, one LinearLayout and three
 * TextViews become final fields beside the LinearLayout root. Either inflate overload ends in
 * bind, which finds the seven children by id in a set order and returns an instance only when each
 * is present. The first missing child aborts bind with its resource name in a
 * NullPointerException. The binding sets no listeners or text itself; callers do that through
 * these fields.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListRewardproductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout GetRewardPro;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView imgRewardCom;

  @NonNull
  public final TextView lblRewardDesc;

  @NonNull
  public final TextView lblRewardName;

  @NonNull
  public final TextView lblRewardUnit;

  private ListRewardproductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout GetRewardPro, @NonNull Button btnAddCart, @NonNull Button btnBuyNow,
      @NonNull ImageView imgRewardCom, @NonNull TextView lblRewardDesc,
      @NonNull TextView lblRewardName, @NonNull TextView lblRewardUnit) {
    this.rootView = rootView;
    this.GetRewardPro = GetRewardPro;
    this.btnAddCart = btnAddCart;
    this.btnBuyNow = btnBuyNow;
    this.imgRewardCom = imgRewardCom;
    this.lblRewardDesc = lblRewardDesc;
    this.lblRewardName = lblRewardName;
    this.lblRewardUnit = lblRewardUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRewardproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRewardproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that only when requested, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_rewardproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRewardproductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups go GetRewardPro, btn_AddCart, btn_BuyNow, imgRewardCom, then the three labels. If
    // both buttons were missing, the break comes at btn_AddCart and the message names only that
    // one.
    missingId: {
      id = R.id.GetRewardPro;
      LinearLayout GetRewardPro = ViewBindings.findChildViewById(rootView, id);
      if (GetRewardPro == null) {
        break missingId;
      }

      id = R.id.btn_AddCart;
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_BuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.imgRewardCom;
      ImageView imgRewardCom = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardCom == null) {
        break missingId;
      }

      id = R.id.lblRewardDesc;
      TextView lblRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardDesc == null) {
        break missingId;
      }

      id = R.id.lblRewardName;
      TextView lblRewardName = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardName == null) {
        break missingId;
      }

      id = R.id.lblRewardUnit;
      TextView lblRewardUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardUnit == null) {
        break missingId;
      }

      // At this point all seven views are non-null. The root cast throws ClassCastException if the
      // layout's top element is another type.
      return new ListRewardproductsBinding((LinearLayout) rootView, GetRewardPro, btnAddCart,
          btnBuyNow, imgRewardCom, lblRewardDesc, lblRewardName, lblRewardUnit);
    }
    // Converts the last assigned id, which is the one that failed, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
