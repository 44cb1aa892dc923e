/*
 * Holds typed references to the four text inputs and the included toolbar of the need-to-help
 * layout. The inflate overloads produce the view tree and pass it to bind. bind looks up the four
 * J5_ inputs and then the toolbar, in that order, and returns an instance only if all five exist;
 * otherwise it throws an exception naming the first id it did not find.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralmelia.svgcso.R;

public final class ActivityNeedToHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each input field is non-null in any returned instance, because bind throws before construction
   * if any of the four ids is absent.
   */
  @NonNull
  public final EditText J5Amount;

  @NonNull
  public final EditText J5OrderId;

  @NonNull
  public final EditText J5Remark;

  @NonNull
  public final EditText J5TraDate;

  @NonNull
  public final AppBarBinding apptoolbar;

  private ActivityNeedToHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText J5Amount,
      @NonNull EditText J5OrderId, @NonNull EditText J5Remark, @NonNull EditText J5TraDate,
      @NonNull AppBarBinding apptoolbar) {
    this.rootView = rootView;
    this.J5Amount = J5Amount;
    this.J5OrderId = J5OrderId;
    this.J5Remark = J5Remark;
    this.J5TraDate = J5TraDate;
    this.apptoolbar = apptoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedToHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedToHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the layout's own root comes back; when attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_need_to_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedToHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.J5_Amount;
      EditText J5Amount = ViewBindings.findChildViewById(rootView, id);
      if (J5Amount == null) {
        break missingId;
      }

      id = R.id.J5_OrderId;
      EditText J5OrderId = ViewBindings.findChildViewById(rootView, id);
      if (J5OrderId == null) {
        break missingId;
      }

      id = R.id.J5_Remark;
      EditText J5Remark = ViewBindings.findChildViewById(rootView, id);
      if (J5Remark == null) {
        break missingId;
      }

      id = R.id.J5_TraDate;
      EditText J5TraDate = ViewBindings.findChildViewById(rootView, id);
      if (J5TraDate == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a missing toolbar is reported only when all four inputs
      // were found.
      id = R.id.apptoolbar;
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      // The root view itself is cast to LinearLayout rather than searched for by id, so a
      // different root type fails here with ClassCastException.
      return new ActivityNeedToHelpBinding((LinearLayout) rootView, J5Amount, J5OrderId, J5Remark,
          J5TraDate, binding_apptoolbar);
    }
    // Turns the id into a name such as com.ralmelia.svgcso:id/J5_Remark for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
