/*
 * Binds the activity_executive_kmdetails layout, a LinearLayout root with ten required child
 * views: two Buttons, two ImageViews, two TextViews and four EditTexts. inflate creates the tree
 * and delegates to bind. bind looks up each id in a fixed order and either builds the binding with
 * all ten views or throws a NullPointerException naming the first absent id. Every field is final
 * and is assigned once in the private constructor, which only bind calls.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityExecutiveKmdetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCapturePictureReading;

    @NonNull
    public final Button btnReading;

    /**
     * Held as an ImageView although it is bound from the id btn_RunningDateShow. If the layout
     * puts a view of another type under that id, the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final ImageView btnRunningDateShow;

    @NonNull
    public final ImageView imgPreviewReading;

    @NonNull
    public final TextView lblImageReading;

    /**
     * txlCaseCount, txlReadingKM and txlRoutePlan are EditTexts, while txlReadingType is a
     * TextView. The txl prefix alone therefore does not tell whether a field is editable.
     */
    @NonNull
    public final EditText txlCaseCount;

    @NonNull
    public final EditText txlReadingKM;

    @NonNull
    public final TextView txlReadingType;

    @NonNull
    public final EditText txlRoutePlan;

    @NonNull
    public final EditText txtRunningDate;

    /**
     * Four parameters share the type EditText and two share ImageView. Swapping two of them at the
     * call in bind would still compile but would put the wrong view in a field.
     */
    private ActivityExecutiveKmdetailsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCapturePictureReading, @NonNull Button btnReading,
            @NonNull ImageView btnRunningDateShow, @NonNull ImageView imgPreviewReading,
            @NonNull TextView lblImageReading, @NonNull EditText txlCaseCount,
            @NonNull EditText txlReadingKM, @NonNull TextView txlReadingType,
            @NonNull EditText txlRoutePlan, @NonNull EditText txtRunningDate) {
        this.rootView = rootView;
        this.btnCapturePictureReading = btnCapturePictureReading;
        this.btnReading = btnReading;
        this.btnRunningDateShow = btnRunningDateShow;
        this.imgPreviewReading = imgPreviewReading;
        this.lblImageReading = lblImageReading;
        this.txlCaseCount = txlCaseCount;
        this.txlReadingKM = txlReadingKM;
        this.txlReadingType = txlReadingType;
        this.txlRoutePlan = txlRoutePlan;
        this.txtRunningDate = txtRunningDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExecutiveKmdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps the layout params it was declared with and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExecutiveKmdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false at inflation, and attaching is done afterwards with
        // addView. So a true attachToParent with a null parent throws a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_executive_kmdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExecutiveKmdetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so after a break it names the first missing view.
        // For example, if both btn_Reading and txtRunningDate are absent, the message names
        // btn_Reading, because the lookups stop there.
        missingId: {
            id = R.id.btnCapturePictureReading;
            Button btnCapturePictureReading = ViewBindings.findChildViewById(rootView, id);
            if (btnCapturePictureReading == null) {
                break missingId;
            }

            // The ids keep their underscores while the field names drop them: btn_Reading binds
            // btnReading, and lbl_ImageReading binds lblImageReading.
            id = R.id.btn_Reading;
            Button btnReading = ViewBindings.findChildViewById(rootView, id);
            if (btnReading == null) {
                break missingId;
            }

            id = R.id.btn_RunningDateShow;
            ImageView btnRunningDateShow = ViewBindings.findChildViewById(rootView, id);
            if (btnRunningDateShow == null) {
                break missingId;
            }

            id = R.id.imgPreviewReading;
            ImageView imgPreviewReading = ViewBindings.findChildViewById(rootView, id);
            if (imgPreviewReading == null) {
                break missingId;
            }

            id = R.id.lbl_ImageReading;
            TextView lblImageReading = ViewBindings.findChildViewById(rootView, id);
            if (lblImageReading == null) {
                break missingId;
            }

            id = R.id.txlCaseCount;
            EditText txlCaseCount = ViewBindings.findChildViewById(rootView, id);
            if (txlCaseCount == null) {
                break missingId;
            }

            id = R.id.txlReadingKM;
            EditText txlReadingKM = ViewBindings.findChildViewById(rootView, id);
            if (txlReadingKM == null) {
                break missingId;
            }

            id = R.id.txlReadingType;
            TextView txlReadingType = ViewBindings.findChildViewById(rootView, id);
            if (txlReadingType == null) {
                break missingId;
            }

            id = R.id.txlRoutePlan;
            EditText txlRoutePlan = ViewBindings.findChildViewById(rootView, id);
            if (txlRoutePlan == null) {
                break missingId;
            }

            id = R.id.txtRunningDate;
            EditText txtRunningDate = ViewBindings.findChildViewById(rootView, id);
            if (txtRunningDate == null) {
                break missingId;
            }

            // The ten views are passed in the same order as the constructor parameters, with the
            // root cast to LinearLayout.
            return new ActivityExecutiveKmdetailsBinding((LinearLayout) rootView,
                    btnCapturePictureReading, btnReading, btnRunningDateShow, imgPreviewReading,
                    lblImageReading, txlCaseCount, txlReadingKM, txlReadingType, txlRoutePlan,
                    txtRunningDate);
        }
        // The message is "Missing required view with ID: " followed by the full resource name of
        // the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
