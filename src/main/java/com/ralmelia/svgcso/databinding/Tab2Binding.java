/*
 * Wraps the tab2 layout. inflate builds the view tree from R.layout.tab2 and passes it to bind.
 * bind finds a list view and a progress bar under the root and stores them, with the root, in
 * final fields. Callers can inflate a new tree or bind one that already exists. Either way, each
 * field is set once in the private constructor. A layout without either child fails in bind with
 * an exception naming the first missing id.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class Tab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstPaymentHistory2;

  @NonNull
  public final ProgressBar simpleProgressBar2;

  private Tab2Binding(@NonNull LinearLayout rootView, @NonNull ListView lstPaymentHistory2,
      @NonNull ProgressBar simpleProgressBar2) {
    this.rootView = rootView;
    this.lstPaymentHistory2 = lstPaymentHistory2;
    this.simpleProgressBar2 = simpleProgressBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters, but attaching is left to
    // the next step. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.lst_PaymentHistory2;
      ListView lstPaymentHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaymentHistory2 == null) {
        break missingId;
      }

      // This lookup runs only after the list view was found. If both children are absent, the
      // message names lst_PaymentHistory2 alone.
      id = R.id.simpleProgressBar2;
      ProgressBar simpleProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar2 == null) {
        break missingId;
      }

      return new Tab2Binding((LinearLayout) rootView, lstPaymentHistory2, simpleProgressBar2);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the layout's
    // id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
