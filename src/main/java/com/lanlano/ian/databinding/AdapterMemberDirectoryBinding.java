/*
 * Wraps one inflated member-directory row and exposes its picture, its details block and the name,
 * email and city texts as typed final fields. The two inflate methods feed bind, which looks up
 * five required children one after another and builds the binding only when all of them are
 * present. The root is cast only after every lookup succeeds, so a missing child is reported
 * before a wrong root type.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds adapter_member_directory: the member's picture and the block with name, email and
 * city.
 */
public final class AdapterMemberDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMemberMemberDirectory;

  /**
   * Required on its own, even though the email, location and name views are looked up from the
   * root and not from inside this layout.
   */
  @NonNull
  public final LinearLayout linearlayoutMemberDetailsMemberDirectoryAdapter;

  @NonNull
  public final TextView textViewPersonEmailMemberDirectoryAdapter;

  @NonNull
  public final TextView textViewPersonLocationMemberDirectoryAdapter;

  @NonNull
  public final TextView textViewPersonNameMemberDirectoryAdapter;

  private AdapterMemberDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMemberMemberDirectory,
      @NonNull LinearLayout linearlayoutMemberDetailsMemberDirectoryAdapter,
      @NonNull TextView textViewPersonEmailMemberDirectoryAdapter,
      @NonNull TextView textViewPersonLocationMemberDirectoryAdapter,
      @NonNull TextView textViewPersonNameMemberDirectoryAdapter) {
    this.rootView = rootView;
    this.imageViewMemberMemberDirectory = imageViewMemberMemberDirectory;
    this.linearlayoutMemberDetailsMemberDirectoryAdapter = linearlayoutMemberDetailsMemberDirectoryAdapter;
    this.textViewPersonEmailMemberDirectoryAdapter = textViewPersonEmailMemberDirectoryAdapter;
    this.textViewPersonLocationMemberDirectoryAdapter = textViewPersonLocationMemberDirectoryAdapter;
    this.textViewPersonNameMemberDirectoryAdapter = textViewPersonNameMemberDirectoryAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the returned row is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row's root rather than parent; parent still supplies
    // layout params, and the row is attached below only on request.
    View root = inflater.inflate(R.layout.adapter_member_directory, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberDirectoryBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break jumps past the return with id left at the view that was not found; otherwise the
    // block always returns, so the code below runs only after a failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if the picture and the email
      // view are both absent, only imageView_member_memberDirectory is named.
      id = R.id.imageView_member_memberDirectory;
      ImageView imageViewMemberMemberDirectory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMemberMemberDirectory == null) {
        break missingId;
      }

      id = R.id.linearlayout_memberDetails_MemberDirectoryAdapter;
      LinearLayout linearlayoutMemberDetailsMemberDirectoryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutMemberDetailsMemberDirectoryAdapter == null) {
        break missingId;
      }

      id = R.id.textView_PersonEmail_MemberDirectoryAdapter;
      TextView textViewPersonEmailMemberDirectoryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonEmailMemberDirectoryAdapter == null) {
        break missingId;
      }

      id = R.id.textView_PersonLocation_MemberDirectoryAdapter;
      TextView textViewPersonLocationMemberDirectoryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonLocationMemberDirectoryAdapter == null) {
        break missingId;
      }

      id = R.id.textView_PersonName_MemberDirectoryAdapter;
      TextView textViewPersonNameMemberDirectoryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonNameMemberDirectoryAdapter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new AdapterMemberDirectoryBinding((ConstraintLayout) rootView,
          imageViewMemberMemberDirectory, linearlayoutMemberDetailsMemberDirectoryAdapter,
          textViewPersonEmailMemberDirectoryAdapter, textViewPersonLocationMemberDirectoryAdapter,
          textViewPersonNameMemberDirectoryAdapter);
    }
    // Turns the failed id into its resource name for the message; an id unknown to the resources
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
