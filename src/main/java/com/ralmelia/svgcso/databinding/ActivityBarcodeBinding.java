/*
 * Binds the activity_barcode layout to a LinearLayout root, two Buttons and a TextView. The root
 * is also exposed as the container field. The inflate overloads build the tree and hand it to
 * bind. bind checks scanner, scanner2 and textView1 in that order and throws naming the first id
 * that is absent, so a returned object has every field set.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button scanner;

  @NonNull
  public final Button scanner2;

  @NonNull
  public final TextView textView1;

  private ActivityBarcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Button scanner, @NonNull Button scanner2, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.container = container;
    this.scanner = scanner;
    this.scanner2 = scanner2;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach. Calling the three-argument form with true and a null parent
    // would throw at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent; attachment happens on the next lines if requested.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so it can never be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.scanner;
      // The generic lookup casts on assignment, so a non-Button view with this id throws
      // ClassCastException.
      Button scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scanner2;
      Button scanner2 = ViewBindings.findChildViewById(rootView, id);
      if (scanner2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as container.
      return new ActivityBarcodeBinding((LinearLayout) rootView, container, scanner, scanner2,
          textView1);
    }
    // For example, if only textView1 is absent, the first two checks pass and the message names
    // that TextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
