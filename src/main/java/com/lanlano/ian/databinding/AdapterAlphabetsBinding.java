/*
 * Gives typed access to one letter row of adapter_alphabets: the layout_alphabet container and its
 * textView_alphabet. inflate builds a row and passes its root to bind. bind finds both children in
 * order, then the private constructor sets the final fields once, so a row's views are looked up
 * only when it is bound.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds adapter_alphabets: one letter, textView_alphabet, inside the clickable layout_alphabet
 * that carries the row's background.
 */
public final class AdapterAlphabetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAlphabet;

  /**
   * Typed as TextView, so any TextView subclass in the layout binds to it.
   */
  @NonNull
  public final TextView textViewAlphabet;

  private AdapterAlphabetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAlphabet, @NonNull TextView textViewAlphabet) {
    this.rootView = rootView;
    this.layoutAlphabet = layoutAlphabet;
    this.textViewAlphabet = textViewAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlphabetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlphabetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the row's layout parameters while
    // the returned view stays the row root.
    View root = inflater.inflate(R.layout.adapter_alphabets, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlphabetsBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with both children absent the message names layout_alphabet.
      id = R.id.layout_alphabet;
      LinearLayout layoutAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlphabet == null) {
        break missingId;
      }

      id = R.id.textView_alphabet;
      TextView textViewAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlphabet == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new AdapterAlphabetsBinding((ConstraintLayout) rootView, layoutAlphabet,
          textViewAlphabet);
    }
    // getResourceName gives the full name for the message, such as
    // com.lanlano.ian:id/textView_alphabet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
