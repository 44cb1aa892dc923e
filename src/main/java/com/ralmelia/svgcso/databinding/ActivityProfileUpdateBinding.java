/*
 * Binds the activity_profile_update layout: a LinearLayout root holding ten TextInputEditText
 * fields, each paired by name with a TextInputLayout field that carries a txtText prefix. The
 * inflate overloads create the view tree and pass it to bind. bind looks up all twenty children in
 * a fixed order and builds the binding through the private constructor only when every one is
 * found. A missing child stops the lookups at once and raises a NullPointerException naming that
 * child's resource id. Fields are final and public, so callers read the views directly once the
 * binding exists.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityProfileUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three Merchantd edit fields. Their TextInputLayout counterparts are separate fields
   * with a txtText prefix and are looked up by their own ids.
   */
  @NonNull
  public final TextInputEditText txtMerchantdAddress;

  @NonNull
  public final TextInputEditText txtMerchantdCity;

  @NonNull
  public final TextInputEditText txtMerchantdPinCode;

  @NonNull
  public final TextInputLayout txtTextMerchantdAddress;

  @NonNull
  public final TextInputLayout txtTextMerchantdCity;

  @NonNull
  public final TextInputLayout txtTextMerchantdPinCode;

  /**
   * Seven TextInputLayout fields for the UMerchant group follow, and each has an edit field with
   * the same suffix further down.
   */
  @NonNull
  public final TextInputLayout txtTextUMerchantAddress;

  @NonNull
  public final TextInputLayout txtTextUMerchantAltMobile;

  @NonNull
  public final TextInputLayout txtTextUMerchantCity;

  @NonNull
  public final TextInputLayout txtTextUMerchantEmial;

  @NonNull
  public final TextInputLayout txtTextUMerchantOwnerName;

  @NonNull
  public final TextInputLayout txtTextUMerchantPinCode;

  @NonNull
  public final TextInputLayout txtTextUMerchantShopName;

  /**
   * Edit fields for the UMerchant group. Some of their ids use an underscore form, such as
   * txt_UMerchantAltMobile, while the field names drop it.
   */
  @NonNull
  public final TextInputEditText txtUMerchantAddress;

  @NonNull
  public final TextInputEditText txtUMerchantAltMobile;

  @NonNull
  public final TextInputEditText txtUMerchantCity;

  @NonNull
  public final TextInputEditText txtUMerchantEmial;

  @NonNull
  public final TextInputEditText txtUMerchantOwnerName;

  @NonNull
  public final TextInputEditText txtUMerchantPinCode;

  @NonNull
  public final TextInputEditText txtUMerchantShopName;

  /**
   * Twenty view parameters share only two types, so a misordered argument in bind's constructor
   * call would compile but bind the wrong view.
   */
  private ActivityProfileUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText txtMerchantdAddress, @NonNull TextInputEditText txtMerchantdCity,
      @NonNull TextInputEditText txtMerchantdPinCode,
      @NonNull TextInputLayout txtTextMerchantdAddress,
      @NonNull TextInputLayout txtTextMerchantdCity,
      @NonNull TextInputLayout txtTextMerchantdPinCode,
      @NonNull TextInputLayout txtTextUMerchantAddress,
      @NonNull TextInputLayout txtTextUMerchantAltMobile,
      @NonNull TextInputLayout txtTextUMerchantCity,
      @NonNull TextInputLayout txtTextUMerchantEmial,
      @NonNull TextInputLayout txtTextUMerchantOwnerName,
      @NonNull TextInputLayout txtTextUMerchantPinCode,
      @NonNull TextInputLayout txtTextUMerchantShopName,
      @NonNull TextInputEditText txtUMerchantAddress,
      @NonNull TextInputEditText txtUMerchantAltMobile, @NonNull TextInputEditText txtUMerchantCity,
      @NonNull TextInputEditText txtUMerchantEmial,
      @NonNull TextInputEditText txtUMerchantOwnerName,
      @NonNull TextInputEditText txtUMerchantPinCode,
      @NonNull TextInputEditText txtUMerchantShopName) {
    this.rootView = rootView;
    this.txtMerchantdAddress = txtMerchantdAddress;
    this.txtMerchantdCity = txtMerchantdCity;
    this.txtMerchantdPinCode = txtMerchantdPinCode;
    this.txtTextMerchantdAddress = txtTextMerchantdAddress;
    this.txtTextMerchantdCity = txtTextMerchantdCity;
    this.txtTextMerchantdPinCode = txtTextMerchantdPinCode;
    this.txtTextUMerchantAddress = txtTextUMerchantAddress;
    this.txtTextUMerchantAltMobile = txtTextUMerchantAltMobile;
    this.txtTextUMerchantCity = txtTextUMerchantCity;
    this.txtTextUMerchantEmial = txtTextUMerchantEmial;
    this.txtTextUMerchantOwnerName = txtTextUMerchantOwnerName;
    this.txtTextUMerchantPinCode = txtTextUMerchantPinCode;
    this.txtTextUMerchantShopName = txtTextUMerchantShopName;
    this.txtUMerchantAddress = txtUMerchantAddress;
    this.txtUMerchantAltMobile = txtUMerchantAltMobile;
    this.txtUMerchantCity = txtUMerchantCity;
    this.txtUMerchantEmial = txtUMerchantEmial;
    this.txtUMerchantOwnerName = txtUMerchantOwnerName;
    this.txtUMerchantPinCode = txtUMerchantPinCode;
    this.txtUMerchantShopName = txtUMerchantShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps the returned view the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field-group order. A null result breaks out with id left at that view, so
    // only the first absent view is ever reported.
    missingId: {
      id = R.id.txtMerchantdAddress;
      TextInputEditText txtMerchantdAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantdAddress == null) {
        break missingId;
      }

      id = R.id.txtMerchantdCity;
      TextInputEditText txtMerchantdCity = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantdCity == null) {
        break missingId;
      }

      id = R.id.txtMerchantdPinCode;
      TextInputEditText txtMerchantdPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantdPinCode == null) {
        break missingId;
      }

      // Layouts are checked after all three Merchantd edit fields, so a missing edit field is
      // reported even if its layout is also missing.
      id = R.id.txt_text_MerchantdAddress;
      TextInputLayout txtTextMerchantdAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTextMerchantdAddress == null) {
        break missingId;
      }

      id = R.id.txt_text_MerchantdCity;
      TextInputLayout txtTextMerchantdCity = ViewBindings.findChildViewById(rootView, id);
      if (txtTextMerchantdCity == null) {
        break missingId;
      }

      id = R.id.txt_text_MerchantdPinCode;
      TextInputLayout txtTextMerchantdPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTextMerchantdPinCode == null) {
        break missingId;
      }

      // UMerchant layouts follow in the order Address, AltMobile, City, Emial, OwnerName, PinCode,
      // ShopName, matching the field declarations.
      id = R.id.txt_text_UMerchantAddress;
      TextInputLayout txtTextUMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantAddress == null) {
        break missingId;
      }

      id = R.id.txt_text_UMerchantAltMobile;
      TextInputLayout txtTextUMerchantAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantAltMobile == null) {
        break missingId;
      }

      id = R.id.txt_text_UMerchantCity;
      TextInputLayout txtTextUMerchantCity = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantCity == null) {
        break missingId;
      }

      id = R.id.txt_text_UMerchantEmial;
      TextInputLayout txtTextUMerchantEmial = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantEmial == null) {
        break missingId;
      }

      id = R.id.txt_text_UMerchantOwnerName;
      TextInputLayout txtTextUMerchantOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_text_UMerchantPinCode;
      TextInputLayout txtTextUMerchantPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantPinCode == null) {
        break missingId;
      }

      // The id spells uMerchant with a lower-case u while the field uses UMerchant. A missing view
      // reports the id form, com.ralmelia.svgcso:id/txt_text_uMerchantShopName.
      id = R.id.txt_text_uMerchantShopName;
      TextInputLayout txtTextUMerchantShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtTextUMerchantShopName == null) {
        break missingId;
      }

      // Ids in this group mix forms: txtUMerchantAddress has no underscore but
      // txt_UMerchantAltMobile below does, so the id spelling, not the field name, is what appears
      // in resources and error messages.
      id = R.id.txtUMerchantAddress;
      TextInputEditText txtUMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantAddress == null) {
        break missingId;
      }

      id = R.id.txt_UMerchantAltMobile;
      TextInputEditText txtUMerchantAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantAltMobile == null) {
        break missingId;
      }

      id = R.id.txtUMerchantCity;
      TextInputEditText txtUMerchantCity = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantCity == null) {
        break missingId;
      }

      id = R.id.txtUMerchantEmial;
      TextInputEditText txtUMerchantEmial = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantEmial == null) {
        break missingId;
      }

      id = R.id.txt_UMerchantOwnerName;
      TextInputEditText txtUMerchantOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantOwnerName == null) {
        break missingId;
      }

      id = R.id.txtUMerchantPinCode;
      TextInputEditText txtUMerchantPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantPinCode == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, all nineteen earlier checks have passed and the
      // message names txt_uMerchantShopName.
      id = R.id.txt_uMerchantShopName;
      TextInputEditText txtUMerchantShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtUMerchantShopName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityProfileUpdateBinding((LinearLayout) rootView, txtMerchantdAddress,
          txtMerchantdCity, txtMerchantdPinCode, txtTextMerchantdAddress, txtTextMerchantdCity,
          txtTextMerchantdPinCode, txtTextUMerchantAddress, txtTextUMerchantAltMobile,
          txtTextUMerchantCity, txtTextUMerchantEmial, txtTextUMerchantOwnerName,
          txtTextUMerchantPinCode, txtTextUMerchantShopName, txtUMerchantAddress,
          txtUMerchantAltMobile, txtUMerchantCity, txtUMerchantEmial, txtUMerchantOwnerName,
          txtUMerchantPinCode, txtUMerchantShopName);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
