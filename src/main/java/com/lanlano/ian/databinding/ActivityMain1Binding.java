/*
 * Gives typed access to the views of activity_main1 that callers drive: the bottom navigation, the
 * main card, and the back, login and menu images. inflate builds the tree and hands its root to
 * bind. bind resolves the five required children in a fixed order and leaves at the first one that
 * is absent. Otherwise it passes them with the root to the private constructor, so every field is
 * set once and is non-null.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.lanlano.ian.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds activity_main1: the header icons, the login card and the bottom navigation. The
 * fragment container, relativelayout_container, is reached by its id and has no field.
 */
public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialCardView cardviewMain;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Declared as RoundedImageView, so the layout must use that class for imageView_login; a plain
   * ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageViewLogin;

  @NonNull
  public final ImageView imageViewMenu;

  private ActivityMain1Binding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialCardView cardviewMain,
      @NonNull ImageView imageViewBack, @NonNull RoundedImageView imageViewLogin,
      @NonNull ImageView imageViewMenu) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cardviewMain = cardviewMain;
    this.imageViewBack = imageViewBack;
    this.imageViewLogin = imageViewLogin;
    this.imageViewMenu = imageViewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout parameters while the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup wins: with cardview_main and imageView_Menu both absent, the message
      // names cardview_main, because id still holds that value when the block is left.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cardview_main;
      MaterialCardView cardviewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_login;
      RoundedImageView imageViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogin == null) {
        break missingId;
      }

      id = R.id.imageView_Menu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityMain1Binding((LinearLayout) rootView, bottomNavigation, cardviewMain,
          imageViewBack, imageViewLogin, imageViewMenu);
    }
    // getResourceName turns the numeric ID into a readable name for the message, such as
    // com.lanlano.ian:id/cardview_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
