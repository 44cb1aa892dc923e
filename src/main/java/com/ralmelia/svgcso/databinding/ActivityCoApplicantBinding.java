/*
 * Binds the co-applicant layout, exposing one submit button and two LinearLayout containers as
 * final fields. Both inflate overloads finish by calling bind. bind looks the three views up by
 * ID, in order, under the root and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityCoApplicantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit2;

  /**
   * Exposed as LinearLayout rather than View, so callers can add child views to these containers
   * directly.
   */
  @NonNull
  public final LinearLayout idLLContainer2;

  @NonNull
  public final LinearLayout idLLContainer3;

  private ActivityCoApplicantBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit2,
      @NonNull LinearLayout idLLContainer2, @NonNull LinearLayout idLLContainer3) {
    this.rootView = rootView;
    this.btnSubmit2 = btnSubmit2;
    this.idLLContainer2 = idLLContainer2;
    this.idLLContainer3 = idLLContainer3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root itself reaches bind; when
    // attachToParent is true the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_co_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoApplicantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the throw below can name the view that failed.
      id = R.id.btnSubmit2;
      Button btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.idLLContainer2;
      LinearLayout idLLContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (idLLContainer2 == null) {
        break missingId;
      }

      id = R.id.idLLContainer3;
      LinearLayout idLLContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (idLLContainer3 == null) {
        break missingId;
      }

      // Only reached when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCoApplicantBinding((LinearLayout) rootView, btnSubmit2, idLLContainer2,
          idLLContainer3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
