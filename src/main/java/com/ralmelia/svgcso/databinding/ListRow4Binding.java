/*
 * Binds the list_row4 layout, exposing five TextViews as final fields with the LinearLayout root.
 * inflate builds the tree, and bind looks up each label by id in turn. An instance is produced
 * only when all five exist; otherwise bind throws a NullPointerException that names the first
 * missing id.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListRow4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lst4DCC;

  @NonNull
  public final TextView lst4District;

  @NonNull
  public final TextView lst4Location;

  @NonNull
  public final TextView lst4PinCode;

  @NonNull
  public final TextView lst4State;

  private ListRow4Binding(@NonNull LinearLayout rootView, @NonNull TextView lst4DCC,
      @NonNull TextView lst4District, @NonNull TextView lst4Location, @NonNull TextView lst4PinCode,
      @NonNull TextView lst4State) {
    this.rootView = rootView;
    this.lst4DCC = lst4DCC;
    this.lst4District = lst4District;
    this.lst4Location = lst4Location;
    this.lst4PinCode = lst4PinCode;
    this.lst4State = lst4State;
  }

  /**
   * Returns the stored root narrowed to LinearLayout; this is the view callers attach to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRow4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRow4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. Attaching happens
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRow4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checked from lst4_DCC to lst4_State. With lst4_Location and lst4_State both absent, id still
    // holds lst4_Location when the break happens, and that is the name reported.
    missingId: {
      id = R.id.lst4_DCC;
      TextView lst4DCC = ViewBindings.findChildViewById(rootView, id);
      if (lst4DCC == null) {
        break missingId;
      }

      id = R.id.lst4_District;
      TextView lst4District = ViewBindings.findChildViewById(rootView, id);
      if (lst4District == null) {
        break missingId;
      }

      id = R.id.lst4_Location;
      TextView lst4Location = ViewBindings.findChildViewById(rootView, id);
      if (lst4Location == null) {
        break missingId;
      }

      id = R.id.lst4_PinCode;
      TextView lst4PinCode = ViewBindings.findChildViewById(rootView, id);
      if (lst4PinCode == null) {
        break missingId;
      }

      id = R.id.lst4_State;
      TextView lst4State = ViewBindings.findChildViewById(rootView, id);
      if (lst4State == null) {
        break missingId;
      }

      // All five lookups succeeded. A root other than a LinearLayout fails this cast with
      // ClassCastException.
      return new ListRow4Binding((LinearLayout) rootView, lst4DCC, lst4District, lst4Location,
          lst4PinCode, lst4State);
    }
    // getResourceName maps the failed id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
