/*
 * Inflates or wraps the DRS data layout and exposes eight child views as non-null public fields: a
 * search text field with its wrapping layout, three buttons, a list view and two text views. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves every id, in the
 * order written, before it constructs the binding. A missing id makes it throw instead of
 * returning a partly filled binding, so any instance a caller holds has every field set.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityMb1ShowdataForDrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout h1TextMb1SearchByCode;

  /**
   * One of three Button fields; each button is looked up by its own id, so the layout must declare
   * all three.
   */
  @NonNull
  public final Button mb1BtnGenerateDrs;

  @NonNull
  public final Button mb1BtnSearchDRS;

  @NonNull
  public final Button mb1C1ShowAddedList;

  @NonNull
  public final ListView mb1Lstadddrs;

  @NonNull
  public final TextInputEditText mb1SearchByCode;

  /**
   * This text view and the one below are looked up separately, so each one must exist in the
   * layout on its own.
   */
  @NonNull
  public final TextView mb1ShowSchoolCount;

  @NonNull
  public final TextView mb1ShowSchoolPacketCount;

  private ActivityMb1ShowdataForDrsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextMb1SearchByCode, @NonNull Button mb1BtnGenerateDrs,
      @NonNull Button mb1BtnSearchDRS, @NonNull Button mb1C1ShowAddedList,
      @NonNull ListView mb1Lstadddrs, @NonNull TextInputEditText mb1SearchByCode,
      @NonNull TextView mb1ShowSchoolCount, @NonNull TextView mb1ShowSchoolPacketCount) {
    this.rootView = rootView;
    this.h1TextMb1SearchByCode = h1TextMb1SearchByCode;
    this.mb1BtnGenerateDrs = mb1BtnGenerateDrs;
    this.mb1BtnSearchDRS = mb1BtnSearchDRS;
    this.mb1C1ShowAddedList = mb1C1ShowAddedList;
    this.mb1Lstadddrs = mb1Lstadddrs;
    this.mb1SearchByCode = mb1SearchByCode;
    this.mb1ShowSchoolCount = mb1ShowSchoolCount;
    this.mb1ShowSchoolPacketCount = mb1ShowSchoolPacketCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1ShowdataForDrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1ShowdataForDrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size the root for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.activity_mb1_showdata_for_drs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1ShowdataForDrsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.h1_text_mb1_search_by_code;
      TextInputLayout h1TextMb1SearchByCode = ViewBindings.findChildViewById(rootView, id);
      if (h1TextMb1SearchByCode == null) {
        break missingId;
      }

      id = R.id.mb1_btn_generate_drs;
      Button mb1BtnGenerateDrs = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnGenerateDrs == null) {
        break missingId;
      }

      // Both search and generate buttons are required; if the search button is missing the error
      // names this id even when views checked later are also missing.
      id = R.id.mb1_btnSearch_DRS;
      Button mb1BtnSearchDRS = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnSearchDRS == null) {
        break missingId;
      }

      id = R.id.mb1_c1_show_added_list;
      Button mb1C1ShowAddedList = ViewBindings.findChildViewById(rootView, id);
      if (mb1C1ShowAddedList == null) {
        break missingId;
      }

      id = R.id.mb1_lstadddrs;
      ListView mb1Lstadddrs = ViewBindings.findChildViewById(rootView, id);
      if (mb1Lstadddrs == null) {
        break missingId;
      }

      id = R.id.mb1_search_by_code;
      TextInputEditText mb1SearchByCode = ViewBindings.findChildViewById(rootView, id);
      if (mb1SearchByCode == null) {
        break missingId;
      }

      id = R.id.mb1_show_school_count;
      TextView mb1ShowSchoolCount = ViewBindings.findChildViewById(rootView, id);
      if (mb1ShowSchoolCount == null) {
        break missingId;
      }

      id = R.id.mb1_show_school_packet_count;
      TextView mb1ShowSchoolPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (mb1ShowSchoolPacketCount == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityMb1ShowdataForDrsBinding((LinearLayout) rootView, h1TextMb1SearchByCode,
          mb1BtnGenerateDrs, mb1BtnSearchDRS, mb1C1ShowAddedList, mb1Lstadddrs, mb1SearchByCode,
          mb1ShowSchoolCount, mb1ShowSchoolPacketCount);
    }
    // Runs only on the failure path, turning the saved numeric id into its resource name; a
    // missing packet-count view, for example, gives a name ending in
    // id/mb1_show_school_packet_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
