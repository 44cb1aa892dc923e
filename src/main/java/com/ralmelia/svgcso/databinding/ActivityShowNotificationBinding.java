/*
 * Binds the activity_show_notification layout, a LinearLayout root holding three TextViews, to
 * public final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each TextView by ID and builds the object only when all three exist. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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

public final class ActivityShowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order differs from the lookup order in bind (txtMsg, txtSubTitle, txtTitle both
   * ways), so edits must keep the new call in step with this list.
   */
  private ActivityShowNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMsg,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning the binding of a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the branch below decides attachment.
    View root = inflater.inflate(R.layout.activity_show_notification, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookup stops at the first TextView not found, leaving its ID in id.
    missingId: {
      id = R.id.txt_Msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_SubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityShowNotificationBinding((LinearLayout) rootView, txtMsg, txtSubTitle,
          txtTitle);
    }
    // Example: if txt_SubTitle is absent, the message ends with a name of the form
    // package:id/txt_SubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
