/*
 * Binds the fragment_notification layout's ConstraintLayout root, a RecyclerView and a header
 * TextView. The inflate overloads inflate the layout detached, attach it to parent on request, and
 * delegate to bind. bind returns a binding only if both ids resolve, and otherwise throws naming
 * the first missing id.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; nothing here sets an adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recycleviewNotification;

  @NonNull
  public final TextView textviewHeadTitleNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleviewNotification,
      @NonNull TextView textviewHeadTitleNotification) {
    this.rootView = rootView;
    this.recycleviewNotification = recycleviewNotification;
    this.textviewHeadTitleNotification = textviewHeadTitleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycleview_notification;
      RecyclerView recycleviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewNotification == null) {
        break missingId;
      }

      // FragmentQuickLinksBinding also looks up textview_head_title_Notification, so each of the
      // two layouts must contain a view with this id.
      id = R.id.textview_head_title_Notification;
      TextView textviewHeadTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadTitleNotification == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((ConstraintLayout) rootView, recycleviewNotification,
          textviewHeadTitleNotification);
    }
    // Reached only via break; id names whichever of the two lookups failed first, with
    // recycleview_notification checked before the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
