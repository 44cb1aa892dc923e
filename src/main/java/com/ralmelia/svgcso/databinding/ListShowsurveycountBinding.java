/*
 * Binds the six TextViews of the list_showsurveycount layout, under a LinearLayout root, into one
 * object of final references. inflate builds the tree and optionally attaches it, then calls bind.
 * bind looks up each child in field order and throws on the first missing one, so a binding is
 * only created when all six are present.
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
 * Final fields and a private constructor mean a binding's views are fixed once bind returns it.
 */
public final class ListShowsurveycountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lstCity1;

  @NonNull
  public final TextView lstNextDate1;

  @NonNull
  public final TextView lstOwner1;

  @NonNull
  public final TextView lstShop1;

  @NonNull
  public final TextView lstSurveyDate1;

  @NonNull
  public final TextView lstSurveyMobile1;

  private ListShowsurveycountBinding(@NonNull LinearLayout rootView, @NonNull TextView lstCity1,
      @NonNull TextView lstNextDate1, @NonNull TextView lstOwner1, @NonNull TextView lstShop1,
      @NonNull TextView lstSurveyDate1, @NonNull TextView lstSurveyMobile1) {
    this.rootView = rootView;
    this.lstCity1 = lstCity1;
    this.lstNextDate1 = lstNextDate1;
    this.lstOwner1 = lstOwner1;
    this.lstShop1 = lstShop1;
    this.lstSurveyDate1 = lstSurveyDate1;
    this.lstSurveyMobile1 = lstSurveyMobile1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShowsurveycountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShowsurveycountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attachment happens below if requested.
    View root = inflater.inflate(R.layout.list_showsurveycount, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShowsurveycountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if lstShop1 and lstSurveyMobile1 are both missing, the fourth lookup breaks out
      // first, so only lstShop1 appears in the error.
      id = R.id.lstCity1;
      TextView lstCity1 = ViewBindings.findChildViewById(rootView, id);
      if (lstCity1 == null) {
        break missingId;
      }

      id = R.id.lstNextDate1;
      TextView lstNextDate1 = ViewBindings.findChildViewById(rootView, id);
      if (lstNextDate1 == null) {
        break missingId;
      }

      id = R.id.lstOwner1;
      TextView lstOwner1 = ViewBindings.findChildViewById(rootView, id);
      if (lstOwner1 == null) {
        break missingId;
      }

      id = R.id.lstShop1;
      TextView lstShop1 = ViewBindings.findChildViewById(rootView, id);
      if (lstShop1 == null) {
        break missingId;
      }

      id = R.id.lstSurveyDate1;
      TextView lstSurveyDate1 = ViewBindings.findChildViewById(rootView, id);
      if (lstSurveyDate1 == null) {
        break missingId;
      }

      id = R.id.lstSurveyMobile1;
      TextView lstSurveyMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (lstSurveyMobile1 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all six lookups succeed.
      return new ListShowsurveycountBinding((LinearLayout) rootView, lstCity1, lstNextDate1,
          lstOwner1, lstShop1, lstSurveyDate1, lstSurveyMobile1);
    }
    // id still holds the id of the lookup that broke out, and it becomes the full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
