/*
 * Gives typed access to six text views of the adapter_subsection_bearer layout, whose root is a
 * CardView. inflate builds the tree and passes the root to bind. bind looks up the six IDs in a
 * fixed order and stops at the first one it cannot find. The private constructor fills every field
 * once, so a holder never has a missing view. getRoot returns the CardView itself.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class AdapterSubsectionBearerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewChairPersonEmail;

  @NonNull
  public final TextView textViewChairPersonName;

  @NonNull
  public final TextView textViewConvenerEmail;

  @NonNull
  public final TextView textViewConvenerName;

  @NonNull
  public final TextView textViewSubsection;

  @NonNull
  public final TextView textViewSubsectionShowData;

  private AdapterSubsectionBearerBinding(@NonNull CardView rootView,
      @NonNull TextView textViewChairPersonEmail, @NonNull TextView textViewChairPersonName,
      @NonNull TextView textViewConvenerEmail, @NonNull TextView textViewConvenerName,
      @NonNull TextView textViewSubsection, @NonNull TextView textViewSubsectionShowData) {
    this.rootView = rootView;
    this.textViewChairPersonEmail = textViewChairPersonEmail;
    this.textViewChairPersonName = textViewChairPersonName;
    this.textViewConvenerEmail = textViewConvenerEmail;
    this.textViewConvenerName = textViewConvenerName;
    this.textViewSubsection = textViewSubsection;
    this.textViewSubsectionShowData = textViewSubsectionShowData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubsectionBearerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubsectionBearerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly, since doing so would return the parent
    // instead of the CardView root.
    View root = inflater.inflate(R.layout.adapter_subsection_bearer, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubsectionBearerBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup writes its ID to id first. If, say, textView_convenerEmail is absent, the third
    // step breaks out with id still set to that ID, and the two lookups after it never run.
    missingId: {
      id = R.id.textView_chairPersonEmail;
      TextView textViewChairPersonEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewChairPersonEmail == null) {
        break missingId;
      }

      id = R.id.textView_chairPersonName;
      TextView textViewChairPersonName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChairPersonName == null) {
        break missingId;
      }

      id = R.id.textView_convenerEmail;
      TextView textViewConvenerEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewConvenerEmail == null) {
        break missingId;
      }

      id = R.id.textView_convenerName;
      TextView textViewConvenerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewConvenerName == null) {
        break missingId;
      }

      id = R.id.textView_subsection;
      TextView textViewSubsection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubsection == null) {
        break missingId;
      }

      id = R.id.textView_subsection_showData;
      TextView textViewSubsectionShowData = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubsectionShowData == null) {
        break missingId;
      }

      // All six views were found at this point. The cast throws ClassCastException if the root is
      // not a CardView.
      return new AdapterSubsectionBearerBinding((CardView) rootView, textViewChairPersonEmail,
          textViewChairPersonName, textViewConvenerEmail, textViewConvenerName, textViewSubsection,
          textViewSubsectionShowData);
    }
    // The numeric ID is resolved to its resource name so the exception message points at the entry
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
