/*
 * Gives typed access to activity_main: the title text, GIF banner, login card, bottom navigation,
 * the back, login and menu images, and linearlayout1. Either inflate overload builds the tree and
 * ends in bind, which checks the eight required children in a fixed order. If all are present,
 * bind builds the binding through the private constructor, so the public final fields are set once
 * and stay non-null for the binding's whole life. ActivityMain3Binding holds the same fields for
 * activity_main3.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.lanlano.ian.R;
import com.makeramen.roundedimageview.RoundedImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds activity_main: the header with its GIF banner and title, the login card and the bottom
 * navigation. The fragment container, relativelayout_container, has no field.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialCardView cardviewMain;

  /**
   * GifImageView comes from the droidsonroids gif library; if gifImageView in the layout is of
   * another class, bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Needs the RoundedImageView class in the layout; a plain ImageView under imageView_login fails
   * the cast in bind.
   */
  @NonNull
  public final RoundedImageView imageViewLogin;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final LinearLayout linearlayout1;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewTitle,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialCardView cardviewMain,
      @NonNull GifImageView gifImageView, @NonNull ImageView imageViewBack,
      @NonNull RoundedImageView imageViewLogin, @NonNull ImageView imageViewMenu,
      @NonNull LinearLayout linearlayout1) {
    this.rootView = rootView;
    this.TextViewTitle = TextViewTitle;
    this.bottomNavigation = bottomNavigation;
    this.cardviewMain = cardviewMain;
    this.gifImageView = gifImageView;
    this.imageViewBack = imageViewBack;
    this.imageViewLogin = imageViewLogin;
    this.imageViewMenu = imageViewMenu;
    this.linearlayout1 = linearlayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters, so whoever
    // adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps the returned view the layout root; a null
      // parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with bottomNavigation and imageView_Menu both absent,
      // the exception names bottomNavigation.
      id = R.id.TextView_Title;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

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

      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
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

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, TextViewTitle, bottomNavigation,
          cardviewMain, gifImageView, imageViewBack, imageViewLogin, imageViewMenu, linearlayout1);
    }
    // id holds the last ID tried, which is the missing one; getResourceName gives a name such as
    // com.lanlano.ian:id/imageView_Menu for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
