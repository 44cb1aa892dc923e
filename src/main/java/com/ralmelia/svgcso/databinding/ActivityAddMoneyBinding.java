/*
 * Binds the activity_add_money layout: a progress bar, four EditText inputs and five TextView
 * labels under a LinearLayout root. Callers use inflate to build the view tree or bind on one
 * already inflated, and both reach bind, which resolves the ten ids one after another and only
 * then calls the private constructor. A missing view aborts with a NullPointerException naming it,
 * so every public field of a constructed binding is non-null.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar simpleProgressBar;

    @NonNull
    public final EditText txtAddMoney;

    @NonNull
    public final TextView txtAddressMoney;

    @NonNull
    public final TextView txtCityMoney;

    @NonNull
    public final EditText txtEmailForMoney;

    @NonNull
    public final EditText txtMobileForMoney;

    @NonNull
    public final EditText txtNameForMoney;

    @NonNull
    public final TextView txtOrderMoney;

    @NonNull
    public final TextView txtStateMoney;

    @NonNull
    public final TextView txtZipCMoney;

    /**
     * Only bind calls this, and it stores the views unchanged. Several parameters share a type,
     * TextView or EditText, so the argument order in bind must match this list; a swap would still
     * compile but point fields at the wrong views.
     */
    private ActivityAddMoneyBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar simpleProgressBar, @NonNull EditText txtAddMoney,
            @NonNull TextView txtAddressMoney, @NonNull TextView txtCityMoney,
            @NonNull EditText txtEmailForMoney, @NonNull EditText txtMobileForMoney,
            @NonNull EditText txtNameForMoney, @NonNull TextView txtOrderMoney,
            @NonNull TextView txtStateMoney, @NonNull TextView txtZipCMoney) {
        this.rootView = rootView;
        this.simpleProgressBar = simpleProgressBar;
        this.txtAddMoney = txtAddMoney;
        this.txtAddressMoney = txtAddressMoney;
        this.txtCityMoney = txtCityMoney;
        this.txtEmailForMoney = txtEmailForMoney;
        this.txtMobileForMoney = txtMobileForMoney;
        this.txtNameForMoney = txtNameForMoney;
        this.txtOrderMoney = txtOrderMoney;
        this.txtStateMoney = txtStateMoney;
        this.txtZipCMoney = txtZipCMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no container to build layout
        // parameters from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the inflated layout rather than parent. Attachment happens
        // below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_add_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup writes its id into id before searching, so when a check fails the block
        // exits with that id still set. For instance, if txt_cityMoney is absent, the first three
        // lookups succeed, id holds R.id.txt_cityMoney, and the remaining six are never tried.
        missingId: {
            id = R.id.simpleProgressBar;
            // The lookup searches beneath rootView, not rootView itself, and the result takes the
            // type of the declared local, so an id that sits on a view of another type throws
            // ClassCastException here instead of taking the missing-view path.
            ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleProgressBar == null) {
                break missingId;
            }

            id = R.id.txt_AddMoney;
            EditText txtAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtAddMoney == null) {
                break missingId;
            }

            id = R.id.txt_AddressMoney;
            TextView txtAddressMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressMoney == null) {
                break missingId;
            }

            id = R.id.txt_cityMoney;
            TextView txtCityMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtCityMoney == null) {
                break missingId;
            }

            id = R.id.txt_EmailForMoney;
            EditText txtEmailForMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailForMoney == null) {
                break missingId;
            }

            id = R.id.txt_MobileForMoney;
            EditText txtMobileForMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileForMoney == null) {
                break missingId;
            }

            id = R.id.txt_NameForMoney;
            EditText txtNameForMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtNameForMoney == null) {
                break missingId;
            }

            id = R.id.txt_OrderMoney;
            TextView txtOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderMoney == null) {
                break missingId;
            }

            id = R.id.txt_stateMoney;
            TextView txtStateMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtStateMoney == null) {
                break missingId;
            }

            id = R.id.txt_ZipCMoney;
            TextView txtZipCMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtZipCMoney == null) {
                break missingId;
            }

            return new ActivityAddMoneyBinding((LinearLayout) rootView, simpleProgressBar,
                    txtAddMoney, txtAddressMoney, txtCityMoney, txtEmailForMoney,
                    txtMobileForMoney, txtNameForMoney, txtOrderMoney, txtStateMoney, txtZipCMoney);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message points at the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
