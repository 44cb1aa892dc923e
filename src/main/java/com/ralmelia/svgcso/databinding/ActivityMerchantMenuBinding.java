/*
 * Binds the activity_merchant_menu layout, whose root is a DrawerLayout, to typed final fields
 * through the same inflate-then-bind path. bind looks up seven child ids in order and fails with a
 * NullPointerException naming the first missing one. The drawerLayout field is not looked up: it
 * is the root itself, so the field and getRoot return the same object.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralmelia.svgcso.R;

public final class ActivityMerchantMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final Button appVersoncode1;

  /**
   * Same instance as rootView; both references are assigned from the root passed to bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout verUpdateAvaA1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind supplies the arguments and passes the root twice, as rootView and as
   * drawerLayout.
   */
  private ActivityMerchantMenuBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull Button appVersoncode1,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout layoutSlider,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout verUpdateAvaA1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.appVersoncode1 = appVersoncode1;
    this.drawerLayout = drawerLayout;
    this.layoutSlider = layoutSlider;
    this.navView = navView;
    this.toolbar = toolbar;
    this.verUpdateAvaA1 = verUpdateAvaA1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the DrawerLayout root as the returned view rather than parent. Attaching
    // is then manual, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for reporting: with both SliderDots and nav_view missing, the message names
      // SliderDots.
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.app_versoncode1;
      Button appVersoncode1 = ViewBindings.findChildViewById(rootView, id);
      if (appVersoncode1 == null) {
        break missingId;
      }

      // A cast, not a lookup. It runs after the first two checks, so a root that is not a
      // DrawerLayout passes those checks and then throws a ClassCastException here, before
      // layout_slider is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_slider;
      RelativeLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ver_update_ava_a1;
      LinearLayout verUpdateAvaA1 = ViewBindings.findChildViewById(rootView, id);
      if (verUpdateAvaA1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the same root again; by this point the earlier cast has already proven it is a
      // DrawerLayout.
      return new ActivityMerchantMenuBinding((DrawerLayout) rootView, SliderDots, appVersoncode1,
          drawerLayout, layoutSlider, navView, toolbar, verUpdateAvaA1, viewPager);
    }
    // Reached only through a break, with id holding the first missing view's id; for example, it
    // holds the toolbar id when only toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
