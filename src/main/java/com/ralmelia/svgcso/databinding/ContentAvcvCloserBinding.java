/*
 * Holds the ConstraintLayout root of content_avcv_closer with no child views bound; inflate
 * creates the tree and bind guards against null before casting the root.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.ralmelia.svgcso.R;

public final class ContentAvcvCloserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAvcvCloserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAvcvCloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAvcvCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root; parent only supplies layout params
    // unless addView below attaches it.
    View root = inflater.inflate(R.layout.content_avcv_closer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAvcvCloserBinding bind(@NonNull View rootView) {
    // Checked here because casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout makes this cast throw ClassCastException.
    return new ContentAvcvCloserBinding((ConstraintLayout) rootView);
  }
}
