/*
 * Binds the views of the activity_print_p_o_d layout: a root LinearLayout holding four buttons, a
 * TextInputEditText and a TextInputLayout. The inflate overloads produce the view tree and hand it
 * to bind. bind finds each child by id in declaration order and returns an instance only if all
 * six are present; otherwise it throws with the name of the first missing id.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityPrintPODBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires the root to be a LinearLayout and casts it without a
   * check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GetPOD;

  @NonNull
  public final Button Scan;

  @NonNull
  public final Button dis;

  @NonNull
  public final Button mPrint;

  @NonNull
  public final TextInputEditText txtAwbnumber;

  @NonNull
  public final TextInputLayout txtTextAwbnumber;

  private ActivityPrintPODBinding(@NonNull LinearLayout rootView, @NonNull Button GetPOD,
      @NonNull Button Scan, @NonNull Button dis, @NonNull Button mPrint,
      @NonNull TextInputEditText txtAwbnumber, @NonNull TextInputLayout txtTextAwbnumber) {
    this.rootView = rootView;
    this.GetPOD = GetPOD;
    this.Scan = Scan;
    this.dis = dis;
    this.mPrint = mPrint;
    this.txtAwbnumber = txtAwbnumber;
    this.txtTextAwbnumber = txtTextAwbnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPODBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPODBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build layout params, and the
    // root is added to parent below when asked.
    View root = inflater.inflate(R.layout.activity_print_p_o_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPODBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the lookup that failed. For example, if Scan is missing, id stays
    // R.id.Scan and the checks for dis, mPrint and the two text inputs never run.
    missingId: {
      id = R.id.GetPOD;
      Button GetPOD = ViewBindings.findChildViewById(rootView, id);
      if (GetPOD == null) {
        break missingId;
      }

      id = R.id.Scan;
      Button Scan = ViewBindings.findChildViewById(rootView, id);
      if (Scan == null) {
        break missingId;
      }

      id = R.id.dis;
      Button dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.mPrint;
      Button mPrint = ViewBindings.findChildViewById(rootView, id);
      if (mPrint == null) {
        break missingId;
      }

      id = R.id.txt_awbnumber;
      TextInputEditText txtAwbnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAwbnumber == null) {
        break missingId;
      }

      // The TextInputLayout is required in its own right, separately from the edit text found just
      // above it.
      id = R.id.txt_text_awbnumber;
      TextInputLayout txtTextAwbnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTextAwbnumber == null) {
        break missingId;
      }

      return new ActivityPrintPODBinding((LinearLayout) rootView, GetPOD, Scan, dis, mPrint,
          txtAwbnumber, txtTextAwbnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
