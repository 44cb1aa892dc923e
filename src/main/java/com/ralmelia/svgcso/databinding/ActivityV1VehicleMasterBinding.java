/*
 * Binds the views of the activity_v1_vehicle_master layout to typed final fields, so a caller
 * reaches each view without its own lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id, one after another, and stops at the
 * first that is absent. If all are found, it casts the root to LinearLayout and hands every view
 * to the private constructor. Otherwise it throws a NullPointerException naming the missing id. An
 * instance only holds references set once, so it reflects whatever state the views are in when
 * they are read.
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
 * Instances come only from bind, because the constructor is private. Each instance is tied to the
 * one tree it was bound to; re-inflating the layout needs a new binding.
 */
public final class ActivityV1VehicleMasterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fifteen TextInputLayout wrappers are held alongside the fifteen TextInputEditText fields
   * below, so a caller can reach both the container and the field.
   */
  @NonNull
  public final TextInputLayout aadharnoTextInput;

  @NonNull
  public final TextInputLayout acnumberTextInput;

  @NonNull
  public final TextInputLayout banknameTextInput;

  @NonNull
  public final TextInputLayout baselocationTextInput;

  @NonNull
  public final TextInputLayout driverTextInput;

  @NonNull
  public final TextInputLayout drivernoTextInput;

  @NonNull
  public final TextInputLayout fixrateperdayTextInput;

  @NonNull
  public final TextInputLayout ifsccodeTextInput;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputLayout ownarnameTextInput;

  @NonNull
  public final TextInputLayout ownarnoTextInput;

  @NonNull
  public final TextInputLayout owneraddTextInput;

  @NonNull
  public final TextInputLayout pannoTextInput;

  @NonNull
  public final TextInputLayout rateperkmTextInput;

  @NonNull
  public final TextInputLayout remarkTextInput;

  /**
   * Text fields a caller reads through getText() or fills through setText(). Each is guaranteed
   * non-null only because bind refuses to build an instance when any of them is missing.
   */
  @NonNull
  public final TextInputEditText v1Aadharno;

  @NonNull
  public final TextInputEditText v1Acnumber;

  @NonNull
  public final TextInputEditText v1Bankname;

  @NonNull
  public final TextInputEditText v1Baselocation;

  /**
   * Three buttons are bound: this one, v1BtnSelectPhoto1 and v1Submit. The binding attaches no
   * listeners; a caller must register click handling itself.
   */
  @NonNull
  public final Button v1BtnSelectPhoto;

  @NonNull
  public final Button v1BtnSelectPhoto1;

  @NonNull
  public final TextInputEditText v1Drivername;

  @NonNull
  public final TextInputEditText v1Driverno;

  @NonNull
  public final TextInputEditText v1Fixrateperday;

  /**
   * Five plain TextViews are bound: this one, v1ImageName, v1ImageName1, v1NameVcm and v1TypeVcm.
   * They are held for display rather than text entry.
   */
  @NonNull
  public final TextView v1IdVcm;

  @NonNull
  public final TextInputEditText v1Ifsccode;

  @NonNull
  public final TextView v1ImageName;

  @NonNull
  public final TextView v1ImageName1;

  @NonNull
  public final TextView v1NameVcm;

  @NonNull
  public final TextInputEditText v1Ownarname;

  @NonNull
  public final TextInputEditText v1Ownarno;

  @NonNull
  public final TextInputEditText v1Owneraddno;

  @NonNull
  public final TextInputEditText v1Pannono;

  @NonNull
  public final TextInputEditText v1Rateperkm;

  @NonNull
  public final TextInputEditText v1Remark;

  @NonNull
  public final Button v1Submit;

  @NonNull
  public final TextView v1TypeVcm;

  /**
   * The two Spinners, this one and v1Vehicletype, get no adapter here. Their entries depend
   * entirely on what a caller sets after binding.
   */
  @NonNull
  public final Spinner v1Vehicleblock;

  @NonNull
  public final TextInputEditText v1Vehicleno;

  @NonNull
  public final Spinner v1Vehicletype;

  /**
   * The two ImageViews, this one and v1ViewImage1, are bound with no image assigned by this class.
   */
  @NonNull
  public final ImageView v1ViewImage;

  @NonNull
  public final ImageView v1ViewImage1;

  /**
   * The constructor does no checks of its own and relies on bind to pass only found views. Many
   * parameters share a type, so swapping two TextInputLayout or TextInputEditText arguments would
   * still compile but would bind each field to the wrong view. The parameter order must match the
   * call in bind exactly.
   */
  private ActivityV1VehicleMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout aadharnoTextInput, @NonNull TextInputLayout acnumberTextInput,
      @NonNull TextInputLayout banknameTextInput, @NonNull TextInputLayout baselocationTextInput,
      @NonNull TextInputLayout driverTextInput, @NonNull TextInputLayout drivernoTextInput,
      @NonNull TextInputLayout fixrateperdayTextInput, @NonNull TextInputLayout ifsccodeTextInput,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputLayout ownarnameTextInput,
      @NonNull TextInputLayout ownarnoTextInput, @NonNull TextInputLayout owneraddTextInput,
      @NonNull TextInputLayout pannoTextInput, @NonNull TextInputLayout rateperkmTextInput,
      @NonNull TextInputLayout remarkTextInput, @NonNull TextInputEditText v1Aadharno,
      @NonNull TextInputEditText v1Acnumber, @NonNull TextInputEditText v1Bankname,
      @NonNull TextInputEditText v1Baselocation, @NonNull Button v1BtnSelectPhoto,
      @NonNull Button v1BtnSelectPhoto1, @NonNull TextInputEditText v1Drivername,
      @NonNull TextInputEditText v1Driverno, @NonNull TextInputEditText v1Fixrateperday,
      @NonNull TextView v1IdVcm, @NonNull TextInputEditText v1Ifsccode,
      @NonNull TextView v1ImageName, @NonNull TextView v1ImageName1, @NonNull TextView v1NameVcm,
      @NonNull TextInputEditText v1Ownarname, @NonNull TextInputEditText v1Ownarno,
      @NonNull TextInputEditText v1Owneraddno, @NonNull TextInputEditText v1Pannono,
      @NonNull TextInputEditText v1Rateperkm, @NonNull TextInputEditText v1Remark,
      @NonNull Button v1Submit, @NonNull TextView v1TypeVcm, @NonNull Spinner v1Vehicleblock,
      @NonNull TextInputEditText v1Vehicleno, @NonNull Spinner v1Vehicletype,
      @NonNull ImageView v1ViewImage, @NonNull ImageView v1ViewImage1) {
    // Plain one-to-one assignments. Each field is final, so these references cannot be changed
    // after construction.
    this.rootView = rootView;
    this.aadharnoTextInput = aadharnoTextInput;
    this.acnumberTextInput = acnumberTextInput;
    this.banknameTextInput = banknameTextInput;
    this.baselocationTextInput = baselocationTextInput;
    this.driverTextInput = driverTextInput;
    this.drivernoTextInput = drivernoTextInput;
    this.fixrateperdayTextInput = fixrateperdayTextInput;
    this.ifsccodeTextInput = ifsccodeTextInput;
    this.nameTextInput = nameTextInput;
    this.ownarnameTextInput = ownarnameTextInput;
    this.ownarnoTextInput = ownarnoTextInput;
    this.owneraddTextInput = owneraddTextInput;
    this.pannoTextInput = pannoTextInput;
    this.rateperkmTextInput = rateperkmTextInput;
    this.remarkTextInput = remarkTextInput;
    this.v1Aadharno = v1Aadharno;
    this.v1Acnumber = v1Acnumber;
    this.v1Bankname = v1Bankname;
    this.v1Baselocation = v1Baselocation;
    this.v1BtnSelectPhoto = v1BtnSelectPhoto;
    this.v1BtnSelectPhoto1 = v1BtnSelectPhoto1;
    this.v1Drivername = v1Drivername;
    this.v1Driverno = v1Driverno;
    this.v1Fixrateperday = v1Fixrateperday;
    this.v1IdVcm = v1IdVcm;
    this.v1Ifsccode = v1Ifsccode;
    this.v1ImageName = v1ImageName;
    this.v1ImageName1 = v1ImageName1;
    this.v1NameVcm = v1NameVcm;
    this.v1Ownarname = v1Ownarname;
    this.v1Ownarno = v1Ownarno;
    this.v1Owneraddno = v1Owneraddno;
    this.v1Pannono = v1Pannono;
    this.v1Rateperkm = v1Rateperkm;
    this.v1Remark = v1Remark;
    this.v1Submit = v1Submit;
    this.v1TypeVcm = v1TypeVcm;
    this.v1Vehicleblock = v1Vehicleblock;
    this.v1Vehicleno = v1Vehicleno;
    this.v1Vehicletype = v1Vehicletype;
    this.v1ViewImage = v1ViewImage;
    this.v1ViewImage1 = v1ViewImage1;
  }

  /**
   * Required by ViewBinding; callers typically pass this root to whatever displays the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView, cast to LinearLayout.
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. With no parent, the inflater cannot resolve the root's
   * layout_ attributes into LayoutParams, so those attributes go unapplied until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityV1VehicleMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both entry points share one inflate-then-bind
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * When it is false, parent may be null or serve only to supply layout parameters.
   */
  @NonNull
  public static ActivityV1VehicleMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than the
    // parent. bind needs that root to find the children and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_v1_vehicle_master, parent, false);
    // Attachment is done by hand after inflation so that root still refers to the inflated layout.
    // Passing true to the inflater would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached before bind runs. A missing child therefore throws after the
    // layout has been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a LinearLayout and it contains
   * every id listed below.
   */
  @NonNull
  public static ActivityV1VehicleMasterBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id set for the error below.
    int id;
    // Each break jumps past the final return to the throw, so the exception is reached only when a
    // lookup fails. The id value decides which name the error reports.
    missingId: {
      // Lookups run in the order the fields are declared, and only the first failure is reported.
      // If v1_remark and v1_submit were both absent, the message would name v1_remark alone.
      id = R.id.aadharno_text_input;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none carries the id. Its generic result is cast to the declared local type, so a view
      // found under this id but of another class fails with ClassCastException instead of reaching
      // the missing-view error.
      TextInputLayout aadharnoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharnoTextInput == null) {
        break missingId;
      }

      id = R.id.acnumber_text_input;
      TextInputLayout acnumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (acnumberTextInput == null) {
        break missingId;
      }

      id = R.id.bankname_text_input;
      TextInputLayout banknameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (banknameTextInput == null) {
        break missingId;
      }

      id = R.id.baselocation_text_input;
      TextInputLayout baselocationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (baselocationTextInput == null) {
        break missingId;
      }

      id = R.id.driver_text_input;
      TextInputLayout driverTextInput = ViewBindings.findChildViewById(rootView, id);
      if (driverTextInput == null) {
        break missingId;
      }

      id = R.id.driverno_text_input;
      TextInputLayout drivernoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (drivernoTextInput == null) {
        break missingId;
      }

      id = R.id.fixrateperday_text_input;
      TextInputLayout fixrateperdayTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fixrateperdayTextInput == null) {
        break missingId;
      }

      id = R.id.ifsccode_text_input;
      TextInputLayout ifsccodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ifsccodeTextInput == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.ownarname_text_input;
      TextInputLayout ownarnameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ownarnameTextInput == null) {
        break missingId;
      }

      id = R.id.ownarno_text_input;
      TextInputLayout ownarnoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ownarnoTextInput == null) {
        break missingId;
      }

      id = R.id.owneradd_text_input;
      TextInputLayout owneraddTextInput = ViewBindings.findChildViewById(rootView, id);
      if (owneraddTextInput == null) {
        break missingId;
      }

      id = R.id.panno_text_input;
      TextInputLayout pannoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (pannoTextInput == null) {
        break missingId;
      }

      id = R.id.rateperkm_text_input;
      TextInputLayout rateperkmTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rateperkmTextInput == null) {
        break missingId;
      }

      id = R.id.remark_text_input;
      TextInputLayout remarkTextInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextInput == null) {
        break missingId;
      }

      // The edit fields are looked up separately from their TextInputLayout containers. Each must
      // be present under its own id even if it sits inside one of the layouts found above.
      id = R.id.v1_aadharno;
      TextInputEditText v1Aadharno = ViewBindings.findChildViewById(rootView, id);
      if (v1Aadharno == null) {
        break missingId;
      }

      id = R.id.v1_acnumber;
      TextInputEditText v1Acnumber = ViewBindings.findChildViewById(rootView, id);
      if (v1Acnumber == null) {
        break missingId;
      }

      id = R.id.v1_bankname;
      TextInputEditText v1Bankname = ViewBindings.findChildViewById(rootView, id);
      if (v1Bankname == null) {
        break missingId;
      }

      id = R.id.v1_baselocation;
      TextInputEditText v1Baselocation = ViewBindings.findChildViewById(rootView, id);
      if (v1Baselocation == null) {
        break missingId;
      }

      // Both photo buttons are required. A layout variant that dropped either one would make bind
      // throw here, not leave the field null.
      id = R.id.v1_btnSelectPhoto;
      Button v1BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.v1_btnSelectPhoto1;
      Button v1BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.v1_drivername;
      TextInputEditText v1Drivername = ViewBindings.findChildViewById(rootView, id);
      if (v1Drivername == null) {
        break missingId;
      }

      id = R.id.v1_driverno;
      TextInputEditText v1Driverno = ViewBindings.findChildViewById(rootView, id);
      if (v1Driverno == null) {
        break missingId;
      }

      id = R.id.v1_fixrateperday;
      TextInputEditText v1Fixrateperday = ViewBindings.findChildViewById(rootView, id);
      if (v1Fixrateperday == null) {
        break missingId;
      }

      // The TextViews are checked here in the same fail-fast way as the fields above. An id that
      // exists only on a view of another type is caught by the cast, not by this null check.
      id = R.id.v1_id_vcm;
      TextView v1IdVcm = ViewBindings.findChildViewById(rootView, id);
      if (v1IdVcm == null) {
        break missingId;
      }

      id = R.id.v1_ifsccode;
      TextInputEditText v1Ifsccode = ViewBindings.findChildViewById(rootView, id);
      if (v1Ifsccode == null) {
        break missingId;
      }

      id = R.id.v1_image_name;
      TextView v1ImageName = ViewBindings.findChildViewById(rootView, id);
      if (v1ImageName == null) {
        break missingId;
      }

      id = R.id.v1_image_name1;
      TextView v1ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (v1ImageName1 == null) {
        break missingId;
      }

      id = R.id.v1_name_vcm;
      TextView v1NameVcm = ViewBindings.findChildViewById(rootView, id);
      if (v1NameVcm == null) {
        break missingId;
      }

      id = R.id.v1_ownarname;
      TextInputEditText v1Ownarname = ViewBindings.findChildViewById(rootView, id);
      if (v1Ownarname == null) {
        break missingId;
      }

      id = R.id.v1_ownarno;
      TextInputEditText v1Ownarno = ViewBindings.findChildViewById(rootView, id);
      if (v1Ownarno == null) {
        break missingId;
      }

      id = R.id.v1_owneraddno;
      TextInputEditText v1Owneraddno = ViewBindings.findChildViewById(rootView, id);
      if (v1Owneraddno == null) {
        break missingId;
      }

      id = R.id.v1_pannono;
      TextInputEditText v1Pannono = ViewBindings.findChildViewById(rootView, id);
      if (v1Pannono == null) {
        break missingId;
      }

      id = R.id.v1_rateperkm;
      TextInputEditText v1Rateperkm = ViewBindings.findChildViewById(rootView, id);
      if (v1Rateperkm == null) {
        break missingId;
      }

      id = R.id.v1_remark;
      TextInputEditText v1Remark = ViewBindings.findChildViewById(rootView, id);
      if (v1Remark == null) {
        break missingId;
      }

      id = R.id.v1_submit;
      Button v1Submit = ViewBindings.findChildViewById(rootView, id);
      if (v1Submit == null) {
        break missingId;
      }

      id = R.id.v1_type_vcm;
      TextView v1TypeVcm = ViewBindings.findChildViewById(rootView, id);
      if (v1TypeVcm == null) {
        break missingId;
      }

      // The Spinners are interleaved with other types in field order rather than grouped, so the
      // reported missing id follows declaration order, not view type.
      id = R.id.v1_vehicleblock;
      Spinner v1Vehicleblock = ViewBindings.findChildViewById(rootView, id);
      if (v1Vehicleblock == null) {
        break missingId;
      }

      id = R.id.v1_vehicleno;
      TextInputEditText v1Vehicleno = ViewBindings.findChildViewById(rootView, id);
      if (v1Vehicleno == null) {
        break missingId;
      }

      id = R.id.v1_vehicletype;
      Spinner v1Vehicletype = ViewBindings.findChildViewById(rootView, id);
      if (v1Vehicletype == null) {
        break missingId;
      }

      // This and v1_viewImage1 are the last two lookups. A tree missing only these two views still
      // passes every earlier check before failing here.
      id = R.id.v1_viewImage;
      ImageView v1ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (v1ViewImage == null) {
        break missingId;
      }

      id = R.id.v1_viewImage1;
      ImageView v1ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (v1ViewImage1 == null) {
        break missingId;
      }

      // Reached only after all forty-two lookups succeed. The cast requires the root to be a
      // LinearLayout and throws ClassCastException if it is not. The argument list must line up
      // one-to-one with the constructor's parameters.
      return new ActivityV1VehicleMasterBinding((LinearLayout) rootView, aadharnoTextInput,
          acnumberTextInput, banknameTextInput, baselocationTextInput, driverTextInput,
          drivernoTextInput, fixrateperdayTextInput, ifsccodeTextInput, nameTextInput,
          ownarnameTextInput, ownarnoTextInput, owneraddTextInput, pannoTextInput,
          rateperkmTextInput, remarkTextInput, v1Aadharno, v1Acnumber, v1Bankname, v1Baselocation,
          v1BtnSelectPhoto, v1BtnSelectPhoto1, v1Drivername, v1Driverno, v1Fixrateperday, v1IdVcm,
          v1Ifsccode, v1ImageName, v1ImageName1, v1NameVcm, v1Ownarname, v1Ownarno, v1Owneraddno,
          v1Pannono, v1Rateperkm, v1Remark, v1Submit, v1TypeVcm, v1Vehicleblock, v1Vehicleno,
          v1Vehicletype, v1ViewImage, v1ViewImage1);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, such as
    // com.ralmelia.svgcso:id/v1_remark. A developer can read that more easily than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as the unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause. A layout mismatch surfaces as soon as binding is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
