/*
 * Binds the fragment_new_account layout: a ConstraintLayout root, five EditTexts, two
 * LinearLayouts and three TextViews, all stored as final fields. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and pass it to bind. bind resolves each id
 * in sequence and builds the binding only when all ten views exist; the first absent id is turned
 * into an exception that names it.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextCollege;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editeTextEmail;

  @NonNull
  public final EditText editeTextName;

  /**
   * Typed as LinearLayout, so the view carrying imageView_whatsapp must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imageViewWhatsapp;

  @NonNull
  public final LinearLayout linearlayoutWhatsapp;

  @NonNull
  public final TextView textViewReset;

  @NonNull
  public final TextView textViewSubmit;

  @NonNull
  public final TextView textViewWhatsapp;

  private FragmentNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextCity, @NonNull EditText editTextCollege,
      @NonNull EditText editTextMobile, @NonNull EditText editeTextEmail,
      @NonNull EditText editeTextName, @NonNull LinearLayout imageViewWhatsapp,
      @NonNull LinearLayout linearlayoutWhatsapp, @NonNull TextView textViewReset,
      @NonNull TextView textViewSubmit, @NonNull TextView textViewWhatsapp) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextCollege = editTextCollege;
    this.editTextMobile = editTextMobile;
    this.editeTextEmail = editeTextEmail;
    this.editeTextName = editeTextName;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.linearlayoutWhatsapp = linearlayoutWhatsapp;
    this.textViewReset = textViewReset;
    this.textViewSubmit = textViewSubmit;
    this.textViewWhatsapp = textViewWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later keeps root as the layout's own ConstraintLayout;
    // attaching during inflation would make LayoutInflater return parent, which bind would then
    // cast and search.
    View root = inflater.inflate(R.layout.fragment_new_account, parent, false);
    // parent must be non-null in this branch, and if bind then throws, root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The ten lookups run in declaration order and stop at the first null, leaving id at that
    // view's id for the error path below.
    missingId: {
      id = R.id.editText_city;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editText_college;
      EditText editTextCollege = ViewBindings.findChildViewById(rootView, id);
      if (editTextCollege == null) {
        break missingId;
      }

      id = R.id.editText_mobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editeText_email;
      EditText editeTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editeTextEmail == null) {
        break missingId;
      }

      id = R.id.editeText_name;
      EditText editeTextName = ViewBindings.findChildViewById(rootView, id);
      if (editeTextName == null) {
        break missingId;
      }

      id = R.id.imageView_whatsapp;
      LinearLayout imageViewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearlayout_whatsapp;
      LinearLayout linearlayoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.textView_reset;
      TextView textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      id = R.id.textView_submit;
      TextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.textView_whatsapp;
      TextView textViewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatsapp == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root with all children present fails
      // with ClassCastException instead of the missing-view message.
      return new FragmentNewAccountBinding((ConstraintLayout) rootView, editTextCity,
          editTextCollege, editTextMobile, editeTextEmail, editeTextName, imageViewWhatsapp,
          linearlayoutWhatsapp, textViewReset, textViewSubmit, textViewWhatsapp);
    }
    // For example, if editText_city and editText_college are found but editText_mobile is not, id
    // still holds R.id.editText_mobile and the message ends with a resource name whose entry part
    // is editText_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
