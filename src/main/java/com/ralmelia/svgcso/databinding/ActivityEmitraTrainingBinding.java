/*
 * Holds typed references to the views of the activity_emitra_training layout under its
 * LinearLayout root, with the child whose id is apptoolbar held through an AppBarBinding. inflate
 * inflates the layout, optionally attaches it to a parent and passes the root to bind. bind looks
 * up each required id in a fixed order, wrapping the apptoolbar view with AppBarBinding.bind as
 * soon as it is found. It then either builds the instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEmitraTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final Button btnBookingSlabTra1;

  @NonNull
  public final Button btnGetBookingSlabTra1;

  @NonNull
  public final Spinner tra1RequestSlab;

  @NonNull
  public final EditText txtTra1Date;

  @NonNull
  public final TextView usage;

  /**
   * Arguments are matched by position to the call in bind. The two Button parameters share a type,
   * so swapping them would still compile but point each field at the other button.
   */
  private ActivityEmitraTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding apptoolbar, @NonNull Button btnBookingSlabTra1,
      @NonNull Button btnGetBookingSlabTra1, @NonNull Spinner tra1RequestSlab,
      @NonNull EditText txtTra1Date, @NonNull TextView usage) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.btnBookingSlabTra1 = btnBookingSlabTra1;
    this.btnGetBookingSlabTra1 = btnGetBookingSlabTra1;
    this.tra1RequestSlab = tra1RequestSlab;
    this.txtTra1Date = txtTra1Date;
    this.usage = usage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmitraTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmitraTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the add below is the only place the root joins the
    // parent; a true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_emitra_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmitraTrainingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.apptoolbar;
      // Looked up as a plain View because it is handed to AppBarBinding.bind rather than stored
      // directly.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.btnBookingSlab_tra1;
      Button btnBookingSlabTra1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingSlabTra1 == null) {
        break missingId;
      }

      id = R.id.btnGetBookingSlab_tra1;
      Button btnGetBookingSlabTra1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBookingSlabTra1 == null) {
        break missingId;
      }

      id = R.id.tra1_RequestSlab;
      Spinner tra1RequestSlab = ViewBindings.findChildViewById(rootView, id);
      if (tra1RequestSlab == null) {
        break missingId;
      }

      id = R.id.txt_tra1_Date;
      EditText txtTra1Date = ViewBindings.findChildViewById(rootView, id);
      if (txtTra1Date == null) {
        break missingId;
      }

      // usage is checked last, so it is reported only when every earlier view exists.
      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityEmitraTrainingBinding((LinearLayout) rootView, binding_apptoolbar,
          btnBookingSlabTra1, btnGetBookingSlabTra1, tra1RequestSlab, txtTra1Date, usage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
