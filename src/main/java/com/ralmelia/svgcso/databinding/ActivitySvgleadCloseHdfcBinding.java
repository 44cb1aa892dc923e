/*
 * Binds the views of the activity_svglead_close_hdfc layout to typed, final fields so callers can
 * reach each widget without their own findViewById calls. Control runs from either inflate
 * overload, through bind, into the private constructor. bind looks up every id in a fixed order,
 * and the first lookup that returns null stops the search and ends in a NullPointerException
 * naming that id. The fields are assigned once in the constructor and never change, so one binding
 * instance refers to one inflated view tree for its whole life.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Implements ViewBinding, so generic code can call getRoot on it. Every widget field is public and
 * final, so holders read the views directly and cannot point a field at a different view.
 */
public final class ActivitySvgleadCloseHdfcBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root it is given to LinearLayout, so
   * a layout whose top element is another type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Spinner fields are A7LeadStatusHdfc, hl1StatusRemarkBVR and hl1BVR1, 3, 5, 6, 7, 9, 10,
   * 11, 14, 15 and 16; every other numbered hl1BVR field is a TextInputEditText.
   */
  @NonNull
  public final Spinner A7LeadStatusHdfc;

  /**
   * This button belongs to the photo set with suffix P4 even though it lacks the hl1 prefix. The
   * other four buttons of that set are hl1BVRP1, hl1BtnSelectPhotoBVRP2, hl1BtnSelectPhotoBVRP3
   * and hl1BtnSelectPhotoBVRP5.
   */
  @NonNull
  public final Button btnSelectPhotoRvrP4;

  @NonNull
  public final Spinner hl1BVR1;

  @NonNull
  public final Spinner hl1BVR10;

  @NonNull
  public final Spinner hl1BVR11;

  /**
   * Each TextInputEditText field has a TextInputLayout field with a matching suffix, for example
   * hl1BVR12 with hl1TextBVR12. bind finds the two by separate ids, so they are distinct
   * references.
   */
  @NonNull
  public final TextInputEditText hl1BVR12;

  @NonNull
  public final TextInputEditText hl1BVR13;

  @NonNull
  public final Spinner hl1BVR14;

  @NonNull
  public final Spinner hl1BVR15;

  @NonNull
  public final TextInputEditText hl1BVR151;

  @NonNull
  public final Spinner hl1BVR16;

  @NonNull
  public final TextInputEditText hl1BVR17;

  @NonNull
  public final TextInputEditText hl1BVR18;

  @NonNull
  public final TextInputEditText hl1BVR19;

  @NonNull
  public final TextInputEditText hl1BVR2;

  /**
   * Breaks the hl1TextX pattern the other TextInputLayout fields follow: the layout that matches
   * hl1BVR2 is named hl1BVR2Text.
   */
  @NonNull
  public final TextInputLayout hl1BVR2Text;

  @NonNull
  public final Spinner hl1BVR3;

  @NonNull
  public final TextInputEditText hl1BVR4;

  @NonNull
  public final Spinner hl1BVR5;

  @NonNull
  public final Spinner hl1BVR6;

  @NonNull
  public final Spinner hl1BVR7;

  @NonNull
  public final TextInputEditText hl1BVR8;

  @NonNull
  public final Spinner hl1BVR9;

  @NonNull
  public final Button hl1BVRP1;

  @NonNull
  public final TextInputEditText hl1BothRemarkBVR;

  @NonNull
  public final Button hl1BtnSelectPhotoBVRP2;

  @NonNull
  public final Button hl1BtnSelectPhotoBVRP3;

  @NonNull
  public final Button hl1BtnSelectPhotoBVRP5;

  /**
   * The five TextView fields hl1ImageNameBVRP1 to P5 share suffixes P1 to P5 with the five
   * ImageView fields and the five photo buttons. Code that handles one suffix should keep the
   * three in step.
   */
  @NonNull
  public final TextView hl1ImageNameBVRP1;

  @NonNull
  public final TextView hl1ImageNameBVRP2;

  @NonNull
  public final TextView hl1ImageNameBVRP3;

  @NonNull
  public final TextView hl1ImageNameBVRP4;

  @NonNull
  public final TextView hl1ImageNameBVRP5;

  @NonNull
  public final Spinner hl1StatusRemarkBVR;

  @NonNull
  public final TextInputLayout hl1TextBVR12;

  @NonNull
  public final TextInputLayout hl1TextBVR13;

  @NonNull
  public final TextInputLayout hl1TextBVR151;

  @NonNull
  public final TextInputLayout hl1TextBVR17;

  @NonNull
  public final TextInputLayout hl1TextBVR18;

  @NonNull
  public final TextInputLayout hl1TextBVR19;

  @NonNull
  public final TextInputLayout hl1TextBVR4;

  @NonNull
  public final TextInputLayout hl1TextBVR8;

  @NonNull
  public final TextInputLayout hl1TextBothRemarkBVR;

  /**
   * ImageView fields for suffixes P1 to P5, bound the same way as the TextViews above.
   */
  @NonNull
  public final ImageView hl1ViewImageBVRP1;

  @NonNull
  public final ImageView hl1ViewImageBVRP2;

  @NonNull
  public final ImageView hl1ViewImageBVRP3;

  @NonNull
  public final ImageView hl1ViewImageBVRP4;

  @NonNull
  public final ImageView hl1ViewImageBVRP5;

  /**
   * A LinearLayout found by id below the root, so it is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout lynBvr;

  private ActivitySvgleadCloseHdfcBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner A7LeadStatusHdfc, @NonNull Button btnSelectPhotoRvrP4,
      @NonNull Spinner hl1BVR1, @NonNull Spinner hl1BVR10, @NonNull Spinner hl1BVR11,
      @NonNull TextInputEditText hl1BVR12, @NonNull TextInputEditText hl1BVR13,
      @NonNull Spinner hl1BVR14, @NonNull Spinner hl1BVR15, @NonNull TextInputEditText hl1BVR151,
      @NonNull Spinner hl1BVR16, @NonNull TextInputEditText hl1BVR17,
      @NonNull TextInputEditText hl1BVR18, @NonNull TextInputEditText hl1BVR19,
      @NonNull TextInputEditText hl1BVR2, @NonNull TextInputLayout hl1BVR2Text,
      @NonNull Spinner hl1BVR3, @NonNull TextInputEditText hl1BVR4, @NonNull Spinner hl1BVR5,
      @NonNull Spinner hl1BVR6, @NonNull Spinner hl1BVR7, @NonNull TextInputEditText hl1BVR8,
      @NonNull Spinner hl1BVR9, @NonNull Button hl1BVRP1,
      @NonNull TextInputEditText hl1BothRemarkBVR, @NonNull Button hl1BtnSelectPhotoBVRP2,
      @NonNull Button hl1BtnSelectPhotoBVRP3, @NonNull Button hl1BtnSelectPhotoBVRP5,
      @NonNull TextView hl1ImageNameBVRP1, @NonNull TextView hl1ImageNameBVRP2,
      @NonNull TextView hl1ImageNameBVRP3, @NonNull TextView hl1ImageNameBVRP4,
      @NonNull TextView hl1ImageNameBVRP5, @NonNull Spinner hl1StatusRemarkBVR,
      @NonNull TextInputLayout hl1TextBVR12, @NonNull TextInputLayout hl1TextBVR13,
      @NonNull TextInputLayout hl1TextBVR151, @NonNull TextInputLayout hl1TextBVR17,
      @NonNull TextInputLayout hl1TextBVR18, @NonNull TextInputLayout hl1TextBVR19,
      @NonNull TextInputLayout hl1TextBVR4, @NonNull TextInputLayout hl1TextBVR8,
      @NonNull TextInputLayout hl1TextBothRemarkBVR, @NonNull ImageView hl1ViewImageBVRP1,
      @NonNull ImageView hl1ViewImageBVRP2, @NonNull ImageView hl1ViewImageBVRP3,
      @NonNull ImageView hl1ViewImageBVRP4, @NonNull ImageView hl1ViewImageBVRP5,
      @NonNull LinearLayout lynBvr) {
    // Each assignment copies one parameter into the field of the same name. Nothing is checked
    // here because bind has already done the null checks.
    this.rootView = rootView;
    this.A7LeadStatusHdfc = A7LeadStatusHdfc;
    this.btnSelectPhotoRvrP4 = btnSelectPhotoRvrP4;
    this.hl1BVR1 = hl1BVR1;
    this.hl1BVR10 = hl1BVR10;
    this.hl1BVR11 = hl1BVR11;
    this.hl1BVR12 = hl1BVR12;
    this.hl1BVR13 = hl1BVR13;
    this.hl1BVR14 = hl1BVR14;
    this.hl1BVR15 = hl1BVR15;
    this.hl1BVR151 = hl1BVR151;
    this.hl1BVR16 = hl1BVR16;
    this.hl1BVR17 = hl1BVR17;
    this.hl1BVR18 = hl1BVR18;
    this.hl1BVR19 = hl1BVR19;
    this.hl1BVR2 = hl1BVR2;
    this.hl1BVR2Text = hl1BVR2Text;
    this.hl1BVR3 = hl1BVR3;
    this.hl1BVR4 = hl1BVR4;
    this.hl1BVR5 = hl1BVR5;
    this.hl1BVR6 = hl1BVR6;
    this.hl1BVR7 = hl1BVR7;
    this.hl1BVR8 = hl1BVR8;
    this.hl1BVR9 = hl1BVR9;
    this.hl1BVRP1 = hl1BVRP1;
    this.hl1BothRemarkBVR = hl1BothRemarkBVR;
    this.hl1BtnSelectPhotoBVRP2 = hl1BtnSelectPhotoBVRP2;
    this.hl1BtnSelectPhotoBVRP3 = hl1BtnSelectPhotoBVRP3;
    this.hl1BtnSelectPhotoBVRP5 = hl1BtnSelectPhotoBVRP5;
    this.hl1ImageNameBVRP1 = hl1ImageNameBVRP1;
    this.hl1ImageNameBVRP2 = hl1ImageNameBVRP2;
    this.hl1ImageNameBVRP3 = hl1ImageNameBVRP3;
    this.hl1ImageNameBVRP4 = hl1ImageNameBVRP4;
    this.hl1ImageNameBVRP5 = hl1ImageNameBVRP5;
    this.hl1StatusRemarkBVR = hl1StatusRemarkBVR;
    this.hl1TextBVR12 = hl1TextBVR12;
    this.hl1TextBVR13 = hl1TextBVR13;
    this.hl1TextBVR151 = hl1TextBVR151;
    this.hl1TextBVR17 = hl1TextBVR17;
    this.hl1TextBVR18 = hl1TextBVR18;
    this.hl1TextBVR19 = hl1TextBVR19;
    this.hl1TextBVR4 = hl1TextBVR4;
    this.hl1TextBVR8 = hl1TextBVR8;
    this.hl1TextBothRemarkBVR = hl1TextBothRemarkBVR;
    this.hl1ViewImageBVRP1 = hl1ViewImageBVRP1;
    this.hl1ViewImageBVRP2 = hl1ViewImageBVRP2;
    this.hl1ViewImageBVRP3 = hl1ViewImageBVRP3;
    this.hl1ViewImageBVRP4 = hl1ViewImageBVRP4;
    this.hl1ViewImageBVRP5 = hl1ViewImageBVRP5;
    this.lynBvr = lynBvr;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, and each call returns the same
   * object that was stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvgleadCloseHdfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_* attributes therefore have no
    // parent to resolve against, and the caller must place getRoot() somewhere itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true the view is
   * added to parent, and a null parent would throw at addView.
   */
  @NonNull
  public static ActivitySvgleadCloseHdfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent, which is the view bind needs. Passing parent still lets the inflater build
    // layout params for the root that suit that parent.
    View root = inflater.inflate(R.layout.activity_svglead_close_hdfc, parent, false);
    // Attaching is done by hand after inflation, which gives the same end state as attaching
    // inside inflate while keeping the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated view is checked exactly like a view
    // passed to bind directly.
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout, for example one a caller inflated without
   * this class. It returns a full binding or throws; it never returns null or a partly bound
   * object.
   */
  @NonNull
  public static ActivitySvgleadCloseHdfcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and falling
    // through to the code that builds the error. The throw is reached only through a break,
    // because the block otherwise ends in a return.
    missingId: {
      // The lookups run in this fixed order, and only the first missing id is reported. If both
      // A7_LeadStatus_hdfc and lyn_bvr were missing, the message would name only
      // A7_LeadStatus_hdfc.
      id = R.id.A7_LeadStatus_hdfc;
      // The generic lookup takes its result type from this variable. A view that exists under this
      // id but is not a Spinner therefore fails with a ClassCastException, not with the
      // missing-view message.
      Spinner A7LeadStatusHdfc = ViewBindings.findChildViewById(rootView, id);
      if (A7LeadStatusHdfc == null) {
        break missingId;
      }

      // This is the P4 photo button, looked up near the start, while the other photo buttons come
      // later under hl1_ ids.
      id = R.id.btnSelectPhoto_rvr_p4;
      Button btnSelectPhotoRvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP4 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR1;
      Spinner hl1BVR1 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR1 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR10;
      Spinner hl1BVR10 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR10 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR11;
      Spinner hl1BVR11 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR11 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR12;
      TextInputEditText hl1BVR12 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR12 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR13;
      TextInputEditText hl1BVR13 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR13 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR14;
      Spinner hl1BVR14 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR14 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR15;
      Spinner hl1BVR15 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR15 == null) {
        break missingId;
      }

      // The field name hl1BVR151 drops both underscores of hl1_BVR15_1, and its TextInputLayout
      // hl1_text_BVR15_1 follows the same mapping further down.
      id = R.id.hl1_BVR15_1;
      TextInputEditText hl1BVR151 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR151 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR16;
      Spinner hl1BVR16 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR16 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR17;
      TextInputEditText hl1BVR17 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR17 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR18;
      TextInputEditText hl1BVR18 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR18 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR19;
      TextInputEditText hl1BVR19 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR19 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR2;
      TextInputEditText hl1BVR2 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR2 == null) {
        break missingId;
      }

      // The id hl1_BVR2_text puts the word text last, while the later TextInputLayout ids such as
      // hl1_text_BVR4 put it after the prefix.
      id = R.id.hl1_BVR2_text;
      TextInputLayout hl1BVR2Text = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR2Text == null) {
        break missingId;
      }

      id = R.id.hl1_BVR3;
      Spinner hl1BVR3 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR3 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR4;
      TextInputEditText hl1BVR4 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR4 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR5;
      Spinner hl1BVR5 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR5 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR6;
      Spinner hl1BVR6 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR6 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR7;
      Spinner hl1BVR7 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR7 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR8;
      TextInputEditText hl1BVR8 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR8 == null) {
        break missingId;
      }

      id = R.id.hl1_BVR9;
      Spinner hl1BVR9 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVR9 == null) {
        break missingId;
      }

      // The P1 button uses the id hl1_BVR_p1, not a btnSelectPhoto id like P2, P3 and P5.
      id = R.id.hl1_BVR_p1;
      Button hl1BVRP1 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BVRP1 == null) {
        break missingId;
      }

      id = R.id.hl1_both_Remark_BVR;
      TextInputEditText hl1BothRemarkBVR = ViewBindings.findChildViewById(rootView, id);
      if (hl1BothRemarkBVR == null) {
        break missingId;
      }

      id = R.id.hl1_btnSelectPhoto_BVR_p2;
      Button hl1BtnSelectPhotoBVRP2 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BtnSelectPhotoBVRP2 == null) {
        break missingId;
      }

      id = R.id.hl1_btnSelectPhoto_BVR_p3;
      Button hl1BtnSelectPhotoBVRP3 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BtnSelectPhotoBVRP3 == null) {
        break missingId;
      }

      id = R.id.hl1_btnSelectPhoto_BVR_p5;
      Button hl1BtnSelectPhotoBVRP5 = ViewBindings.findChildViewById(rootView, id);
      if (hl1BtnSelectPhotoBVRP5 == null) {
        break missingId;
      }

      // The five image-name TextViews are looked up in suffix order, p1 to p5, then the remark
      // spinner, the TextInputLayouts and the ImageViews follow.
      id = R.id.hl1_image_name_BVR_p1;
      TextView hl1ImageNameBVRP1 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ImageNameBVRP1 == null) {
        break missingId;
      }

      id = R.id.hl1_image_name_BVR_p2;
      TextView hl1ImageNameBVRP2 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ImageNameBVRP2 == null) {
        break missingId;
      }

      id = R.id.hl1_image_name_BVR_p3;
      TextView hl1ImageNameBVRP3 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ImageNameBVRP3 == null) {
        break missingId;
      }

      id = R.id.hl1_image_name_BVR_p4;
      TextView hl1ImageNameBVRP4 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ImageNameBVRP4 == null) {
        break missingId;
      }

      id = R.id.hl1_image_name_BVR_p5;
      TextView hl1ImageNameBVRP5 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ImageNameBVRP5 == null) {
        break missingId;
      }

      id = R.id.hl1_StatusRemark_BVR;
      Spinner hl1StatusRemarkBVR = ViewBindings.findChildViewById(rootView, id);
      if (hl1StatusRemarkBVR == null) {
        break missingId;
      }

      // The TextInputLayout lookups come after their edit texts, so a layout that lacks both the
      // edit text and its wrapper reports the edit text's id.
      id = R.id.hl1_text_BVR12;
      TextInputLayout hl1TextBVR12 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR12 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR13;
      TextInputLayout hl1TextBVR13 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR13 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR15_1;
      TextInputLayout hl1TextBVR151 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR151 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR17;
      TextInputLayout hl1TextBVR17 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR17 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR18;
      TextInputLayout hl1TextBVR18 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR18 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR19;
      TextInputLayout hl1TextBVR19 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR19 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR4;
      TextInputLayout hl1TextBVR4 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR4 == null) {
        break missingId;
      }

      id = R.id.hl1_text_BVR8;
      TextInputLayout hl1TextBVR8 = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBVR8 == null) {
        break missingId;
      }

      id = R.id.hl1_text_both_Remark_BVR;
      TextInputLayout hl1TextBothRemarkBVR = ViewBindings.findChildViewById(rootView, id);
      if (hl1TextBothRemarkBVR == null) {
        break missingId;
      }

      // Each ImageView is looked up by its viewImage id and typed as ImageView, so a view of
      // another class under that id fails with a ClassCastException.
      id = R.id.hl1_viewImage_BVR_p1;
      ImageView hl1ViewImageBVRP1 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ViewImageBVRP1 == null) {
        break missingId;
      }

      id = R.id.hl1_viewImage_BVR_p2;
      ImageView hl1ViewImageBVRP2 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ViewImageBVRP2 == null) {
        break missingId;
      }

      id = R.id.hl1_viewImage_BVR_p3;
      ImageView hl1ViewImageBVRP3 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ViewImageBVRP3 == null) {
        break missingId;
      }

      id = R.id.hl1_viewImage_BVR_p4;
      ImageView hl1ViewImageBVRP4 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ViewImageBVRP4 == null) {
        break missingId;
      }

      id = R.id.hl1_viewImage_BVR_p5;
      ImageView hl1ViewImageBVRP5 = ViewBindings.findChildViewById(rootView, id);
      if (hl1ViewImageBVRP5 == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fields were found.
      id = R.id.lyn_bvr;
      LinearLayout lynBvr = ViewBindings.findChildViewById(rootView, id);
      if (lynBvr == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed. A root of another type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new ActivitySvgleadCloseHdfcBinding((LinearLayout) rootView, A7LeadStatusHdfc,
          btnSelectPhotoRvrP4, hl1BVR1, hl1BVR10, hl1BVR11, hl1BVR12, hl1BVR13, hl1BVR14, hl1BVR15,
          hl1BVR151, hl1BVR16, hl1BVR17, hl1BVR18, hl1BVR19, hl1BVR2, hl1BVR2Text, hl1BVR3, hl1BVR4,
          hl1BVR5, hl1BVR6, hl1BVR7, hl1BVR8, hl1BVR9, hl1BVRP1, hl1BothRemarkBVR,
          hl1BtnSelectPhotoBVRP2, hl1BtnSelectPhotoBVRP3, hl1BtnSelectPhotoBVRP5,
          hl1ImageNameBVRP1, hl1ImageNameBVRP2, hl1ImageNameBVRP3, hl1ImageNameBVRP4,
          hl1ImageNameBVRP5, hl1StatusRemarkBVR, hl1TextBVR12, hl1TextBVR13, hl1TextBVR151,
          hl1TextBVR17, hl1TextBVR18, hl1TextBVR19, hl1TextBVR4, hl1TextBVR8, hl1TextBothRemarkBVR,
          hl1ViewImageBVRP1, hl1ViewImageBVRP2, hl1ViewImageBVRP3, hl1ViewImageBVRP4,
          hl1ViewImageBVRP5, lynBvr);
    }
    // getResourceName gives the fully qualified name. For example, a missing lyn_bvr is reported
    // as "com.ralmelia.svgcso:id/lyn_bvr", which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // callers never see a binding with missing fields. Any view removed from the layout makes
    // every bind of it fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
