/*
 * Wraps the other spinner item layout, whose root view is also the TextView, and exposes it both
 * as the root and as text. Both inflate methods lead to bind, which needs no child lookups and
 * only checks for null and casts.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlano.ian.R;

/**
 * Binds custom_spinner_item. The root is the TextView text itself, so no child lookup is
 * needed.
 */
public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView; there is no separate child.
   */
  @NonNull
  public final TextView text;

  private CustomSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the TextView itself; when attachToParent is true it
    // is added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;
    // Passing the one cast view twice makes text and getRoot() identical.
    return new CustomSpinnerItemBinding(text, text);
  }
}
