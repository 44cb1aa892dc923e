/*
 * Binds the activity_mb1_show_drs_list layout to two buttons, a list view and two text views under
 * a LinearLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which also accepts a root inflated elsewhere. bind checks the five ids in field order and
 * returns a binding only when all exist.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityMb1ShowDrsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and set once by the private constructor, so they keep pointing at the
   * views of the root passed to bind.
   */
  @NonNull
  public final Button mb1BtnGenerateDrsDrs;

  @NonNull
  public final ListView mb1Lstdrslist;

  /**
   * The two count fields are TextView references only; no count is computed or shown here.
   */
  @NonNull
  public final TextView mb1ShowSchoolCountDrs;

  @NonNull
  public final TextView mb1ShowSchoolPacketCountDrs;

  @NonNull
  public final Button mbC1ShowAddedListDrs;

  private ActivityMb1ShowDrsListBinding(@NonNull LinearLayout rootView,
      @NonNull Button mb1BtnGenerateDrsDrs, @NonNull ListView mb1Lstdrslist,
      @NonNull TextView mb1ShowSchoolCountDrs, @NonNull TextView mb1ShowSchoolPacketCountDrs,
      @NonNull Button mbC1ShowAddedListDrs) {
    this.rootView = rootView;
    this.mb1BtnGenerateDrsDrs = mb1BtnGenerateDrsDrs;
    this.mb1Lstdrslist = mb1Lstdrslist;
    this.mb1ShowSchoolCountDrs = mb1ShowSchoolCountDrs;
    this.mb1ShowSchoolPacketCountDrs = mb1ShowSchoolPacketCountDrs;
    this.mbC1ShowAddedListDrs = mbC1ShowAddedListDrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1ShowDrsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1ShowDrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb1_show_drs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1ShowDrsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mb1_btn_generate_drs_drs;
      Button mb1BtnGenerateDrsDrs = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnGenerateDrsDrs == null) {
        break missingId;
      }

      id = R.id.mb1_lstdrslist;
      ListView mb1Lstdrslist = ViewBindings.findChildViewById(rootView, id);
      if (mb1Lstdrslist == null) {
        break missingId;
      }

      id = R.id.mb1_show_school_count_drs;
      TextView mb1ShowSchoolCountDrs = ViewBindings.findChildViewById(rootView, id);
      if (mb1ShowSchoolCountDrs == null) {
        break missingId;
      }

      id = R.id.mb1_show_school_packet_count_drs;
      TextView mb1ShowSchoolPacketCountDrs = ViewBindings.findChildViewById(rootView, id);
      if (mb1ShowSchoolPacketCountDrs == null) {
        break missingId;
      }

      id = R.id.mb_c1_show_added_list_drs;
      Button mbC1ShowAddedListDrs = ViewBindings.findChildViewById(rootView, id);
      if (mbC1ShowAddedListDrs == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityMb1ShowDrsListBinding((LinearLayout) rootView, mb1BtnGenerateDrsDrs,
          mb1Lstdrslist, mb1ShowSchoolCountDrs, mb1ShowSchoolPacketCountDrs, mbC1ShowAddedListDrs);
    }
    // Example: with mb_c1_show_added_list_drs missing, id holds that resource and the message ends
    // com.ralmelia.svgcso:id/mb_c1_show_added_list_drs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
