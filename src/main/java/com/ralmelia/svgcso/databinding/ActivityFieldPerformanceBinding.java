/*
 * Binds the activity_field_performance layout, a LinearLayout root with sixteen TextViews and the
 * included toolbar, which is wrapped as an AppBarBinding. The TextViews form two parallel sets of
 * eight, prefixed FTD and MTD, with the same suffixes: Allocation, Allpen, Hold, Negative, Oldpen,
 * Positive, Todaypen and TotDone. inflate builds the tree and passes it to bind, which resolves
 * all seventeen ids in a fixed order. bind either returns a full binding or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityFieldPerformanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names come from the ids with the underscore removed and the next letter capitalised.
     * So FTD_hold becomes FTDHold and FTD_totDone becomes FTDTotDone, while FTD_Allocation just
     * loses its underscore.
     */
    @NonNull
    public final TextView FTDAllocation;

    @NonNull
    public final TextView FTDAllpen;

    @NonNull
    public final TextView FTDHold;

    @NonNull
    public final TextView FTDNegative;

    @NonNull
    public final TextView FTDOldpen;

    @NonNull
    public final TextView FTDPositive;

    @NonNull
    public final TextView FTDTodaypen;

    @NonNull
    public final TextView FTDTotDone;

    /**
     * The MTD fields mirror the FTD set one for one, so a value shown in one set usually has its
     * counterpart under the same suffix in the other.
     */
    @NonNull
    public final TextView MTDAllocation;

    @NonNull
    public final TextView MTDAllpen;

    @NonNull
    public final TextView MTDHold;

    @NonNull
    public final TextView MTDNegative;

    @NonNull
    public final TextView MTDOldpen;

    @NonNull
    public final TextView MTDPositive;

    @NonNull
    public final TextView MTDTodaypen;

    @NonNull
    public final TextView MTDTotDone;

    /**
     * This nested binding is declared, passed and looked up last, after all sixteen TextViews.
     */
    @NonNull
    public final AppBarBinding apptoolbar;

    /**
     * Sixteen parameters share the type TextView. An argument out of order in bind would compile
     * but would put a counter in the wrong field, so the call must keep this exact order.
     */
    private ActivityFieldPerformanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView FTDAllocation, @NonNull TextView FTDAllpen,
            @NonNull TextView FTDHold, @NonNull TextView FTDNegative, @NonNull TextView FTDOldpen,
            @NonNull TextView FTDPositive, @NonNull TextView FTDTodaypen,
            @NonNull TextView FTDTotDone, @NonNull TextView MTDAllocation,
            @NonNull TextView MTDAllpen, @NonNull TextView MTDHold, @NonNull TextView MTDNegative,
            @NonNull TextView MTDOldpen, @NonNull TextView MTDPositive,
            @NonNull TextView MTDTodaypen, @NonNull TextView MTDTotDone,
            @NonNull AppBarBinding apptoolbar) {
        this.rootView = rootView;
        this.FTDAllocation = FTDAllocation;
        this.FTDAllpen = FTDAllpen;
        this.FTDHold = FTDHold;
        this.FTDNegative = FTDNegative;
        this.FTDOldpen = FTDOldpen;
        this.FTDPositive = FTDPositive;
        this.FTDTodaypen = FTDTodaypen;
        this.FTDTotDone = FTDTotDone;
        this.MTDAllocation = MTDAllocation;
        this.MTDAllpen = MTDAllpen;
        this.MTDHold = MTDHold;
        this.MTDNegative = MTDNegative;
        this.MTDOldpen = MTDOldpen;
        this.MTDPositive = MTDPositive;
        this.MTDTodaypen = MTDTodaypen;
        this.MTDTotDone = MTDTotDone;
        this.apptoolbar = apptoolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFieldPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFieldPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root; addView does that afterwards when asked. A true
        // attachToParent therefore needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_field_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFieldPerformanceBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id on the first missing view.
        // For example, if both FTD_hold and apptoolbar are absent, the message names FTD_hold,
        // because the FTD lookups come before the toolbar.
        missingId: {
            id = R.id.FTD_Allocation;
            TextView FTDAllocation = ViewBindings.findChildViewById(rootView, id);
            if (FTDAllocation == null) {
                break missingId;
            }

            id = R.id.FTD_Allpen;
            TextView FTDAllpen = ViewBindings.findChildViewById(rootView, id);
            if (FTDAllpen == null) {
                break missingId;
            }

            id = R.id.FTD_hold;
            TextView FTDHold = ViewBindings.findChildViewById(rootView, id);
            if (FTDHold == null) {
                break missingId;
            }

            // The FTD and MTD ids use a lowercase suffix here, FTD_negative and MTD_negative,
            // unlike FTD_Allocation. Search the layout by the exact id, not by the field name.
            id = R.id.FTD_negative;
            TextView FTDNegative = ViewBindings.findChildViewById(rootView, id);
            if (FTDNegative == null) {
                break missingId;
            }

            id = R.id.FTD_oldpen;
            TextView FTDOldpen = ViewBindings.findChildViewById(rootView, id);
            if (FTDOldpen == null) {
                break missingId;
            }

            id = R.id.FTD_positive;
            TextView FTDPositive = ViewBindings.findChildViewById(rootView, id);
            if (FTDPositive == null) {
                break missingId;
            }

            id = R.id.FTD_todaypen;
            TextView FTDTodaypen = ViewBindings.findChildViewById(rootView, id);
            if (FTDTodaypen == null) {
                break missingId;
            }

            id = R.id.FTD_totDone;
            TextView FTDTotDone = ViewBindings.findChildViewById(rootView, id);
            if (FTDTotDone == null) {
                break missingId;
            }

            id = R.id.MTD_Allocation;
            TextView MTDAllocation = ViewBindings.findChildViewById(rootView, id);
            if (MTDAllocation == null) {
                break missingId;
            }

            id = R.id.MTD_Allpen;
            TextView MTDAllpen = ViewBindings.findChildViewById(rootView, id);
            if (MTDAllpen == null) {
                break missingId;
            }

            id = R.id.MTD_hold;
            TextView MTDHold = ViewBindings.findChildViewById(rootView, id);
            if (MTDHold == null) {
                break missingId;
            }

            id = R.id.MTD_negative;
            TextView MTDNegative = ViewBindings.findChildViewById(rootView, id);
            if (MTDNegative == null) {
                break missingId;
            }

            id = R.id.MTD_oldpen;
            TextView MTDOldpen = ViewBindings.findChildViewById(rootView, id);
            if (MTDOldpen == null) {
                break missingId;
            }

            id = R.id.MTD_positive;
            TextView MTDPositive = ViewBindings.findChildViewById(rootView, id);
            if (MTDPositive == null) {
                break missingId;
            }

            id = R.id.MTD_todaypen;
            TextView MTDTodaypen = ViewBindings.findChildViewById(rootView, id);
            if (MTDTodaypen == null) {
                break missingId;
            }

            id = R.id.MTD_totDone;
            TextView MTDTotDone = ViewBindings.findChildViewById(rootView, id);
            if (MTDTotDone == null) {
                break missingId;
            }

            id = R.id.apptoolbar;
            View apptoolbar = ViewBindings.findChildViewById(rootView, id);
            if (apptoolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and then wrapped by AppBarBinding.bind, which
            // is given the view found under the id apptoolbar.
            AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

            // The root is cast to LinearLayout here, so a layout with another root type fails with
            // a ClassCastException even when every id is present.
            return new ActivityFieldPerformanceBinding((LinearLayout) rootView, FTDAllocation,
                    FTDAllpen, FTDHold, FTDNegative, FTDOldpen, FTDPositive, FTDTodaypen,
                    FTDTotDone, MTDAllocation, MTDAllpen, MTDHold, MTDNegative, MTDOldpen,
                    MTDPositive, MTDTodaypen, MTDTotDone, binding_apptoolbar);
        }
        // The full resource name replaces the numeric id in the message. The method ends only by
        // returning above or by throwing here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
