/*
 * Inflates or wraps the trip-closer layout and exposes three text views and one list view as
 * non-null public fields. Both inflate overloads end in bind, which either returns a fully filled
 * binding or throws a NullPointerException naming the first missing view.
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
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityMb1ShowTripcloserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mb1IdVtc1;

  @NonNull
  public final TextView mb1NameVtc1;

  @NonNull
  public final TextView mb1TypeVtc1;

  /**
   * The only non-text view here; it is looked up last, so it is reported missing only when all
   * three text views were found.
   */
  @NonNull
  public final ListView mb1liLstCloser;

  private ActivityMb1ShowTripcloserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mb1IdVtc1, @NonNull TextView mb1NameVtc1, @NonNull TextView mb1TypeVtc1,
      @NonNull ListView mb1liLstCloser) {
    this.rootView = rootView;
    this.mb1IdVtc1 = mb1IdVtc1;
    this.mb1NameVtc1 = mb1NameVtc1;
    this.mb1TypeVtc1 = mb1TypeVtc1;
    this.mb1liLstCloser = mb1liLstCloser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1ShowTripcloserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1ShowTripcloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned view the layout's own root; addView below handles
    // attaching instead.
    View root = inflater.inflate(R.layout.activity_mb1_show_tripcloser, parent, false);
    if (attachToParent) {
      // Throws if the caller sets attach to true and passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1ShowTripcloserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mb1_id_vtc1;
      TextView mb1IdVtc1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdVtc1 == null) {
        break missingId;
      }

      id = R.id.mb1_name_vtc1;
      TextView mb1NameVtc1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameVtc1 == null) {
        break missingId;
      }

      id = R.id.mb1_type_vtc1;
      TextView mb1TypeVtc1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeVtc1 == null) {
        break missingId;
      }

      id = R.id.mb1li_lstCloser;
      ListView mb1liLstCloser = ViewBindings.findChildViewById(rootView, id);
      if (mb1liLstCloser == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ActivityMb1ShowTripcloserBinding((LinearLayout) rootView, mb1IdVtc1, mb1NameVtc1,
          mb1TypeVtc1, mb1liLstCloser);
    }
    // id keeps its last value after the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
