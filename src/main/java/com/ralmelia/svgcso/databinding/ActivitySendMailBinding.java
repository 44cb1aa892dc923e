/*
 * Binds the activity_send_mail layout, a LinearLayout root holding two Buttons and one EditText,
 * to public final fields. Inflating goes through bind. bind looks the three children up by ID and
 * constructs the object only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivitySendMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button Gallerybutton;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * Private so that an instance always holds three non-null views checked by bind.
   */
  private ActivitySendMailBinding(@NonNull LinearLayout rootView, @NonNull Button Gallerybutton,
      @NonNull Button button, @NonNull EditText editText) {
    this.rootView = rootView;
    this.Gallerybutton = Gallerybutton;
    this.button = button;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and actual attachment happens solely
    // in the branch below.
    View root = inflater.inflate(R.layout.activity_send_mail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go in a fixed order, so if both Buttons are missing, only Gallerybutton is reported.
    missingId: {
      id = R.id.Gallerybutton;
      Button Gallerybutton = ViewBindings.findChildViewById(rootView, id);
      if (Gallerybutton == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new ActivitySendMailBinding((LinearLayout) rootView, Gallerybutton, button,
          editText);
    }
    // id still holds the ID of the child that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
