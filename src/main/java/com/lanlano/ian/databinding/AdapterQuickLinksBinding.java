/*
 * Gives typed access to the one text view of the adapter_quick_links layout. inflate builds the
 * tree from that layout and passes its root to bind. bind finds textView_quick_link under the
 * root, or throws with that ID's resource name. The root is cast to ConstraintLayout and kept for
 * getRoot. The ID looked up here is the same one that bottom_quick_links_adapter's holder uses.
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

public final class AdapterQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewQuickLink;

  private AdapterQuickLinksBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickLinksBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is set before the lookup, so when the block is left early, the code after it knows which
    // ID was missing.
    missingId: {
      id = R.id.textView_quick_link;
      TextView textViewQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuickLink == null) {
        break missingId;
      }

      return new AdapterQuickLinksBinding((ConstraintLayout) rootView, textViewQuickLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, which makes the layout and the
    // holder easy to match up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
