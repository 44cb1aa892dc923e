/*
 * Holds typed references to the views of one inflated layout, so callers reach them through public
 * fields instead of repeated id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource. bind looks up each of the 47
 * required child views by id and stops at the first one it does not find, and the constructor only
 * stores what bind found. Every instance is therefore complete, and since all fields are final,
 * views are resolved once at bind time and never re-read from the tree afterwards.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Instances exist only through bind, because the constructor is private; that is what lets every
 * public field be declared non-null and final. The fields are public so a caller reads a view
 * directly, for example the Spinner in CO1LeadStatus, without a cast or a lookup.
 */
public final class ActivitySVGLeadStatusUpdateCollectionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to LinearLayout
   * before storing it here, so a root of any other type fails with ClassCastException and never
   * reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CO1AccountId;

  @NonNull
  public final TextView CO1AllotDatetime;

  @NonNull
  public final TextView CO1AlternateNo;

  @NonNull
  public final TextInputEditText CO1AnyOther;

  @NonNull
  public final TextView CO1AppointmentDate;

  /**
   * CO1BtnSubmit and CO1BtnSubmitOther are separate Button objects found under different ids, so a
   * click listener set on one has no effect on the other.
   */
  @NonNull
  public final Button CO1BtnSubmit;

  @NonNull
  public final Button CO1BtnSubmitOther;

  @NonNull
  public final TextView CO1CaseDate;

  @NonNull
  public final TextView CO1CaseStatus;

  @NonNull
  public final TextView CO1CaseType;

  @NonNull
  public final TextInputEditText CO1CollectAmount;

  @NonNull
  public final TextView CO1CusName;

  @NonNull
  public final TextView CO1DocumentReq;

  @NonNull
  public final TextView CO1LeadRemark;

  /**
   * A Spinner rather than a text field: its value is read through its selection, and it shows no
   * entries until a caller gives it an adapter.
   */
  @NonNull
  public final Spinner CO1LeadStatus;

  @NonNull
  public final TextView CO1LeadStatusRemark;

  @NonNull
  public final TextView CO1MobileNo;

  @NonNull
  public final TextView CO1OfficeAddress;

  @NonNull
  public final TextView CO1OtherBounceReas;

  @NonNull
  public final TextView CO1OtherEndDate;

  @NonNull
  public final TextView CO1OtherInformation;

  @NonNull
  public final TextView CO1OtherInformation2;

  @NonNull
  public final TextView CO1OtherInformation3;

  @NonNull
  public final TextView CO1OtherRemark;

  @NonNull
  public final TextView CO1OtherStartDate;

  @NonNull
  public final TextView CO1OtherTotalInst;

  @NonNull
  public final TextInputEditText CO1PanchayatName;

  /**
   * Declared as a plain EditText, unlike the TextInputEditText fields around it, even though a
   * TextInputLayout field, h1TextCO1PincodeNo, shares its name stem; code that needs
   * TextInputEditText methods must allow for this type.
   */
  @NonNull
  public final EditText CO1PincodeNo;

  @NonNull
  public final TextView CO1Process;

  @NonNull
  public final TextView CO1ProductName;

  @NonNull
  public final TextInputEditText CO1ReceiptNo;

  @NonNull
  public final TextView CO1ResidanceAddress;

  @NonNull
  public final Spinner CO1StatusRemarkC;

  /**
   * An AutoCompleteTextView, so its suggestions come from whatever adapter a caller sets, while
   * typed text is read with getText like the other text fields.
   */
  @NonNull
  public final AutoCompleteTextView CO1TehsilName;

  @NonNull
  public final LinearLayout SL1ReFixed;

  @NonNull
  public final Button btnSelectPhotoBvrP3C1;

  @NonNull
  public final LinearLayout c1UpdatePanchyatColl;

  @NonNull
  public final LinearLayout c1UpdateStatusColl;

  /**
   * The h1Text fields are TextInputLayout objects looked up by their own ids, separate from the
   * input fields with matching name stems. TextInputLayout methods such as setError apply to these
   * objects, while text is read from the input fields.
   */
  @NonNull
  public final TextInputLayout h1TextCO1AnyOther;

  @NonNull
  public final TextInputLayout h1TextCO1CollectAmount;

  @NonNull
  public final TextInputLayout h1TextCO1PanchayatName;

  @NonNull
  public final TextInputLayout h1TextCO1PincodeNo;

  @NonNull
  public final TextInputLayout h1TextCO1ReceiptNo;

  @NonNull
  public final TextInputLayout h1TextCO1TehsilName;

  /**
   * p1PImageNameBvrP3C1, viewImageBvrP3C1 and btnSelectPhotoBvrP3C1 are three distinct views of
   * different types (TextView, ImageView, Button); this class links them only by name, not by any
   * listener or shared state.
   */
  @NonNull
  public final TextView p1PImageNameBvrP3C1;

  @NonNull
  public final TextInputEditText txtCO1Date;

  @NonNull
  public final ImageView viewImageBvrP3C1;

  /**
   * Only stores its arguments, in parameter order, without checking them; the non-null guarantee
   * rests entirely on bind, which checks each view before calling here. Adding a view means
   * changing this parameter list, the matching field and the argument list in bind together. The
   * arguments are positional and many share a type, so swapping two TextView arguments would still
   * compile.
   */
  private ActivitySVGLeadStatusUpdateCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CO1AccountId, @NonNull TextView CO1AllotDatetime,
      @NonNull TextView CO1AlternateNo, @NonNull TextInputEditText CO1AnyOther,
      @NonNull TextView CO1AppointmentDate, @NonNull Button CO1BtnSubmit,
      @NonNull Button CO1BtnSubmitOther, @NonNull TextView CO1CaseDate,
      @NonNull TextView CO1CaseStatus, @NonNull TextView CO1CaseType,
      @NonNull TextInputEditText CO1CollectAmount, @NonNull TextView CO1CusName,
      @NonNull TextView CO1DocumentReq, @NonNull TextView CO1LeadRemark,
      @NonNull Spinner CO1LeadStatus, @NonNull TextView CO1LeadStatusRemark,
      @NonNull TextView CO1MobileNo, @NonNull TextView CO1OfficeAddress,
      @NonNull TextView CO1OtherBounceReas, @NonNull TextView CO1OtherEndDate,
      @NonNull TextView CO1OtherInformation, @NonNull TextView CO1OtherInformation2,
      @NonNull TextView CO1OtherInformation3, @NonNull TextView CO1OtherRemark,
      @NonNull TextView CO1OtherStartDate, @NonNull TextView CO1OtherTotalInst,
      @NonNull TextInputEditText CO1PanchayatName, @NonNull EditText CO1PincodeNo,
      @NonNull TextView CO1Process, @NonNull TextView CO1ProductName,
      @NonNull TextInputEditText CO1ReceiptNo, @NonNull TextView CO1ResidanceAddress,
      @NonNull Spinner CO1StatusRemarkC, @NonNull AutoCompleteTextView CO1TehsilName,
      @NonNull LinearLayout SL1ReFixed, @NonNull Button btnSelectPhotoBvrP3C1,
      @NonNull LinearLayout c1UpdatePanchyatColl, @NonNull LinearLayout c1UpdateStatusColl,
      @NonNull TextInputLayout h1TextCO1AnyOther, @NonNull TextInputLayout h1TextCO1CollectAmount,
      @NonNull TextInputLayout h1TextCO1PanchayatName, @NonNull TextInputLayout h1TextCO1PincodeNo,
      @NonNull TextInputLayout h1TextCO1ReceiptNo, @NonNull TextInputLayout h1TextCO1TehsilName,
      @NonNull TextView p1PImageNameBvrP3C1, @NonNull TextInputEditText txtCO1Date,
      @NonNull ImageView viewImageBvrP3C1) {
    this.rootView = rootView;
    this.CO1AccountId = CO1AccountId;
    this.CO1AllotDatetime = CO1AllotDatetime;
    this.CO1AlternateNo = CO1AlternateNo;
    this.CO1AnyOther = CO1AnyOther;
    this.CO1AppointmentDate = CO1AppointmentDate;
    this.CO1BtnSubmit = CO1BtnSubmit;
    this.CO1BtnSubmitOther = CO1BtnSubmitOther;
    this.CO1CaseDate = CO1CaseDate;
    this.CO1CaseStatus = CO1CaseStatus;
    this.CO1CaseType = CO1CaseType;
    this.CO1CollectAmount = CO1CollectAmount;
    this.CO1CusName = CO1CusName;
    this.CO1DocumentReq = CO1DocumentReq;
    this.CO1LeadRemark = CO1LeadRemark;
    this.CO1LeadStatus = CO1LeadStatus;
    this.CO1LeadStatusRemark = CO1LeadStatusRemark;
    this.CO1MobileNo = CO1MobileNo;
    this.CO1OfficeAddress = CO1OfficeAddress;
    this.CO1OtherBounceReas = CO1OtherBounceReas;
    this.CO1OtherEndDate = CO1OtherEndDate;
    this.CO1OtherInformation = CO1OtherInformation;
    this.CO1OtherInformation2 = CO1OtherInformation2;
    this.CO1OtherInformation3 = CO1OtherInformation3;
    this.CO1OtherRemark = CO1OtherRemark;
    this.CO1OtherStartDate = CO1OtherStartDate;
    this.CO1OtherTotalInst = CO1OtherTotalInst;
    this.CO1PanchayatName = CO1PanchayatName;
    this.CO1PincodeNo = CO1PincodeNo;
    this.CO1Process = CO1Process;
    this.CO1ProductName = CO1ProductName;
    this.CO1ReceiptNo = CO1ReceiptNo;
    this.CO1ResidanceAddress = CO1ResidanceAddress;
    this.CO1StatusRemarkC = CO1StatusRemarkC;
    this.CO1TehsilName = CO1TehsilName;
    this.SL1ReFixed = SL1ReFixed;
    this.btnSelectPhotoBvrP3C1 = btnSelectPhotoBvrP3C1;
    this.c1UpdatePanchyatColl = c1UpdatePanchyatColl;
    this.c1UpdateStatusColl = c1UpdateStatusColl;
    this.h1TextCO1AnyOther = h1TextCO1AnyOther;
    this.h1TextCO1CollectAmount = h1TextCO1CollectAmount;
    this.h1TextCO1PanchayatName = h1TextCO1PanchayatName;
    this.h1TextCO1PincodeNo = h1TextCO1PincodeNo;
    this.h1TextCO1ReceiptNo = h1TextCO1ReceiptNo;
    this.h1TextCO1TehsilName = h1TextCO1TehsilName;
    this.p1PImageNameBvrP3C1 = p1PImageNameBvrP3C1;
    this.txtCO1Date = txtCO1Date;
    this.viewImageBvrP3C1 = viewImageBvrP3C1;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received, typed as
   * LinearLayout rather than View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySVGLeadStatusUpdateCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySVGLeadStatusUpdateCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root, but always with
    // attachToRoot false. With true, the inflater would return parent rather than the new root,
    // and bind would then search and cast the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_s_v_g_lead_status_update__collection, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and either returns a complete binding or throws; it
   * never returns null or a binding with some views absent. It also works on a view inflated
   * elsewhere, as long as that view is a LinearLayout containing every id below.
   */
  @NonNull
  public static ActivitySVGLeadStatusUpdateCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A labeled block, not a loop: break missingId jumps to the code after the block and skips the
    // return, with id still holding the id that failed. For example, if CO1_AccountId is found but
    // CO1_AllotDatetime is not, id equals R.id.CO1_AllotDatetime at the break and none of the
    // later lookups run. When several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      // Each step assigns id before searching. Reversed, the message after the block would name
      // the previous view, which was found, instead of the missing one.
      id = R.id.CO1_AccountId;
      TextView CO1AccountId = ViewBindings.findChildViewById(rootView, id);
      if (CO1AccountId == null) {
        break missingId;
      }

      id = R.id.CO1_AllotDatetime;
      TextView CO1AllotDatetime = ViewBindings.findChildViewById(rootView, id);
      if (CO1AllotDatetime == null) {
        break missingId;
      }

      id = R.id.CO1_AlternateNo;
      TextView CO1AlternateNo = ViewBindings.findChildViewById(rootView, id);
      if (CO1AlternateNo == null) {
        break missingId;
      }

      id = R.id.CO1_AnyOther;
      TextInputEditText CO1AnyOther = ViewBindings.findChildViewById(rootView, id);
      if (CO1AnyOther == null) {
        break missingId;
      }

      id = R.id.CO1_Appointment_Date;
      TextView CO1AppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (CO1AppointmentDate == null) {
        break missingId;
      }

      id = R.id.CO1_btn_Submit;
      Button CO1BtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (CO1BtnSubmit == null) {
        break missingId;
      }

      id = R.id.CO1_btn_Submit_other;
      Button CO1BtnSubmitOther = ViewBindings.findChildViewById(rootView, id);
      if (CO1BtnSubmitOther == null) {
        break missingId;
      }

      id = R.id.CO1_CaseDate;
      TextView CO1CaseDate = ViewBindings.findChildViewById(rootView, id);
      if (CO1CaseDate == null) {
        break missingId;
      }

      id = R.id.CO1_CaseStatus;
      TextView CO1CaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (CO1CaseStatus == null) {
        break missingId;
      }

      id = R.id.CO1_CaseType;
      TextView CO1CaseType = ViewBindings.findChildViewById(rootView, id);
      if (CO1CaseType == null) {
        break missingId;
      }

      id = R.id.CO1_CollectAmount;
      TextInputEditText CO1CollectAmount = ViewBindings.findChildViewById(rootView, id);
      if (CO1CollectAmount == null) {
        break missingId;
      }

      id = R.id.CO1_CusName;
      TextView CO1CusName = ViewBindings.findChildViewById(rootView, id);
      if (CO1CusName == null) {
        break missingId;
      }

      id = R.id.CO1_DocumentReq;
      TextView CO1DocumentReq = ViewBindings.findChildViewById(rootView, id);
      if (CO1DocumentReq == null) {
        break missingId;
      }

      id = R.id.CO1_LeadRemark;
      TextView CO1LeadRemark = ViewBindings.findChildViewById(rootView, id);
      if (CO1LeadRemark == null) {
        break missingId;
      }

      id = R.id.CO1_LeadStatus;
      Spinner CO1LeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (CO1LeadStatus == null) {
        break missingId;
      }

      id = R.id.CO1_LeadStatusRemark;
      TextView CO1LeadStatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (CO1LeadStatusRemark == null) {
        break missingId;
      }

      id = R.id.CO1_MobileNo;
      TextView CO1MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (CO1MobileNo == null) {
        break missingId;
      }

      id = R.id.CO1_Office_Address;
      TextView CO1OfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (CO1OfficeAddress == null) {
        break missingId;
      }

      id = R.id.CO1_Other_BounceReas;
      TextView CO1OtherBounceReas = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherBounceReas == null) {
        break missingId;
      }

      id = R.id.CO1_Other_EndDate;
      TextView CO1OtherEndDate = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherEndDate == null) {
        break missingId;
      }

      id = R.id.CO1_Other_Information;
      TextView CO1OtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherInformation == null) {
        break missingId;
      }

      id = R.id.CO1_Other_Information2;
      TextView CO1OtherInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherInformation2 == null) {
        break missingId;
      }

      id = R.id.CO1_Other_Information3;
      TextView CO1OtherInformation3 = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherInformation3 == null) {
        break missingId;
      }

      id = R.id.CO1_Other_Remark;
      TextView CO1OtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherRemark == null) {
        break missingId;
      }

      id = R.id.CO1_Other_StartDate;
      TextView CO1OtherStartDate = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherStartDate == null) {
        break missingId;
      }

      id = R.id.CO1_Other_TotalInst;
      TextView CO1OtherTotalInst = ViewBindings.findChildViewById(rootView, id);
      if (CO1OtherTotalInst == null) {
        break missingId;
      }

      id = R.id.CO1_panchayat_name;
      TextInputEditText CO1PanchayatName = ViewBindings.findChildViewById(rootView, id);
      if (CO1PanchayatName == null) {
        break missingId;
      }

      id = R.id.CO1_pincode_no;
      EditText CO1PincodeNo = ViewBindings.findChildViewById(rootView, id);
      if (CO1PincodeNo == null) {
        break missingId;
      }

      id = R.id.CO1_Process;
      TextView CO1Process = ViewBindings.findChildViewById(rootView, id);
      if (CO1Process == null) {
        break missingId;
      }

      id = R.id.CO1_ProductName;
      TextView CO1ProductName = ViewBindings.findChildViewById(rootView, id);
      if (CO1ProductName == null) {
        break missingId;
      }

      id = R.id.CO1_ReceiptNo;
      TextInputEditText CO1ReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (CO1ReceiptNo == null) {
        break missingId;
      }

      id = R.id.CO1_Residance_Address;
      TextView CO1ResidanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (CO1ResidanceAddress == null) {
        break missingId;
      }

      id = R.id.CO1_StatusRemark_C;
      Spinner CO1StatusRemarkC = ViewBindings.findChildViewById(rootView, id);
      if (CO1StatusRemarkC == null) {
        break missingId;
      }

      id = R.id.CO1_tehsil_name;
      AutoCompleteTextView CO1TehsilName = ViewBindings.findChildViewById(rootView, id);
      if (CO1TehsilName == null) {
        break missingId;
      }

      // Layout containers such as SL1ReFixed and the c1Update fields are required just like the
      // inputs, so removing one from the layout makes bind throw even if no code uses that field.
      id = R.id.SL1_Re_fixed;
      LinearLayout SL1ReFixed = ViewBindings.findChildViewById(rootView, id);
      if (SL1ReFixed == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_bvr_p3_c1;
      Button btnSelectPhotoBvrP3C1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoBvrP3C1 == null) {
        break missingId;
      }

      id = R.id.c1_update_panchyat_coll;
      LinearLayout c1UpdatePanchyatColl = ViewBindings.findChildViewById(rootView, id);
      if (c1UpdatePanchyatColl == null) {
        break missingId;
      }

      id = R.id.c1_update_status_coll;
      LinearLayout c1UpdateStatusColl = ViewBindings.findChildViewById(rootView, id);
      if (c1UpdateStatusColl == null) {
        break missingId;
      }

      id = R.id.h1_text_CO1_AnyOther;
      TextInputLayout h1TextCO1AnyOther = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO1AnyOther == null) {
        break missingId;
      }

      id = R.id.h1_text_CO1_CollectAmount;
      TextInputLayout h1TextCO1CollectAmount = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO1CollectAmount == null) {
        break missingId;
      }

      id = R.id.h1_text_CO1_panchayat_name;
      TextInputLayout h1TextCO1PanchayatName = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO1PanchayatName == null) {
        break missingId;
      }

      id = R.id.h1_text_CO1_pincode_no;
      TextInputLayout h1TextCO1PincodeNo = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO1PincodeNo == null) {
        break missingId;
      }

      id = R.id.h1_text_CO1_ReceiptNo;
      TextInputLayout h1TextCO1ReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO1ReceiptNo == null) {
        break missingId;
      }

      id = R.id.h1_text_CO1_tehsil_name;
      TextInputLayout h1TextCO1TehsilName = ViewBindings.findChildViewById(rootView, id);
      if (h1TextCO1TehsilName == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_bvr_p3_c1;
      TextView p1PImageNameBvrP3C1 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameBvrP3C1 == null) {
        break missingId;
      }

      id = R.id.txt_CO1_Date;
      TextInputEditText txtCO1Date = ViewBindings.findChildViewById(rootView, id);
      if (txtCO1Date == null) {
        break missingId;
      }

      id = R.id.viewImage_bvr_p3_c1;
      ImageView viewImageBvrP3C1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBvrP3C1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout is first checked here,
      // so a root of another type throws ClassCastException only after all lookups have passed.
      return new ActivitySVGLeadStatusUpdateCollectionBinding((LinearLayout) rootView, CO1AccountId,
          CO1AllotDatetime, CO1AlternateNo, CO1AnyOther, CO1AppointmentDate, CO1BtnSubmit,
          CO1BtnSubmitOther, CO1CaseDate, CO1CaseStatus, CO1CaseType, CO1CollectAmount, CO1CusName,
          CO1DocumentReq, CO1LeadRemark, CO1LeadStatus, CO1LeadStatusRemark, CO1MobileNo,
          CO1OfficeAddress, CO1OtherBounceReas, CO1OtherEndDate, CO1OtherInformation,
          CO1OtherInformation2, CO1OtherInformation3, CO1OtherRemark, CO1OtherStartDate,
          CO1OtherTotalInst, CO1PanchayatName, CO1PincodeNo, CO1Process, CO1ProductName,
          CO1ReceiptNo, CO1ResidanceAddress, CO1StatusRemarkC, CO1TehsilName, SL1ReFixed,
          btnSelectPhotoBvrP3C1, c1UpdatePanchyatColl, c1UpdateStatusColl, h1TextCO1AnyOther,
          h1TextCO1CollectAmount, h1TextCO1PanchayatName, h1TextCO1PincodeNo, h1TextCO1ReceiptNo,
          h1TextCO1TehsilName, p1PImageNameBvrP3C1, txtCO1Date, viewImageBvrP3C1);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces. getResourceName turns the numeric id into its full
    // resource name, so the message shows a readable name rather than a number; if the id is not
    // in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view cannot produce a binding at all. A layout variant
    // without one of these ids cannot be used with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
