/*
 * Gives typed access to the RecyclerView inside the bottom_quick_links layout. inflate builds the
 * tree and passes its root to bind. bind finds the RecyclerView by ID, or throws an exception
 * naming the missing ID. The holder keeps the root, cast to ConstraintLayout, and the
 * RecyclerView. Both are set once in the private constructor and never change.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class BottomQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomNavigationQuickLinkRecycleview;

  private BottomQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomNavigationQuickLinkRecycleview) {
    this.rootView = rootView;
    this.bottomNavigationQuickLinkRecycleview = bottomNavigationQuickLinkRecycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so the call returns this layout's root. When
    // asked, the root is attached afterwards by addView.
    View root = inflater.inflate(R.layout.bottom_quick_links, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQuickLinksBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id holds the ID being searched for, so the code after this block can report it if the search
    // fails.
    missingId: {
      id = R.id.bottomNavigation_quick_link_recycleview;
      // The result is typed by the variable it is assigned to; a view with this ID that is not a
      // RecyclerView would throw ClassCastException.
      RecyclerView bottomNavigationQuickLinkRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationQuickLinkRecycleview == null) {
        break missingId;
      }

      return new BottomQuickLinksBinding((ConstraintLayout) rootView,
          bottomNavigationQuickLinkRecycleview);
    }
    // Only one ID is looked up, so the message always names
    // bottomNavigation_quick_link_recycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
