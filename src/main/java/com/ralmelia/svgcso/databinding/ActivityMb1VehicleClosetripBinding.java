/*
 * Holds typed references to the 25 child views of the LinearLayout-rooted layout
 * activity_mb1_vehicle_closetrip, so callers can reach them without their own lookups. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout, optionally
 * attaches it and calls bind. bind resolves each child by id in a fixed sequence and constructs
 * the binding only if all are found. Otherwise it throws a NullPointerException carrying the
 * missing id's resource name. The resulting object is immutable, and instances share no state.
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
 * No static state exists, so separate bindings of this layout, for instance from two inflations,
 * are independent and each references only its own tree.
 */
public final class ActivityMb1VehicleClosetripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six mb1c1 fields are TextViews that this class never writes to; whatever text they show
   * comes from the layout or from the caller.
   */
  @NonNull
  public final TextView mb1c1CloserId;

  @NonNull
  public final TextView mb1c1OpKM;

  @NonNull
  public final TextView mb1c1PacCount;

  @NonNull
  public final TextView mb1c1ScCount;

  @NonNull
  public final TextView mb1c1TDate;

  @NonNull
  public final TextView mb1c1VNo;

  /**
   * mb3BtnSelectPhoto and mb3BtnSelectPhotoToll are separate Buttons paired by name with
   * mb3ViewImage and mb3ImageName and their Toll counterparts; this class wires no listeners
   * between them, so any link is made by the caller.
   */
  @NonNull
  public final Button mb3BtnSelectPhoto;

  @NonNull
  public final Button mb3BtnSelectPhotoToll;

  @NonNull
  public final TextInputEditText mb3Closerremark;

  @NonNull
  public final TextInputEditText mb3Closingkm;

  @NonNull
  public final TextView mb3ImageName;

  @NonNull
  public final TextView mb3ImageNameToll;

  @NonNull
  public final TextInputEditText mb3LabchExp;

  @NonNull
  public final TextInputEditText mb3OtherExp;

  @NonNull
  public final Button mb3Submit;

  @NonNull
  public final TextInputEditText mb3TollchExp;

  @NonNull
  public final ImageView mb3ViewImage;

  @NonNull
  public final ImageView mb3ViewImageToll;

  @NonNull
  public final TextInputLayout mbCloserremarkTextInput;

  @NonNull
  public final TextInputLayout mbClosingkmTextInput;

  @NonNull
  public final TextInputLayout mbLabchTextInput;

  @NonNull
  public final TextInputLayout mbOtherExpTextInput;

  @NonNull
  public final TextInputLayout mbTollchTextInput;

  /**
   * The two Spinners come last in both the field list and the lookup order, so they are reported
   * missing only if every earlier view was found.
   */
  @NonNull
  public final Spinner mbt1Lbrch;

  @NonNull
  public final Spinner mbt1Lothch;

  /**
   * Private: bind is the only caller and passes arguments already checked non-null. With 25
   * parameters, many of the same type, a reordering here that is not mirrored in bind's return
   * statement would still compile but put views in the wrong fields.
   */
  private ActivityMb1VehicleClosetripBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mb1c1CloserId, @NonNull TextView mb1c1OpKM, @NonNull TextView mb1c1PacCount,
      @NonNull TextView mb1c1ScCount, @NonNull TextView mb1c1TDate, @NonNull TextView mb1c1VNo,
      @NonNull Button mb3BtnSelectPhoto, @NonNull Button mb3BtnSelectPhotoToll,
      @NonNull TextInputEditText mb3Closerremark, @NonNull TextInputEditText mb3Closingkm,
      @NonNull TextView mb3ImageName, @NonNull TextView mb3ImageNameToll,
      @NonNull TextInputEditText mb3LabchExp, @NonNull TextInputEditText mb3OtherExp,
      @NonNull Button mb3Submit, @NonNull TextInputEditText mb3TollchExp,
      @NonNull ImageView mb3ViewImage, @NonNull ImageView mb3ViewImageToll,
      @NonNull TextInputLayout mbCloserremarkTextInput,
      @NonNull TextInputLayout mbClosingkmTextInput, @NonNull TextInputLayout mbLabchTextInput,
      @NonNull TextInputLayout mbOtherExpTextInput, @NonNull TextInputLayout mbTollchTextInput,
      @NonNull Spinner mbt1Lbrch, @NonNull Spinner mbt1Lothch) {
    this.rootView = rootView;
    this.mb1c1CloserId = mb1c1CloserId;
    this.mb1c1OpKM = mb1c1OpKM;
    this.mb1c1PacCount = mb1c1PacCount;
    this.mb1c1ScCount = mb1c1ScCount;
    this.mb1c1TDate = mb1c1TDate;
    this.mb1c1VNo = mb1c1VNo;
    this.mb3BtnSelectPhoto = mb3BtnSelectPhoto;
    this.mb3BtnSelectPhotoToll = mb3BtnSelectPhotoToll;
    this.mb3Closerremark = mb3Closerremark;
    this.mb3Closingkm = mb3Closingkm;
    this.mb3ImageName = mb3ImageName;
    this.mb3ImageNameToll = mb3ImageNameToll;
    this.mb3LabchExp = mb3LabchExp;
    this.mb3OtherExp = mb3OtherExp;
    this.mb3Submit = mb3Submit;
    this.mb3TollchExp = mb3TollchExp;
    this.mb3ViewImage = mb3ViewImage;
    this.mb3ViewImageToll = mb3ViewImageToll;
    this.mbCloserremarkTextInput = mbCloserremarkTextInput;
    this.mbClosingkmTextInput = mbClosingkmTextInput;
    this.mbLabchTextInput = mbLabchTextInput;
    this.mbOtherExpTextInput = mbOtherExpTextInput;
    this.mbTollchTextInput = mbTollchTextInput;
    this.mbt1Lbrch = mbt1Lbrch;
    this.mbt1Lothch = mbt1Lothch;
  }

  /**
   * Returns the LinearLayout received by bind, not a copy or a new wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityMb1VehicleClosetripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1VehicleClosetripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root rather than
    // parent, which bind needs because it casts that root to LinearLayout; parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mb1_vehicle_closetrip, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a child is missing the exception leaves
    // the root inside parent.
    return bind(root);
  }

  /**
   * Accepts any root from this layout, including one inflated by other code; a root that is not a
   * LinearLayout fails the cast with ClassCastException, but only after all 25 lookups succeed.
   */
  @NonNull
  public static ActivityMb1VehicleClosetripBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each check breaks to the end of this block, skipping the return; the block cannot complete
    // normally, so the code after it runs only for a missing view.
    missingId: {
      // Assigning id before the lookup makes the throw below report the right view: e.g. if
      // mb1c1_CloserId is present but mb1c1_OpKM is absent, the second check breaks with id equal
      // to R.id.mb1c1_OpKM, and no later lookups are attempted.
      id = R.id.mb1c1_CloserId;
      // Null is the only failure signal from findChildViewById; a found view of another class is
      // not caught here and fails the implicit cast to TextView.
      TextView mb1c1CloserId = ViewBindings.findChildViewById(rootView, id);
      if (mb1c1CloserId == null) {
        break missingId;
      }

      id = R.id.mb1c1_OpKM;
      TextView mb1c1OpKM = ViewBindings.findChildViewById(rootView, id);
      if (mb1c1OpKM == null) {
        break missingId;
      }

      id = R.id.mb1c1_pacCount;
      TextView mb1c1PacCount = ViewBindings.findChildViewById(rootView, id);
      if (mb1c1PacCount == null) {
        break missingId;
      }

      id = R.id.mb1c1_scCount;
      TextView mb1c1ScCount = ViewBindings.findChildViewById(rootView, id);
      if (mb1c1ScCount == null) {
        break missingId;
      }

      id = R.id.mb1c1_tDate;
      TextView mb1c1TDate = ViewBindings.findChildViewById(rootView, id);
      if (mb1c1TDate == null) {
        break missingId;
      }

      id = R.id.mb1c1_vNo;
      TextView mb1c1VNo = ViewBindings.findChildViewById(rootView, id);
      if (mb1c1VNo == null) {
        break missingId;
      }

      id = R.id.mb3_btnSelectPhoto;
      Button mb3BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mb3BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mb3_btnSelectPhoto_toll;
      Button mb3BtnSelectPhotoToll = ViewBindings.findChildViewById(rootView, id);
      if (mb3BtnSelectPhotoToll == null) {
        break missingId;
      }

      id = R.id.mb3_closerremark;
      TextInputEditText mb3Closerremark = ViewBindings.findChildViewById(rootView, id);
      if (mb3Closerremark == null) {
        break missingId;
      }

      id = R.id.mb3_closingkm;
      TextInputEditText mb3Closingkm = ViewBindings.findChildViewById(rootView, id);
      if (mb3Closingkm == null) {
        break missingId;
      }

      id = R.id.mb3_image_name;
      TextView mb3ImageName = ViewBindings.findChildViewById(rootView, id);
      if (mb3ImageName == null) {
        break missingId;
      }

      id = R.id.mb3_image_name_toll;
      TextView mb3ImageNameToll = ViewBindings.findChildViewById(rootView, id);
      if (mb3ImageNameToll == null) {
        break missingId;
      }

      id = R.id.mb3_labchExp;
      TextInputEditText mb3LabchExp = ViewBindings.findChildViewById(rootView, id);
      if (mb3LabchExp == null) {
        break missingId;
      }

      id = R.id.mb3_otherExp;
      TextInputEditText mb3OtherExp = ViewBindings.findChildViewById(rootView, id);
      if (mb3OtherExp == null) {
        break missingId;
      }

      id = R.id.mb3_submit;
      Button mb3Submit = ViewBindings.findChildViewById(rootView, id);
      if (mb3Submit == null) {
        break missingId;
      }

      id = R.id.mb3_tollchExp;
      TextInputEditText mb3TollchExp = ViewBindings.findChildViewById(rootView, id);
      if (mb3TollchExp == null) {
        break missingId;
      }

      id = R.id.mb3_viewImage;
      ImageView mb3ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mb3ViewImage == null) {
        break missingId;
      }

      id = R.id.mb3_viewImage_toll;
      ImageView mb3ViewImageToll = ViewBindings.findChildViewById(rootView, id);
      if (mb3ViewImageToll == null) {
        break missingId;
      }

      id = R.id.mb_closerremark_text_input;
      TextInputLayout mbCloserremarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbCloserremarkTextInput == null) {
        break missingId;
      }

      id = R.id.mb_closingkm_text_input;
      TextInputLayout mbClosingkmTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbClosingkmTextInput == null) {
        break missingId;
      }

      id = R.id.mb_labch_text_input;
      TextInputLayout mbLabchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbLabchTextInput == null) {
        break missingId;
      }

      id = R.id.mb_otherExp_text_input;
      TextInputLayout mbOtherExpTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbOtherExpTextInput == null) {
        break missingId;
      }

      id = R.id.mb_tollch_text_input;
      TextInputLayout mbTollchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mbTollchTextInput == null) {
        break missingId;
      }

      id = R.id.mbt1_lbrch;
      Spinner mbt1Lbrch = ViewBindings.findChildViewById(rootView, id);
      if (mbt1Lbrch == null) {
        break missingId;
      }

      id = R.id.mbt1_lothch;
      Spinner mbt1Lothch = ViewBindings.findChildViewById(rootView, id);
      if (mbt1Lothch == null) {
        break missingId;
      }

      // Only reached once all 25 views were found; the argument order must line up with the
      // constructor's parameter order.
      return new ActivityMb1VehicleClosetripBinding((LinearLayout) rootView, mb1c1CloserId,
          mb1c1OpKM, mb1c1PacCount, mb1c1ScCount, mb1c1TDate, mb1c1VNo, mb3BtnSelectPhoto,
          mb3BtnSelectPhotoToll, mb3Closerremark, mb3Closingkm, mb3ImageName, mb3ImageNameToll,
          mb3LabchExp, mb3OtherExp, mb3Submit, mb3TollchExp, mb3ViewImage, mb3ViewImageToll,
          mbCloserremarkTextInput, mbClosingkmTextInput, mbLabchTextInput, mbOtherExpTextInput,
          mbTollchTextInput, mbt1Lbrch, mbt1Lothch);
    }
    // Converts the numeric id into its package:type/entry name for the message; if the id is
    // unknown to rootView's resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout without mb3_submit yields a NullPointerException whose message ends in
    // id/mb3_submit, provided every view checked before it was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
