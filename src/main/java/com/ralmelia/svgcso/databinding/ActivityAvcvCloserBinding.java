/*
 * Binds the activity_avcv_closer layout, which exposes no child views, only its LinearLayout root
 * through getRoot. Since no ids are looked up, bind cannot fail on a missing view; it only rejects
 * a null root and casts it.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityAvcvCloserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityAvcvCloserBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvcvCloserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvcvCloserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_avcv_closer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvcvCloserBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this null check is the only guard. A non-null view that is not
        // a LinearLayout still throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAvcvCloserBinding((LinearLayout) rootView);
    }
}
