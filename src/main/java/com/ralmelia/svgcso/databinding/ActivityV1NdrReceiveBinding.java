/*
 * Gives typed access to the views of the activity_v1_ndr_receive layout: a search text field
 * inside its input wrapper, a search button and a list. Control runs from either inflate overload
 * into bind, the only path to the private constructor. An instance therefore exists only when all
 * four children were found, and the root stays private behind getRoot.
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

import com.ralmelia.svgcso.R;

public final class ActivityV1NdrReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout h1TextV1SearchByCodeNdrRec;

  @NonNull
  public final Button v1BtnSearchNdrRec;

  @NonNull
  public final ListView v1LstShowNdrPacket;

  @NonNull
  public final TextInputEditText v1SearchByCodeNdrRec;

  private ActivityV1NdrReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextV1SearchByCodeNdrRec, @NonNull Button v1BtnSearchNdrRec,
      @NonNull ListView v1LstShowNdrPacket, @NonNull TextInputEditText v1SearchByCodeNdrRec) {
    this.rootView = rootView;
    this.h1TextV1SearchByCodeNdrRec = h1TextV1SearchByCodeNdrRec;
    this.v1BtnSearchNdrRec = v1BtnSearchNdrRec;
    this.v1LstShowNdrPacket = v1LstShowNdrPacket;
    this.v1SearchByCodeNdrRec = v1SearchByCodeNdrRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV1NdrReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root are not applied until the caller gives the view a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV1NdrReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v1_ndr_receive, parent, false);
    // If attachToParent is true and parent is null, this calls addView on null and throws
    // NullPointerException. A parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV1NdrReceiveBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call, with id still naming the
    // view that was missing.
    missingId: {
      id = R.id.h1_text_v1_search_by_code_ndr_rec;
      TextInputLayout h1TextV1SearchByCodeNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (h1TextV1SearchByCodeNdrRec == null) {
        break missingId;
      }

      id = R.id.v1_btnSearch_ndr_rec;
      Button v1BtnSearchNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (v1BtnSearchNdrRec == null) {
        break missingId;
      }

      id = R.id.v1_lst_show_ndr_packet;
      ListView v1LstShowNdrPacket = ViewBindings.findChildViewById(rootView, id);
      if (v1LstShowNdrPacket == null) {
        break missingId;
      }

      id = R.id.v1_search_by_code_ndr_rec;
      TextInputEditText v1SearchByCodeNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (v1SearchByCodeNdrRec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // even when all four children exist.
      return new ActivityV1NdrReceiveBinding((LinearLayout) rootView, h1TextV1SearchByCodeNdrRec,
          v1BtnSearchNdrRec, v1LstShowNdrPacket, v1SearchByCodeNdrRec);
    }
    // getResourceName turns the int id into a readable package:id/name string, so the exception
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
