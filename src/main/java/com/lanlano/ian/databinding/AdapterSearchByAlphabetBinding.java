/*
 * Wraps the adapter_search_by_alphabet layout by keeping only its root view; no child views are
 * looked up. The inflate overloads build the tree and then call bind, which just null-checks the
 * root and casts it to ConstraintLayout.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlano.ian.R;

public final class AdapterSearchByAlphabetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterSearchByAlphabetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchByAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchByAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.adapter_search_by_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchByAlphabetBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path, because no child IDs are required. A null root
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a ConstraintLayout throws ClassCastException at this cast.
    return new AdapterSearchByAlphabetBinding((ConstraintLayout) rootView);
  }
}
