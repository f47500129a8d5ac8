/*
 * Binds the fragment_membership_registration layout, which has a ConstraintLayout root and one
 * required WebView. inflate or bind produces an instance only when that WebView is found;
 * otherwise bind throws a NullPointerException naming its id.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentMembershipRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewMembershipRegistration;

  private FragmentMembershipRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewMembershipRegistration) {
    this.rootView = rootView;
    this.webviewMembershipRegistration = webviewMembershipRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view; when attaching is requested,
    // it happens on the next lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the WebView is missing, so id always names it in
    // the message.
    missingId: {
      id = R.id.webview_membership_registration;
      WebView webviewMembershipRegistration = ViewBindings.findChildViewById(rootView, id);
      if (webviewMembershipRegistration == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root view is not a ConstraintLayout.
      return new FragmentMembershipRegistrationBinding((ConstraintLayout) rootView,
          webviewMembershipRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
