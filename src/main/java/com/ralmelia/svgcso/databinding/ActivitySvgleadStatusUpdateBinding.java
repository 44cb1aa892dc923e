/*
 * Binds the views of the activity_svglead_status_update layout to typed public fields. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent themselves when
 * asked, and then hand the root to bind. bind looks up twenty-nine ids in a fixed order: twenty
 * TextViews, two EditTexts, two Spinners, three Buttons, a nested LinearLayout, and the included
 * toolbar, which it wraps in an AppBarBinding. Construction happens only after every lookup
 * succeeds. The first missing id aborts bind with a NullPointerException that names it.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivitySvgleadStatusUpdateBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. The constructor takes it only through bind's cast, so
   * the layout's root element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView A7AccountId;

  @NonNull
  public final TextView A7AllotDatetime;

  @NonNull
  public final TextView A7AlternateNo;

  /**
   * One of only two editable fields here, the other being txtSL1Date. The rest of the A7 fields,
   * apart from the two Spinners, are read-only TextViews.
   */
  @NonNull
  public final EditText A7AnyOther;

  @NonNull
  public final TextView A7AppointmentDate;

  @NonNull
  public final TextView A7CaseDate;

  @NonNull
  public final TextView A7CaseStatus;

  @NonNull
  public final TextView A7CaseType;

  @NonNull
  public final TextView A7CusName;

  @NonNull
  public final TextView A7DocumentReq;

  @NonNull
  public final TextView A7LeadRemark;

  /**
   * A Spinner rather than a TextView. Its selection must be read through the Spinner API, not as
   * text.
   */
  @NonNull
  public final Spinner A7LeadStatus;

  @NonNull
  public final TextView A7LeadStatusRemark;

  @NonNull
  public final TextView A7MobileNo;

  @NonNull
  public final TextView A7OfficeAddress;

  @NonNull
  public final TextView A7OtherInformation;

  @NonNull
  public final TextView A7OtherInformation2;

  @NonNull
  public final TextView A7OtherInformation3;

  @NonNull
  public final TextView A7OtherRemark;

  @NonNull
  public final TextView A7Process;

  @NonNull
  public final TextView A7ProductName;

  @NonNull
  public final TextView A7ResidanceAddress;

  /**
   * The second Spinner in the layout. It is looked up separately from A7LeadStatus, so either one
   * can be the reported missing id.
   */
  @NonNull
  public final Spinner A7StatusRemark;

  /**
   * A LinearLayout container inside the root, bound as a view of its own. Its children, such as
   * any views it wraps, are looked up from the root like the others and not through this field.
   */
  @NonNull
  public final LinearLayout SL1ReFixed;

  /**
   * Nested binding for the included toolbar. Only the binding is kept, not the raw toolbar view;
   * the raw view is reachable through the binding's own getRoot.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final Button btnLeadCancelPosition;

  @NonNull
  public final Button btnLeadEndPosition;

  @NonNull
  public final Button btnLeadStartPosition;

  /**
   * The second EditText in the layout. It is looked up last, so it is reported only when every
   * earlier id was found.
   */
  @NonNull
  public final EditText txtSL1Date;

  /**
   * Private, so the only route to an instance is bind with every view present. The parameter order
   * must match the argument order in bind's return, since nearly all parameters share a type and a
   * swap would still compile.
   */
  private ActivitySvgleadStatusUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView A7AccountId, @NonNull TextView A7AllotDatetime,
      @NonNull TextView A7AlternateNo, @NonNull EditText A7AnyOther,
      @NonNull TextView A7AppointmentDate, @NonNull TextView A7CaseDate,
      @NonNull TextView A7CaseStatus, @NonNull TextView A7CaseType, @NonNull TextView A7CusName,
      @NonNull TextView A7DocumentReq, @NonNull TextView A7LeadRemark,
      @NonNull Spinner A7LeadStatus, @NonNull TextView A7LeadStatusRemark,
      @NonNull TextView A7MobileNo, @NonNull TextView A7OfficeAddress,
      @NonNull TextView A7OtherInformation, @NonNull TextView A7OtherInformation2,
      @NonNull TextView A7OtherInformation3, @NonNull TextView A7OtherRemark,
      @NonNull TextView A7Process, @NonNull TextView A7ProductName,
      @NonNull TextView A7ResidanceAddress, @NonNull Spinner A7StatusRemark,
      @NonNull LinearLayout SL1ReFixed, @NonNull AppBarBinding apptoolbar,
      @NonNull Button btnLeadCancelPosition, @NonNull Button btnLeadEndPosition,
      @NonNull Button btnLeadStartPosition, @NonNull EditText txtSL1Date) {
    this.rootView = rootView;
    this.A7AccountId = A7AccountId;
    this.A7AllotDatetime = A7AllotDatetime;
    this.A7AlternateNo = A7AlternateNo;
    this.A7AnyOther = A7AnyOther;
    this.A7AppointmentDate = A7AppointmentDate;
    this.A7CaseDate = A7CaseDate;
    this.A7CaseStatus = A7CaseStatus;
    this.A7CaseType = A7CaseType;
    this.A7CusName = A7CusName;
    this.A7DocumentReq = A7DocumentReq;
    this.A7LeadRemark = A7LeadRemark;
    this.A7LeadStatus = A7LeadStatus;
    this.A7LeadStatusRemark = A7LeadStatusRemark;
    this.A7MobileNo = A7MobileNo;
    this.A7OfficeAddress = A7OfficeAddress;
    this.A7OtherInformation = A7OtherInformation;
    this.A7OtherInformation2 = A7OtherInformation2;
    this.A7OtherInformation3 = A7OtherInformation3;
    this.A7OtherRemark = A7OtherRemark;
    this.A7Process = A7Process;
    this.A7ProductName = A7ProductName;
    this.A7ResidanceAddress = A7ResidanceAddress;
    this.A7StatusRemark = A7StatusRemark;
    this.SL1ReFixed = SL1ReFixed;
    this.apptoolbar = apptoolbar;
    this.btnLeadCancelPosition = btnLeadCancelPosition;
    this.btnLeadEndPosition = btnLeadEndPosition;
    this.btnLeadStartPosition = btnLeadStartPosition;
    this.txtSL1Date = txtSL1Date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvgleadStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no container supplies layout parameters for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvgleadStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's root rather than the parent,
    // which is what bind needs to search under and cast. Attaching is done afterwards with
    // addView, which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_svglead_status_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvgleadStatusUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup result is assigned to a typed local, so a view found under this id but of
      // another class fails with ClassCastException rather than a null check. For example, a
      // TextView under A7_LeadStatus would not satisfy the Spinner local.
      id = R.id.A7_AccountId;
      TextView A7AccountId = ViewBindings.findChildViewById(rootView, id);
      if (A7AccountId == null) {
        break missingId;
      }

      id = R.id.A7_AllotDatetime;
      TextView A7AllotDatetime = ViewBindings.findChildViewById(rootView, id);
      if (A7AllotDatetime == null) {
        break missingId;
      }

      id = R.id.A7_AlternateNo;
      TextView A7AlternateNo = ViewBindings.findChildViewById(rootView, id);
      if (A7AlternateNo == null) {
        break missingId;
      }

      id = R.id.A7_AnyOther;
      EditText A7AnyOther = ViewBindings.findChildViewById(rootView, id);
      if (A7AnyOther == null) {
        break missingId;
      }

      id = R.id.A7_Appointment_Date;
      TextView A7AppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (A7AppointmentDate == null) {
        break missingId;
      }

      id = R.id.A7_CaseDate;
      TextView A7CaseDate = ViewBindings.findChildViewById(rootView, id);
      if (A7CaseDate == null) {
        break missingId;
      }

      id = R.id.A7_CaseStatus;
      TextView A7CaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (A7CaseStatus == null) {
        break missingId;
      }

      id = R.id.A7_CaseType;
      TextView A7CaseType = ViewBindings.findChildViewById(rootView, id);
      if (A7CaseType == null) {
        break missingId;
      }

      id = R.id.A7_CusName;
      TextView A7CusName = ViewBindings.findChildViewById(rootView, id);
      if (A7CusName == null) {
        break missingId;
      }

      id = R.id.A7_DocumentReq;
      TextView A7DocumentReq = ViewBindings.findChildViewById(rootView, id);
      if (A7DocumentReq == null) {
        break missingId;
      }

      id = R.id.A7_LeadRemark;
      TextView A7LeadRemark = ViewBindings.findChildViewById(rootView, id);
      if (A7LeadRemark == null) {
        break missingId;
      }

      // Order matters for the error. If A7_LeadStatus and txt_SL1_Date were both absent, the
      // exception would name A7_LeadStatus, because the lookups stop at the first null.
      id = R.id.A7_LeadStatus;
      Spinner A7LeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (A7LeadStatus == null) {
        break missingId;
      }

      id = R.id.A7_LeadStatusRemark;
      TextView A7LeadStatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (A7LeadStatusRemark == null) {
        break missingId;
      }

      id = R.id.A7_MobileNo;
      TextView A7MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (A7MobileNo == null) {
        break missingId;
      }

      id = R.id.A7_Office_Address;
      TextView A7OfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (A7OfficeAddress == null) {
        break missingId;
      }

      id = R.id.A7_Other_Information;
      TextView A7OtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (A7OtherInformation == null) {
        break missingId;
      }

      id = R.id.A7_Other_Information2;
      TextView A7OtherInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (A7OtherInformation2 == null) {
        break missingId;
      }

      id = R.id.A7_Other_Information3;
      TextView A7OtherInformation3 = ViewBindings.findChildViewById(rootView, id);
      if (A7OtherInformation3 == null) {
        break missingId;
      }

      id = R.id.A7_Other_Remark;
      TextView A7OtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (A7OtherRemark == null) {
        break missingId;
      }

      id = R.id.A7_Process;
      TextView A7Process = ViewBindings.findChildViewById(rootView, id);
      if (A7Process == null) {
        break missingId;
      }

      id = R.id.A7_ProductName;
      TextView A7ProductName = ViewBindings.findChildViewById(rootView, id);
      if (A7ProductName == null) {
        break missingId;
      }

      id = R.id.A7_Residance_Address;
      TextView A7ResidanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (A7ResidanceAddress == null) {
        break missingId;
      }

      id = R.id.A7_StatusRemark;
      Spinner A7StatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (A7StatusRemark == null) {
        break missingId;
      }

      // Looked up from the root like the other views, so it resolves as long as the id appears
      // anywhere under the root, nested or not.
      id = R.id.SL1_Re_fixed;
      LinearLayout SL1ReFixed = ViewBindings.findChildViewById(rootView, id);
      if (SL1ReFixed == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind is called only after the null check above, so it never receives null.
      // Any failure inside it surfaces from here, before the remaining buttons are checked.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btn_LeadCancelPosition;
      Button btnLeadCancelPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadCancelPosition == null) {
        break missingId;
      }

      id = R.id.btn_LeadEndPosition;
      Button btnLeadEndPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadEndPosition == null) {
        break missingId;
      }

      id = R.id.btn_LeadStartPosition;
      Button btnLeadStartPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadStartPosition == null) {
        break missingId;
      }

      id = R.id.txt_SL1_Date;
      EditText txtSL1Date = ViewBindings.findChildViewById(rootView, id);
      if (txtSL1Date == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The root cast happens here,
      // after the lookups, so a missing view is reported before a wrong root type would be.
      return new ActivitySvgleadStatusUpdateBinding((LinearLayout) rootView, A7AccountId,
          A7AllotDatetime, A7AlternateNo, A7AnyOther, A7AppointmentDate, A7CaseDate, A7CaseStatus,
          A7CaseType, A7CusName, A7DocumentReq, A7LeadRemark, A7LeadStatus, A7LeadStatusRemark,
          A7MobileNo, A7OfficeAddress, A7OtherInformation, A7OtherInformation2, A7OtherInformation3,
          A7OtherRemark, A7Process, A7ProductName, A7ResidanceAddress, A7StatusRemark, SL1ReFixed,
          binding_apptoolbar, btnLeadCancelPosition, btnLeadEndPosition, btnLeadStartPosition,
          txtSL1Date);
    }
    // Reached only through a break, with id holding the lookup that failed. The numeric id becomes
    // its full resource name, package and type included, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching by that type also catch this
    // missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
