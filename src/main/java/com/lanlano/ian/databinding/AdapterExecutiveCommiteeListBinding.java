/*
 * Wraps one inflated committee-member row so that callers reach its picture, location, name and
 * position views through typed final fields instead of repeated lookups. Both inflate methods end
 * in bind, and bind can also be called directly on a view inflated elsewhere. A binding is built
 * only when every required child is found, so a caller never holds one with a missing view.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds adapter_executive_commitee_list. The root carries the id constraintlayout, so it is
 * also exposed under that name without a lookup.
 */
public final class AdapterExecutiveCommiteeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imageViewMember;

  @NonNull
  public final TextView textViewMemberLocation;

  @NonNull
  public final TextView textViewMemberName;

  @NonNull
  public final TextView textViewMemberPosition;

  private AdapterExecutiveCommiteeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView imageViewMember,
      @NonNull TextView textViewMemberLocation, @NonNull TextView textViewMemberName,
      @NonNull TextView textViewMemberPosition) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.imageViewMember = imageViewMember;
    this.textViewMemberLocation = textViewMemberLocation;
    this.textViewMemberName = textViewMemberName;
    this.textViewMemberPosition = textViewMemberPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExecutiveCommiteeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExecutiveCommiteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row's own root instead of
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_executive_commitee_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExecutiveCommiteeListBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each break leaves this block with id still set to the lookup that failed and skips the
    // return; the block cannot finish normally because it ends in a return.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root of the wrong type fails before a
      // missing child can be reported.
      id = R.id.imageView_member;
      ImageView imageViewMember = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMember == null) {
        break missingId;
      }

      id = R.id.textView_memberLocation;
      TextView textViewMemberLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberLocation == null) {
        break missingId;
      }

      id = R.id.textView_memberName;
      TextView textViewMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberName == null) {
        break missingId;
      }

      id = R.id.textView_memberPosition;
      TextView textViewMemberPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberPosition == null) {
        break missingId;
      }

      return new AdapterExecutiveCommiteeListBinding(constraintlayout, constraintlayout,
          imageViewMember, textViewMemberLocation, textViewMemberName, textViewMemberPosition);
    }
    // If imageView_member is found but textView_memberLocation is not, id is
    // R.id.textView_memberLocation and its resource name goes into the message; getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
