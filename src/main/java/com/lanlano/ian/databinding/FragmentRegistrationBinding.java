/*
 * Wraps the inflated registration screen, whose single required child is a WebView exposed as a
 * final field. Both inflate methods lead to bind, which finds the WebView, then casts the root and
 * builds the binding; a missing WebView ends in an exception instead.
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

/**
 * Binds fragment_registration, whose only required child is the WebView
 * webview_registration.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewRegistration;

  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewRegistration) {
    this.rootView = rootView;
    this.webviewRegistration = webviewRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the screen's root, not parent; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // Only on attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // With one lookup, a break always leaves id at webview_registration.
      id = R.id.webview_registration;
      WebView webviewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (webviewRegistration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, webviewRegistration);
    }
    // Names webview_registration in the message; getResourceName throws
    // Resources.NotFoundException for an id that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
