/*
 * Binds the activity_show_menu layout, a LinearLayout root holding a nested LinearLayout, an
 * included app bar, a RelativeLayout, a TextView and a support-library ViewPager, to public
 * fields. bind looks up the children in declaration order. It wraps apptoolbar in an AppBarBinding
 * as soon as that view is found, then continues with the rest. The private constructor runs only
 * when all five children were found. Otherwise a NullPointerException names the first missing ID.
 */
package com.ralmelia.svgcso.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityShowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SliderDots1;

  /**
   * The nested binding for the included app bar, built by AppBarBinding.bind inside bind.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final RelativeLayout layoutSlider1;

  @NonNull
  public final TextView lblEmployeeName;

  /**
   * Typed as the support-library ViewPager, so the layout must declare that same class for this
   * field's type to match.
   */
  @NonNull
  public final ViewPager viewPager1;

  private ActivityShowMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDots1, @NonNull AppBarBinding apptoolbar,
      @NonNull RelativeLayout layoutSlider1, @NonNull TextView lblEmployeeName,
      @NonNull ViewPager viewPager1) {
    this.rootView = rootView;
    this.SliderDots1 = SliderDots1;
    this.apptoolbar = apptoolbar;
    this.layoutSlider1 = layoutSlider1;
    this.lblEmployeeName = lblEmployeeName;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based layout params, and the single
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_show_menu, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.SliderDots_1;
      LinearLayout SliderDots1 = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots1 == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Only presence is checked here; the view is then passed to AppBarBinding.bind.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a tree missing layout_slider_1 has
      // already gone through AppBarBinding.bind before the error is thrown.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.layout_slider_1;
      RelativeLayout layoutSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider1 == null) {
        break missingId;
      }

      id = R.id.lbl_EmployeeName;
      TextView lblEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (lblEmployeeName == null) {
        break missingId;
      }

      id = R.id.viewPager_1;
      ViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, and a different root
      // type throws ClassCastException.
      return new ActivityShowMenuBinding((LinearLayout) rootView, SliderDots1, binding_apptoolbar,
          layoutSlider1, lblEmployeeName, viewPager1);
    }
    // Example: if viewPager_1 is absent, id equals R.id.viewPager_1 and the message ends with a
    // name of the form package:id/viewPager_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
