/*
 * Binds the activity_ecarry_manifest_receiving layout. bind finds the A4_ManifestNo text view, the
 * A4_ManifestReceing input and an included app bar view, wraps the last in its own AppBarBinding,
 * and passes all three to the private constructor. Lookups stop at the first missing id, which is
 * then reported by resource name in a NullPointerException.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEcarryManifestReceivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView A4ManifestNo;

  @NonNull
  public final EditText A4ManifestReceing;

  /**
   * A nested binding rather than a plain View: bind hands the found apptoolbar view to
   * AppBarBinding.bind and stores what that returns.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityEcarryManifestReceivingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView A4ManifestNo, @NonNull EditText A4ManifestReceing,
      @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.A4ManifestNo = A4ManifestNo;
    this.A4ManifestReceing = A4ManifestReceing;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryManifestReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryManifestReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ecarry_manifest_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryManifestReceivingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.A4_ManifestNo;
      TextView A4ManifestNo = ViewBindings.findChildViewById(rootView, id);
      if (A4ManifestNo == null) {
        break missingId;
      }

      id = R.id.A4_ManifestReceing;
      EditText A4ManifestReceing = ViewBindings.findChildViewById(rootView, id);
      if (A4ManifestReceing == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Kept as a plain View since it is only passed on to AppBarBinding.bind below.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Any exception from AppBarBinding.bind propagates directly instead of going through the
      // missingId report below.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though all three lookups succeeded.
      return new ActivityEcarryManifestReceivingBinding((LinearLayout) rootView, A4ManifestNo,
          A4ManifestReceing, binding_apptoolbar);
    }
    // For example, a layout lacking A4_ManifestReceing gives a message naming
    // com.ralmelia.svgcso:id/A4_ManifestReceing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
