/*
 * Binds the layout with two submit buttons and two LinearLayout containers. Either inflate
 * overload inflates the layout and calls bind, which looks up the four views by ID in a fixed
 * order. The first one missing stops the search and is named in a NullPointerException, so a
 * returned object always holds all four views.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityDynamicAvcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitCoApplicant;

  /**
   * Containers typed as LinearLayout, so callers can add or remove child views on them directly.
   */
  @NonNull
  public final LinearLayout idLLContainer;

  @NonNull
  public final LinearLayout idLLContainer1;

  private ActivityDynamicAvcvBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnSubmitCoApplicant, @NonNull LinearLayout idLLContainer,
      @NonNull LinearLayout idLLContainer1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitCoApplicant = btnSubmitCoApplicant;
    this.idLLContainer = idLLContainer;
    this.idLLContainer1 = idLLContainer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicAvcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicAvcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the root; when attachToParent is true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dynamic_avcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicAvcvBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the message after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit_CoApplicant;
      Button btnSubmitCoApplicant = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCoApplicant == null) {
        break missingId;
      }

      id = R.id.idLLContainer;
      LinearLayout idLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (idLLContainer == null) {
        break missingId;
      }

      id = R.id.idLLContainer1;
      LinearLayout idLLContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (idLLContainer1 == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityDynamicAvcvBinding((LinearLayout) rootView, btnSubmit,
          btnSubmitCoApplicant, idLLContainer, idLLContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
