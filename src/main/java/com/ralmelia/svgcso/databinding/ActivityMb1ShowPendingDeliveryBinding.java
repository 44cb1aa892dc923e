/*
 * Inflates or wraps the pending-delivery layout and exposes eight child views as non-null public
 * fields: a text input field and the layout that wraps it, a search button, a spinner, a list view
 * and three text views. Callers use inflate to create the view tree, or bind when the tree already
 * exists. bind checks every id before it builds anything, so a binding is either fully populated
 * or never created. getRoot returns the same LinearLayout that bind received.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityMb1ShowPendingDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from the edit text it wraps, so both ids must be present in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextInputLayout h1TextMb1SearchByCodeDelivery;

  @NonNull
  public final Button mb1BtnSearchDelivery;

  @NonNull
  public final TextView mb1IdDelivery;

  @NonNull
  public final ListView mb1Lstshowdelivery;

  @NonNull
  public final TextView mb1NameLedDelivery;

  /**
   * The text input inside the wrapping layout; being its own field lets callers read the text
   * without going through the wrapper.
   */
  @NonNull
  public final TextInputEditText mb1SearchByCodeDelivery;

  /**
   * Holds only the Spinner widget; nothing in this class sets an adapter or a selection.
   */
  @NonNull
  public final Spinner mb1SvehicleNoDelivery;

  @NonNull
  public final TextView mb1TypeDelivery;

  private ActivityMb1ShowPendingDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextMb1SearchByCodeDelivery, @NonNull Button mb1BtnSearchDelivery,
      @NonNull TextView mb1IdDelivery, @NonNull ListView mb1Lstshowdelivery,
      @NonNull TextView mb1NameLedDelivery, @NonNull TextInputEditText mb1SearchByCodeDelivery,
      @NonNull Spinner mb1SvehicleNoDelivery, @NonNull TextView mb1TypeDelivery) {
    this.rootView = rootView;
    this.h1TextMb1SearchByCodeDelivery = h1TextMb1SearchByCodeDelivery;
    this.mb1BtnSearchDelivery = mb1BtnSearchDelivery;
    this.mb1IdDelivery = mb1IdDelivery;
    this.mb1Lstshowdelivery = mb1Lstshowdelivery;
    this.mb1NameLedDelivery = mb1NameLedDelivery;
    this.mb1SearchByCodeDelivery = mb1SearchByCodeDelivery;
    this.mb1SvehicleNoDelivery = mb1SvehicleNoDelivery;
    this.mb1TypeDelivery = mb1TypeDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1ShowPendingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result stands alone until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1ShowPendingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attach set to false the call returns the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_mb1_show_pending_delivery, parent, false);
    if (attachToParent) {
      // Attaching manually after inflating keeps root pointing at the layout's own top view, the
      // view bind must receive.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1ShowPendingDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order written; if several views are missing, the earliest one checked
      // is the one named in the exception.
      id = R.id.h1_text_mb1_search_by_code_delivery;
      TextInputLayout h1TextMb1SearchByCodeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (h1TextMb1SearchByCodeDelivery == null) {
        break missingId;
      }

      id = R.id.mb1_btnSearch_delivery;
      Button mb1BtnSearchDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnSearchDelivery == null) {
        break missingId;
      }

      id = R.id.mb1_id_delivery;
      TextView mb1IdDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1IdDelivery == null) {
        break missingId;
      }

      id = R.id.mb1_lstshowdelivery;
      ListView mb1Lstshowdelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1Lstshowdelivery == null) {
        break missingId;
      }

      id = R.id.mb1_name_led_delivery;
      TextView mb1NameLedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1NameLedDelivery == null) {
        break missingId;
      }

      id = R.id.mb1_search_by_code_delivery;
      TextInputEditText mb1SearchByCodeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1SearchByCodeDelivery == null) {
        break missingId;
      }

      id = R.id.mb1_svehicleNo_delivery;
      Spinner mb1SvehicleNoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1SvehicleNoDelivery == null) {
        break missingId;
      }

      id = R.id.mb1_type_delivery;
      TextView mb1TypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mb1TypeDelivery == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a view tree whose top is not a
      // LinearLayout, even when every child id was found.
      return new ActivityMb1ShowPendingDeliveryBinding((LinearLayout) rootView,
          h1TextMb1SearchByCodeDelivery, mb1BtnSearchDelivery, mb1IdDelivery, mb1Lstshowdelivery,
          mb1NameLedDelivery, mb1SearchByCodeDelivery, mb1SvehicleNoDelivery, mb1TypeDelivery);
    }
    // The failing id survives the labelled break, so its resource name is resolved here only on
    // the error path; a missing spinner, for example, gives a name ending in
    // id/mb1_svehicleNo_delivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
