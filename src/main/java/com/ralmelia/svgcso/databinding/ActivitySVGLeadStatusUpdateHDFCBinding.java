/*
 * Holds typed references to the views of one lead status update screen, so the screen's code can
 * reach its spinners, text inputs, photo buttons, image previews and labels without doing its own
 * lookups. To get an instance, call one of the inflate methods, which inflate the layout resource
 * and pass its root to bind, or call bind directly on a root that is already inflated. bind looks
 * up each required view ID in a fixed order and builds an instance only when every lookup finds a
 * view. If one is missing, it throws, naming the first missing ID. Every field is final, so an
 * instance never changes after bind returns, and getRoot gives back the LinearLayout that all the
 * bound views sit under.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The only constructor
 * is private, so bind is the only way to create an instance, and the NonNull promise on each
 * public field rests entirely on bind's null checks.
 */
public final class ActivitySVGLeadStatusUpdateHDFCBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. bind casts the view it receives to LinearLayout before storing it,
   * so the layout must have a LinearLayout as its outermost element. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spinner found by the very first lookup in bind. If the layout lacks it, the exception names
   * this ID before any other.
   */
  @NonNull
  public final Spinner A7LeadStatusHdfc;

  @NonNull
  public final Spinner A7StatusRemarkHdfc;

  /**
   * Five Bvr and five Rvr photo-select buttons, numbered P1 to P5, start here. Their names share
   * suffix and number with the p1PImageName TextViews and viewImage ImageViews further down. Any
   * link between them is made by the code that uses this binding; the binding only holds the
   * references.
   */
  @NonNull
  public final Button btnSelectPhotoBvrP1;

  @NonNull
  public final Button btnSelectPhotoBvrP2;

  @NonNull
  public final Button btnSelectPhotoBvrP3;

  @NonNull
  public final Button btnSelectPhotoBvrP4;

  @NonNull
  public final Button btnSelectPhotoBvrP5;

  @NonNull
  public final Button btnSelectPhotoRvrP1;

  @NonNull
  public final Button btnSelectPhotoRvrP2;

  @NonNull
  public final Button btnSelectPhotoRvrP3;

  @NonNull
  public final Button btnSelectPhotoRvrP4;

  @NonNull
  public final Button btnSelectPhotoRvrP5;

  /**
   * The h1 inputs mix Spinner and TextInputEditText fields. For a spinner, code reads the selected
   * item; for an edit text, it reads typed text. Their declared order is also the order in which
   * bind checks them and the constructor receives them.
   */
  @NonNull
  public final Spinner h1Applicantresidence;

  @NonNull
  public final TextInputEditText h1BothRemark;

  @NonNull
  public final Spinner h1ConstructionOfHouse;

  @NonNull
  public final TextInputEditText h1Durationstay;

  @NonNull
  public final TextInputEditText h1EarningMember;

  @NonNull
  public final Spinner h1EntryAllowedInResidence;

  /**
   * h1Lat and h1Long are typed as plain TextView rather than TextInputEditText, so callers get
   * only TextView methods on them, and no TextInputLayout wrapper is bound for either.
   */
  @NonNull
  public final TextView h1Lat;

  @NonNull
  public final TextView h1Long;

  @NonNull
  public final TextInputEditText h1Neighbour1Name;

  @NonNull
  public final Spinner h1Neighbour1Status;

  @NonNull
  public final Spinner h1PersonContacted;

  @NonNull
  public final TextInputEditText h1Personcon;

  @NonNull
  public final TextInputEditText h1ProminentLandmark;

  @NonNull
  public final Spinner h1RelationOfPersonContacted;

  @NonNull
  public final Spinner h1ResidenceOwnershipStatus;

  @NonNull
  public final Spinner h1RvrApplicantDesignation;

  /**
   * The Other-suffixed text inputs are declared beside spinners with the same base name. Whether
   * they are shown or read depends on the screen's code, not on anything here.
   */
  @NonNull
  public final TextInputEditText h1RvrApplicantDesignationOther;

  @NonNull
  public final TextInputEditText h1RvrApproxArea;

  @NonNull
  public final Spinner h1RvrBusinessActivityLevel;

  @NonNull
  public final Spinner h1RvrBusinessConstitution;

  @NonNull
  public final Spinner h1RvrBusinessSignBoardSeen;

  @NonNull
  public final Spinner h1RvrContactedPerson;

  @NonNull
  public final TextInputEditText h1RvrContactedPersonName;

  @NonNull
  public final Spinner h1RvrDesignationMeet;

  @NonNull
  public final TextInputEditText h1RvrDesignationMeetOther;

  @NonNull
  public final Spinner h1RvrEmploymentStatus;

  @NonNull
  public final Spinner h1RvrNatureOfBusiness;

  @NonNull
  public final TextInputEditText h1RvrNumberYearsEmployment;

  @NonNull
  public final TextInputEditText h1RvrOfficeName;

  @NonNull
  public final Spinner h1RvrOfficeStatus;

  @NonNull
  public final Spinner h1RvrOwnerToBeConnected;

  @NonNull
  public final Spinner h1RvrProminentLandmark;

  @NonNull
  public final TextInputEditText h1RvrStaffName1;

  @NonNull
  public final Spinner h1RvrStaffName1Status;

  @NonNull
  public final TextInputEditText h1RvrTotalStaff;

  @NonNull
  public final Spinner h1RvrTypeOfJob;

  @NonNull
  public final Spinner h1RvrTypeOfOfficeSetUp;

  @NonNull
  public final TextInputEditText h1StayingHome;

  /**
   * Fifteen TextInputLayout wrappers start here, as many as there are TextInputEditText fields. A
   * TextInputLayout carries the hint and the error display, so code that flags an input works
   * through these, while the text itself is read from the edit text fields.
   */
  @NonNull
  public final TextInputLayout h1TextBothRemark;

  @NonNull
  public final TextInputLayout h1TextDurationstay;

  @NonNull
  public final TextInputLayout h1TextEarningMember;

  @NonNull
  public final TextInputLayout h1TextNeighbour1Name;

  @NonNull
  public final TextInputLayout h1TextPersoncon;

  @NonNull
  public final TextInputLayout h1TextProminentLandmark;

  @NonNull
  public final TextInputLayout h1TextRvrApplicantDesignation;

  @NonNull
  public final TextInputLayout h1TextRvrApproxArea;

  @NonNull
  public final TextInputLayout h1TextRvrContactedPersonName;

  @NonNull
  public final TextInputLayout h1TextRvrDesignationMeetOther;

  @NonNull
  public final TextInputLayout h1TextRvrNumberYearsEmployment;

  @NonNull
  public final TextInputLayout h1TextRvrOfficeName;

  @NonNull
  public final TextInputLayout h1TextRvrStaffName1;

  @NonNull
  public final TextInputLayout h1TextRvrTotalStaff;

  @NonNull
  public final TextInputLayout h1TextStayingHome;

  @NonNull
  public final TextView lblHdfcLeadH1;

  /**
   * Two LinearLayout containers. Code can change the visibility of a whole block of views through
   * one of these instead of one view at a time.
   */
  @NonNull
  public final LinearLayout lynBvr;

  @NonNull
  public final LinearLayout lynRvr;

  /**
   * TextView found by a required lookup like every other field, so code may write to it without a
   * null check once bind has succeeded.
   */
  @NonNull
  public final TextView msgView1;

  /**
   * Ten image-name TextViews, five Bvr and five Rvr, numbered P1 to P5 in the same way as the
   * select buttons and image views.
   */
  @NonNull
  public final TextView p1PImageNameBvrP1;

  @NonNull
  public final TextView p1PImageNameBvrP2;

  @NonNull
  public final TextView p1PImageNameBvrP3;

  @NonNull
  public final TextView p1PImageNameBvrP4;

  @NonNull
  public final TextView p1PImageNameBvrP5;

  @NonNull
  public final TextView p1PImageNameRvrP1;

  @NonNull
  public final TextView p1PImageNameRvrP2;

  @NonNull
  public final TextView p1PImageNameRvrP3;

  @NonNull
  public final TextView p1PImageNameRvrP4;

  @NonNull
  public final TextView p1PImageNameRvrP5;

  /**
   * Button whose click handling is attached by the screen's code; the binding only finds the view.
   */
  @NonNull
  public final Button p5SubmitHdfcLead;

  /**
   * Ten ImageView previews, five per suffix, matching the numbering of the buttons and image-name
   * TextViews.
   */
  @NonNull
  public final ImageView viewImageBvrP1;

  @NonNull
  public final ImageView viewImageBvrP2;

  @NonNull
  public final ImageView viewImageBvrP3;

  @NonNull
  public final ImageView viewImageBvrP4;

  @NonNull
  public final ImageView viewImageBvrP5;

  @NonNull
  public final ImageView viewImageRvrP1;

  @NonNull
  public final ImageView viewImageRvrP2;

  @NonNull
  public final ImageView viewImageRvrP3;

  @NonNull
  public final ImageView viewImageRvrP4;

  @NonNull
  public final ImageView viewImageRvrP5;

  /**
   * Called only from bind, after every argument has passed its null check. The argument order must
   * match the call in bind exactly. Many neighbouring parameters share a type, so swapping two
   * Buttons, two Spinners or two TextViews would still compile but would silently bind the wrong
   * view to a field.
   */
  private ActivitySVGLeadStatusUpdateHDFCBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner A7LeadStatusHdfc, @NonNull Spinner A7StatusRemarkHdfc,
      @NonNull Button btnSelectPhotoBvrP1, @NonNull Button btnSelectPhotoBvrP2,
      @NonNull Button btnSelectPhotoBvrP3, @NonNull Button btnSelectPhotoBvrP4,
      @NonNull Button btnSelectPhotoBvrP5, @NonNull Button btnSelectPhotoRvrP1,
      @NonNull Button btnSelectPhotoRvrP2, @NonNull Button btnSelectPhotoRvrP3,
      @NonNull Button btnSelectPhotoRvrP4, @NonNull Button btnSelectPhotoRvrP5,
      @NonNull Spinner h1Applicantresidence, @NonNull TextInputEditText h1BothRemark,
      @NonNull Spinner h1ConstructionOfHouse, @NonNull TextInputEditText h1Durationstay,
      @NonNull TextInputEditText h1EarningMember, @NonNull Spinner h1EntryAllowedInResidence,
      @NonNull TextView h1Lat, @NonNull TextView h1Long,
      @NonNull TextInputEditText h1Neighbour1Name, @NonNull Spinner h1Neighbour1Status,
      @NonNull Spinner h1PersonContacted, @NonNull TextInputEditText h1Personcon,
      @NonNull TextInputEditText h1ProminentLandmark,
      @NonNull Spinner h1RelationOfPersonContacted, @NonNull Spinner h1ResidenceOwnershipStatus,
      @NonNull Spinner h1RvrApplicantDesignation,
      @NonNull TextInputEditText h1RvrApplicantDesignationOther,
      @NonNull TextInputEditText h1RvrApproxArea, @NonNull Spinner h1RvrBusinessActivityLevel,
      @NonNull Spinner h1RvrBusinessConstitution, @NonNull Spinner h1RvrBusinessSignBoardSeen,
      @NonNull Spinner h1RvrContactedPerson, @NonNull TextInputEditText h1RvrContactedPersonName,
      @NonNull Spinner h1RvrDesignationMeet, @NonNull TextInputEditText h1RvrDesignationMeetOther,
      @NonNull Spinner h1RvrEmploymentStatus, @NonNull Spinner h1RvrNatureOfBusiness,
      @NonNull TextInputEditText h1RvrNumberYearsEmployment,
      @NonNull TextInputEditText h1RvrOfficeName, @NonNull Spinner h1RvrOfficeStatus,
      @NonNull Spinner h1RvrOwnerToBeConnected, @NonNull Spinner h1RvrProminentLandmark,
      @NonNull TextInputEditText h1RvrStaffName1, @NonNull Spinner h1RvrStaffName1Status,
      @NonNull TextInputEditText h1RvrTotalStaff, @NonNull Spinner h1RvrTypeOfJob,
      @NonNull Spinner h1RvrTypeOfOfficeSetUp, @NonNull TextInputEditText h1StayingHome,
      @NonNull TextInputLayout h1TextBothRemark, @NonNull TextInputLayout h1TextDurationstay,
      @NonNull TextInputLayout h1TextEarningMember, @NonNull TextInputLayout h1TextNeighbour1Name,
      @NonNull TextInputLayout h1TextPersoncon, @NonNull TextInputLayout h1TextProminentLandmark,
      @NonNull TextInputLayout h1TextRvrApplicantDesignation,
      @NonNull TextInputLayout h1TextRvrApproxArea,
      @NonNull TextInputLayout h1TextRvrContactedPersonName,
      @NonNull TextInputLayout h1TextRvrDesignationMeetOther,
      @NonNull TextInputLayout h1TextRvrNumberYearsEmployment,
      @NonNull TextInputLayout h1TextRvrOfficeName, @NonNull TextInputLayout h1TextRvrStaffName1,
      @NonNull TextInputLayout h1TextRvrTotalStaff, @NonNull TextInputLayout h1TextStayingHome,
      @NonNull TextView lblHdfcLeadH1, @NonNull LinearLayout lynBvr, @NonNull LinearLayout lynRvr,
      @NonNull TextView msgView1, @NonNull TextView p1PImageNameBvrP1,
      @NonNull TextView p1PImageNameBvrP2, @NonNull TextView p1PImageNameBvrP3,
      @NonNull TextView p1PImageNameBvrP4, @NonNull TextView p1PImageNameBvrP5,
      @NonNull TextView p1PImageNameRvrP1, @NonNull TextView p1PImageNameRvrP2,
      @NonNull TextView p1PImageNameRvrP3, @NonNull TextView p1PImageNameRvrP4,
      @NonNull TextView p1PImageNameRvrP5, @NonNull Button p5SubmitHdfcLead,
      @NonNull ImageView viewImageBvrP1, @NonNull ImageView viewImageBvrP2,
      @NonNull ImageView viewImageBvrP3, @NonNull ImageView viewImageBvrP4,
      @NonNull ImageView viewImageBvrP5, @NonNull ImageView viewImageRvrP1,
      @NonNull ImageView viewImageRvrP2, @NonNull ImageView viewImageRvrP3,
      @NonNull ImageView viewImageRvrP4, @NonNull ImageView viewImageRvrP5) {
    // Stores references only. The views stay owned by the hierarchy under rootView, and this
    // object neither copies nor detaches them.
    this.rootView = rootView;
    this.A7LeadStatusHdfc = A7LeadStatusHdfc;
    this.A7StatusRemarkHdfc = A7StatusRemarkHdfc;
    this.btnSelectPhotoBvrP1 = btnSelectPhotoBvrP1;
    this.btnSelectPhotoBvrP2 = btnSelectPhotoBvrP2;
    this.btnSelectPhotoBvrP3 = btnSelectPhotoBvrP3;
    this.btnSelectPhotoBvrP4 = btnSelectPhotoBvrP4;
    this.btnSelectPhotoBvrP5 = btnSelectPhotoBvrP5;
    this.btnSelectPhotoRvrP1 = btnSelectPhotoRvrP1;
    this.btnSelectPhotoRvrP2 = btnSelectPhotoRvrP2;
    this.btnSelectPhotoRvrP3 = btnSelectPhotoRvrP3;
    this.btnSelectPhotoRvrP4 = btnSelectPhotoRvrP4;
    this.btnSelectPhotoRvrP5 = btnSelectPhotoRvrP5;
    this.h1Applicantresidence = h1Applicantresidence;
    this.h1BothRemark = h1BothRemark;
    this.h1ConstructionOfHouse = h1ConstructionOfHouse;
    this.h1Durationstay = h1Durationstay;
    this.h1EarningMember = h1EarningMember;
    this.h1EntryAllowedInResidence = h1EntryAllowedInResidence;
    this.h1Lat = h1Lat;
    this.h1Long = h1Long;
    this.h1Neighbour1Name = h1Neighbour1Name;
    this.h1Neighbour1Status = h1Neighbour1Status;
    this.h1PersonContacted = h1PersonContacted;
    this.h1Personcon = h1Personcon;
    this.h1ProminentLandmark = h1ProminentLandmark;
    this.h1RelationOfPersonContacted = h1RelationOfPersonContacted;
    this.h1ResidenceOwnershipStatus = h1ResidenceOwnershipStatus;
    this.h1RvrApplicantDesignation = h1RvrApplicantDesignation;
    this.h1RvrApplicantDesignationOther = h1RvrApplicantDesignationOther;
    this.h1RvrApproxArea = h1RvrApproxArea;
    this.h1RvrBusinessActivityLevel = h1RvrBusinessActivityLevel;
    this.h1RvrBusinessConstitution = h1RvrBusinessConstitution;
    this.h1RvrBusinessSignBoardSeen = h1RvrBusinessSignBoardSeen;
    this.h1RvrContactedPerson = h1RvrContactedPerson;
    this.h1RvrContactedPersonName = h1RvrContactedPersonName;
    this.h1RvrDesignationMeet = h1RvrDesignationMeet;
    this.h1RvrDesignationMeetOther = h1RvrDesignationMeetOther;
    this.h1RvrEmploymentStatus = h1RvrEmploymentStatus;
    this.h1RvrNatureOfBusiness = h1RvrNatureOfBusiness;
    this.h1RvrNumberYearsEmployment = h1RvrNumberYearsEmployment;
    this.h1RvrOfficeName = h1RvrOfficeName;
    this.h1RvrOfficeStatus = h1RvrOfficeStatus;
    this.h1RvrOwnerToBeConnected = h1RvrOwnerToBeConnected;
    this.h1RvrProminentLandmark = h1RvrProminentLandmark;
    this.h1RvrStaffName1 = h1RvrStaffName1;
    this.h1RvrStaffName1Status = h1RvrStaffName1Status;
    this.h1RvrTotalStaff = h1RvrTotalStaff;
    this.h1RvrTypeOfJob = h1RvrTypeOfJob;
    this.h1RvrTypeOfOfficeSetUp = h1RvrTypeOfOfficeSetUp;
    this.h1StayingHome = h1StayingHome;
    this.h1TextBothRemark = h1TextBothRemark;
    this.h1TextDurationstay = h1TextDurationstay;
    this.h1TextEarningMember = h1TextEarningMember;
    this.h1TextNeighbour1Name = h1TextNeighbour1Name;
    this.h1TextPersoncon = h1TextPersoncon;
    this.h1TextProminentLandmark = h1TextProminentLandmark;
    this.h1TextRvrApplicantDesignation = h1TextRvrApplicantDesignation;
    this.h1TextRvrApproxArea = h1TextRvrApproxArea;
    this.h1TextRvrContactedPersonName = h1TextRvrContactedPersonName;
    this.h1TextRvrDesignationMeetOther = h1TextRvrDesignationMeetOther;
    this.h1TextRvrNumberYearsEmployment = h1TextRvrNumberYearsEmployment;
    this.h1TextRvrOfficeName = h1TextRvrOfficeName;
    this.h1TextRvrStaffName1 = h1TextRvrStaffName1;
    this.h1TextRvrTotalStaff = h1TextRvrTotalStaff;
    this.h1TextStayingHome = h1TextStayingHome;
    this.lblHdfcLeadH1 = lblHdfcLeadH1;
    this.lynBvr = lynBvr;
    this.lynRvr = lynRvr;
    this.msgView1 = msgView1;
    this.p1PImageNameBvrP1 = p1PImageNameBvrP1;
    this.p1PImageNameBvrP2 = p1PImageNameBvrP2;
    this.p1PImageNameBvrP3 = p1PImageNameBvrP3;
    this.p1PImageNameBvrP4 = p1PImageNameBvrP4;
    this.p1PImageNameBvrP5 = p1PImageNameBvrP5;
    this.p1PImageNameRvrP1 = p1PImageNameRvrP1;
    this.p1PImageNameRvrP2 = p1PImageNameRvrP2;
    this.p1PImageNameRvrP3 = p1PImageNameRvrP3;
    this.p1PImageNameRvrP4 = p1PImageNameRvrP4;
    this.p1PImageNameRvrP5 = p1PImageNameRvrP5;
    this.p5SubmitHdfcLead = p5SubmitHdfcLead;
    this.viewImageBvrP1 = viewImageBvrP1;
    this.viewImageBvrP2 = viewImageBvrP2;
    this.viewImageBvrP3 = viewImageBvrP3;
    this.viewImageBvrP4 = viewImageBvrP4;
    this.viewImageBvrP5 = viewImageBvrP5;
    this.viewImageRvrP1 = viewImageRvrP1;
    this.viewImageRvrP2 = viewImageRvrP2;
    this.viewImageRvrP3 = viewImageRvrP3;
    this.viewImageRvrP4 = viewImageRvrP4;
    this.viewImageRvrP5 = viewImageRvrP5;
  }

  /**
   * Satisfies ViewBinding. Java allows an override to return a narrower type, so returning
   * LinearLayout instead of View saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySVGLeadStatusUpdateHDFCBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The inflated root gets no
    // LayoutParams from a parent, and the caller must place it themselves, for example by passing
    // getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls a method on parent.
   */
  @NonNull
  public static ActivitySVGLeadStatusUpdateHDFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build LayoutParams suited to
    // it. Attaching is then done by hand below, if it was requested.
    View root = inflater.inflate(R.layout.activity_s_v_g_lead_status_update__h_d_f_c, parent, false);
    // When attachToParent is true and parent is null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all the required IDs, whether it came from inflate or
   * from elsewhere. The root must be a LinearLayout: otherwise the cast at construction throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySVGLeadStatusUpdateHDFCBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block acts as a single exit for failures. Each failed lookup breaks out with id
    // still holding the ID that was just tried, and the return inside the block is reached only
    // when no check breaks. Example: if lyn_bvr is absent, every earlier check passes, id is set
    // to R.id.lyn_bvr, the lookup returns null, the break skips all remaining lookups, and the
    // code after the block reports lyn_bvr.
    missingId: {
      // id is set before each lookup rather than after it, so a failed lookup leaves the reported
      // value pointing at the view that was not found. The same pattern repeats for every required
      // view below.
      id = R.id.A7_LeadStatus_hdfc;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID, rather than throwing. The result is typed by the variable it is assigned to, so a view
      // of another class carrying this ID fails with ClassCastException here instead of reaching
      // the null check.
      Spinner A7LeadStatusHdfc = ViewBindings.findChildViewById(rootView, id);
      if (A7LeadStatusHdfc == null) {
        break missingId;
      }

      id = R.id.A7_StatusRemark_hdfc;
      Spinner A7StatusRemarkHdfc = ViewBindings.findChildViewById(rootView, id);
      if (A7StatusRemarkHdfc == null) {
        break missingId;
      }

      // The ten photo-select buttons are looked up Bvr P1 to P5 first, then Rvr P1 to P5. A gap in
      // either group stops binding at the first missing number.
      id = R.id.btnSelectPhoto_bvr_p1;
      Button btnSelectPhotoBvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoBvrP1 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_bvr_p2;
      Button btnSelectPhotoBvrP2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoBvrP2 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_bvr_p3;
      Button btnSelectPhotoBvrP3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoBvrP3 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_bvr_p4;
      Button btnSelectPhotoBvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoBvrP4 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_bvr_p5;
      Button btnSelectPhotoBvrP5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoBvrP5 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_rvr_p1;
      Button btnSelectPhotoRvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP1 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_rvr_p2;
      Button btnSelectPhotoRvrP2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP2 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_rvr_p3;
      Button btnSelectPhotoRvrP3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP3 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_rvr_p4;
      Button btnSelectPhotoRvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP4 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto_rvr_p5;
      Button btnSelectPhotoRvrP5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhotoRvrP5 == null) {
        break missingId;
      }

      // The h1 input lookups begin here, in field declaration order. A spinner replaced by another
      // widget type in the layout fails at the assignment, not at the null check.
      id = R.id.h1_applicantresidence;
      Spinner h1Applicantresidence = ViewBindings.findChildViewById(rootView, id);
      if (h1Applicantresidence == null) {
        break missingId;
      }

      id = R.id.h1_both_Remark;
      TextInputEditText h1BothRemark = ViewBindings.findChildViewById(rootView, id);
      if (h1BothRemark == null) {
        break missingId;
      }

      id = R.id.h1_ConstructionOfHouse;
      Spinner h1ConstructionOfHouse = ViewBindings.findChildViewById(rootView, id);
      if (h1ConstructionOfHouse == null) {
        break missingId;
      }

      id = R.id.h1_durationstay;
      TextInputEditText h1Durationstay = ViewBindings.findChildViewById(rootView, id);
      if (h1Durationstay == null) {
        break missingId;
      }

      id = R.id.h1_earning_member;
      TextInputEditText h1EarningMember = ViewBindings.findChildViewById(rootView, id);
      if (h1EarningMember == null) {
        break missingId;
      }

      id = R.id.h1_EntryAllowedInResidence;
      Spinner h1EntryAllowedInResidence = ViewBindings.findChildViewById(rootView, id);
      if (h1EntryAllowedInResidence == null) {
        break missingId;
      }

      // Latitude and longitude are bound as TextView. Because EditText extends TextView, a text
      // input with this ID would also pass this lookup.
      id = R.id.h1_lat;
      TextView h1Lat = ViewBindings.findChildViewById(rootView, id);
      if (h1Lat == null) {
        break missingId;
      }

      id = R.id.h1_long;
      TextView h1Long = ViewBindings.findChildViewById(rootView, id);
      if (h1Long == null) {
        break missingId;
      }

      id = R.id.h1_Neighbour1_Name;
      TextInputEditText h1Neighbour1Name = ViewBindings.findChildViewById(rootView, id);
      if (h1Neighbour1Name == null) {
        break missingId;
      }

      id = R.id.h1_Neighbour1_Status;
      Spinner h1Neighbour1Status = ViewBindings.findChildViewById(rootView, id);
      if (h1Neighbour1Status == null) {
        break missingId;
      }

      id = R.id.h1_PersonContacted;
      Spinner h1PersonContacted = ViewBindings.findChildViewById(rootView, id);
      if (h1PersonContacted == null) {
        break missingId;
      }

      id = R.id.h1_personcon;
      TextInputEditText h1Personcon = ViewBindings.findChildViewById(rootView, id);
      if (h1Personcon == null) {
        break missingId;
      }

      id = R.id.h1_Prominent_Landmark;
      TextInputEditText h1ProminentLandmark = ViewBindings.findChildViewById(rootView, id);
      if (h1ProminentLandmark == null) {
        break missingId;
      }

      id = R.id.h1_Relation_ofPersonContacted;
      Spinner h1RelationOfPersonContacted = ViewBindings.findChildViewById(rootView, id);
      if (h1RelationOfPersonContacted == null) {
        break missingId;
      }

      id = R.id.h1_ResidenceOwnershipStatus;
      Spinner h1ResidenceOwnershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (h1ResidenceOwnershipStatus == null) {
        break missingId;
      }

      // This spinner and the matching Other text input are both required, even if the screen only
      // shows the Other input for some spinner choices.
      id = R.id.h1_rvr_Applicant_Designation;
      Spinner h1RvrApplicantDesignation = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrApplicantDesignation == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Applicant_Designation_other;
      TextInputEditText h1RvrApplicantDesignationOther = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrApplicantDesignationOther == null) {
        break missingId;
      }

      id = R.id.h1_rvr_ApproxArea;
      TextInputEditText h1RvrApproxArea = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrApproxArea == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Business_ActivityLevel;
      Spinner h1RvrBusinessActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrBusinessActivityLevel == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Business_Constitution;
      Spinner h1RvrBusinessConstitution = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrBusinessConstitution == null) {
        break missingId;
      }

      id = R.id.h1_rvr_BusinessSign_BoardSeen;
      Spinner h1RvrBusinessSignBoardSeen = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrBusinessSignBoardSeen == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Contacted_Person;
      Spinner h1RvrContactedPerson = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrContactedPerson == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Contacted_Person_Name;
      TextInputEditText h1RvrContactedPersonName = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrContactedPersonName == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Designation_Meet;
      Spinner h1RvrDesignationMeet = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrDesignationMeet == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Designation_Meet_other;
      TextInputEditText h1RvrDesignationMeetOther = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrDesignationMeetOther == null) {
        break missingId;
      }

      id = R.id.h1_rvr_EmploymentStatus;
      Spinner h1RvrEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Nature_Of_Business;
      Spinner h1RvrNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Number_Years_Employment;
      TextInputEditText h1RvrNumberYearsEmployment = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrNumberYearsEmployment == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Office_Name;
      TextInputEditText h1RvrOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrOfficeName == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Office_Status;
      Spinner h1RvrOfficeStatus = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrOfficeStatus == null) {
        break missingId;
      }

      id = R.id.h1_rvr_OwnerToBeConnected;
      Spinner h1RvrOwnerToBeConnected = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrOwnerToBeConnected == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Prominent_Landmark;
      Spinner h1RvrProminentLandmark = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrProminentLandmark == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Staff_Name1;
      TextInputEditText h1RvrStaffName1 = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrStaffName1 == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Staff_Name1Status;
      Spinner h1RvrStaffName1Status = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrStaffName1Status == null) {
        break missingId;
      }

      id = R.id.h1_rvr_TotalStaff;
      TextInputEditText h1RvrTotalStaff = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrTotalStaff == null) {
        break missingId;
      }

      id = R.id.h1_rvr_Type_Of_Job;
      Spinner h1RvrTypeOfJob = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrTypeOfJob == null) {
        break missingId;
      }

      id = R.id.h1_rvr_TypeOf_Office_SetUp;
      Spinner h1RvrTypeOfOfficeSetUp = ViewBindings.findChildViewById(rootView, id);
      if (h1RvrTypeOfOfficeSetUp == null) {
        break missingId;
      }

      id = R.id.h1_staying_home;
      TextInputEditText h1StayingHome = ViewBindings.findChildViewById(rootView, id);
      if (h1StayingHome == null) {
        break missingId;
      }

      // The TextInputLayout lookups start here. Each wrapper has its own ID, separate from the
      // edit text inside it, and both must be present.
      id = R.id.h1_text_both_Remark;
      TextInputLayout h1TextBothRemark = ViewBindings.findChildViewById(rootView, id);
      if (h1TextBothRemark == null) {
        break missingId;
      }

      id = R.id.h1_text_durationstay;
      TextInputLayout h1TextDurationstay = ViewBindings.findChildViewById(rootView, id);
      if (h1TextDurationstay == null) {
        break missingId;
      }

      id = R.id.h1_text_earning_member;
      TextInputLayout h1TextEarningMember = ViewBindings.findChildViewById(rootView, id);
      if (h1TextEarningMember == null) {
        break missingId;
      }

      id = R.id.h1_text_Neighbour1_Name;
      TextInputLayout h1TextNeighbour1Name = ViewBindings.findChildViewById(rootView, id);
      if (h1TextNeighbour1Name == null) {
        break missingId;
      }

      id = R.id.h1_text_personcon;
      TextInputLayout h1TextPersoncon = ViewBindings.findChildViewById(rootView, id);
      if (h1TextPersoncon == null) {
        break missingId;
      }

      id = R.id.h1_text_Prominent_Landmark;
      TextInputLayout h1TextProminentLandmark = ViewBindings.findChildViewById(rootView, id);
      if (h1TextProminentLandmark == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_Applicant_Designation;
      TextInputLayout h1TextRvrApplicantDesignation = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrApplicantDesignation == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_ApproxArea;
      TextInputLayout h1TextRvrApproxArea = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrApproxArea == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_Contacted_Person_Name;
      TextInputLayout h1TextRvrContactedPersonName = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrContactedPersonName == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_Designation_Meet_other;
      TextInputLayout h1TextRvrDesignationMeetOther = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrDesignationMeetOther == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_Number_Years_Employment;
      TextInputLayout h1TextRvrNumberYearsEmployment = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrNumberYearsEmployment == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_Office_Name;
      TextInputLayout h1TextRvrOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrOfficeName == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_Staff_Name1;
      TextInputLayout h1TextRvrStaffName1 = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrStaffName1 == null) {
        break missingId;
      }

      id = R.id.h1_text_rvr_TotalStaff;
      TextInputLayout h1TextRvrTotalStaff = ViewBindings.findChildViewById(rootView, id);
      if (h1TextRvrTotalStaff == null) {
        break missingId;
      }

      id = R.id.h1_text_staying_home;
      TextInputLayout h1TextStayingHome = ViewBindings.findChildViewById(rootView, id);
      if (h1TextStayingHome == null) {
        break missingId;
      }

      id = R.id.lbl_hdfc_lead_h1;
      TextView lblHdfcLeadH1 = ViewBindings.findChildViewById(rootView, id);
      if (lblHdfcLeadH1 == null) {
        break missingId;
      }

      // Both container layouts are required even if one of them is hidden at runtime. Visibility
      // does not affect the lookup, only the presence of the ID in the inflated tree.
      id = R.id.lyn_bvr;
      LinearLayout lynBvr = ViewBindings.findChildViewById(rootView, id);
      if (lynBvr == null) {
        break missingId;
      }

      id = R.id.lyn_rvr;
      LinearLayout lynRvr = ViewBindings.findChildViewById(rootView, id);
      if (lynRvr == null) {
        break missingId;
      }

      id = R.id.msgView1;
      TextView msgView1 = ViewBindings.findChildViewById(rootView, id);
      if (msgView1 == null) {
        break missingId;
      }

      // The first image-name ID in each group is spelled with a double underscore, unlike the P2
      // to P5 IDs. The lookup must use the ID exactly as the layout defines it, so renaming it in
      // the layout means renaming the R.id reference here too.
      id = R.id.p1_p_image_name__bvr_p1;
      TextView p1PImageNameBvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameBvrP1 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_bvr_p2;
      TextView p1PImageNameBvrP2 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameBvrP2 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_bvr_p3;
      TextView p1PImageNameBvrP3 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameBvrP3 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_bvr_p4;
      TextView p1PImageNameBvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameBvrP4 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_bvr_p5;
      TextView p1PImageNameBvrP5 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameBvrP5 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name__rvr_p1;
      TextView p1PImageNameRvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameRvrP1 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_rvr_p2;
      TextView p1PImageNameRvrP2 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameRvrP2 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_rvr_p3;
      TextView p1PImageNameRvrP3 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameRvrP3 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_rvr_p4;
      TextView p1PImageNameRvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameRvrP4 == null) {
        break missingId;
      }

      id = R.id.p1_p_image_name_rvr_p5;
      TextView p1PImageNameRvrP5 = ViewBindings.findChildViewById(rootView, id);
      if (p1PImageNameRvrP5 == null) {
        break missingId;
      }

      // The submit button is required like every other view, so a layout variant without it cannot
      // be bound with this class.
      id = R.id.p5_submit_hdfc_lead;
      Button p5SubmitHdfcLead = ViewBindings.findChildViewById(rootView, id);
      if (p5SubmitHdfcLead == null) {
        break missingId;
      }

      // The ten preview ImageViews are looked up last, Bvr P1 to P5, then Rvr P1 to P5.
      id = R.id.viewImage_bvr_p1;
      ImageView viewImageBvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBvrP1 == null) {
        break missingId;
      }

      id = R.id.viewImage_bvr_p2;
      ImageView viewImageBvrP2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBvrP2 == null) {
        break missingId;
      }

      id = R.id.viewImage_bvr_p3;
      ImageView viewImageBvrP3 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBvrP3 == null) {
        break missingId;
      }

      id = R.id.viewImage_bvr_p4;
      ImageView viewImageBvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBvrP4 == null) {
        break missingId;
      }

      id = R.id.viewImage_bvr_p5;
      ImageView viewImageBvrP5 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBvrP5 == null) {
        break missingId;
      }

      id = R.id.viewImage_rvr_p1;
      ImageView viewImageRvrP1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageRvrP1 == null) {
        break missingId;
      }

      id = R.id.viewImage_rvr_p2;
      ImageView viewImageRvrP2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageRvrP2 == null) {
        break missingId;
      }

      id = R.id.viewImage_rvr_p3;
      ImageView viewImageRvrP3 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageRvrP3 == null) {
        break missingId;
      }

      id = R.id.viewImage_rvr_p4;
      ImageView viewImageRvrP4 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageRvrP4 == null) {
        break missingId;
      }

      // Last required lookup. Passing its check means every view has been found, so control
      // reaches the return below instead of the code after the block.
      id = R.id.viewImage_rvr_p5;
      ImageView viewImageRvrP5 = ViewBindings.findChildViewById(rootView, id);
      if (viewImageRvrP5 == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at runtime. If rootView is some other ViewGroup,
      // a ClassCastException is thrown here instead of the NullPointerException used for missing
      // views. The arguments follow the constructor's parameter order one for one.
      return new ActivitySVGLeadStatusUpdateHDFCBinding((LinearLayout) rootView, A7LeadStatusHdfc,
          A7StatusRemarkHdfc, btnSelectPhotoBvrP1, btnSelectPhotoBvrP2, btnSelectPhotoBvrP3,
          btnSelectPhotoBvrP4, btnSelectPhotoBvrP5, btnSelectPhotoRvrP1, btnSelectPhotoRvrP2,
          btnSelectPhotoRvrP3, btnSelectPhotoRvrP4, btnSelectPhotoRvrP5, h1Applicantresidence,
          h1BothRemark, h1ConstructionOfHouse, h1Durationstay, h1EarningMember,
          h1EntryAllowedInResidence, h1Lat, h1Long, h1Neighbour1Name, h1Neighbour1Status,
          h1PersonContacted, h1Personcon, h1ProminentLandmark, h1RelationOfPersonContacted,
          h1ResidenceOwnershipStatus, h1RvrApplicantDesignation, h1RvrApplicantDesignationOther,
          h1RvrApproxArea, h1RvrBusinessActivityLevel, h1RvrBusinessConstitution,
          h1RvrBusinessSignBoardSeen, h1RvrContactedPerson, h1RvrContactedPersonName,
          h1RvrDesignationMeet, h1RvrDesignationMeetOther, h1RvrEmploymentStatus,
          h1RvrNatureOfBusiness, h1RvrNumberYearsEmployment, h1RvrOfficeName, h1RvrOfficeStatus,
          h1RvrOwnerToBeConnected, h1RvrProminentLandmark, h1RvrStaffName1, h1RvrStaffName1Status,
          h1RvrTotalStaff, h1RvrTypeOfJob, h1RvrTypeOfOfficeSetUp, h1StayingHome,
          h1TextBothRemark, h1TextDurationstay, h1TextEarningMember, h1TextNeighbour1Name,
          h1TextPersoncon, h1TextProminentLandmark, h1TextRvrApplicantDesignation,
          h1TextRvrApproxArea, h1TextRvrContactedPersonName, h1TextRvrDesignationMeetOther,
          h1TextRvrNumberYearsEmployment, h1TextRvrOfficeName, h1TextRvrStaffName1,
          h1TextRvrTotalStaff, h1TextStayingHome, lblHdfcLeadH1, lynBvr, lynRvr, msgView1,
          p1PImageNameBvrP1, p1PImageNameBvrP2, p1PImageNameBvrP3, p1PImageNameBvrP4,
          p1PImageNameBvrP5, p1PImageNameRvrP1, p1PImageNameRvrP2, p1PImageNameRvrP3,
          p1PImageNameRvrP4, p1PImageNameRvrP5, p5SubmitHdfcLead, viewImageBvrP1, viewImageBvrP2,
          viewImageBvrP3, viewImageBvrP4, viewImageBvrP5, viewImageRvrP1, viewImageRvrP2,
          viewImageRvrP3, viewImageRvrP4, viewImageRvrP5);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows a readable ID such as the entry name of
    // lyn_bvr rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, so a crash trace
    // says which view the layout lacks. Only the first missing ID is named; adding it to the
    // layout can reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
