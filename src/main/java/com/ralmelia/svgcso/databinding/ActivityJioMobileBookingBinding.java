/*
 * Binds its layout to a holder of two RadioButtons, a Spinner, an EditText and four TextViews,
 * plus a nested AppBarBinding for the view with id apptoolbar, all under a LinearLayout root. The
 * inflate overloads build the view tree without attaching it, optionally add it to a parent, then
 * call bind. bind checks each id in turn and either constructs the holder or throws naming the
 * first absent id.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityJioMobileBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised spelling of their ids, with underscores dropped. For example,
   * the id SpiFill_RequestTypeEmitra becomes the field SpiFillRequestTypeEmitra.
   */
  @NonNull
  public final RadioButton RadTypePayOnline;

  @NonNull
  public final RadioButton RadTypeWallet;

  @NonNull
  public final Spinner SpiFillRequestTypeEmitra;

  /**
   * Holds the AppBarBinding built in bind from the view with id apptoolbar, not that view itself.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  /**
   * Declared as TextView, so bind accepts any TextView under this id, including a Button, which
   * extends TextView.
   */
  @NonNull
  public final TextView btnShowMyorder;

  @NonNull
  public final TextView totalChargesMobile;

  @NonNull
  public final TextView totalCourier;

  @NonNull
  public final EditText txtMobileQty;

  @NonNull
  public final TextView txtUsesEmitra;

  private ActivityJioMobileBookingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton RadTypePayOnline, @NonNull RadioButton RadTypeWallet,
      @NonNull Spinner SpiFillRequestTypeEmitra, @NonNull AppBarBinding apptoolbar,
      @NonNull TextView btnShowMyorder, @NonNull TextView totalChargesMobile,
      @NonNull TextView totalCourier, @NonNull EditText txtMobileQty,
      @NonNull TextView txtUsesEmitra) {
    this.rootView = rootView;
    this.RadTypePayOnline = RadTypePayOnline;
    this.RadTypeWallet = RadTypeWallet;
    this.SpiFillRequestTypeEmitra = SpiFillRequestTypeEmitra;
    this.apptoolbar = apptoolbar;
    this.btnShowMyorder = btnShowMyorder;
    this.totalChargesMobile = totalChargesMobile;
    this.totalCourier = totalCourier;
    this.txtMobileQty = txtMobileQty;
    this.txtUsesEmitra = txtUsesEmitra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJioMobileBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no layout params and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJioMobileBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root. A given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_jio_mobile_booking, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJioMobileBookingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order. The first null breaks out with id naming that view, so when
    // several are missing only the earliest, such as RadTypeWallet before txtUsesEmitra, is
    // reported.
    missingId: {
      id = R.id.RadTypePayOnline;
      RadioButton RadTypePayOnline = ViewBindings.findChildViewById(rootView, id);
      if (RadTypePayOnline == null) {
        break missingId;
      }

      id = R.id.RadTypeWallet;
      RadioButton RadTypeWallet = ViewBindings.findChildViewById(rootView, id);
      if (RadTypeWallet == null) {
        break missingId;
      }

      id = R.id.SpiFill_RequestTypeEmitra;
      Spinner SpiFillRequestTypeEmitra = ViewBindings.findChildViewById(rootView, id);
      if (SpiFillRequestTypeEmitra == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Looked up as a plain View with no cast, so only its presence is checked here. It is then
      // wrapped by AppBarBinding.bind, and any exception from that call propagates unchanged,
      // bypassing the missingId message.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btn_show_myorder;
      TextView btnShowMyorder = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMyorder == null) {
        break missingId;
      }

      id = R.id.totalChargesMobile;
      TextView totalChargesMobile = ViewBindings.findChildViewById(rootView, id);
      if (totalChargesMobile == null) {
        break missingId;
      }

      id = R.id.totalCourier;
      TextView totalCourier = ViewBindings.findChildViewById(rootView, id);
      if (totalCourier == null) {
        break missingId;
      }

      id = R.id.txt_MobileQty;
      EditText txtMobileQty = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileQty == null) {
        break missingId;
      }

      id = R.id.txtUsesEmitra;
      TextView txtUsesEmitra = ViewBindings.findChildViewById(rootView, id);
      if (txtUsesEmitra == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityJioMobileBookingBinding((LinearLayout) rootView, RadTypePayOnline,
          RadTypeWallet, SpiFillRequestTypeEmitra, binding_apptoolbar, btnShowMyorder,
          totalChargesMobile, totalCourier, txtMobileQty, txtUsesEmitra);
    }
    // Resolves the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
