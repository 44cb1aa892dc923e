/*
 * Ties the rate-chart layout to typed view references. inflate builds the tree from
 * R.layout.activity_rate_chart and hands its root to bind, which finds the toolbar, the rate label
 * and three text inputs by id and keeps them in final fields. The toolbar view is passed on to
 * AppBarBinding.bind, so its own children are reached through the apptoolbar field. Callers
 * display the result through getRoot.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityRateChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final TextView lblShowRate;

  @NonNull
  public final EditText txtCharFromPinCode;

  @NonNull
  public final EditText txtCharToPinCode;

  @NonNull
  public final EditText txtWaitChart;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup succeeded; no
   * field is ever left null.
   */
  private ActivityRateChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull TextView lblShowRate,
      @NonNull EditText txtCharFromPinCode, @NonNull EditText txtCharToPinCode,
      @NonNull EditText txtWaitChart) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.lblShowRate = lblShowRate;
    this.txtCharFromPinCode = txtCharFromPinCode;
    this.txtCharToPinCode = txtCharToPinCode;
    this.txtWaitChart = txtWaitChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without parent layout params and
    // is not added anywhere, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs; when attachToParent is true, parent must be non-null for addView
    // to work.
    View root = inflater.inflate(R.layout.activity_rate_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // The found toolbar view gets its own nested binding, built before the remaining ids are
      // checked.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.lblShowRate;
      TextView lblShowRate = ViewBindings.findChildViewById(rootView, id);
      if (lblShowRate == null) {
        break missingId;
      }

      id = R.id.txtCharFromPinCode;
      EditText txtCharFromPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCharFromPinCode == null) {
        break missingId;
      }

      id = R.id.txtCharToPinCode;
      EditText txtCharToPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCharToPinCode == null) {
        break missingId;
      }

      id = R.id.txtWaitChart;
      EditText txtWaitChart = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitChart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityRateChartBinding((LinearLayout) rootView, binding_apptoolbar, lblShowRate,
          txtCharFromPinCode, txtCharToPinCode, txtWaitChart);
    }
    // Reached only through a break, so id still holds the failed lookup: if lblShowRate is absent,
    // id is R.id.lblShowRate, the message names that resource, and the three text inputs are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
