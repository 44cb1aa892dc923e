/*
 * Wraps the tab3 layout, a LinearLayout root with a list view and a progress bar beneath it. Both
 * inflate overloads end in bind, which resolves the two children in order and builds the immutable
 * holder through the private constructor. getRoot returns the root, so a caller can place it, for
 * example as a fragment's content view, while using the typed fields.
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

public final class Tab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstPaymentHistory3;

  @NonNull
  public final ProgressBar simpleProgressBar3;

  private Tab3Binding(@NonNull LinearLayout rootView, @NonNull ListView lstPaymentHistory3,
      @NonNull ProgressBar simpleProgressBar3) {
    this.rootView = rootView;
    this.lstPaymentHistory3 = lstPaymentHistory3;
    this.simpleProgressBar3 = simpleProgressBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the XML layout parameters resolve
    // against that container. Adding to the parent happens only here, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.lst_PaymentHistory3;
      ListView lstPaymentHistory3 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaymentHistory3 == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar3;
      ProgressBar simpleProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar3 == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast requires the layout's root element
      // to be a LinearLayout; any other root throws ClassCastException here.
      return new Tab3Binding((LinearLayout) rootView, lstPaymentHistory3, simpleProgressBar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
