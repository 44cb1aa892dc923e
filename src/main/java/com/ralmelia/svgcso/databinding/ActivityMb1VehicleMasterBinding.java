/*
 * Wraps the vehicle-master screen layout: it inflates R.layout.activity_mb1_vehicle_master, or
 * accepts an already inflated root, and resolves each child view it needs by resource id into a
 * final public field. Callers reach it through inflate or bind, since the constructor is private.
 * The one-argument inflate delegates to the three-argument inflate, which always ends in bind.
 * Bind looks up every view before any instance exists, so a returned binding never has a null
 * field. A missing view stops the whole bind with a NullPointerException naming the first absent
 * id, and a view of the wrong class fails with a ClassCastException.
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
 * Holds references only: every field is final and set once in the constructor, so the binding
 * keeps pointing at the views it was built with even if the hierarchy changes later.
 */
public final class ActivityMb1VehicleMasterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given; a layout whose root is another
   * class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout fields are looked up by their own ids, separately from the
   * TextInputEditText fields; bind never checks that an edit field sits inside any particular
   * layout field.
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

  /**
   * Edit fields whose typed text callers read through the view's getText; the binding itself holds
   * no values, only the views.
   */
  @NonNull
  public final TextInputEditText mb1Aadharno;

  @NonNull
  public final TextInputEditText mb1Acnumber;

  @NonNull
  public final TextInputEditText mb1Bankname;

  @NonNull
  public final TextInputEditText mb1Baselocation;

  /**
   * mb1BtnSelectPhoto and mb1BtnSelectPhoto1 come from two distinct ids, as do mb1ImageName and
   * mb1ImageName1 and mb1ViewImage and mb1ViewImage1, so each pair member can be wired separately.
   */
  @NonNull
  public final Button mb1BtnSelectPhoto;

  @NonNull
  public final Button mb1BtnSelectPhoto1;

  @NonNull
  public final TextInputEditText mb1Drivername;

  @NonNull
  public final TextInputEditText mb1Driverno;

  @NonNull
  public final TextInputEditText mb1Fixrateperday;

  /**
   * Plain TextViews rather than edit fields, so they carry no TextInputLayout wrapper among the
   * fields.
   */
  @NonNull
  public final TextView mb1IdVcm;

  @NonNull
  public final TextInputEditText mb1Ifsccode;

  @NonNull
  public final TextView mb1ImageName;

  @NonNull
  public final TextView mb1ImageName1;

  @NonNull
  public final TextView mb1NameVcm;

  @NonNull
  public final TextInputEditText mb1Ownarname;

  @NonNull
  public final TextInputEditText mb1Ownarno;

  @NonNull
  public final TextInputEditText mb1Owneraddno;

  @NonNull
  public final TextInputEditText mb1Pannono;

  @NonNull
  public final TextInputEditText mb1Rateperkm;

  @NonNull
  public final TextInputEditText mb1Remark;

  /**
   * Found by the same id lookup as the other views; the binding attaches no click handling, so the
   * caller must set any listener.
   */
  @NonNull
  public final Button mb1Submit;

  @NonNull
  public final TextView mb1TypeVcm;

  /**
   * Spinner fields; the binding sets no adapter, so their entries come from the layout or the
   * caller.
   */
  @NonNull
  public final Spinner mb1Vehicleblock;

  @NonNull
  public final TextInputEditText mb1Vehicleno;

  @NonNull
  public final Spinner mb1Vehicletype;

  @NonNull
  public final ImageView mb1ViewImage;

  @NonNull
  public final ImageView mb1ViewImage1;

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

  private ActivityMb1VehicleMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout aadharnoTextInput, @NonNull TextInputLayout acnumberTextInput,
      @NonNull TextInputLayout banknameTextInput, @NonNull TextInputLayout baselocationTextInput,
      @NonNull TextInputLayout driverTextInput, @NonNull TextInputLayout drivernoTextInput,
      @NonNull TextInputLayout fixrateperdayTextInput, @NonNull TextInputLayout ifsccodeTextInput,
      @NonNull TextInputEditText mb1Aadharno, @NonNull TextInputEditText mb1Acnumber,
      @NonNull TextInputEditText mb1Bankname, @NonNull TextInputEditText mb1Baselocation,
      @NonNull Button mb1BtnSelectPhoto, @NonNull Button mb1BtnSelectPhoto1,
      @NonNull TextInputEditText mb1Drivername, @NonNull TextInputEditText mb1Driverno,
      @NonNull TextInputEditText mb1Fixrateperday, @NonNull TextView mb1IdVcm,
      @NonNull TextInputEditText mb1Ifsccode, @NonNull TextView mb1ImageName,
      @NonNull TextView mb1ImageName1, @NonNull TextView mb1NameVcm,
      @NonNull TextInputEditText mb1Ownarname, @NonNull TextInputEditText mb1Ownarno,
      @NonNull TextInputEditText mb1Owneraddno, @NonNull TextInputEditText mb1Pannono,
      @NonNull TextInputEditText mb1Rateperkm, @NonNull TextInputEditText mb1Remark,
      @NonNull Button mb1Submit, @NonNull TextView mb1TypeVcm, @NonNull Spinner mb1Vehicleblock,
      @NonNull TextInputEditText mb1Vehicleno, @NonNull Spinner mb1Vehicletype,
      @NonNull ImageView mb1ViewImage, @NonNull ImageView mb1ViewImage1,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputLayout ownarnameTextInput,
      @NonNull TextInputLayout ownarnoTextInput, @NonNull TextInputLayout owneraddTextInput,
      @NonNull TextInputLayout pannoTextInput, @NonNull TextInputLayout rateperkmTextInput,
      @NonNull TextInputLayout remarkTextInput) {
    // Each argument is stored as given; the constructor does no checks of its own and relies on
    // bind having rejected nulls.
    this.rootView = rootView;
    this.aadharnoTextInput = aadharnoTextInput;
    this.acnumberTextInput = acnumberTextInput;
    this.banknameTextInput = banknameTextInput;
    this.baselocationTextInput = baselocationTextInput;
    this.driverTextInput = driverTextInput;
    this.drivernoTextInput = drivernoTextInput;
    this.fixrateperdayTextInput = fixrateperdayTextInput;
    this.ifsccodeTextInput = ifsccodeTextInput;
    this.mb1Aadharno = mb1Aadharno;
    this.mb1Acnumber = mb1Acnumber;
    this.mb1Bankname = mb1Bankname;
    this.mb1Baselocation = mb1Baselocation;
    this.mb1BtnSelectPhoto = mb1BtnSelectPhoto;
    this.mb1BtnSelectPhoto1 = mb1BtnSelectPhoto1;
    this.mb1Drivername = mb1Drivername;
    this.mb1Driverno = mb1Driverno;
    this.mb1Fixrateperday = mb1Fixrateperday;
    this.mb1IdVcm = mb1IdVcm;
    this.mb1Ifsccode = mb1Ifsccode;
    this.mb1ImageName = mb1ImageName;
    this.mb1ImageName1 = mb1ImageName1;
    this.mb1NameVcm = mb1NameVcm;
    this.mb1Ownarname = mb1Ownarname;
    this.mb1Ownarno = mb1Ownarno;
    this.mb1Owneraddno = mb1Owneraddno;
    this.mb1Pannono = mb1Pannono;
    this.mb1Rateperkm = mb1Rateperkm;
    this.mb1Remark = mb1Remark;
    this.mb1Submit = mb1Submit;
    this.mb1TypeVcm = mb1TypeVcm;
    this.mb1Vehicleblock = mb1Vehicleblock;
    this.mb1Vehicleno = mb1Vehicleno;
    this.mb1Vehicletype = mb1Vehicletype;
    this.mb1ViewImage = mb1ViewImage;
    this.mb1ViewImage1 = mb1ViewImage1;
    this.nameTextInput = nameTextInput;
    this.ownarnameTextInput = ownarnameTextInput;
    this.ownarnoTextInput = ownarnoTextInput;
    this.owneraddTextInput = owneraddTextInput;
    this.pannoTextInput = pannoTextInput;
    this.rateperkmTextInput = rateperkmTextInput;
    this.remarkTextInput = remarkTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1VehicleMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1VehicleMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach: with true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_mb1_vehicle_master, parent, false);
    // Attaching is done by hand after inflation; asking to attach with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as an externally supplied root.
    return bind(root);
  }

  @NonNull
  public static ActivityMb1VehicleMasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported after the block.
    int id;
    // Labeled block: any break skips the return and falls through to the error code below, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in sorted order of the id names, which decides which id is reported when
      // several are missing; for example, with both bankname_text_input and mb1_remark absent,
      // only bankname_text_input is named.
      id = R.id.aadharno_text_input;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view that has this id but a different class throws ClassCastException here instead of
      // taking the missing-view path.
      TextInputLayout aadharnoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharnoTextInput == null) {
        // Leaves the block at once; later views are not searched, so only this first failure can
        // be reported.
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

      // Edit-field lookups start here, each checked for null like the layouts above.
      id = R.id.mb1_aadharno;
      TextInputEditText mb1Aadharno = ViewBindings.findChildViewById(rootView, id);
      if (mb1Aadharno == null) {
        break missingId;
      }

      id = R.id.mb1_acnumber;
      TextInputEditText mb1Acnumber = ViewBindings.findChildViewById(rootView, id);
      if (mb1Acnumber == null) {
        break missingId;
      }

      id = R.id.mb1_bankname;
      TextInputEditText mb1Bankname = ViewBindings.findChildViewById(rootView, id);
      if (mb1Bankname == null) {
        break missingId;
      }

      id = R.id.mb1_baselocation;
      TextInputEditText mb1Baselocation = ViewBindings.findChildViewById(rootView, id);
      if (mb1Baselocation == null) {
        break missingId;
      }

      // Button lookups; a view with this id that is not a Button fails the cast rather than the
      // null check.
      id = R.id.mb1_btnSelectPhoto;
      Button mb1BtnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mb1_btnSelectPhoto1;
      Button mb1BtnSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.mb1_drivername;
      TextInputEditText mb1Drivername = ViewBindings.findChildViewById(rootView, id);
      if (mb1Drivername == null) {
        break missingId;
      }

      id = R.id.mb1_driverno;
      TextInputEditText mb1Driverno = ViewBindings.findChildViewById(rootView, id);
      if (mb1Driverno == null) {
        break missingId;
      }

      id = R.id.mb1_fixrateperday;
      TextInputEditText mb1Fixrateperday = ViewBindings.findChildViewById(rootView, id);
      if (mb1Fixrateperday == null) {
        break missingId;
      }

      // TextView lookup: any TextView subclass with this id passes the implicit cast.
      id = R.id.mb1_id_vcm;
      TextView mb1IdVcm = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdVcm == null) {
        break missingId;
      }

      id = R.id.mb1_ifsccode;
      TextInputEditText mb1Ifsccode = ViewBindings.findChildViewById(rootView, id);
      if (mb1Ifsccode == null) {
        break missingId;
      }

      id = R.id.mb1_image_name;
      TextView mb1ImageName = ViewBindings.findChildViewById(rootView, id);
      if (mb1ImageName == null) {
        break missingId;
      }

      id = R.id.mb1_image_name1;
      TextView mb1ImageName1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1ImageName1 == null) {
        break missingId;
      }

      id = R.id.mb1_name_vcm;
      TextView mb1NameVcm = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameVcm == null) {
        break missingId;
      }

      id = R.id.mb1_ownarname;
      TextInputEditText mb1Ownarname = ViewBindings.findChildViewById(rootView, id);
      if (mb1Ownarname == null) {
        break missingId;
      }

      id = R.id.mb1_ownarno;
      TextInputEditText mb1Ownarno = ViewBindings.findChildViewById(rootView, id);
      if (mb1Ownarno == null) {
        break missingId;
      }

      id = R.id.mb1_owneraddno;
      TextInputEditText mb1Owneraddno = ViewBindings.findChildViewById(rootView, id);
      if (mb1Owneraddno == null) {
        break missingId;
      }

      id = R.id.mb1_pannono;
      TextInputEditText mb1Pannono = ViewBindings.findChildViewById(rootView, id);
      if (mb1Pannono == null) {
        break missingId;
      }

      id = R.id.mb1_rateperkm;
      TextInputEditText mb1Rateperkm = ViewBindings.findChildViewById(rootView, id);
      if (mb1Rateperkm == null) {
        break missingId;
      }

      id = R.id.mb1_remark;
      TextInputEditText mb1Remark = ViewBindings.findChildViewById(rootView, id);
      if (mb1Remark == null) {
        break missingId;
      }

      id = R.id.mb1_submit;
      Button mb1Submit = ViewBindings.findChildViewById(rootView, id);
      if (mb1Submit == null) {
        break missingId;
      }

      id = R.id.mb1_type_vcm;
      TextView mb1TypeVcm = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeVcm == null) {
        break missingId;
      }

      // Spinner lookups, checked for null like every other view.
      id = R.id.mb1_vehicleblock;
      Spinner mb1Vehicleblock = ViewBindings.findChildViewById(rootView, id);
      if (mb1Vehicleblock == null) {
        break missingId;
      }

      id = R.id.mb1_vehicleno;
      TextInputEditText mb1Vehicleno = ViewBindings.findChildViewById(rootView, id);
      if (mb1Vehicleno == null) {
        break missingId;
      }

      id = R.id.mb1_vehicletype;
      Spinner mb1Vehicletype = ViewBindings.findChildViewById(rootView, id);
      if (mb1Vehicletype == null) {
        break missingId;
      }

      // ImageView lookups for the two image slots.
      id = R.id.mb1_viewImage;
      ImageView mb1ViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mb1ViewImage == null) {
        break missingId;
      }

      id = R.id.mb1_viewImage1;
      ImageView mb1ViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1ViewImage1 == null) {
        break missingId;
      }

      // The remaining TextInputLayout ids sort after the mb1_ prefix, which is why they are looked
      // up last.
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

      // Reached only when every lookup returned a non-null view; the cast of rootView still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMb1VehicleMasterBinding((LinearLayout) rootView, aadharnoTextInput,
          acnumberTextInput, banknameTextInput, baselocationTextInput, driverTextInput,
          drivernoTextInput, fixrateperdayTextInput, ifsccodeTextInput, mb1Aadharno, mb1Acnumber,
          mb1Bankname, mb1Baselocation, mb1BtnSelectPhoto, mb1BtnSelectPhoto1, mb1Drivername,
          mb1Driverno, mb1Fixrateperday, mb1IdVcm, mb1Ifsccode, mb1ImageName, mb1ImageName1,
          mb1NameVcm, mb1Ownarname, mb1Ownarno, mb1Owneraddno, mb1Pannono, mb1Rateperkm, mb1Remark,
          mb1Submit, mb1TypeVcm, mb1Vehicleblock, mb1Vehicleno, mb1Vehicletype, mb1ViewImage,
          mb1ViewImage1, nameTextInput, ownarnameTextInput, ownarnoTextInput, owneraddTextInput,
          pannoTextInput, rateperkmTextInput, remarkTextInput);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form; Resources
    // throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads, for example, "Missing required view with ID:
    // com.ralmelia.svgcso:id/mb1_submit" when the submit button is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
