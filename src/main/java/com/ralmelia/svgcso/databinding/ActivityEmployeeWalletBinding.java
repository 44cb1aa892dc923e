/*
 * Holds typed references to the views of the activity_employee_wallet layout: a LinearLayout root,
 * the included toolbar, two LinearLayout rows and one TextView. inflate builds the view tree and
 * passes it to bind, and bind can also take a tree that was inflated elsewhere. bind either
 * returns a binding with every view filled in or throws, so it never returns a partial binding.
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

public final class ActivityEmployeeWalletBinding implements ViewBinding {
    /**
     * This is the root that getRoot returns. bind casts it to LinearLayout, so a layout whose root
     * is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarBinding apptoolbar;

    @NonNull
    public final LinearLayout txtHistory;

    @NonNull
    public final LinearLayout txtRecharge;

    @NonNull
    public final TextView txtRupees;

    private ActivityEmployeeWalletBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarBinding apptoolbar, @NonNull LinearLayout txtHistory,
            @NonNull LinearLayout txtRecharge, @NonNull TextView txtRupees) {
        this.rootView = rootView;
        this.apptoolbar = apptoolbar;
        this.txtHistory = txtHistory;
        this.txtRecharge = txtRecharge;
        this.txtRupees = txtRupees;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmployeeWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeeWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that its layout params apply to the root. Attaching is
        // always false here and is done by addView below, so attachToParent true with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_employee_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmployeeWalletBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before it searches. A break therefore leaves id holding the
        // first missing view in this order: if both apptoolbar and txtRupees are absent, the
        // message names apptoolbar.
        missingId: {
            id = R.id.apptoolbar;
            View apptoolbar = ViewBindings.findChildViewById(rootView, id);
            if (apptoolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped by AppBarBinding.bind, so the apptoolbar field is a
            // nested binding rather than the raw view.
            AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

            id = R.id.txtHistory;
            LinearLayout txtHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtHistory == null) {
                break missingId;
            }

            id = R.id.txtRecharge;
            LinearLayout txtRecharge = ViewBindings.findChildViewById(rootView, id);
            if (txtRecharge == null) {
                break missingId;
            }

            id = R.id.txtRupees;
            TextView txtRupees = ViewBindings.findChildViewById(rootView, id);
            if (txtRupees == null) {
                break missingId;
            }

            return new ActivityEmployeeWalletBinding((LinearLayout) rootView, binding_apptoolbar,
                    txtHistory, txtRecharge, txtRupees);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
