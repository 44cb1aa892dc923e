/*
 * Binds the list_row7 layout: a LinearLayout root holding one Button and six TextViews,
 * lstPaytmDetail1 to lstPaytmDetail6. inflate builds the tree from R.layout.list_row7 and
 * delegates to bind. bind checks the seven ids in order, the button first, and returns a holder
 * only when all of them are found. getRoot returns the same row so it can be placed in a list or
 * container.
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

public final class ListRow7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; it is looked up first, so a missing button is reported
   * before any missing text field.
   */
  @NonNull
  public final Button btnPaytmStatus;

  @NonNull
  public final TextView lstPaytmDetail1;

  @NonNull
  public final TextView lstPaytmDetail2;

  @NonNull
  public final TextView lstPaytmDetail3;

  @NonNull
  public final TextView lstPaytmDetail4;

  @NonNull
  public final TextView lstPaytmDetail5;

  @NonNull
  public final TextView lstPaytmDetail6;

  private ListRow7Binding(@NonNull LinearLayout rootView, @NonNull Button btnPaytmStatus,
      @NonNull TextView lstPaytmDetail1, @NonNull TextView lstPaytmDetail2,
      @NonNull TextView lstPaytmDetail3, @NonNull TextView lstPaytmDetail4,
      @NonNull TextView lstPaytmDetail5, @NonNull TextView lstPaytmDetail6) {
    this.rootView = rootView;
    this.btnPaytmStatus = btnPaytmStatus;
    this.lstPaytmDetail1 = lstPaytmDetail1;
    this.lstPaytmDetail2 = lstPaytmDetail2;
    this.lstPaytmDetail3 = lstPaytmDetail3;
    this.lstPaytmDetail4 = lstPaytmDetail4;
    this.lstPaytmDetail5 = lstPaytmDetail5;
    this.lstPaytmDetail6 = lstPaytmDetail6;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, whether it was inflated here or
   * supplied by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRow7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRow7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so root is always the row
    // itself rather than the parent; the add happens in the next step.
    View root = inflater.inflate(R.layout.list_row7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRow7Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as an early exit: a failed lookup breaks out past the return, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.btn_PaytmStatus;
      Button btnPaytmStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnPaytmStatus == null) {
        break missingId;
      }

      id = R.id.lst_PaytmDetail1;
      TextView lstPaytmDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaytmDetail1 == null) {
        break missingId;
      }

      id = R.id.lst_PaytmDetail2;
      TextView lstPaytmDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaytmDetail2 == null) {
        break missingId;
      }

      id = R.id.lst_PaytmDetail3;
      TextView lstPaytmDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaytmDetail3 == null) {
        break missingId;
      }

      id = R.id.lst_PaytmDetail4;
      TextView lstPaytmDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaytmDetail4 == null) {
        break missingId;
      }

      id = R.id.lst_PaytmDetail5;
      TextView lstPaytmDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaytmDetail5 == null) {
        break missingId;
      }

      id = R.id.lst_PaytmDetail6;
      TextView lstPaytmDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (lstPaytmDetail6 == null) {
        break missingId;
      }

      // All seven references are non-null here; the cast throws a ClassCastException if the bound
      // view is not a LinearLayout.
      return new ListRow7Binding((LinearLayout) rootView, btnPaytmStatus, lstPaytmDetail1,
          lstPaytmDetail2, lstPaytmDetail3, lstPaytmDetail4, lstPaytmDetail5, lstPaytmDetail6);
    }
    // Example: if the button and the first two details are found but lst_PaytmDetail3 is not, id
    // still holds R.id.lst_PaytmDetail3 and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
