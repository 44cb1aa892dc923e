/*
 * Exposes the ten views of the list_rowpro1 layout: the LinearLayout root, an ImageView imgPro1
 * and eight TextViews. bind looks up nine children in a fixed order: ProDel1 through ProDel6, then
 * ProName, imgPro1 and lst_PId. It constructs the holder only if all nine are found. The inflate
 * overloads inflate R.layout.list_rowpro1 and pass the result to bind. A missing view ends in a
 * NullPointerException that carries the name of the first absent id.
 */
package com.ralmelia.svgcso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmelia.svgcso.R;

public final class ListRowpro1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ProDel1;

  @NonNull
  public final TextView ProDel2;

  @NonNull
  public final TextView ProDel3;

  @NonNull
  public final TextView ProDel4;

  @NonNull
  public final TextView ProDel5;

  @NonNull
  public final TextView ProDel6;

  @NonNull
  public final TextView ProName;

  @NonNull
  public final ImageView imgPro1;

  @NonNull
  public final TextView lstPId;

  /**
   * Ten parameters in field order; every one is non-null because bind calls this only after nine
   * successful lookups.
   */
  private ListRowpro1Binding(@NonNull LinearLayout rootView, @NonNull TextView ProDel1,
      @NonNull TextView ProDel2, @NonNull TextView ProDel3, @NonNull TextView ProDel4,
      @NonNull TextView ProDel5, @NonNull TextView ProDel6, @NonNull TextView ProName,
      @NonNull ImageView imgPro1, @NonNull TextView lstPId) {
    this.rootView = rootView;
    this.ProDel1 = ProDel1;
    this.ProDel2 = ProDel2;
    this.ProDel3 = ProDel3;
    this.ProDel4 = ProDel4;
    this.ProDel5 = ProDel5;
    this.ProDel6 = ProDel6;
    this.ProName = ProName;
    this.imgPro1 = imgPro1;
    this.lstPId = lstPId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowpro1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowpro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the row itself because attaching is deferred; when a parent is given, its layout
    // parameters are still generated for the row.
    View root = inflater.inflate(R.layout.list_rowpro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowpro1Binding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: a layout missing both ProDel2 and imgPro1
    // reports ProDel2.
    missingId: {
      id = R.id.ProDel1;
      TextView ProDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ProDel1 == null) {
        break missingId;
      }

      id = R.id.ProDel2;
      TextView ProDel2 = ViewBindings.findChildViewById(rootView, id);
      if (ProDel2 == null) {
        break missingId;
      }

      id = R.id.ProDel3;
      TextView ProDel3 = ViewBindings.findChildViewById(rootView, id);
      if (ProDel3 == null) {
        break missingId;
      }

      id = R.id.ProDel4;
      TextView ProDel4 = ViewBindings.findChildViewById(rootView, id);
      if (ProDel4 == null) {
        break missingId;
      }

      id = R.id.ProDel5;
      TextView ProDel5 = ViewBindings.findChildViewById(rootView, id);
      if (ProDel5 == null) {
        break missingId;
      }

      id = R.id.ProDel6;
      TextView ProDel6 = ViewBindings.findChildViewById(rootView, id);
      if (ProDel6 == null) {
        break missingId;
      }

      id = R.id.ProName;
      TextView ProName = ViewBindings.findChildViewById(rootView, id);
      if (ProName == null) {
        break missingId;
      }

      id = R.id.imgPro1;
      // An ImageView lookup; a view of another class under this id throws a ClassCastException at
      // this assignment.
      ImageView imgPro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.lst_PId;
      TextView lstPId = ViewBindings.findChildViewById(rootView, id);
      if (lstPId == null) {
        break missingId;
      }

      return new ListRowpro1Binding((LinearLayout) rootView, ProDel1, ProDel2, ProDel3, ProDel4,
          ProDel5, ProDel6, ProName, imgPro1, lstPId);
    }
    // Example: if all six ProDel views and ProName exist but imgPro1 does not, id is R.id.imgPro1,
    // and lst_PId is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
