/*
 * Binds the fragment_executive_commitee layout, a ConstraintLayout holding a RecyclerView and a
 * heading TextView, to typed references. inflate hands the new root to bind. bind looks up the
 * RecyclerView first and the heading second, and the first one missing stops the lookup and throws
 * with its id name.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentExecutiveCommiteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter is attached here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recycleviewExecutiveCommitee;

  @NonNull
  public final TextView textviewHeadTitleExecutiveCommitee;

  private FragmentExecutiveCommiteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleviewExecutiveCommitee,
      @NonNull TextView textviewHeadTitleExecutiveCommitee) {
    this.rootView = rootView;
    this.recycleviewExecutiveCommitee = recycleviewExecutiveCommitee;
    this.textviewHeadTitleExecutiveCommitee = textviewHeadTitleExecutiveCommitee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutiveCommiteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecutiveCommiteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, which bind must receive; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_executive_commitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutiveCommiteeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If both views are absent, only recycleview_executiveCommitee is reported, because it is
    // checked first.
    missingId: {
      id = R.id.recycleview_executiveCommitee;
      RecyclerView recycleviewExecutiveCommitee = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewExecutiveCommitee == null) {
        break missingId;
      }

      id = R.id.textview_head_title_executiveCommitee;
      TextView textviewHeadTitleExecutiveCommitee = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadTitleExecutiveCommitee == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentExecutiveCommiteeBinding((ConstraintLayout) rootView,
          recycleviewExecutiveCommitee, textviewHeadTitleExecutiveCommitee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
