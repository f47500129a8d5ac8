/*
 * Binds the fragment_member_directory_profile_details layout: a ConstraintLayout root holding one
 * ImageView and nine TextViews. The two inflate overloads inflate the layout and pass its root to
 * bind, which is also the entry point for a view inflated elsewhere. bind resolves the ten
 * children in a fixed order and hands them to the private constructor only when none is missing,
 * so every public field of a returned instance refers to a real view. The first absent view aborts
 * binding with a NullPointerException that names its resource id, and later ids are not looked up.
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

public final class FragmentMemberDirectoryProfileDetailsBinding implements ViewBinding {
  /**
   * A private root, returned unchanged by getRoot; any view passed to bind must be a
   * ConstraintLayout for the cast in bind to pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewChairperson;

  @NonNull
  public final TextView textViewAddressMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewCityMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewDobMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewGenderMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewMemberDirectoryProfileName;

  @NonNull
  public final TextView textViewMemberEmailIDMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewMemberMobileMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewMemberNameMemberDirectoryDetailsFragment;

  @NonNull
  public final TextView textViewQualificationMemberDirectoryDetailsFragment;

  private FragmentMemberDirectoryProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewChairperson,
      @NonNull TextView textViewAddressMemberDirectoryDetailsFragment,
      @NonNull TextView textViewCityMemberDirectoryDetailsFragment,
      @NonNull TextView textViewDobMemberDirectoryDetailsFragment,
      @NonNull TextView textViewGenderMemberDirectoryDetailsFragment,
      @NonNull TextView textViewMemberDirectoryProfileName,
      @NonNull TextView textViewMemberEmailIDMemberDirectoryDetailsFragment,
      @NonNull TextView textViewMemberMobileMemberDirectoryDetailsFragment,
      @NonNull TextView textViewMemberNameMemberDirectoryDetailsFragment,
      @NonNull TextView textViewQualificationMemberDirectoryDetailsFragment) {
    // Only bind calls this constructor, and only after each argument was found non-null; the
    // constructor itself checks nothing.
    this.rootView = rootView;
    this.imageViewChairperson = imageViewChairperson;
    this.textViewAddressMemberDirectoryDetailsFragment = textViewAddressMemberDirectoryDetailsFragment;
    this.textViewCityMemberDirectoryDetailsFragment = textViewCityMemberDirectoryDetailsFragment;
    this.textViewDobMemberDirectoryDetailsFragment = textViewDobMemberDirectoryDetailsFragment;
    this.textViewGenderMemberDirectoryDetailsFragment = textViewGenderMemberDirectoryDetailsFragment;
    this.textViewMemberDirectoryProfileName = textViewMemberDirectoryProfileName;
    this.textViewMemberEmailIDMemberDirectoryDetailsFragment = textViewMemberEmailIDMemberDirectoryDetailsFragment;
    this.textViewMemberMobileMemberDirectoryDetailsFragment = textViewMemberMobileMemberDirectoryDetailsFragment;
    this.textViewMemberNameMemberDirectoryDetailsFragment = textViewMemberNameMemberDirectoryDetailsFragment;
    this.textViewQualificationMemberDirectoryDetailsFragment = textViewQualificationMemberDirectoryDetailsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDirectoryProfileDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDirectoryProfileDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches during inflation, so the returned view is the layout's root
    // and not parent, which bind requires; parent, when non-null, still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.fragment_member_directory_profile_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
      parent.addView(root);
    }
    // When attachToParent was true the view is already in the parent's hierarchy here, and bind
    // searches it the same way either way.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDirectoryProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as an early exit: id is set before each search, so after a break it
    // still holds the id of the view that was not found.
    missingId: {
      id = R.id.imageView_chairperson;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result is cast to the declared type on assignment, so a view of another type with this id
      // throws ClassCastException instead.
      ImageView imageViewChairperson = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChairperson == null) {
        break missingId;
      }

      id = R.id.textView_address_Member_Directory_details_fragment;
      TextView textViewAddressMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      id = R.id.textView_city_Member_Directory_details_fragment;
      TextView textViewCityMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      id = R.id.textView_dob_Member_Directory_details_fragment;
      TextView textViewDobMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDobMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      id = R.id.textView_gender_Member_Directory_details_fragment;
      TextView textViewGenderMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      // This id does not carry the _Member_Directory_details_fragment ending shared by the other
      // text views; it is looked up the same way.
      id = R.id.textView_member_directory_profile_name;
      TextView textViewMemberDirectoryProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberDirectoryProfileName == null) {
        break missingId;
      }

      id = R.id.textView_memberEmailID_Member_Directory_details_fragment;
      TextView textViewMemberEmailIDMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberEmailIDMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      id = R.id.textView_memberMobile_Member_Directory_details_fragment;
      TextView textViewMemberMobileMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberMobileMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      id = R.id.textView_memberName_Member_Directory_details_fragment;
      TextView textViewMemberNameMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberNameMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      id = R.id.textView_qualification_Member_Directory_details_fragment;
      TextView textViewQualificationMemberDirectoryDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewQualificationMemberDirectoryDetailsFragment == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; argument order must match the constructor's
      // parameter order, since several parameters share the TextView type and a swap would still
      // compile.
      return new FragmentMemberDirectoryProfileDetailsBinding((ConstraintLayout) rootView,
          imageViewChairperson, textViewAddressMemberDirectoryDetailsFragment,
          textViewCityMemberDirectoryDetailsFragment, textViewDobMemberDirectoryDetailsFragment,
          textViewGenderMemberDirectoryDetailsFragment, textViewMemberDirectoryProfileName,
          textViewMemberEmailIDMemberDirectoryDetailsFragment,
          textViewMemberMobileMemberDirectoryDetailsFragment,
          textViewMemberNameMemberDirectoryDetailsFragment,
          textViewQualificationMemberDirectoryDetailsFragment);
    }
    // Turns the numeric id left by the break into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
