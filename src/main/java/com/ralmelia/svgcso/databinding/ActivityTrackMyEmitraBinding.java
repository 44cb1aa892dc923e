/*
 * Holds references to the views of the activity_track_my_emitra layout, including a nested binding
 * for the included apptoolbar, so an activity can reach its buttons, radio buttons, labels and
 * search field directly. inflate turns the layout into a view tree and passes its root to bind.
 * bind looks up every required view by ID in a fixed order and binds the toolbar view through
 * AppBarBinding.bind. It then either builds an instance or throws, naming the first missing ID.
 * All fields are final and set only in the private constructor, so an instance always refers to
 * one tree, whose top LinearLayout getRoot returns.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityTrackMyEmitraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is a binding, not a View: bind finds the toolbar's view by ID and
   * stores the result of AppBarBinding.bind on that view rather than the view itself.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final Button bR1KioskCertificate;

  @NonNull
  public final Button bR1PvImage;

  @NonNull
  public final Button bR1PvReceipt;

  @NonNull
  public final Button btnGetTrainigSlab;

  @NonNull
  public final TextView r1KioskCertificate;

  @NonNull
  public final TextView r1PvImage;

  @NonNull
  public final TextView r1PvReceipt;

  /**
   * t1Aadhar and t1SaleId are the only RadioButton fields. Like every field, each is typed to
   * match its layout element, since findChildViewById casts to the declared variable type and a
   * mismatch throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadioButton t1Aadhar;

  @NonNull
  public final TextView t1LblAadhar;

  @NonNull
  public final TextView t1LblCurrentS;

  @NonNull
  public final TextView t1LblDistrict;

  @NonNull
  public final TextView t1LblFName;

  @NonNull
  public final TextView t1LblMobile;

  @NonNull
  public final TextView t1LblName;

  @NonNull
  public final TextView t1LblProduct;

  @NonNull
  public final TextView t1LblRequiredDetails;

  @NonNull
  public final TextView t1LblSaleDate;

  @NonNull
  public final TextView t1LblSaleId;

  @NonNull
  public final TextView t1LblWhatToDo;

  @NonNull
  public final RadioButton t1SaleId;

  /**
   * t1TxtSearch is the only editable view held by this binding.
   */
  @NonNull
  public final EditText t1TxtSearch;

  @NonNull
  public final Button z1BtnUpdateCE;

  @NonNull
  public final Button z1BtnUploadDoc;

  @NonNull
  public final TextView z1LblCEMobile;

  @NonNull
  public final TextView z1LblReff;

  /**
   * Reached only from bind, after all twenty-six lookups have succeeded, so every View argument is
   * non-null.
   */
  private ActivityTrackMyEmitraBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull Button bR1KioskCertificate,
      @NonNull Button bR1PvImage, @NonNull Button bR1PvReceipt, @NonNull Button btnGetTrainigSlab,
      @NonNull TextView r1KioskCertificate, @NonNull TextView r1PvImage,
      @NonNull TextView r1PvReceipt, @NonNull RadioButton t1Aadhar, @NonNull TextView t1LblAadhar,
      @NonNull TextView t1LblCurrentS, @NonNull TextView t1LblDistrict, @NonNull TextView t1LblFName,
      @NonNull TextView t1LblMobile, @NonNull TextView t1LblName, @NonNull TextView t1LblProduct,
      @NonNull TextView t1LblRequiredDetails, @NonNull TextView t1LblSaleDate,
      @NonNull TextView t1LblSaleId, @NonNull TextView t1LblWhatToDo,
      @NonNull RadioButton t1SaleId, @NonNull EditText t1TxtSearch,
      @NonNull Button z1BtnUpdateCE, @NonNull Button z1BtnUploadDoc,
      @NonNull TextView z1LblCEMobile, @NonNull TextView z1LblReff) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.bR1KioskCertificate = bR1KioskCertificate;
    this.bR1PvImage = bR1PvImage;
    this.bR1PvReceipt = bR1PvReceipt;
    this.btnGetTrainigSlab = btnGetTrainigSlab;
    this.r1KioskCertificate = r1KioskCertificate;
    this.r1PvImage = r1PvImage;
    this.r1PvReceipt = r1PvReceipt;
    this.t1Aadhar = t1Aadhar;
    this.t1LblAadhar = t1LblAadhar;
    this.t1LblCurrentS = t1LblCurrentS;
    this.t1LblDistrict = t1LblDistrict;
    this.t1LblFName = t1LblFName;
    this.t1LblMobile = t1LblMobile;
    this.t1LblName = t1LblName;
    this.t1LblProduct = t1LblProduct;
    this.t1LblRequiredDetails = t1LblRequiredDetails;
    this.t1LblSaleDate = t1LblSaleDate;
    this.t1LblSaleId = t1LblSaleId;
    this.t1LblWhatToDo = t1LblWhatToDo;
    this.t1SaleId = t1SaleId;
    this.t1TxtSearch = t1TxtSearch;
    this.z1BtnUpdateCE = z1BtnUpdateCE;
    this.z1BtnUploadDoc = z1BtnUploadDoc;
    this.z1LblCEMobile = z1LblCEMobile;
    this.z1LblReff = z1LblReff;
  }

  /**
   * Returns the LinearLayout that bind was given, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent-specific layout parameters are
   * created for the root.
   */
  @NonNull
  public static ActivityTrackMyEmitraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackMyEmitraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so layout parameters can be made for
    // it. The addView call below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_track_my_emitra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the finished tree whether or not it was attached, so a missing view fails after
    // addView has already run.
    return bind(root);
  }

  @NonNull
  public static ActivityTrackMyEmitraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup writes id before searching and leaves this labeled block on the first null, so
    // the code after the block always sees the ID of the first missing view. The toolbar is
    // checked first, so a layout missing both apptoolbar and z1_lblReff reports apptoolbar.
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The toolbar view is bound only after its null check, so AppBarBinding.bind is never handed
      // null from here.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // Resource IDs use underscores, as in b_r1_kiosk_certificate, while the fields use camel
      // case. The error message reports the resource form, not the field name.
      id = R.id.b_r1_kiosk_certificate;
      Button bR1KioskCertificate = ViewBindings.findChildViewById(rootView, id);
      if (bR1KioskCertificate == null) {
        break missingId;
      }

      id = R.id.b_r1_pv_image;
      Button bR1PvImage = ViewBindings.findChildViewById(rootView, id);
      if (bR1PvImage == null) {
        break missingId;
      }

      id = R.id.b_r1_pv_receipt;
      Button bR1PvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (bR1PvReceipt == null) {
        break missingId;
      }

      id = R.id.btnGetTrainigSlab;
      Button btnGetTrainigSlab = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTrainigSlab == null) {
        break missingId;
      }

      id = R.id.r1_kiosk_certificate;
      TextView r1KioskCertificate = ViewBindings.findChildViewById(rootView, id);
      if (r1KioskCertificate == null) {
        break missingId;
      }

      id = R.id.r1_pv_image;
      TextView r1PvImage = ViewBindings.findChildViewById(rootView, id);
      if (r1PvImage == null) {
        break missingId;
      }

      id = R.id.r1_pv_receipt;
      TextView r1PvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (r1PvReceipt == null) {
        break missingId;
      }

      id = R.id.t1_Aadhar;
      RadioButton t1Aadhar = ViewBindings.findChildViewById(rootView, id);
      if (t1Aadhar == null) {
        break missingId;
      }

      id = R.id.t1_lblAadhar;
      TextView t1LblAadhar = ViewBindings.findChildViewById(rootView, id);
      if (t1LblAadhar == null) {
        break missingId;
      }

      id = R.id.t1_lblCurrentS;
      TextView t1LblCurrentS = ViewBindings.findChildViewById(rootView, id);
      if (t1LblCurrentS == null) {
        break missingId;
      }

      id = R.id.t1_lblDistrict;
      TextView t1LblDistrict = ViewBindings.findChildViewById(rootView, id);
      if (t1LblDistrict == null) {
        break missingId;
      }

      id = R.id.t1_lblFName;
      TextView t1LblFName = ViewBindings.findChildViewById(rootView, id);
      if (t1LblFName == null) {
        break missingId;
      }

      id = R.id.t1_lblMobile;
      TextView t1LblMobile = ViewBindings.findChildViewById(rootView, id);
      if (t1LblMobile == null) {
        break missingId;
      }

      id = R.id.t1_lblName;
      TextView t1LblName = ViewBindings.findChildViewById(rootView, id);
      if (t1LblName == null) {
        break missingId;
      }

      id = R.id.t1_lblProduct;
      TextView t1LblProduct = ViewBindings.findChildViewById(rootView, id);
      if (t1LblProduct == null) {
        break missingId;
      }

      id = R.id.t1_lblRequiredDetails;
      TextView t1LblRequiredDetails = ViewBindings.findChildViewById(rootView, id);
      if (t1LblRequiredDetails == null) {
        break missingId;
      }

      id = R.id.t1_lblSaleDate;
      TextView t1LblSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (t1LblSaleDate == null) {
        break missingId;
      }

      id = R.id.t1_lblSaleId;
      TextView t1LblSaleId = ViewBindings.findChildViewById(rootView, id);
      if (t1LblSaleId == null) {
        break missingId;
      }

      id = R.id.t1_lblWhatToDo;
      TextView t1LblWhatToDo = ViewBindings.findChildViewById(rootView, id);
      if (t1LblWhatToDo == null) {
        break missingId;
      }

      id = R.id.t1_SaleId;
      RadioButton t1SaleId = ViewBindings.findChildViewById(rootView, id);
      if (t1SaleId == null) {
        break missingId;
      }

      id = R.id.t1_txtSearch;
      EditText t1TxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (t1TxtSearch == null) {
        break missingId;
      }

      id = R.id.z1_btnUpdateCE;
      Button z1BtnUpdateCE = ViewBindings.findChildViewById(rootView, id);
      if (z1BtnUpdateCE == null) {
        break missingId;
      }

      id = R.id.z1_btnUploadDoc;
      Button z1BtnUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (z1BtnUploadDoc == null) {
        break missingId;
      }

      id = R.id.z1_lblCEMobile;
      TextView z1LblCEMobile = ViewBindings.findChildViewById(rootView, id);
      if (z1LblCEMobile == null) {
        break missingId;
      }

      id = R.id.z1_lblReff;
      TextView z1LblReff = ViewBindings.findChildViewById(rootView, id);
      if (z1LblReff == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActivityTrackMyEmitraBinding((LinearLayout) rootView, binding_apptoolbar,
          bR1KioskCertificate, bR1PvImage, bR1PvReceipt, btnGetTrainigSlab, r1KioskCertificate,
          r1PvImage, r1PvReceipt, t1Aadhar, t1LblAadhar, t1LblCurrentS, t1LblDistrict, t1LblFName,
          t1LblMobile, t1LblName, t1LblProduct, t1LblRequiredDetails, t1LblSaleDate, t1LblSaleId,
          t1LblWhatToDo, t1SaleId, t1TxtSearch, z1BtnUpdateCE, z1BtnUploadDoc, z1LblCEMobile,
          z1LblReff);
    }
    // getResourceName turns the int ID into the package:type/entry form. A missing t1_SaleId, for
    // example, produces "Missing required view with ID: " followed by the resource package and
    // :id/t1_SaleId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
