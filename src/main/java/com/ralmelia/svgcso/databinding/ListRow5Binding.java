/*
 * Gives typed access to the root LinearLayout and the six TextViews of the list_row5 layout. Both
 * inflate overloads build the view tree from R.layout.list_row5 and pass its root to bind. bind
 * looks up each required child by id and builds the holder only when all six are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The references
 * are final and set once, so a holder stays tied to the one view tree it was bound to.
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

public final class ListRow5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lstBookingDateTrack;

  @NonNull
  public final TextView lstBookingLocationTrack;

  @NonNull
  public final TextView lstBookingUser;

  @NonNull
  public final TextView lstDeliveryLocationTrack;

  @NonNull
  public final TextView lstIDTrack;

  @NonNull
  public final TextView lstPODTrack;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ListRow5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView lstBookingDateTrack, @NonNull TextView lstBookingLocationTrack,
      @NonNull TextView lstBookingUser, @NonNull TextView lstDeliveryLocationTrack,
      @NonNull TextView lstIDTrack, @NonNull TextView lstPODTrack) {
    this.rootView = rootView;
    this.lstBookingDateTrack = lstBookingDateTrack;
    this.lstBookingLocationTrack = lstBookingLocationTrack;
    this.lstBookingUser = lstBookingUser;
    this.lstDeliveryLocationTrack = lstDeliveryLocationTrack;
    this.lstIDTrack = lstIDTrack;
    this.lstPODTrack = lstPODTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRow5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRow5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent; the
    // parent, if any, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_row5, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since there is nothing to
      // add the row to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRow5Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id holds the id of the
    // first view that was not found.
    missingId: {
      id = R.id.lst_BookingDateTrack;
      TextView lstBookingDateTrack = ViewBindings.findChildViewById(rootView, id);
      if (lstBookingDateTrack == null) {
        break missingId;
      }

      id = R.id.lst_BookingLocationTrack;
      TextView lstBookingLocationTrack = ViewBindings.findChildViewById(rootView, id);
      if (lstBookingLocationTrack == null) {
        break missingId;
      }

      id = R.id.lst_BookingUser;
      TextView lstBookingUser = ViewBindings.findChildViewById(rootView, id);
      if (lstBookingUser == null) {
        break missingId;
      }

      id = R.id.lst_DeliveryLocationTrack;
      TextView lstDeliveryLocationTrack = ViewBindings.findChildViewById(rootView, id);
      if (lstDeliveryLocationTrack == null) {
        break missingId;
      }

      id = R.id.lst_IDTrack;
      TextView lstIDTrack = ViewBindings.findChildViewById(rootView, id);
      if (lstIDTrack == null) {
        break missingId;
      }

      id = R.id.lst_PODTrack;
      TextView lstPODTrack = ViewBindings.findChildViewById(rootView, id);
      if (lstPODTrack == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ListRow5Binding((LinearLayout) rootView, lstBookingDateTrack,
          lstBookingLocationTrack, lstBookingUser, lstDeliveryLocationTrack, lstIDTrack,
          lstPODTrack);
    }
    // For example, if lst_IDTrack is missing, the four lookups before it succeed, id is
    // R.id.lst_IDTrack, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
