/*
 * Binds the activity_scan_details layout, a LinearLayout root holding one Button and two
 * TextViews, to public final fields. The inflate overloads produce a root and pass it to bind.
 * bind finds all three children by ID and only then calls the private constructor. A missing child
 * raises a NullPointerException carrying its resource name.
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

public final class ActivityScanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFormat;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityScanDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button scanBtn,
      @NonNull TextView textContent, @NonNull TextView textFormat) {
    this.rootView = rootView;
    this.scanBtn = scanBtn;
    this.textContent = textContent;
    this.textFormat = textFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by the addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_scan_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The first child with no match ends the search, and id then holds that child's ID.
    missingId: {
      id = R.id.scanBtn;
      Button scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textFormat;
      TextView textFormat = ViewBindings.findChildViewById(rootView, id);
      if (textFormat == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityScanDetailsBinding((LinearLayout) rootView, scanBtn, textContent,
          textFormat);
    }
    // Example: if textFormat is absent, the message reads the fixed text followed by a name of the
    // form package:id/textFormat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
