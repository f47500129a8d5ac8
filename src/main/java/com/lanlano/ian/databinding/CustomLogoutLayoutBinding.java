/*
 * Gives typed access to the two text views of the custom_logout_layout layout, whose root is a
 * MaterialCardView. inflate builds the tree and hands the root to bind. bind looks up TextView_No
 * and then TextView_Yes, and throws naming the first one missing. When both are found, bind builds
 * the holder, and getRoot returns the card itself.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanlano.ian.R;

public final class CustomLogoutLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView TextViewNo;

  @NonNull
  public final TextView TextViewYes;

  private CustomLogoutLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView TextViewNo, @NonNull TextView TextViewYes) {
    this.rootView = rootView;
    this.TextViewNo = TextViewNo;
    this.TextViewYes = TextViewYes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custom_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLogoutLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // TextView_No is looked up before TextView_Yes, so if both are missing the message names
    // TextView_No.
    missingId: {
      id = R.id.TextView_No;
      TextView TextViewNo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNo == null) {
        break missingId;
      }

      id = R.id.TextView_Yes;
      TextView TextViewYes = ViewBindings.findChildViewById(rootView, id);
      if (TextViewYes == null) {
        break missingId;
      }

      // Built only after both lookups return non-null; the holder never carries a null view.
      return new CustomLogoutLayoutBinding((MaterialCardView) rootView, TextViewNo, TextViewYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name of the missing ID, such as one ending in
    // id/TextView_Yes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
