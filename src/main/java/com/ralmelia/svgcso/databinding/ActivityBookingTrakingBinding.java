/*
 * Binds the activity_booking_traking layout. The root must be a LinearLayout and holds nine
 * TextViews, a ListView, an EditText and an included app bar held as an AppBarBinding. inflate
 * creates the tree without letting the inflater attach it and calls bind. bind resolves all eleven
 * children in a fixed order and wraps the app bar's root view in a nested binding along the way.
 * It either returns an object whose every field is non-null or throws, naming the first id it
 * could not find.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityBookingTrakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine Track TextViews are separate fields, each with its own id. The object sets no text on
   * any of them.
   */
  @NonNull
  public final TextView TrackCity;

  @NonNull
  public final TextView TrackConName;

  @NonNull
  public final TextView TrackConno;

  @NonNull
  public final TextView TrackConsinerName;

  /**
   * List found by R.id.Track_lst_Show. Its field name drops the underscores that the id has.
   */
  @NonNull
  public final ListView TrackLstShow;

  @NonNull
  public final TextView TrackMobileno;

  @NonNull
  public final TextView TrackPinCode;

  @NonNull
  public final TextView TrackReceName;

  @NonNull
  public final TextView TrackReceNo;

  /**
   * A nested binding for the included toolbar rather than a View, so the bar's own children are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  /**
   * Edit text found by R.id.txtPODTrack. It is the last lookup, so it is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final EditText txtPODTrack;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBookingTrakingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TrackCity, @NonNull TextView TrackConName, @NonNull TextView TrackConno,
      @NonNull TextView TrackConsinerName, @NonNull ListView TrackLstShow,
      @NonNull TextView TrackMobileno, @NonNull TextView TrackPinCode,
      @NonNull TextView TrackReceName, @NonNull TextView TrackReceNo,
      @NonNull AppBarBinding apptoolbar, @NonNull EditText txtPODTrack) {
    this.rootView = rootView;
    this.TrackCity = TrackCity;
    this.TrackConName = TrackConName;
    this.TrackConno = TrackConno;
    this.TrackConsinerName = TrackConsinerName;
    this.TrackLstShow = TrackLstShow;
    this.TrackMobileno = TrackMobileno;
    this.TrackPinCode = TrackPinCode;
    this.TrackReceName = TrackReceName;
    this.TrackReceNo = TrackReceNo;
    this.apptoolbar = apptoolbar;
    this.txtPODTrack = txtPODTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingTrakingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingTrakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root; with true it would return the
    // parent and bind would search from the wrong view. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_booking_traking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingTrakingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.TrackCity;
      // Each lookup runs in this fixed order. If TrackPinCode and txtPODTrack are both missing,
      // the exception names only TrackPinCode, because it comes first.
      TextView TrackCity = ViewBindings.findChildViewById(rootView, id);
      if (TrackCity == null) {
        break missingId;
      }

      id = R.id.TrackConName;
      TextView TrackConName = ViewBindings.findChildViewById(rootView, id);
      if (TrackConName == null) {
        break missingId;
      }

      id = R.id.TrackConno;
      TextView TrackConno = ViewBindings.findChildViewById(rootView, id);
      if (TrackConno == null) {
        break missingId;
      }

      id = R.id.TrackConsinerName;
      TextView TrackConsinerName = ViewBindings.findChildViewById(rootView, id);
      if (TrackConsinerName == null) {
        break missingId;
      }

      id = R.id.Track_lst_Show;
      // A view with this id that is not a ListView throws ClassCastException at this assignment
      // instead of being reported missing.
      ListView TrackLstShow = ViewBindings.findChildViewById(rootView, id);
      if (TrackLstShow == null) {
        break missingId;
      }

      id = R.id.TrackMobileno;
      TextView TrackMobileno = ViewBindings.findChildViewById(rootView, id);
      if (TrackMobileno == null) {
        break missingId;
      }

      id = R.id.TrackPinCode;
      TextView TrackPinCode = ViewBindings.findChildViewById(rootView, id);
      if (TrackPinCode == null) {
        break missingId;
      }

      id = R.id.TrackReceName;
      TextView TrackReceName = ViewBindings.findChildViewById(rootView, id);
      if (TrackReceName == null) {
        break missingId;
      }

      id = R.id.TrackReceNo;
      TextView TrackReceNo = ViewBindings.findChildViewById(rootView, id);
      if (TrackReceNo == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Only the included root is fetched here, as a plain View, because the nested binding takes
      // over its typed children.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Runs before the txtPODTrack lookup, so any exception thrown by the nested bind prevents
      // that check.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.txtPODTrack;
      EditText txtPODTrack = ViewBindings.findChildViewById(rootView, id);
      if (txtPODTrack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException.
      return new ActivityBookingTrakingBinding((LinearLayout) rootView, TrackCity, TrackConName,
          TrackConno, TrackConsinerName, TrackLstShow, TrackMobileno, TrackPinCode, TrackReceName,
          TrackReceNo, binding_apptoolbar, txtPODTrack);
    }
    // id keeps the value of the step that broke out. getResourceName converts it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
