/*
 * Binds the activity_ecarry_ndr_update layout, exposing its one required child, the Spinner with
 * id Spi_ndr_reasion, as SpiNdrReasion alongside the LinearLayout root. inflate creates the view
 * tree and calls bind, which throws NullPointerException naming the id when the spinner is
 * missing.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEcarryNdrUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner SpiNdrReasion;

  private ActivityEcarryNdrUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SpiNdrReasion) {
    this.rootView = rootView;
    this.SpiNdrReasion = SpiNdrReasion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryNdrUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryNdrUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ecarry_ndr_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryNdrUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Spi_ndr_reasion;
      // A view with this id that is not a Spinner fails the assignment with ClassCastException,
      // not the missing-view path.
      Spinner SpiNdrReasion = ViewBindings.findChildViewById(rootView, id);
      if (SpiNdrReasion == null) {
        break missingId;
      }

      // Reached only when the spinner exists; the root must be a LinearLayout for the cast.
      return new ActivityEcarryNdrUpdateBinding((LinearLayout) rootView, SpiNdrReasion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
