/*
 * Binds the activity_mb1_ndr_receive layout to a text input layout, a text input edit text, a
 * button and a list view under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up the four ids in order and throws naming the first one it cannot find.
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

public final class ActivityMb1NdrReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout and the TextInputEditText below are separate lookups with separate ids;
   * the edit text is found anywhere below the root, nested or not, so each must be present on its
   * own.
   */
  @NonNull
  public final TextInputLayout h1TextMb1SearchByCodeNdrRec;

  @NonNull
  public final Button mb1BtnSearchNdrRec;

  /**
   * Only the reference is held; whatever adapter the list shows is set outside this binding.
   */
  @NonNull
  public final ListView mb1LstShowNdrPacket;

  @NonNull
  public final TextInputEditText mb1SearchByCodeNdrRec;

  private ActivityMb1NdrReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout h1TextMb1SearchByCodeNdrRec, @NonNull Button mb1BtnSearchNdrRec,
      @NonNull ListView mb1LstShowNdrPacket, @NonNull TextInputEditText mb1SearchByCodeNdrRec) {
    this.rootView = rootView;
    this.h1TextMb1SearchByCodeNdrRec = h1TextMb1SearchByCodeNdrRec;
    this.mb1BtnSearchNdrRec = mb1BtnSearchNdrRec;
    this.mb1LstShowNdrPacket = mb1LstShowNdrPacket;
    this.mb1SearchByCodeNdrRec = mb1SearchByCodeNdrRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMb1NdrReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMb1NdrReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only derives layout params from parent; the add
    // below happens on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb1_ndr_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMb1NdrReceiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Checking stops at the first missing id: without the text input layout, the button, list
      // and edit text are never looked up.
      id = R.id.h1_text_mb1_search_by_code_ndr_rec;
      TextInputLayout h1TextMb1SearchByCodeNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (h1TextMb1SearchByCodeNdrRec == null) {
        break missingId;
      }

      id = R.id.mb1_btnSearch_ndr_rec;
      Button mb1BtnSearchNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (mb1BtnSearchNdrRec == null) {
        break missingId;
      }

      id = R.id.mb1_lst_show_ndr_packet;
      ListView mb1LstShowNdrPacket = ViewBindings.findChildViewById(rootView, id);
      if (mb1LstShowNdrPacket == null) {
        break missingId;
      }

      id = R.id.mb1_search_by_code_ndr_rec;
      TextInputEditText mb1SearchByCodeNdrRec = ViewBindings.findChildViewById(rootView, id);
      if (mb1SearchByCodeNdrRec == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMb1NdrReceiveBinding((LinearLayout) rootView,
          h1TextMb1SearchByCodeNdrRec, mb1BtnSearchNdrRec, mb1LstShowNdrPacket,
          mb1SearchByCodeNdrRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
