/*
 * Wraps the activity_ecarry_manifest layout, whose root must be a LinearLayout holding a ListView
 * with id A3_lstShow. inflate builds the tree and bind looks up that single list, returning a
 * binding that exposes it as A3LstShow, or throwing NullPointerException naming the id if it is
 * absent.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ActivityEcarryManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView A3LstShow;

  private ActivityEcarryManifestBinding(@NonNull LinearLayout rootView,
      @NonNull ListView A3LstShow) {
    this.rootView = rootView;
    this.A3LstShow = A3LstShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcarryManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcarryManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, if asked for, happens below,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_ecarry_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcarryManifestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.A3_lstShow;
      ListView A3LstShow = ViewBindings.findChildViewById(rootView, id);
      if (A3LstShow == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another
      // class.
      return new ActivityEcarryManifestBinding((LinearLayout) rootView, A3LstShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
