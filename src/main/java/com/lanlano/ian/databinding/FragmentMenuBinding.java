/*
 * Binds the fragment_menu layout: a ConstraintLayout root holding a RecyclerView and a TextView.
 * Both inflate overloads lead to bind, which returns an instance only when both children are found
 * and otherwise throws a NullPointerException with the missing id's name.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewMenuFragment;

  @NonNull
  public final TextView textViewMenu;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewMenuFragment, @NonNull TextView textViewMenu) {
    this.rootView = rootView;
    this.recycleViewMenuFragment = recycleViewMenuFragment;
    this.textViewMenu = textViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // with attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both views are absent the error names
    // recycleView_MenuFragment.
    missingId: {
      id = R.id.recycleView_MenuFragment;
      RecyclerView recycleViewMenuFragment = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMenuFragment == null) {
        break missingId;
      }

      id = R.id.textView_menu;
      TextView textViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenu == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMenuBinding((ConstraintLayout) rootView, recycleViewMenuFragment,
          textViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
