/*
 * Wraps the inflated subsection details screen and exposes ten required children as typed final
 * fields: two ImageViews for the chairperson and convener, four texts about the subsection, and a
 * name and contact text for each of the two people. Both inflate methods end in bind, which looks
 * up the ten children one by one in a fixed order. Lookup stops at the first miss, and the binding
 * is built only when all ten are found. The root is cast to ConstraintLayout only after the last
 * lookup, so a missing child is reported ahead of a wrong root type. Once built, a binding keeps
 * the views found at that moment.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds fragment_subsection_bearers_details: the subsection's name and texts, and the picture,
 * name and email of its chairperson and convener.
 */
public final class FragmentSubsectionBearersDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewChairperson;

  @NonNull
  public final ImageView imageViewConvenerperson;

  @NonNull
  public final TextView subsectionActivities;

  @NonNull
  public final TextView subsectionDescriptionSubSectionDetails;

  @NonNull
  public final TextView subsectionDetails;

  @NonNull
  public final TextView subsectionName;

  @NonNull
  public final TextView textViewChairPersonContact;

  @NonNull
  public final TextView textViewChairPersonName;

  @NonNull
  public final TextView textViewConvenerName;

  @NonNull
  public final TextView textViewConvenerPersonContact;

  /**
   * Receives the ten children in the same order in which bind looks them up, after the root;
   * swapping two same-typed arguments, such as the two ImageViews, would still compile but store
   * the views in the wrong fields.
   */
  private FragmentSubsectionBearersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewChairperson, @NonNull ImageView imageViewConvenerperson,
      @NonNull TextView subsectionActivities,
      @NonNull TextView subsectionDescriptionSubSectionDetails, @NonNull TextView subsectionDetails,
      @NonNull TextView subsectionName, @NonNull TextView textViewChairPersonContact,
      @NonNull TextView textViewChairPersonName, @NonNull TextView textViewConvenerName,
      @NonNull TextView textViewConvenerPersonContact) {
    this.rootView = rootView;
    this.imageViewChairperson = imageViewChairperson;
    this.imageViewConvenerperson = imageViewConvenerperson;
    this.subsectionActivities = subsectionActivities;
    this.subsectionDescriptionSubSectionDetails = subsectionDescriptionSubSectionDetails;
    this.subsectionDetails = subsectionDetails;
    this.subsectionName = subsectionName;
    this.textViewChairPersonContact = textViewChairPersonContact;
    this.textViewChairPersonName = textViewChairPersonName;
    this.textViewConvenerName = textViewConvenerName;
    this.textViewConvenerPersonContact = textViewConvenerPersonContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsectionBearersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the screen comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubsectionBearersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the screen's root instead of parent; parent only supplies
    // layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_subsection_bearers_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsectionBearersDetailsBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each break jumps past the return with id set to the lookup that failed; the block otherwise
    // always returns, so the code after it runs only for a missing child.
    missingId: {
      // Checked first, so with both imageView_chairperson and textView_convenerName absent, only
      // imageView_chairperson is named in the message.
      id = R.id.imageView_chairperson;
      ImageView imageViewChairperson = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChairperson == null) {
        break missingId;
      }

      id = R.id.imageView_convenerperson;
      ImageView imageViewConvenerperson = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConvenerperson == null) {
        break missingId;
      }

      id = R.id.subsection_activities;
      TextView subsectionActivities = ViewBindings.findChildViewById(rootView, id);
      if (subsectionActivities == null) {
        break missingId;
      }

      id = R.id.subsection_description_SubSectionDetails;
      TextView subsectionDescriptionSubSectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subsectionDescriptionSubSectionDetails == null) {
        break missingId;
      }

      id = R.id.subsection_details;
      TextView subsectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subsectionDetails == null) {
        break missingId;
      }

      id = R.id.subsection_name;
      TextView subsectionName = ViewBindings.findChildViewById(rootView, id);
      if (subsectionName == null) {
        break missingId;
      }

      id = R.id.textView_chairPersonContact;
      TextView textViewChairPersonContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewChairPersonContact == null) {
        break missingId;
      }

      id = R.id.textView_chairPersonName;
      TextView textViewChairPersonName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChairPersonName == null) {
        break missingId;
      }

      id = R.id.textView_convenerName;
      TextView textViewConvenerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewConvenerName == null) {
        break missingId;
      }

      // Last of the ten lookups; reaching it means the other nine views were all found.
      id = R.id.textView_convenerPersonContact;
      TextView textViewConvenerPersonContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewConvenerPersonContact == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentSubsectionBearersDetailsBinding((ConstraintLayout) rootView,
          imageViewChairperson, imageViewConvenerperson, subsectionActivities,
          subsectionDescriptionSubSectionDetails, subsectionDetails, subsectionName,
          textViewChairPersonContact, textViewChairPersonName, textViewConvenerName,
          textViewConvenerPersonContact);
    }
    // If only textView_convenerPersonContact is missing, id still holds that id here and its
    // resource name goes into the message; an id unknown to the resources makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
