/*
 * Gives typed access to the text view in the bottom_quick_links_adapter layout. The inflate
 * overloads create the tree from that layout, and bind checks for the view with ID
 * textView_quick_link. If the view is found, bind returns a holder with the root cast to
 * ConstraintLayout; if not, it throws naming the ID. It looks up the same ID as the
 * adapter_quick_links holder, but inflates a different layout.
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

public final class BottomQuickLinksAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewQuickLink;

  private BottomQuickLinksAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewQuickLink) {
    this.rootView = rootView;
    this.textViewQuickLink = textViewQuickLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQuickLinksAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQuickLinksAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view passed to bind is this layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.bottom_quick_links_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQuickLinksAdapterBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A single required lookup: any break from this block means textView_quick_link was not found
    // under the root.
    missingId: {
      id = R.id.textView_quick_link;
      TextView textViewQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuickLink == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new BottomQuickLinksAdapterBinding((ConstraintLayout) rootView, textViewQuickLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
