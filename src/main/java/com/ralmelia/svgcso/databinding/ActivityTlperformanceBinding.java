/*
 * Binds the activity_tlperformance layout to a ListView and the included toolbar's AppBarBinding.
 * Both inflate paths end in bind. bind checks the ListView and then the toolbar, wraps the toolbar
 * in its own binding, and constructs the instance only when both were found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

/**
 * Exposes just two bound members besides the root, and both are guaranteed non-null by bind.
 */
public final class ActivityTlperformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView TlListPer;

  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityTlperformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ListView TlListPer, @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.TlListPer = TlListPer;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTlperformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTlperformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root for bind; addView then
    // attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_tlperformance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTlperformanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ListView is checked first, so if both it and apptoolbar are absent, the error names
      // Tl_listPer.
      id = R.id.Tl_listPer;
      ListView TlListPer = ViewBindings.findChildViewById(rootView, id);
      if (TlListPer == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar's null check, so AppBarBinding.bind always receives a found
      // view.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // The cast requires the root element to be a LinearLayout, or a ClassCastException replaces
      // the normal return.
      return new ActivityTlperformanceBinding((LinearLayout) rootView, TlListPer,
          binding_apptoolbar);
    }
    // id still holds the lookup that failed; its resource name is what the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
