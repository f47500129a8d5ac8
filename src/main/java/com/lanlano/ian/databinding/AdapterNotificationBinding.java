/*
 * Holds typed references to the nine child views of the adapter_notification layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by ID in a fixed order, and either
 * builds the holder or throws an exception naming the first ID it could not find. The private
 * constructor sets every field once, so a holder exists only when all nine views were found.
 * getRoot returns the top ConstraintLayout for use as an item or content view.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintlayout;

  @NonNull
  public final LinearLayout constraintlayout1;

  @NonNull
  public final ConstraintLayout constraintlayout2;

  @NonNull
  public final ImageView imageViewLink;

  @NonNull
  public final RoundedImageView notificationImageView;

  @NonNull
  public final TextView textViewActive;

  @NonNull
  public final TextView textViewNotificationData;

  @NonNull
  public final TextView textViewNotificationDate;

  @NonNull
  public final TextView textViewNotificationHeadTitle;

  private AdapterNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintlayout, @NonNull LinearLayout constraintlayout1,
      @NonNull ConstraintLayout constraintlayout2, @NonNull ImageView imageViewLink,
      @NonNull RoundedImageView notificationImageView, @NonNull TextView textViewActive,
      @NonNull TextView textViewNotificationData, @NonNull TextView textViewNotificationDate,
      @NonNull TextView textViewNotificationHeadTitle) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.constraintlayout1 = constraintlayout1;
    this.constraintlayout2 = constraintlayout2;
    this.imageViewLink = imageViewLink;
    this.notificationImageView = notificationImageView;
    this.textViewActive = textViewActive;
    this.textViewNotificationData = textViewNotificationData;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewNotificationHeadTitle = textViewNotificationHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes that depend on a parent are not resolved into
    // layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, and the root is added by hand below.
    // When attaching, LayoutInflater.inflate returns the parent, so this keeps bind working on the
    // layout's own root.
    View root = inflater.inflate(R.layout.adapter_notification, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; if parent is null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id holding the first ID that was not found. When several views are missing, the
    // lookup order decides which one is reported.
    missingId: {
      id = R.id.constraintlayout;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // ends the block.
      LinearLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      LinearLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout2;
      ConstraintLayout constraintlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout2 == null) {
        break missingId;
      }

      id = R.id.imageView_link;
      ImageView imageViewLink = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLink == null) {
        break missingId;
      }

      id = R.id.notification_imageView;
      RoundedImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.textView_active;
      TextView textViewActive = ViewBindings.findChildViewById(rootView, id);
      if (textViewActive == null) {
        break missingId;
      }

      id = R.id.textView_notification_data;
      TextView textViewNotificationData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationData == null) {
        break missingId;
      }

      id = R.id.textView_notification_date;
      TextView textViewNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationDate == null) {
        break missingId;
      }

      id = R.id.textView_notification_head_title;
      TextView textViewNotificationHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationHeadTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new AdapterNotificationBinding((ConstraintLayout) rootView, constraintlayout,
          constraintlayout1, constraintlayout2, imageViewLink, notificationImageView,
          textViewActive, textViewNotificationData, textViewNotificationDate,
          textViewNotificationHeadTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as one ending in id/textView_active, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID fails here, at bind time, rather than at the first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
