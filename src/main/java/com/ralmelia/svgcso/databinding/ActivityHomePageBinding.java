/*
 * Holds typed references to the activity_home_page layout: a nested AppBarBinding for apptoolbar,
 * an ImageView and a LinearLayout. inflate passes its built tree to bind, which checks the three
 * ids in order and builds the binding only when all are found. The first absent id is reported in
 * a NullPointerException.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final ImageView myimg;

  /**
   * A LinearLayout found below the root by id startscreen, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout startscreen;

  private ActivityHomePageBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding apptoolbar,
      @NonNull ImageView myimg, @NonNull LinearLayout startscreen) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.myimg = myimg;
    this.startscreen = startscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Built right after its view is found, before myimg and startscreen are looked up.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.myimg;
      ImageView myimg = ViewBindings.findChildViewById(rootView, id);
      if (myimg == null) {
        break missingId;
      }

      id = R.id.startscreen;
      LinearLayout startscreen = ViewBindings.findChildViewById(rootView, id);
      if (startscreen == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups pass, and it fails if the
      // layout's top element is another type.
      return new ActivityHomePageBinding((LinearLayout) rootView, binding_apptoolbar, myimg,
          startscreen);
    }
    // id holds the last id assigned before the break, for example R.id.myimg when apptoolbar was
    // found but myimg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
