/*
 * Holds direct references to the views of the activity_track_ecarry_by_awnno layout, so callers
 * can read and set them without repeating lookups. The only ways to get an instance are inflate
 * and bind. inflate builds the view tree from the layout and hands its root to bind. bind finds
 * each of the nineteen required child views by resource ID and fails on the first one that is
 * absent. The references are final fields set once by the private constructor, so each instance
 * stays tied to the one tree it was built from, and getRoot returns that tree's top LinearLayout.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityTrackEcarryByAwnnoBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind fills it by casting the view it receives to LinearLayout,
   * so the layout's root element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ECarryAWNNot;

  @NonNull
  public final TextView ECarryBookingDate;

  @NonNull
  public final TextView ECarryConeeAddress;

  @NonNull
  public final TextView ECarryConeeAltNumber;

  @NonNull
  public final TextView ECarryConeeMobile;

  @NonNull
  public final TextView ECarryConeeName;

  @NonNull
  public final TextView EcarryConorName;

  @NonNull
  public final TextView EcarryDeliveryBy;

  @NonNull
  public final TextView EcarryDeliveryDate;

  @NonNull
  public final TextView EcarryDeliveryTo;

  @NonNull
  public final TextView EcarryLocationName;

  @NonNull
  public final TextView EcarryNoPacket;

  @NonNull
  public final TextView EcarryPacketType;

  @NonNull
  public final TextView EcarryRTO;

  @NonNull
  public final TextView EcarrySVGDCC;

  @NonNull
  public final TextView EcarryScanDate;

  @NonNull
  public final TextView EcarryStatus;

  /**
   * LyEcarryTrack and txtEcarryPODTrack are the only fields not typed as TextView. Each declared
   * type must match the element in the layout, because findChildViewById returns the view as the
   * variable's type and a mismatch throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout LyEcarryTrack;

  @NonNull
  public final EditText txtEcarryPODTrack;

  private ActivityTrackEcarryByAwnnoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ECarryAWNNot, @NonNull TextView ECarryBookingDate,
      @NonNull TextView ECarryConeeAddress, @NonNull TextView ECarryConeeAltNumber,
      @NonNull TextView ECarryConeeMobile, @NonNull TextView ECarryConeeName,
      @NonNull TextView EcarryConorName, @NonNull TextView EcarryDeliveryBy,
      @NonNull TextView EcarryDeliveryDate, @NonNull TextView EcarryDeliveryTo,
      @NonNull TextView EcarryLocationName, @NonNull TextView EcarryNoPacket,
      @NonNull TextView EcarryPacketType, @NonNull TextView EcarryRTO,
      @NonNull TextView EcarrySVGDCC, @NonNull TextView EcarryScanDate,
      @NonNull TextView EcarryStatus, @NonNull LinearLayout LyEcarryTrack,
      @NonNull EditText txtEcarryPODTrack) {
    this.rootView = rootView;
    this.ECarryAWNNot = ECarryAWNNot;
    this.ECarryBookingDate = ECarryBookingDate;
    this.ECarryConeeAddress = ECarryConeeAddress;
    this.ECarryConeeAltNumber = ECarryConeeAltNumber;
    this.ECarryConeeMobile = ECarryConeeMobile;
    this.ECarryConeeName = ECarryConeeName;
    this.EcarryConorName = EcarryConorName;
    this.EcarryDeliveryBy = EcarryDeliveryBy;
    this.EcarryDeliveryDate = EcarryDeliveryDate;
    this.EcarryDeliveryTo = EcarryDeliveryTo;
    this.EcarryLocationName = EcarryLocationName;
    this.EcarryNoPacket = EcarryNoPacket;
    this.EcarryPacketType = EcarryPacketType;
    this.EcarryRTO = EcarryRTO;
    this.EcarrySVGDCC = EcarrySVGDCC;
    this.EcarryScanDate = EcarryScanDate;
    this.EcarryStatus = EcarryStatus;
    this.LyEcarryTrack = LyEcarryTrack;
    this.txtEcarryPODTrack = txtEcarryPODTrack;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityTrackEcarryByAwnnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackEcarryByAwnnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but the
    // inflater never attaches here; attachment is done by hand below. A caller passing
    // attachToParent true must therefore supply a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_track_ecarry_by_awnno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a tree lacking a required view still throws, and when
    // attachToParent is true it has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityTrackEcarryByAwnnoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block on null, so
    // reaching the code after the block means id names the first view that was absent. Lookups run
    // in field order, so if both ECarryAWNNot and EcarryStatus are missing, only ECarryAWNNot is
    // reported.
    missingId: {
      id = R.id.ECarryAWNNot;
      TextView ECarryAWNNot = ViewBindings.findChildViewById(rootView, id);
      if (ECarryAWNNot == null) {
        break missingId;
      }

      id = R.id.ECarryBookingDate;
      TextView ECarryBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (ECarryBookingDate == null) {
        break missingId;
      }

      id = R.id.ECarryConeeAddress;
      TextView ECarryConeeAddress = ViewBindings.findChildViewById(rootView, id);
      if (ECarryConeeAddress == null) {
        break missingId;
      }

      id = R.id.ECarryConeeAltNumber;
      TextView ECarryConeeAltNumber = ViewBindings.findChildViewById(rootView, id);
      if (ECarryConeeAltNumber == null) {
        break missingId;
      }

      id = R.id.ECarryConeeMobile;
      TextView ECarryConeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (ECarryConeeMobile == null) {
        break missingId;
      }

      id = R.id.ECarryConeeName;
      TextView ECarryConeeName = ViewBindings.findChildViewById(rootView, id);
      if (ECarryConeeName == null) {
        break missingId;
      }

      id = R.id.EcarryConorName;
      TextView EcarryConorName = ViewBindings.findChildViewById(rootView, id);
      if (EcarryConorName == null) {
        break missingId;
      }

      id = R.id.EcarryDeliveryBy;
      TextView EcarryDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (EcarryDeliveryBy == null) {
        break missingId;
      }

      id = R.id.EcarryDeliveryDate;
      TextView EcarryDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (EcarryDeliveryDate == null) {
        break missingId;
      }

      id = R.id.EcarryDeliveryTo;
      TextView EcarryDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (EcarryDeliveryTo == null) {
        break missingId;
      }

      id = R.id.EcarryLocationName;
      TextView EcarryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (EcarryLocationName == null) {
        break missingId;
      }

      id = R.id.EcarryNoPacket;
      TextView EcarryNoPacket = ViewBindings.findChildViewById(rootView, id);
      if (EcarryNoPacket == null) {
        break missingId;
      }

      id = R.id.EcarryPacketType;
      TextView EcarryPacketType = ViewBindings.findChildViewById(rootView, id);
      if (EcarryPacketType == null) {
        break missingId;
      }

      id = R.id.EcarryRTO;
      TextView EcarryRTO = ViewBindings.findChildViewById(rootView, id);
      if (EcarryRTO == null) {
        break missingId;
      }

      id = R.id.EcarrySVGDCC;
      TextView EcarrySVGDCC = ViewBindings.findChildViewById(rootView, id);
      if (EcarrySVGDCC == null) {
        break missingId;
      }

      id = R.id.EcarryScanDate;
      TextView EcarryScanDate = ViewBindings.findChildViewById(rootView, id);
      if (EcarryScanDate == null) {
        break missingId;
      }

      id = R.id.EcarryStatus;
      TextView EcarryStatus = ViewBindings.findChildViewById(rootView, id);
      if (EcarryStatus == null) {
        break missingId;
      }

      id = R.id.LyEcarryTrack;
      LinearLayout LyEcarryTrack = ViewBindings.findChildViewById(rootView, id);
      if (LyEcarryTrack == null) {
        break missingId;
      }

      id = R.id.txtEcarryPODTrack;
      EditText txtEcarryPODTrack = ViewBindings.findChildViewById(rootView, id);
      if (txtEcarryPODTrack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityTrackEcarryByAwnnoBinding((LinearLayout) rootView, ECarryAWNNot,
          ECarryBookingDate, ECarryConeeAddress, ECarryConeeAltNumber, ECarryConeeMobile,
          ECarryConeeName, EcarryConorName, EcarryDeliveryBy, EcarryDeliveryDate, EcarryDeliveryTo,
          EcarryLocationName, EcarryNoPacket, EcarryPacketType, EcarryRTO, EcarrySVGDCC,
          EcarryScanDate, EcarryStatus, LyEcarryTrack, txtEcarryPODTrack);
    }
    // getResourceName gives the package:type/entry form, so a missing EcarryRTO yields a message
    // ending in :id/EcarryRTO, preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
