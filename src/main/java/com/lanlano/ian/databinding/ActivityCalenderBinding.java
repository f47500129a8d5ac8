/*
 * Wraps an inflated activity_calender tree so callers reach its two buttons through typed fields.
 * inflate builds the tree and passes its root to bind, and code that already holds a tree calls
 * bind directly. bind finds both buttons, then the private constructor sets each final field once,
 * so a returned binding never holds a null view.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds activity_calender, holding its sign-in and add-event buttons.
 */
public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addEventButton;

  @NonNull
  public final Button signInButton;

  private ActivityCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addEventButton, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which
    // bind needs; parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the value passed to bind; attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with both buttons absent the error names addEventButton.
      id = R.id.addEventButton;
      Button addEventButton = ViewBindings.findChildViewById(rootView, id);
      if (addEventButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityCalenderBinding((ConstraintLayout) rootView, addEventButton, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
