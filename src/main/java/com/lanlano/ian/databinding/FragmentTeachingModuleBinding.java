/*
 * Wraps an inflated fragment_teaching_module layout so callers reach its root ConstraintLayout
 * through the ViewBinding interface. Both inflate overloads end in bind, which null-checks the
 * view and then casts it. The inflater is always called with attach set to false, and the view is
 * added to the parent here instead, so the binding wraps the layout's own root rather than the
 * parent.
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

/**
 * Binds fragment_teaching_module, which exposes only its root and needs no child lookups.
 */
public final class FragmentTeachingModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTeachingModuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teaching_module, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingModuleBinding bind(@NonNull View rootView) {
    // This check still catches a null passed from Java callers, which the @NonNull annotation does
    // not prevent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new FragmentTeachingModuleBinding((ConstraintLayout) rootView);
  }
}
