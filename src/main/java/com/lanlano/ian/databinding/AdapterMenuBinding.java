/*
 * Wraps one inflated menu row whose single required child is a TextView, exposed as a final field
 * beside the root. The inflate methods and bind all lead to the same check: bind finds the child,
 * casts the root and only then builds the binding.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds adapter_menu, whose only required child is textView_menu_menuAdapter.
 */
public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMenuMenuAdapter;

  private AdapterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewMenuMenuAdapter) {
    this.rootView = rootView;
    this.textViewMenuMenuAdapter = textViewMenuMenuAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the returned row has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root, not parent; attaching, when asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one lookup, id can only hold textView_menu_menuAdapter when the break is taken.
      id = R.id.textView_menu_menuAdapter;
      TextView textViewMenuMenuAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuMenuAdapter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new AdapterMenuBinding((ConstraintLayout) rootView, textViewMenuMenuAdapter);
    }
    // The message carries the resource name of textView_menu_menuAdapter; an id missing from the
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
