/*
 * Binds the views of layout activity_lm1_grn_update to typed fields so callers reach them without
 * doing their own id lookups. inflate builds the view tree from that layout and hands its root to
 * bind, which finds all seven required children by id. bind then passes them, with the root, to
 * the private constructor. bind can also be called alone on a tree inflated elsewhere. Each field
 * is final and set once, so a binding keeps pointing at the tree it was built from. A missing view
 * stops binding with a NullPointerException that names it.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityLm1GrnUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind fills it by
   * casting the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lm1V1ManifestNoShortGrn;

  @NonNull
  public final Spinner lm1V1UnloadingStatus;

  @NonNull
  public final Button lm1V4BtnSelectPhotoGrn;

  @NonNull
  public final TextView lm1V4ImageNameGrn;

  @NonNull
  public final TextInputEditText lm1V4SCountPauchGrn;

  @NonNull
  public final Button lm1V4SubmitShortGrn;

  @NonNull
  public final ImageView lm1V4ViewImageGrn;

  /**
   * Private, so a binding is made only by bind after every view has been found; the constructor
   * stores the references without checking them again.
   */
  private ActivityLm1GrnUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lm1V1ManifestNoShortGrn, @NonNull Spinner lm1V1UnloadingStatus,
      @NonNull Button lm1V4BtnSelectPhotoGrn, @NonNull TextView lm1V4ImageNameGrn,
      @NonNull TextInputEditText lm1V4SCountPauchGrn, @NonNull Button lm1V4SubmitShortGrn,
      @NonNull ImageView lm1V4ViewImageGrn) {
    this.rootView = rootView;
    this.lm1V1ManifestNoShortGrn = lm1V1ManifestNoShortGrn;
    this.lm1V1UnloadingStatus = lm1V1UnloadingStatus;
    this.lm1V4BtnSelectPhotoGrn = lm1V4BtnSelectPhotoGrn;
    this.lm1V4ImageNameGrn = lm1V4ImageNameGrn;
    this.lm1V4SCountPauchGrn = lm1V4SCountPauchGrn;
    this.lm1V4SubmitShortGrn = lm1V4SubmitShortGrn;
    this.lm1V4ViewImageGrn = lm1V4ViewImageGrn;
  }

  /**
   * Returns the same root instance on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityLm1GrnUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLm1GrnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_lm1_grn_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLm1GrnUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest; if both the spinner and the submit button are missing, it reports
      // lm1_v1_Unloading_Status.
      id = R.id.lm1_v1_manifest_no_short_grn;
      TextView lm1V1ManifestNoShortGrn = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1ManifestNoShortGrn == null) {
        break missingId;
      }

      id = R.id.lm1_v1_Unloading_Status;
      Spinner lm1V1UnloadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (lm1V1UnloadingStatus == null) {
        break missingId;
      }

      id = R.id.lm1_v4_btnSelectPhoto_grn;
      Button lm1V4BtnSelectPhotoGrn = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4BtnSelectPhotoGrn == null) {
        break missingId;
      }

      id = R.id.lm1_v4_image_name_grn;
      TextView lm1V4ImageNameGrn = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ImageNameGrn == null) {
        break missingId;
      }

      id = R.id.lm1_v4_SCount_Pauch_grn;
      TextInputEditText lm1V4SCountPauchGrn = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SCountPauchGrn == null) {
        break missingId;
      }

      id = R.id.lm1_v4_submit_short_grn;
      Button lm1V4SubmitShortGrn = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4SubmitShortGrn == null) {
        break missingId;
      }

      id = R.id.lm1_v4_viewImage_grn;
      ImageView lm1V4ViewImageGrn = ViewBindings.findChildViewById(rootView, id);
      if (lm1V4ViewImageGrn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding another tree that has
      // these ids but a different root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityLm1GrnUpdateBinding((LinearLayout) rootView, lm1V1ManifestNoShortGrn,
          lm1V1UnloadingStatus, lm1V4BtnSelectPhotoGrn, lm1V4ImageNameGrn, lm1V4SCountPauchGrn,
          lm1V4SubmitShortGrn, lm1V4ViewImageGrn);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
