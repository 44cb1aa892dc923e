/*
 * Holds typed references to the views of the activity_merchent_registration layout, so callers
 * never look views up by id themselves. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child by id, stops at the first one absent, and only when all
 * are found calls the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. As a result every public field is set once and is never null, and getRoot returns the
 * LinearLayout that the lookups started from.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityMerchentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the single method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LyMerDetails;

  @NonNull
  public final LinearLayout LyMerOTP;

  @NonNull
  public final Spinner SpiMerchantType;

  @NonNull
  public final ImageView myimg1;

  @NonNull
  public final EditText txtMerchantAddress;

  @NonNull
  public final EditText txtMerchantCity;

  @NonNull
  public final EditText txtMerchantEmail;

  @NonNull
  public final EditText txtMerchantHOtp;

  @NonNull
  public final EditText txtMerchantMobileReg;

  @NonNull
  public final EditText txtMerchantOtp;

  @NonNull
  public final EditText txtMerchantOwnerName;

  @NonNull
  public final EditText txtMerchantPinCode;

  @NonNull
  public final EditText txtMerchantReferenceCode;

  @NonNull
  public final EditText txtMerchantRemark;

  @NonNull
  public final EditText txtMerchantShopName;

  /**
   * Declared as a Spinner despite the txt prefix, so its value comes from the selected item;
   * Spinner has no getText like the EditText fields.
   */
  @NonNull
  public final Spinner txtMerchantShopType;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor itself checks nothing.
   */
  private ActivityMerchentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LyMerDetails, @NonNull LinearLayout LyMerOTP,
      @NonNull Spinner SpiMerchantType, @NonNull ImageView myimg1,
      @NonNull EditText txtMerchantAddress, @NonNull EditText txtMerchantCity,
      @NonNull EditText txtMerchantEmail, @NonNull EditText txtMerchantHOtp,
      @NonNull EditText txtMerchantMobileReg, @NonNull EditText txtMerchantOtp,
      @NonNull EditText txtMerchantOwnerName, @NonNull EditText txtMerchantPinCode,
      @NonNull EditText txtMerchantReferenceCode, @NonNull EditText txtMerchantRemark,
      @NonNull EditText txtMerchantShopName, @NonNull Spinner txtMerchantShopType) {
    this.rootView = rootView;
    this.LyMerDetails = LyMerDetails;
    this.LyMerOTP = LyMerOTP;
    this.SpiMerchantType = SpiMerchantType;
    this.myimg1 = myimg1;
    this.txtMerchantAddress = txtMerchantAddress;
    this.txtMerchantCity = txtMerchantCity;
    this.txtMerchantEmail = txtMerchantEmail;
    this.txtMerchantHOtp = txtMerchantHOtp;
    this.txtMerchantMobileReg = txtMerchantMobileReg;
    this.txtMerchantOtp = txtMerchantOtp;
    this.txtMerchantOwnerName = txtMerchantOwnerName;
    this.txtMerchantPinCode = txtMerchantPinCode;
    this.txtMerchantReferenceCode = txtMerchantReferenceCode;
    this.txtMerchantRemark = txtMerchantRemark;
    this.txtMerchantShopName = txtMerchantShopName;
    this.txtMerchantShopType = txtMerchantShopType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong tree. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_merchent_registration, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required whenever
    // attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchentRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, and id still holds the
    // id just tried, so the code after the block knows which view was absent. Checks run in field
    // order: if LyMerOTP and txtMerchantCity were both missing, the error would name only
    // LyMerOTP.
    missingId: {
      id = R.id.LyMerDetails;
      LinearLayout LyMerDetails = ViewBindings.findChildViewById(rootView, id);
      if (LyMerDetails == null) {
        break missingId;
      }

      id = R.id.LyMerOTP;
      LinearLayout LyMerOTP = ViewBindings.findChildViewById(rootView, id);
      if (LyMerOTP == null) {
        break missingId;
      }

      // Field names drop the underscores of layout ids. SpiMerchant_Type here, and
      // txt_MerchantMobileReg, txt_MerchantOwnerName and txt_MerchantShopName below, map to fields
      // without them. Renaming an id in the layout therefore changes the R.id constant these lines
      // need.
      id = R.id.SpiMerchant_Type;
      Spinner SpiMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (SpiMerchantType == null) {
        break missingId;
      }

      id = R.id.myimg1;
      ImageView myimg1 = ViewBindings.findChildViewById(rootView, id);
      if (myimg1 == null) {
        break missingId;
      }

      id = R.id.txtMerchantAddress;
      EditText txtMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantAddress == null) {
        break missingId;
      }

      id = R.id.txtMerchantCity;
      EditText txtMerchantCity = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantCity == null) {
        break missingId;
      }

      id = R.id.txtMerchantEmail;
      EditText txtMerchantEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantEmail == null) {
        break missingId;
      }

      id = R.id.txtMerchantHOtp;
      EditText txtMerchantHOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantHOtp == null) {
        break missingId;
      }

      id = R.id.txt_MerchantMobileReg;
      EditText txtMerchantMobileReg = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantMobileReg == null) {
        break missingId;
      }

      id = R.id.txtMerchantOtp;
      EditText txtMerchantOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantOtp == null) {
        break missingId;
      }

      id = R.id.txt_MerchantOwnerName;
      EditText txtMerchantOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantOwnerName == null) {
        break missingId;
      }

      id = R.id.txtMerchantPinCode;
      EditText txtMerchantPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantPinCode == null) {
        break missingId;
      }

      id = R.id.txtMerchantReferenceCode;
      EditText txtMerchantReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantReferenceCode == null) {
        break missingId;
      }

      id = R.id.txtMerchantRemark;
      EditText txtMerchantRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantRemark == null) {
        break missingId;
      }

      id = R.id.txt_MerchantShopName;
      EditText txtMerchantShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantShopName == null) {
        break missingId;
      }

      id = R.id.txtMerchantShopType;
      Spinner txtMerchantShopType = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantShopType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Passing bind another root type fails
      // here with a ClassCastException, and only after every child lookup has succeeded.
      return new ActivityMerchentRegistrationBinding((LinearLayout) rootView, LyMerDetails,
          LyMerOTP, SpiMerchantType, myimg1, txtMerchantAddress, txtMerchantCity, txtMerchantEmail,
          txtMerchantHOtp, txtMerchantMobileReg, txtMerchantOtp, txtMerchantOwnerName,
          txtMerchantPinCode, txtMerchantReferenceCode, txtMerchantRemark, txtMerchantShopName,
          txtMerchantShopType);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id ending in id/LyMerOTP rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
