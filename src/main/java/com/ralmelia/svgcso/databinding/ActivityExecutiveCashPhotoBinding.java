/*
 * Binds the activity_executive_cash_photo layout to typed final fields: a LinearLayout root, two
 * Buttons, an ImageView and two TextViews. inflate creates the tree and hands it to bind. bind
 * also accepts a view inflated elsewhere, and it either returns a complete binding or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityExecutiveCashPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCapturePictureCashPhoto;

    /**
     * Field names come from the layout ids with the underscore removed. So btn_CashUpload becomes
     * btnCashUpload, and lbl_ImageCashPhoto becomes lblImageCashPhoto. Search the layout by the
     * id, not by the field name.
     */
    @NonNull
    public final Button btnCashUpload;

    @NonNull
    public final ImageView imgPreviewCashPhoto;

    @NonNull
    public final TextView lblImageCashPhoto;

    @NonNull
    public final TextView txlCashTypeUpload;

    private ActivityExecutiveCashPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCapturePictureCashPhoto, @NonNull Button btnCashUpload,
            @NonNull ImageView imgPreviewCashPhoto, @NonNull TextView lblImageCashPhoto,
            @NonNull TextView txlCashTypeUpload) {
        this.rootView = rootView;
        this.btnCapturePictureCashPhoto = btnCapturePictureCashPhoto;
        this.btnCashUpload = btnCashUpload;
        this.imgPreviewCashPhoto = imgPreviewCashPhoto;
        this.lblImageCashPhoto = lblImageCashPhoto;
        this.txlCashTypeUpload = txlCashTypeUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExecutiveCashPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and it is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExecutiveCashPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always leaves the root unattached, so bind always runs on the root itself.
        // When attachToParent is true, parent must be non-null, because it is then used for
        // addView.
        View root = inflater.inflate(R.layout.activity_executive_cash_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExecutiveCashPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id still holds that view's id, so
        // if both btn_CashUpload and txlCashTypeUpload are missing, the message names
        // btn_CashUpload.
        missingId: {
            id = R.id.btnCapturePictureCashPhoto;
            Button btnCapturePictureCashPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnCapturePictureCashPhoto == null) {
                break missingId;
            }

            id = R.id.btn_CashUpload;
            Button btnCashUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnCashUpload == null) {
                break missingId;
            }

            id = R.id.imgPreviewCashPhoto;
            // If the layout puts a view of another type under one of these ids, the assignment to
            // the typed local throws a ClassCastException instead of taking the missing-view path.
            ImageView imgPreviewCashPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPreviewCashPhoto == null) {
                break missingId;
            }

            id = R.id.lbl_ImageCashPhoto;
            TextView lblImageCashPhoto = ViewBindings.findChildViewById(rootView, id);
            if (lblImageCashPhoto == null) {
                break missingId;
            }

            id = R.id.txlCashTypeUpload;
            TextView txlCashTypeUpload = ViewBindings.findChildViewById(rootView, id);
            if (txlCashTypeUpload == null) {
                break missingId;
            }

            return new ActivityExecutiveCashPhotoBinding((LinearLayout) rootView,
                    btnCapturePictureCashPhoto, btnCashUpload, imgPreviewCashPhoto,
                    lblImageCashPhoto, txlCashTypeUpload);
        }
        // The numeric id is turned into its full resource name so the message is readable.
        // NullPointerException is unchecked, so callers need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
