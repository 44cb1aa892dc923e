/*
 * Binds the activity_location_pincode layout to typed fields: a ListView, an EditText and the
 * nested binding of an included toolbar. bind looks up the list first, then the toolbar, which it
 * wraps with AppBarBinding.bind, then the text field. It builds the binding only when all three
 * are found and otherwise throws naming the first missing id. inflate inflates the layout
 * unattached and routes its root through bind.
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
import android.widget.ListView;

import com.ralmelia.svgcso.R;

public final class ActivityLocationPincodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the toolbar, so this list's id is reported first when both are missing.
   */
  @NonNull
  public final ListView LocationFinderShow;

  @NonNull
  public final AppBarBinding apptoolbar;

  @NonNull
  public final EditText txtLocationFinder;

  private ActivityLocationPincodeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView LocationFinderShow, @NonNull AppBarBinding apptoolbar,
      @NonNull EditText txtLocationFinder) {
    this.rootView = rootView;
    this.LocationFinderShow = LocationFinderShow;
    this.apptoolbar = apptoolbar;
    this.txtLocationFinder = txtLocationFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_location_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPincodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.LocationFinder_Show;
      ListView LocationFinderShow = ViewBindings.findChildViewById(rootView, id);
      if (LocationFinderShow == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // Found as a plain View and wrapped into a nested binding; the constructor stores that
      // binding, not the View.
      View apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }
      AppBarBinding binding_apptoolbar = AppBarBinding.bind(apptoolbar);

      id = R.id.txtLocationFinder;
      EditText txtLocationFinder = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationFinder == null) {
        break missingId;
      }

      return new ActivityLocationPincodeBinding((LinearLayout) rootView, LocationFinderShow,
          binding_apptoolbar, txtLocationFinder);
    }
    // Reached only through a break; the resource name shows which of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
