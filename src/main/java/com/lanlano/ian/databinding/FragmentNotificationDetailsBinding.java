/*
 * Binds the fragment_notification_details layout: a ConstraintLayout root holding an ImageView and
 * a WebView. inflate creates the layout detached, optionally adds it to parent, then hands it to
 * bind. bind requires both views and throws an exception naming the first missing id.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNotification;

  /**
   * Only a reference; nothing here loads content into the WebView or changes its settings.
   */
  @NonNull
  public final WebView notificationWebview;

  private FragmentNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNotification, @NonNull WebView notificationWebview) {
    this.rootView = rootView;
    this.imageViewNotification = imageViewNotification;
    this.notificationWebview = notificationWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflation keeps root as the layout's own top view, so bind's
    // ConstraintLayout cast applies to it rather than to parent.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView_notification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.notification_webview;
      WebView notificationWebview = ViewBindings.findChildViewById(rootView, id);
      if (notificationWebview == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type raises
      // ClassCastException rather than the missing-view message.
      return new FragmentNotificationDetailsBinding((ConstraintLayout) rootView,
          imageViewNotification, notificationWebview);
    }
    // For example, when imageView_notification exists but notification_webview does not, id still
    // equals R.id.notification_webview when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
