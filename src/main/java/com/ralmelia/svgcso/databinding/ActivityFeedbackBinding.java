/*
 * Binds the activity_feedback layout to a Spinner, a SmileRating view from the
 * com.hsalf.smilerating library, a submit Button and two EditTexts under a LinearLayout root.
 * Callers use inflate, which binds the new tree, or call bind on an existing tree. bind resolves
 * all five ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hsalf.smilerating.SmileRating;
import com.ralmelia.svgcso.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the id Spi_FillFeedbackDrop with the underscore removed, which is why this field
     * starts with a capital letter, unlike the others.
     */
    @NonNull
    public final Spinner SpiFillFeedbackDrop;

    /**
     * Bound from the id smile_rating. The layout must use the SmileRating class under that id, or
     * the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final SmileRating smileRating;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText txtFeedbackComment;

    @NonNull
    public final EditText txtUidRefNo;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner SpiFillFeedbackDrop, @NonNull SmileRating smileRating,
            @NonNull Button submitButton, @NonNull EditText txtFeedbackComment,
            @NonNull EditText txtUidRefNo) {
        this.rootView = rootView;
        this.SpiFillFeedbackDrop = SpiFillFeedbackDrop;
        this.smileRating = smileRating;
        this.submitButton = submitButton;
        this.txtFeedbackComment = txtFeedbackComment;
        this.txtUidRefNo = txtUidRefNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. addView attaches the root
        // afterwards when asked, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a break reports the first missing view in this
        // order. If both smile_rating and txt_uid_ref_no are absent, smile_rating is named.
        missingId: {
            id = R.id.Spi_FillFeedbackDrop;
            Spinner SpiFillFeedbackDrop = ViewBindings.findChildViewById(rootView, id);
            if (SpiFillFeedbackDrop == null) {
                break missingId;
            }

            id = R.id.smile_rating;
            SmileRating smileRating = ViewBindings.findChildViewById(rootView, id);
            if (smileRating == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.txt_feedback_comment;
            EditText txtFeedbackComment = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedbackComment == null) {
                break missingId;
            }

            // Bound to the txtUidRefNo field, so txt_uid_ref_no is the id to search for in the
            // layout.
            id = R.id.txt_uid_ref_no;
            EditText txtUidRefNo = ViewBindings.findChildViewById(rootView, id);
            if (txtUidRefNo == null) {
                break missingId;
            }

            // The two EditTexts are passed comment first, then reference number, matching the
            // constructor parameters. Swapping them would compile and would put each view in the
            // wrong field.
            return new ActivityFeedbackBinding((LinearLayout) rootView, SpiFillFeedbackDrop,
                    smileRating, submitButton, txtFeedbackComment, txtUidRefNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
