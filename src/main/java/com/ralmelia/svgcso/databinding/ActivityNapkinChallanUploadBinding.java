/*
 * Binds the challan upload layout: a capture button, an image preview, an upload button, a
 * serial-number input, several labels and the included toolbar. Both inflate overloads create the
 * tree from activity_napkin_challan_upload and delegate to bind. bind finds each required child in
 * a fixed order and either builds the instance or throws. During that pass the toolbar is wrapped
 * in its own AppBarBinding, so the returned object exposes it as a nested binding rather than a
 * raw view.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityNapkinChallanUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button CBtnCaptureCaf;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final TextView n1PendingDelivery;

  @NonNull
  public final EditText n1SrNo;

  @NonNull
  public final Button nBtnUpload;

  @NonNull
  public final TextView nDistrict;

  @NonNull
  public final ImageView nImgPreviewCaf;

  @NonNull
  public final TextView nLblImageCaf;

  @NonNull
  public final TextView nLblMsgShow;

  private ActivityNapkinChallanUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button CBtnCaptureCaf, @NonNull AppBarBinding apptoolbar,
      @NonNull TextView n1PendingDelivery, @NonNull EditText n1SrNo, @NonNull Button nBtnUpload,
      @NonNull TextView nDistrict, @NonNull ImageView nImgPreviewCaf, @NonNull TextView nLblImageCaf,
      @NonNull TextView nLblMsgShow) {
    this.rootView = rootView;
    this.CBtnCaptureCaf = CBtnCaptureCaf;
    this.apptoolbar = apptoolbar;
    this.n1PendingDelivery = n1PendingDelivery;
    this.n1SrNo = n1SrNo;
    this.nBtnUpload = nBtnUpload;
    this.nDistrict = nDistrict;
    this.nImgPreviewCaf = nImgPreviewCaf;
    this.nLblImageCaf = nLblImageCaf;
    this.nLblMsgShow = nLblMsgShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNapkinChallanUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNapkinChallanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachment happens separately, so
    // the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_napkin_challan_upload, parent, false);
    // A true attachToParent with a null parent fails on the dereference below, so callers who want
    // the view attached must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNapkinChallanUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: C_btnCaptureCaf is checked first, so if it
      // and n_lbl_MsgShow are both absent, only C_btnCaptureCaf appears in the message.
      id = R.id.C_btnCaptureCaf;
      Button CBtnCaptureCaf = ViewBindings.findChildViewById(rootView, id);
      if (CBtnCaptureCaf == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Because the toolbar is bound in the middle of the sequence, any failure inside
      // AppBarBinding.bind surfaces before the n1_ and n_ views are checked.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.n1_pendingDelivery;
      TextView n1PendingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (n1PendingDelivery == null) {
        break missingId;
      }

      id = R.id.n1_SrNo;
      EditText n1SrNo = ViewBindings.findChildViewById(rootView, id);
      if (n1SrNo == null) {
        break missingId;
      }

      id = R.id.n_btnUpload;
      Button nBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (nBtnUpload == null) {
        break missingId;
      }

      id = R.id.n_District;
      TextView nDistrict = ViewBindings.findChildViewById(rootView, id);
      if (nDistrict == null) {
        break missingId;
      }

      id = R.id.n_imgPreviewCaf;
      ImageView nImgPreviewCaf = ViewBindings.findChildViewById(rootView, id);
      if (nImgPreviewCaf == null) {
        break missingId;
      }

      id = R.id.n_lbl_ImageCaf;
      TextView nLblImageCaf = ViewBindings.findChildViewById(rootView, id);
      if (nLblImageCaf == null) {
        break missingId;
      }

      id = R.id.n_lbl_MsgShow;
      TextView nLblMsgShow = ViewBindings.findChildViewById(rootView, id);
      if (nLblMsgShow == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityNapkinChallanUploadBinding((LinearLayout) rootView, CBtnCaptureCaf,
          binding_apptoolbar, n1PendingDelivery, n1SrNo, nBtnUpload, nDistrict, nImgPreviewCaf,
          nLblImageCaf, nLblMsgShow);
    }
    // getResourceName turns the numeric id left by the break into a readable name, such as
    // com.ralmelia.svgcso:id/n_btnUpload, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
