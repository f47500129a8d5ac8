/*
 * Wraps the inflated help screen and exposes its details TextView and its VideoView as typed final
 * fields. The inflate methods pass the new root to bind, which looks up both children in order and
 * builds the binding only when both exist. The root is cast last, so a missing child is reported
 * before a wrong root type.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds fragment_app_help: the help video and the textView_details link below it.
 */
public final class FragmentAppHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final VideoView videoView;

  private FragmentAppHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDetails, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.textViewDetails = textViewDetails;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the screen is inflated detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not parent, comes back; parent only supplies
    // layout params until the optional addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_app_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHelpBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break leaves id at the failed lookup and skips the return; reaching the code after this
    // block always means a child was missing.
    missingId: {
      id = R.id.textView_details;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      // Checked only once textView_details was found, so if both are absent the message names
      // textView_details.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentAppHelpBinding((ConstraintLayout) rootView, textViewDetails, videoView);
    }
    // The failing id becomes its resource name in the message; an unknown id makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
