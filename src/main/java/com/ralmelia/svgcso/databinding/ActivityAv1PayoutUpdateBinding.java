/*
 * Binds the activity_av1_payout_update layout, giving typed access to its LinearLayout root and
 * six views: an account label, a status spinner, three TextInputEditText inputs and an update
 * button. Both inflate overloads end in bind, which checks the six ids in field order and builds
 * the instance through the private constructor only if every view is present. An absent id stops
 * the lookup at once and becomes a NullPointerException carrying its resource name, so a
 * constructed binding has no null fields.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityAv1PayoutUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView av1AccountID;

    @NonNull
    public final Spinner av1Fillstatus;

    @NonNull
    public final TextInputEditText av1Penalty;

    @NonNull
    public final TextInputEditText av1Remark;

    @NonNull
    public final TextInputEditText av1Totalamount;

    @NonNull
    public final Button av1Update;

    /**
     * Takes the views in field order. Three arguments are TextInputEditText, so swapping
     * av1Penalty, av1Remark or av1Totalamount in the bind call would compile but attach the wrong
     * inputs to those fields.
     */
    private ActivityAv1PayoutUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView av1AccountID, @NonNull Spinner av1Fillstatus,
            @NonNull TextInputEditText av1Penalty, @NonNull TextInputEditText av1Remark,
            @NonNull TextInputEditText av1Totalamount, @NonNull Button av1Update) {
        this.rootView = rootView;
        this.av1AccountID = av1AccountID;
        this.av1Fillstatus = av1Fillstatus;
        this.av1Penalty = av1Penalty;
        this.av1Remark = av1Remark;
        this.av1Totalamount = av1Totalamount;
        this.av1Update = av1Update;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAv1PayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAv1PayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is passed, inflate returns the inflated root, and parent only shapes its
        // layout parameters. The explicit addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_av1_payout_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAv1PayoutUpdateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Example: if av1_remark is absent, the account, status and penalty lookups succeed, id is
        // left at R.id.av1_remark, and av1_totalamount and av1_update are never searched.
        missingId: {
            id = R.id.av1_accountID;
            TextView av1AccountID = ViewBindings.findChildViewById(rootView, id);
            if (av1AccountID == null) {
                break missingId;
            }

            id = R.id.av1_fillstatus;
            Spinner av1Fillstatus = ViewBindings.findChildViewById(rootView, id);
            if (av1Fillstatus == null) {
                break missingId;
            }

            id = R.id.av1_penalty;
            TextInputEditText av1Penalty = ViewBindings.findChildViewById(rootView, id);
            if (av1Penalty == null) {
                break missingId;
            }

            id = R.id.av1_remark;
            TextInputEditText av1Remark = ViewBindings.findChildViewById(rootView, id);
            if (av1Remark == null) {
                break missingId;
            }

            id = R.id.av1_totalamount;
            TextInputEditText av1Totalamount = ViewBindings.findChildViewById(rootView, id);
            if (av1Totalamount == null) {
                break missingId;
            }

            id = R.id.av1_update;
            Button av1Update = ViewBindings.findChildViewById(rootView, id);
            if (av1Update == null) {
                break missingId;
            }

            // The root itself is not looked up by id, only cast, so a root that is not a
            // LinearLayout throws ClassCastException.
            return new ActivityAv1PayoutUpdateBinding((LinearLayout) rootView, av1AccountID,
                    av1Fillstatus, av1Penalty, av1Remark, av1Totalamount, av1Update);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
