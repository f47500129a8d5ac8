/*
 * Wraps the inflated subsection screen, whose single required child is a RecyclerView, exposed as
 * a final field beside the root. Both inflate methods hand the new root to bind, which finds the
 * RecyclerView and only then casts the root and builds the binding. A missing RecyclerView is
 * reported by its resource name in a NullPointerException.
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

/**
 * Binds fragment_subsection_bearer, whose only required child is the RecyclerView
 * recycleview_subsection_bearer.
 */
public final class FragmentSubsectionBearerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleviewSubsectionBearer;

  private FragmentSubsectionBearerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleviewSubsectionBearer) {
    this.rootView = rootView;
    this.recycleviewSubsectionBearer = recycleviewSubsectionBearer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsectionBearerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the screen's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubsectionBearerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root, not parent, is returned; parent only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_subsection_bearer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsectionBearerBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // The single lookup; a break leaves id at recycleview_subsection_bearer.
      id = R.id.recycleview_subsection_bearer;
      RecyclerView recycleviewSubsectionBearer = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewSubsectionBearer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentSubsectionBearerBinding((ConstraintLayout) rootView,
          recycleviewSubsectionBearer);
    }
    // The failed id's resource name goes into the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
