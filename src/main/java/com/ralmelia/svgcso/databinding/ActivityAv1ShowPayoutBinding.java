/*
 * Binds the activity_av1_show_payout layout, whose LinearLayout root holds one ListView that bind
 * looks up by id. inflate creates the tree and passes it to bind, which returns a binding only if
 * the list is present and otherwise throws a NullPointerException naming the id.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityAv1ShowPayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView av1LstShowPayout;

    private ActivityAv1ShowPayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ListView av1LstShowPayout) {
        this.rootView = rootView;
        this.av1LstShowPayout = av1LstShowPayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAv1ShowPayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAv1ShowPayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the inflated root, and attaching is done by addView, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_av1_show_payout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAv1ShowPayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.av1_lst_show_payout;
            ListView av1LstShowPayout = ViewBindings.findChildViewById(rootView, id);
            if (av1LstShowPayout == null) {
                break missingId;
            }

            // Reached only when the list was found. The cast requires the layout's top view to be
            // a LinearLayout.
            return new ActivityAv1ShowPayoutBinding((LinearLayout) rootView, av1LstShowPayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
