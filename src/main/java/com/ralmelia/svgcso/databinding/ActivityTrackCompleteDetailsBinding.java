/*
 * Binds the activity_track_complete_details layout to eight TextViews, one ListView and the
 * included toolbar, exposed as public fields. Callers inflate through either inflate overload,
 * which attaches to a parent only when asked and then calls bind, or call bind on an existing
 * root. bind looks up each id in turn and wraps the toolbar in an AppBarBinding. It constructs the
 * object only once all ten views are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityTrackCompleteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TrackCity1;

  @NonNull
  public final TextView TrackConName1;

  @NonNull
  public final TextView TrackConno1;

  @NonNull
  public final TextView TrackConsinerName1;

  /**
   * The only list in this layout. Its data comes from whatever adapter the caller sets; bind only
   * locates it.
   */
  @NonNull
  public final ListView TrackLstShow1;

  @NonNull
  public final TextView TrackMobileno1;

  @NonNull
  public final TextView TrackPinCode1;

  @NonNull
  public final TextView TrackReceName1;

  @NonNull
  public final TextView TrackReceNo1;

  /**
   * The included toolbar's own binding object, not the toolbar view itself.
   */
  @NonNull
  public final AppBarBinding apptoolbar;

  /**
   * Private, so an instance exists only after bind has found all ten views. Eight parameters share
   * the TextView type, so their order must match the call in bind exactly.
   */
  private ActivityTrackCompleteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TrackCity1, @NonNull TextView TrackConName1, @NonNull TextView TrackConno1,
      @NonNull TextView TrackConsinerName1, @NonNull ListView TrackLstShow1,
      @NonNull TextView TrackMobileno1, @NonNull TextView TrackPinCode1,
      @NonNull TextView TrackReceName1, @NonNull TextView TrackReceNo1,
      @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.TrackCity1 = TrackCity1;
    this.TrackConName1 = TrackConName1;
    this.TrackConno1 = TrackConno1;
    this.TrackConsinerName1 = TrackConsinerName1;
    this.TrackLstShow1 = TrackLstShow1;
    this.TrackMobileno1 = TrackMobileno1;
    this.TrackPinCode1 = TrackPinCode1;
    this.TrackReceName1 = TrackReceName1;
    this.TrackReceNo1 = TrackReceNo1;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root and not the parent; with attachToParent
    // true, addView below attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_track_complete_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackCompleteDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first null. With both TrackCity1 and TrackReceNo1 missing, for
      // instance, the message names TrackCity1.
      id = R.id.TrackCity1;
      TextView TrackCity1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackCity1 == null) {
        break missingId;
      }

      id = R.id.TrackConName1;
      TextView TrackConName1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackConName1 == null) {
        break missingId;
      }

      id = R.id.TrackConno1;
      TextView TrackConno1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackConno1 == null) {
        break missingId;
      }

      id = R.id.TrackConsinerName1;
      TextView TrackConsinerName1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackConsinerName1 == null) {
        break missingId;
      }

      // The id's resource name is Track_lst_Show1, which differs in form from the field name
      // TrackLstShow1, so search the layout for the former.
      id = R.id.Track_lst_Show1;
      ListView TrackLstShow1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackLstShow1 == null) {
        break missingId;
      }

      id = R.id.TrackMobileno1;
      TextView TrackMobileno1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackMobileno1 == null) {
        break missingId;
      }

      id = R.id.TrackPinCode1;
      TextView TrackPinCode1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackPinCode1 == null) {
        break missingId;
      }

      id = R.id.TrackReceName1;
      TextView TrackReceName1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackReceName1 == null) {
        break missingId;
      }

      id = R.id.TrackReceNo1;
      TextView TrackReceNo1 = ViewBindings.findChildViewById(rootView, id);
      if (TrackReceNo1 == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested binding is built from a view that
      // exists.
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // Reached only with all ten views found; the cast makes a non-LinearLayout root fail here
      // with ClassCastException.
      return new ActivityTrackCompleteDetailsBinding((LinearLayout) rootView, TrackCity1,
          TrackConName1, TrackConno1, TrackConsinerName1, TrackLstShow1, TrackMobileno1,
          TrackPinCode1, TrackReceName1, TrackReceNo1, binding_apptoolbar);
    }
    // Reached only by a break. The failing numeric id is turned into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
