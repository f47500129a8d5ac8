/*
 * Binds the fragment_quick_links layout: a ConstraintLayout root with a RecyclerView and a header
 * TextView. inflate creates the layout detached and attaches it only on request. bind then
 * resolves both ids and throws an exception naming the first missing one.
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

public final class FragmentQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleviewQuickLinks;

  /**
   * Resolved from the id textview_head_title_Notification, the same id FragmentNotificationBinding
   * uses, so this layout must also contain a view with that id.
   */
  @NonNull
  public final TextView textviewHeadTitleNotification;

  private FragmentQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleviewQuickLinks,
      @NonNull TextView textviewHeadTitleNotification) {
    this.rootView = rootView;
    this.recycleviewQuickLinks = recycleviewQuickLinks;
    this.textviewHeadTitleNotification = textviewHeadTitleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLinksBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycleview_quick_links;
      RecyclerView recycleviewQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewQuickLinks == null) {
        break missingId;
      }

      id = R.id.textview_head_title_Notification;
      TextView textviewHeadTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadTitleNotification == null) {
        break missingId;
      }

      return new FragmentQuickLinksBinding((ConstraintLayout) rootView, recycleviewQuickLinks,
          textviewHeadTitleNotification);
    }
    // Reached only via break; if both views are missing, only recycleview_quick_links is named,
    // since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
