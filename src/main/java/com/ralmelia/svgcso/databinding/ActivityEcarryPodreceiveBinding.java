/*
 * Binds the activity_ecarry_podreceive layout. bind locates the A3_lstShow_POD_Receiving list and
 * the included apptoolbar view, and wraps the latter with AppBarBinding.bind. It returns a binding
 * holding the list, the nested app bar binding and the LinearLayout root. A missing id ends the
 * lookup early and is reported by resource name.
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

public final class ActivityEcarryPodreceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView A3LstShowPODReceiving;

  /**
   * Holds whatever AppBarBinding.bind returned for the included apptoolbar view, not the view
   * itself.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityEcarryPodreceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ListView A3LstShowPODReceiving, @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.A3LstShowPODReceiving = A3LstShowPODReceiving;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryPodreceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryPodreceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ecarry_podreceive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryPodreceiveBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The list is looked up before the app bar, so when both are absent the message names
      // A3_lstShow_POD_Receiving.
      id = R.id.A3_lstShow_POD_Receiving;
      ListView A3LstShowPODReceiving = ViewBindings.findChildViewById(rootView, id);
      if (A3LstShowPODReceiving == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs only after both lookups succeed; exceptions from it bypass the missing-id message.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      return new ActivityEcarryPodreceiveBinding((LinearLayout) rootView, A3LstShowPODReceiving,
          binding_apptoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
