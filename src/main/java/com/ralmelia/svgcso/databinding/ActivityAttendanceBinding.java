/*
 * Holds typed references to twenty-six views of the activity_attendance layout beneath its
 * LinearLayout root. These include labels, four buttons, a list, a spinner, two TextInputEditText
 * fields with two TextInputLayouts, and two inner LinearLayouts. inflate builds the tree and hands
 * it to bind, which resolves the ids in field order and calls the private constructor only when
 * all are found, so a binding never exists with a null field. A layout that lacks any of these ids
 * fails at bind time with a NullPointerException naming the first absent one, rather than later in
 * the activity.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

/**
 * Immutable after construction: every field is final and set once, so an instance refers to the
 * same views for its whole lifetime.
 */
public final class ActivityAttendanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView att11LblAbsent;

    @NonNull
    public final TextView att11LblHalfDay;

    @NonNull
    public final TextView att11LblPresent;

    /**
     * Four Button fields are bound in this class. It attaches no listeners and only resolves the
     * views.
     */
    @NonNull
    public final Button att1AttHistory;

    @NonNull
    public final Button att1AttHistoryPrevious;

    @NonNull
    public final TextView att1AttendanceDuration;

    @NonNull
    public final TextInputEditText att1Attremark;

    @NonNull
    public final TextView att1EmpDate;

    @NonNull
    public final TextView att1EmpId;

    @NonNull
    public final TextView att1EmpName;

    @NonNull
    public final TextView att1InTime;

    @NonNull
    public final ListView att1LstShow;

    @NonNull
    public final TextView att1OutTime;

    /**
     * A LinearLayout inside the root, distinct from rootView, found by id like any other
     * descendant.
     */
    @NonNull
    public final LinearLayout att1ReasonInout;

    @NonNull
    public final LinearLayout att1ReasonLay;

    @NonNull
    public final TextView att1Rmanager;

    @NonNull
    public final Spinner att1StaffAttendance;

    /**
     * att1TextRemark and att1TextRemarkIn are bound as containers in their own right, apart from
     * the TextInputEditText fields att1Attremark and att1WorkingLoc.
     */
    @NonNull
    public final TextInputLayout att1TextRemark;

    @NonNull
    public final TextInputLayout att1TextRemarkIn;

    @NonNull
    public final TextView att1Through;

    @NonNull
    public final TextInputEditText att1WorkingLoc;

    @NonNull
    public final Button btnAtt1Submit;

    @NonNull
    public final Button btnCoronaPolicy;

    @NonNull
    public final TextView txtAddrssL;

    @NonNull
    public final TextView txtAttLat;

    @NonNull
    public final TextView txtAttLong;

    /**
     * Called only from bind after all twenty-six lookups succeed. The arguments follow field
     * order, and many share the TextView or Button type, so reordering the call in bind would
     * compile yet attach fields to the wrong views.
     */
    private ActivityAttendanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView att11LblAbsent, @NonNull TextView att11LblHalfDay,
            @NonNull TextView att11LblPresent, @NonNull Button att1AttHistory,
            @NonNull Button att1AttHistoryPrevious, @NonNull TextView att1AttendanceDuration,
            @NonNull TextInputEditText att1Attremark, @NonNull TextView att1EmpDate,
            @NonNull TextView att1EmpId, @NonNull TextView att1EmpName, @NonNull TextView att1InTime,
            @NonNull ListView att1LstShow, @NonNull TextView att1OutTime,
            @NonNull LinearLayout att1ReasonInout, @NonNull LinearLayout att1ReasonLay,
            @NonNull TextView att1Rmanager, @NonNull Spinner att1StaffAttendance,
            @NonNull TextInputLayout att1TextRemark, @NonNull TextInputLayout att1TextRemarkIn,
            @NonNull TextView att1Through, @NonNull TextInputEditText att1WorkingLoc,
            @NonNull Button btnAtt1Submit, @NonNull Button btnCoronaPolicy,
            @NonNull TextView txtAddrssL, @NonNull TextView txtAttLat, @NonNull TextView txtAttLong) {
        this.rootView = rootView;
        this.att11LblAbsent = att11LblAbsent;
        this.att11LblHalfDay = att11LblHalfDay;
        this.att11LblPresent = att11LblPresent;
        this.att1AttHistory = att1AttHistory;
        this.att1AttHistoryPrevious = att1AttHistoryPrevious;
        this.att1AttendanceDuration = att1AttendanceDuration;
        this.att1Attremark = att1Attremark;
        this.att1EmpDate = att1EmpDate;
        this.att1EmpId = att1EmpId;
        this.att1EmpName = att1EmpName;
        this.att1InTime = att1InTime;
        this.att1LstShow = att1LstShow;
        this.att1OutTime = att1OutTime;
        this.att1ReasonInout = att1ReasonInout;
        this.att1ReasonLay = att1ReasonLay;
        this.att1Rmanager = att1Rmanager;
        this.att1StaffAttendance = att1StaffAttendance;
        this.att1TextRemark = att1TextRemark;
        this.att1TextRemarkIn = att1TextRemarkIn;
        this.att1Through = att1Through;
        this.att1WorkingLoc = att1WorkingLoc;
        this.btnAtt1Submit = btnAtt1Submit;
        this.btnCoronaPolicy = btnCoronaPolicy;
        this.txtAddrssL = txtAddrssL;
        this.txtAttLat = txtAttLat;
        this.txtAttLong = txtAttLong;
    }

    /**
     * Returns LinearLayout, narrower than the View that ViewBinding declares, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root's own layout_ attributes are dropped
        // because no container supplies layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters. Attachment is done
        // below by addView, which is why attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_attendance, parent, false);
        if (attachToParent) {
            // Appends the view as parent's last child, carrying the layout parameters produced
            // during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The twenty-six lookups run in the same order as the fields, and each stores its id
        // before the search, so a break leaves id pointing at the failed one. If att1_lstShow were
        // missing, the first eleven lookups would succeed, id would equal R.id.att1_lstShow, and
        // the fourteen later ids would not be searched at all.
        missingId: {
            id = R.id.att11_lblAbsent;
            TextView att11LblAbsent = ViewBindings.findChildViewById(rootView, id);
            if (att11LblAbsent == null) {
                break missingId;
            }

            id = R.id.att11_lblHalfDay;
            TextView att11LblHalfDay = ViewBindings.findChildViewById(rootView, id);
            if (att11LblHalfDay == null) {
                break missingId;
            }

            id = R.id.att11_lblPresent;
            TextView att11LblPresent = ViewBindings.findChildViewById(rootView, id);
            if (att11LblPresent == null) {
                break missingId;
            }

            id = R.id.att1_att_history;
            Button att1AttHistory = ViewBindings.findChildViewById(rootView, id);
            if (att1AttHistory == null) {
                break missingId;
            }

            id = R.id.att1_att_history_previous;
            Button att1AttHistoryPrevious = ViewBindings.findChildViewById(rootView, id);
            if (att1AttHistoryPrevious == null) {
                break missingId;
            }

            id = R.id.att1_Attendance_Duration;
            TextView att1AttendanceDuration = ViewBindings.findChildViewById(rootView, id);
            if (att1AttendanceDuration == null) {
                break missingId;
            }

            id = R.id.att1_Attremark;
            // The generic lookup returns whatever type the local declares. If the view with this
            // id is not a TextInputEditText, the assignment throws ClassCastException instead of
            // taking the missing-view path.
            TextInputEditText att1Attremark = ViewBindings.findChildViewById(rootView, id);
            if (att1Attremark == null) {
                break missingId;
            }

            id = R.id.att1_Emp_Date;
            TextView att1EmpDate = ViewBindings.findChildViewById(rootView, id);
            if (att1EmpDate == null) {
                break missingId;
            }

            id = R.id.att1_Emp_Id;
            TextView att1EmpId = ViewBindings.findChildViewById(rootView, id);
            if (att1EmpId == null) {
                break missingId;
            }

            id = R.id.att1_Emp_Name;
            TextView att1EmpName = ViewBindings.findChildViewById(rootView, id);
            if (att1EmpName == null) {
                break missingId;
            }

            id = R.id.att1_InTime;
            TextView att1InTime = ViewBindings.findChildViewById(rootView, id);
            if (att1InTime == null) {
                break missingId;
            }

            id = R.id.att1_lstShow;
            ListView att1LstShow = ViewBindings.findChildViewById(rootView, id);
            if (att1LstShow == null) {
                break missingId;
            }

            id = R.id.att1_OutTime;
            TextView att1OutTime = ViewBindings.findChildViewById(rootView, id);
            if (att1OutTime == null) {
                break missingId;
            }

            id = R.id.att1_reason_inout;
            // Views nested inside these inner LinearLayouts are still found, because the lookup
            // descends through the tree under rootView.
            LinearLayout att1ReasonInout = ViewBindings.findChildViewById(rootView, id);
            if (att1ReasonInout == null) {
                break missingId;
            }

            id = R.id.att1_reason_lay;
            LinearLayout att1ReasonLay = ViewBindings.findChildViewById(rootView, id);
            if (att1ReasonLay == null) {
                break missingId;
            }

            id = R.id.att1_rmanager;
            TextView att1Rmanager = ViewBindings.findChildViewById(rootView, id);
            if (att1Rmanager == null) {
                break missingId;
            }

            // Only the Spinner's presence and type are checked here; its adapter and selection are
            // left to the caller.
            id = R.id.att1_Staff_Attendance;
            Spinner att1StaffAttendance = ViewBindings.findChildViewById(rootView, id);
            if (att1StaffAttendance == null) {
                break missingId;
            }

            id = R.id.att1_text_remark;
            TextInputLayout att1TextRemark = ViewBindings.findChildViewById(rootView, id);
            if (att1TextRemark == null) {
                break missingId;
            }

            id = R.id.att1_text_remark_in;
            TextInputLayout att1TextRemarkIn = ViewBindings.findChildViewById(rootView, id);
            if (att1TextRemarkIn == null) {
                break missingId;
            }

            id = R.id.att1_through;
            TextView att1Through = ViewBindings.findChildViewById(rootView, id);
            if (att1Through == null) {
                break missingId;
            }

            id = R.id.att1_working_loc;
            TextInputEditText att1WorkingLoc = ViewBindings.findChildViewById(rootView, id);
            if (att1WorkingLoc == null) {
                break missingId;
            }

            id = R.id.btn_Att1_Submit;
            Button btnAtt1Submit = ViewBindings.findChildViewById(rootView, id);
            if (btnAtt1Submit == null) {
                break missingId;
            }

            id = R.id.btn_corona_policy;
            Button btnCoronaPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnCoronaPolicy == null) {
                break missingId;
            }

            id = R.id.txtAddrss_L;
            TextView txtAddrssL = ViewBindings.findChildViewById(rootView, id);
            if (txtAddrssL == null) {
                break missingId;
            }

            id = R.id.txtAtt_Lat;
            TextView txtAttLat = ViewBindings.findChildViewById(rootView, id);
            if (txtAttLat == null) {
                break missingId;
            }

            id = R.id.txtAtt_Long;
            TextView txtAttLong = ViewBindings.findChildViewById(rootView, id);
            if (txtAttLong == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top view has another type fails
            // here with ClassCastException even when every child was found.
            return new ActivityAttendanceBinding((LinearLayout) rootView, att11LblAbsent,
                    att11LblHalfDay, att11LblPresent, att1AttHistory, att1AttHistoryPrevious,
                    att1AttendanceDuration, att1Attremark, att1EmpDate, att1EmpId, att1EmpName,
                    att1InTime, att1LstShow, att1OutTime, att1ReasonInout, att1ReasonLay,
                    att1Rmanager, att1StaffAttendance, att1TextRemark, att1TextRemarkIn,
                    att1Through, att1WorkingLoc, btnAtt1Submit, btnCoronaPolicy, txtAddrssL,
                    txtAttLat, txtAttLong);
        }
        // Only reached after a break. getResourceName gives the full package:type/entry name of
        // the missing id, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
