/*
 * Gives typed access to five LinearLayout children of the bottom_social_hub layout. The inflate
 * overloads build the tree and call bind. bind looks up the five IDs one after another and throws
 * at the first one that is absent. The private constructor stores all five along with the
 * ConstraintLayout root, so a holder has either every view or does not exist.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class BottomSocialHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutFacebook;

  @NonNull
  public final LinearLayout linearlayoutInstagram;

  @NonNull
  public final LinearLayout linearlayoutLinkedin;

  @NonNull
  public final LinearLayout linearlayoutTwitter;

  @NonNull
  public final LinearLayout linearlayoutYoutube;

  private BottomSocialHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearlayoutFacebook, @NonNull LinearLayout linearlayoutInstagram,
      @NonNull LinearLayout linearlayoutLinkedin, @NonNull LinearLayout linearlayoutTwitter,
      @NonNull LinearLayout linearlayoutYoutube) {
    this.rootView = rootView;
    this.linearlayoutFacebook = linearlayoutFacebook;
    this.linearlayoutInstagram = linearlayoutInstagram;
    this.linearlayoutLinkedin = linearlayoutLinkedin;
    this.linearlayoutTwitter = linearlayoutTwitter;
    this.linearlayoutYoutube = linearlayoutYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSocialHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSocialHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; a parent-based inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.bottom_social_hub, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSocialHubBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // The lookups run in the order facebook, instagram, linkedin, twitter, youtube. Each writes
    // its ID to id first, so with several missing the earliest one in this order is reported. For
    // example, if instagram and youtube are both absent, the exception names
    // linearlayout_instagram.
    missingId: {
      id = R.id.linearlayout_facebook;
      // Each result must be a LinearLayout; a view with this ID of another type throws
      // ClassCastException on assignment.
      LinearLayout linearlayoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutFacebook == null) {
        break missingId;
      }

      id = R.id.linearlayout_instagram;
      LinearLayout linearlayoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutInstagram == null) {
        break missingId;
      }

      id = R.id.linearlayout_linkedin;
      LinearLayout linearlayoutLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLinkedin == null) {
        break missingId;
      }

      id = R.id.linearlayout_twitter;
      LinearLayout linearlayoutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTwitter == null) {
        break missingId;
      }

      id = R.id.linearlayout_youtube;
      LinearLayout linearlayoutYoutube = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutYoutube == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a ConstraintLayout,
      // or the cast throws.
      return new BottomSocialHubBinding((ConstraintLayout) rootView, linearlayoutFacebook,
          linearlayoutInstagram, linearlayoutLinkedin, linearlayoutTwitter, linearlayoutYoutube);
    }
    // The resource name replaces the bare integer ID in the message, so the failing entry can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
