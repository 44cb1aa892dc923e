/*
 * Inflates the activity_ac1_webview_openfile layout and exposes its LinearLayout root and its one
 * WebView as typed fields. Both inflate overloads end in bind, which looks the WebView up by id
 * and either builds the binding through the private constructor or throws, so an instance always
 * holds a non-null WebView.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityAc1WebviewOpenfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView ac1OfileWebview;

    private ActivityAc1WebviewOpenfileBinding(@NonNull LinearLayout rootView,
            @NonNull WebView ac1OfileWebview) {
        this.rootView = rootView;
        this.ac1OfileWebview = ac1OfileWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAc1WebviewOpenfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAc1WebviewOpenfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters, while false keeps the return
        // value the new layout rather than parent. Attaching is done by hand below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ac1_webview_openfile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAc1WebviewOpenfileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ac1_ofile_webview;
            WebView ac1OfileWebview = ViewBindings.findChildViewById(rootView, id);
            if (ac1OfileWebview == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAc1WebviewOpenfileBinding((LinearLayout) rootView, ac1OfileWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
