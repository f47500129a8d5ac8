/*
 * Wraps the inflated contact form and exposes the address text, the submit button, four EditTexts
 * and the purpose spinner as typed final fields. Both inflate methods pass the new root to bind,
 * which checks seven required children in a fixed order and builds the binding only when all seven
 * are found. The ConstraintLayout cast happens after the lookups, so a missing child is reported
 * before a wrong root type.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds fragment_contact_us: the purpose spinner, the four EditTexts, the submit button and
 * the address.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewAddressContactUs;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextContactMessage;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final Spinner spinnerPurposeType;

  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewAddressContactUs, @NonNull Button buttonSubmit,
      @NonNull EditText editTextContactMessage, @NonNull EditText editTextEmail,
      @NonNull EditText editTextMobile, @NonNull EditText editTextName,
      @NonNull Spinner spinnerPurposeType) {
    this.rootView = rootView;
    this.TextViewAddressContactUs = TextViewAddressContactUs;
    this.buttonSubmit = buttonSubmit;
    this.editTextContactMessage = editTextContactMessage;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.spinnerPurposeType = spinnerPurposeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the form's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the form's root as the return value instead of parent, which here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break jumps here with id set to the first missing view; only when all seven lookups
    // succeed does the return inside the block run.
    missingId: {
      // Lookups stop at the first miss in this order, so with both button_submit and
      // spinner_purpose_type absent the message names only button_submit.
      id = R.id.TextView_address_contact_us;
      TextView TextViewAddressContactUs = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressContactUs == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editText_contact_message;
      EditText editTextContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextContactMessage == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      // Last check: reaching it means the other six views were all found.
      id = R.id.spinner_purpose_type;
      Spinner spinnerPurposeType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurposeType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, TextViewAddressContactUs,
          buttonSubmit, editTextContactMessage, editTextEmail, editTextMobile, editTextName,
          spinnerPurposeType);
    }
    // Builds the message from the failed id's resource name; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
