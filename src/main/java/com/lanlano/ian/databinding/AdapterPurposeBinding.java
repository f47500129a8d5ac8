/*
 * Gives typed access to the single text view in the adapter_purpose layout. The inflate overloads
 * build the tree and then call bind. bind checks that textView_data exists under the root and
 * throws, naming the ID, if it does not. The private constructor stores the root and that view, so
 * every holder carries both.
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

public final class AdapterPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewData;

  private AdapterPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewData) {
    this.rootView = rootView;
    this.textViewData = textViewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that bind gets the layout root rather than
    // the parent; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.adapter_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPurposeBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // There is only one lookup, so a break here always reports textView_data.
    missingId: {
      id = R.id.textView_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterPurposeBinding((ConstraintLayout) rootView, textViewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
