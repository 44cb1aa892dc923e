/*
 * Binds layout activity_show_survey_list, a LinearLayout root whose only required child is the
 * ListView lstShowSurvey. Both inflate overloads feed the built tree to bind. bind finds the list
 * by ID or throws a NullPointerException naming that ID.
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

public final class ActivityShowSurveyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstShowSurvey;

  /**
   * Private; only bind creates instances, and only after the list has been found.
   */
  private ActivityShowSurveyListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lstShowSurvey) {
    this.rootView = rootView;
    this.lstShowSurvey = lstShowSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the addView below decides it; a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_show_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSurveyListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report its ID.
    int id;
    missingId: {
      id = R.id.lst_ShowSurvey;
      ListView lstShowSurvey = ViewBindings.findChildViewById(rootView, id);
      if (lstShowSurvey == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException at this cast.
      return new ActivityShowSurveyListBinding((LinearLayout) rootView, lstShowSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
