/*
 * Wraps the root LinearLayout of layout activity_show_registered__lead with its four TextViews and
 * one ListView, so callers reach them through typed final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each child by ID
 * and builds the instance through the private constructor, or throws on the first child it cannot
 * find. getRoot returns the same root that bind received, which is the view a caller places on
 * screen.
 */
package com.ralmelia.svgcso.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

public final class ActivityShowRegisteredLeadBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblMyConfirmedLead;

  @NonNull
  public final TextView lblMyLeadPending;

  @NonNull
  public final TextView lblMyLeadRejected;

  @NonNull
  public final TextView lblMyTotalLead;

  @NonNull
  public final ListView le2ListLeadregistered;

  /**
   * Private, so the only instances are the ones bind builds after every child has been found; no
   * field here is ever null.
   */
  private ActivityShowRegisteredLeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblMyConfirmedLead, @NonNull TextView lblMyLeadPending,
      @NonNull TextView lblMyLeadRejected, @NonNull TextView lblMyTotalLead,
      @NonNull ListView le2ListLeadregistered) {
    this.rootView = rootView;
    this.lblMyConfirmedLead = lblMyConfirmedLead;
    this.lblMyLeadPending = lblMyLeadPending;
    this.lblMyLeadRejected = lblMyLeadRejected;
    this.lblMyTotalLead = lblMyTotalLead;
    this.le2ListLeadregistered = le2ListLeadregistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowRegisteredLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowRegisteredLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left false here and done by addView below. When attachToParent is true the
    // parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_registered__lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowRegisteredLeadBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report its ID.
    int id;
    // Each step stores the ID in id before its lookup, so when a break leaves the block, id still
    // holds the first missing one. For example, if lblMyLeadRejected is absent, the two lookups
    // after it never run and the message names that ID.
    missingId: {
      id = R.id.lblMyConfirmedLead;
      TextView lblMyConfirmedLead = ViewBindings.findChildViewById(rootView, id);
      if (lblMyConfirmedLead == null) {
        break missingId;
      }

      id = R.id.lblMyLeadPending;
      TextView lblMyLeadPending = ViewBindings.findChildViewById(rootView, id);
      if (lblMyLeadPending == null) {
        break missingId;
      }

      id = R.id.lblMyLeadRejected;
      TextView lblMyLeadRejected = ViewBindings.findChildViewById(rootView, id);
      if (lblMyLeadRejected == null) {
        break missingId;
      }

      id = R.id.lblMyTotalLead;
      TextView lblMyTotalLead = ViewBindings.findChildViewById(rootView, id);
      if (lblMyTotalLead == null) {
        break missingId;
      }

      id = R.id.le2_list_leadregistered;
      ListView le2ListLeadregistered = ViewBindings.findChildViewById(rootView, id);
      if (le2ListLeadregistered == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root really is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityShowRegisteredLeadBinding((LinearLayout) rootView, lblMyConfirmedLead,
          lblMyLeadPending, lblMyLeadRejected, lblMyTotalLead, le2ListLeadregistered);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
