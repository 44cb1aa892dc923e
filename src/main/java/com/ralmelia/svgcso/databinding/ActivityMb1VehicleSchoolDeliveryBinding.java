/*
 * Binds the widgets of the activity_mb1_vehicle_school_delivery layout to typed, final public
 * fields, so callers reach each one without repeated lookups. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind on a root view they already hold.
 * bind looks up fifteen child ids in a fixed order and constructs the object only when every one
 * is found. The first missing id ends the search with a NullPointerException that names it. The
 * instance keeps no other state, so its references reflect the view tree as it stood when bind
 * ran.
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

public final class ActivityMb1VehicleSchoolDeliveryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot exposes it, and every field below is
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final TextInputLayout ddateTextInput;

  @NonNull
  public final TextInputLayout mb1SccodeTextInput;

  @NonNull
  public final ImageView mb4BtnCalc;

  @NonNull
  public final Button mb4BtnSelectPhoto;

  @NonNull
  public final Button mb4BtnSelectPhoto2;

  @NonNull
  public final TextInputEditText mb4Ddate;

  @NonNull
  public final TextView mb4ImageName;

  @NonNull
  public final TextView mb4ImageName2;

  @NonNull
  public final TextInputEditText mb4Remark;

  @NonNull
  public final TextInputLayout mb4RemarkTextInput;

  @NonNull
  public final TextInputEditText mb4Sccode;

  @NonNull
  public final Button mb4Submit;

  @NonNull
  public final Spinner mb4VehicleNo;

  @NonNull
  public final ImageView mb4ViewImage;

  @NonNull
  public final ImageView mb4ViewImage2;

  /**
   * Private, so instances come only from bind, which is what guarantees that every argument is
   * non-null.
   */
  private ActivityMb1VehicleSchoolDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ddateTextInput, @NonNull TextInputLayout mb1SccodeTextInput,
      @NonNull ImageView mb4BtnCalc, @NonNull Button mb4BtnSelectPhoto,
      @NonNull Button mb4BtnSelectPhoto2, @NonNull TextInputEditText mb4Ddate,
      @NonNull TextView mb4ImageName, @NonNull TextView mb4ImageName2,
      @NonNull TextInputEditText mb4Remark, @NonNull TextInputLayout mb4RemarkTextInput,
      @NonNull TextInputEditText mb4Sccode, @NonNull Button mb4Submit, @NonNull Spinner mb4VehicleNo,
      @NonNull ImageView mb4ViewImage, @NonNull ImageView mb4ViewImage2) {
    this.rootView = rootView;
    this.ddateTextInput = ddateTextInput;
    this.mb1SccodeTextInput = mb1SccodeTextInput;
    this.mb4BtnCalc = mb4BtnCalc;
    this.mb4BtnSelectPhoto = mb4BtnSelectPhoto;
    this.mb4BtnSelectPhoto2 = mb4BtnSelectPhoto2;
    this.mb4Ddate = mb4Ddate;
    this.mb4ImageName = mb4ImageName;
    this.mb4ImageName2 = mb4ImageName2;
    this.mb4Remark = mb4Remark;
    this.mb4RemarkTextInput = mb4RemarkTextInput;
    this.mb4Sccode = mb4Sccode;
    this.mb4Submit = mb4Submit;
    this.mb4VehicleNo = mb4VehicleNo;
    this.mb4ViewImage = mb4ViewImage;
    this.mb4ViewImage2 = mb4ViewImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityMb1VehicleSchoolDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1VehicleSchoolDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because the inflater would otherwise
    // return the parent instead of the layout's own root, and bind needs that root. The parent
    // still supplies layout params. If attachToParent is true and parent is null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mb1_vehicle_school_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing, the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMb1VehicleSchoolDeliveryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that was not found.
    int id;
    missingId: {
      // Every step stores id before its lookup. For example, if mb4_ddate is absent, the five
      // lookups before it succeed and id holds mb4_ddate's id when the break runs. The message
      // then names mb4_ddate, and the nine later lookups never run.
      id = R.id.ddate_text_input;
      TextInputLayout ddateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ddateTextInput == null) {
        break missingId;
      }

      id = R.id.mb1_sccode_text_input;
      TextInputLayout mb1SccodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mb1SccodeTextInput == null) {
        break missingId;
      }

      id = R.id.mb4_btnCalc;
      ImageView mb4BtnCalc = ViewBindings.findChildViewById(rootView, id);
      if (mb4BtnCalc == null) {
        break missingId;
      }

      id = R.id.mb4_btnSelectPhoto;
      Button mb4BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mb4BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mb4_btnSelectPhoto2;
      Button mb4BtnSelectPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (mb4BtnSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.mb4_ddate;
      TextInputEditText mb4Ddate = ViewBindings.findChildViewById(rootView, id);
      if (mb4Ddate == null) {
        break missingId;
      }

      id = R.id.mb4_image_name;
      TextView mb4ImageName = ViewBindings.findChildViewById(rootView, id);
      if (mb4ImageName == null) {
        break missingId;
      }

      id = R.id.mb4_image_name2;
      TextView mb4ImageName2 = ViewBindings.findChildViewById(rootView, id);
      if (mb4ImageName2 == null) {
        break missingId;
      }

      id = R.id.mb4_remark;
      TextInputEditText mb4Remark = ViewBindings.findChildViewById(rootView, id);
      if (mb4Remark == null) {
        break missingId;
      }

      id = R.id.mb4_remark_text_input;
      TextInputLayout mb4RemarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mb4RemarkTextInput == null) {
        break missingId;
      }

      id = R.id.mb4_sccode;
      TextInputEditText mb4Sccode = ViewBindings.findChildViewById(rootView, id);
      if (mb4Sccode == null) {
        break missingId;
      }

      id = R.id.mb4_submit;
      Button mb4Submit = ViewBindings.findChildViewById(rootView, id);
      if (mb4Submit == null) {
        break missingId;
      }

      id = R.id.mb4_vehicleNo;
      Spinner mb4VehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (mb4VehicleNo == null) {
        break missingId;
      }

      id = R.id.mb4_viewImage;
      ImageView mb4ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mb4ViewImage == null) {
        break missingId;
      }

      id = R.id.mb4_viewImage2;
      ImageView mb4ViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mb4ViewImage2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast needs the root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new ActivityMb1VehicleSchoolDeliveryBinding((LinearLayout) rootView, ddateTextInput,
          mb1SccodeTextInput, mb4BtnCalc, mb4BtnSelectPhoto, mb4BtnSelectPhoto2, mb4Ddate,
          mb4ImageName, mb4ImageName2, mb4Remark, mb4RemarkTextInput, mb4Sccode, mb4Submit,
          mb4VehicleNo, mb4ViewImage, mb4ViewImage2);
    }
    // getResourceName turns the int id into a readable name for the error, e.g.
    // "com.ralmelia.svgcso:id/mb4_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the labeled block; because the exception is unchecked, neither
    // bind nor inflate has to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
