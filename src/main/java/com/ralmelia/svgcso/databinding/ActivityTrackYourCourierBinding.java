/*
 * Binds the activity_track_your_courier layout, exposing its included toolbar as an AppBarBinding
 * and its ListView directly. inflate builds the tree and hands the root to bind. bind finds
 * apptoolbar and then lst_TrackAllCourier by ID. It either throws with the resource name of the
 * first one absent or builds the binding around the root LinearLayout.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityTrackYourCourierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final ListView lstTrackAllCourier;

  private ActivityTrackYourCourierBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull ListView lstTrackAllCourier) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.lstTrackAllCourier = lstTrackAllCourier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackYourCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackYourCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_track_your_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackYourCourierBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so breaking out reports whichever view was missing first,
    // checking apptoolbar before lst_TrackAllCourier.
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.lst_TrackAllCourier;
      ListView lstTrackAllCourier = ViewBindings.findChildViewById(rootView, id);
      if (lstTrackAllCourier == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityTrackYourCourierBinding((LinearLayout) rootView, binding_apptoolbar,
          lstTrackAllCourier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
