/*
 * Binds the fragment_my_profile layout: a ConstraintLayout root with a RoundedImageView from the
 * makeramen library, a Switch and fourteen TextViews. Both inflate overloads inflate the layout
 * and pass its root to bind, and a caller with an existing view can call bind itself. bind finds
 * all sixteen children by id in a fixed order and calls the private constructor only when none is
 * missing, so a returned instance never holds a null view. The first absent view ends binding with
 * a NullPointerException naming its resource id.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * A private root returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with id imageView_user_photo must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageViewUserPhoto;

  /**
   * Uses android.widget.Switch; this field has the same name as its id, sWidgetSwitchBtn, unlike
   * the other fields, which drop the underscores of their ids.
   */
  @NonNull
  public final Switch sWidgetSwitchBtn;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressClinic;

  @NonNull
  public final TextView textViewAddressOffice;

  @NonNull
  public final TextView textViewDob;

  @NonNull
  public final TextView textViewEditProfile;

  @NonNull
  public final TextView textViewEmailID;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewMemberType;

  @NonNull
  public final TextView textViewMembershipNo;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView textViewMysubscription;

  @NonNull
  public final TextView textViewPresentPost;

  @NonNull
  public final TextView textViewShowMemberDirectory;

  @NonNull
  public final TextView textViewUserName;

  private FragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageViewUserPhoto, @NonNull Switch sWidgetSwitchBtn,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAddressClinic,
      @NonNull TextView textViewAddressOffice, @NonNull TextView textViewDob,
      @NonNull TextView textViewEditProfile, @NonNull TextView textViewEmailID,
      @NonNull TextView textViewGender, @NonNull TextView textViewMemberType,
      @NonNull TextView textViewMembershipNo, @NonNull TextView textViewMobile,
      @NonNull TextView textViewMysubscription, @NonNull TextView textViewPresentPost,
      @NonNull TextView textViewShowMemberDirectory, @NonNull TextView textViewUserName) {
    // Plain field assignment in parameter order; the only caller, bind, has already ruled out
    // nulls.
    this.rootView = rootView;
    this.imageViewUserPhoto = imageViewUserPhoto;
    this.sWidgetSwitchBtn = sWidgetSwitchBtn;
    this.textViewAddress = textViewAddress;
    this.textViewAddressClinic = textViewAddressClinic;
    this.textViewAddressOffice = textViewAddressOffice;
    this.textViewDob = textViewDob;
    this.textViewEditProfile = textViewEditProfile;
    this.textViewEmailID = textViewEmailID;
    this.textViewGender = textViewGender;
    this.textViewMemberType = textViewMemberType;
    this.textViewMembershipNo = textViewMembershipNo;
    this.textViewMobile = textViewMobile;
    this.textViewMysubscription = textViewMysubscription;
    this.textViewPresentPost = textViewPresentPost;
    this.textViewShowMemberDirectory = textViewShowMemberDirectory;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root rather than parent;
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each step sets id before its search, so a break leaves id on the first
    // missing view; for example, if only textView_userName is absent, fifteen lookups succeed and
    // the error names that last id.
    missingId: {
      id = R.id.imageView_user_photo;
      // findChildViewById returns null when no view below the root has this id; the result is cast
      // to the declared type on assignment.
      RoundedImageView imageViewUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPhoto == null) {
        break missingId;
      }

      id = R.id.sWidgetSwitchBtn;
      Switch sWidgetSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sWidgetSwitchBtn == null) {
        break missingId;
      }

      id = R.id.textView_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textView_address_clinic;
      TextView textViewAddressClinic = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressClinic == null) {
        break missingId;
      }

      id = R.id.textView_address_office;
      TextView textViewAddressOffice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressOffice == null) {
        break missingId;
      }

      id = R.id.textView_dob;
      TextView textViewDob = ViewBindings.findChildViewById(rootView, id);
      if (textViewDob == null) {
        break missingId;
      }

      id = R.id.textView_edit_profile;
      TextView textViewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditProfile == null) {
        break missingId;
      }

      id = R.id.textView_emailID;
      TextView textViewEmailID = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailID == null) {
        break missingId;
      }

      id = R.id.textView_gender;
      TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textView_member_type;
      TextView textViewMemberType = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberType == null) {
        break missingId;
      }

      id = R.id.textView_membership_no;
      TextView textViewMembershipNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMembershipNo == null) {
        break missingId;
      }

      id = R.id.textView_mobile;
      TextView textViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobile == null) {
        break missingId;
      }

      id = R.id.textView_mysubscription;
      TextView textViewMysubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMysubscription == null) {
        break missingId;
      }

      id = R.id.textView_present_post;
      TextView textViewPresentPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentPost == null) {
        break missingId;
      }

      id = R.id.textView_show_member_directory;
      TextView textViewShowMemberDirectory = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowMemberDirectory == null) {
        break missingId;
      }

      id = R.id.textView_userName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Sixteen views, mostly of the same TextView type, go in by position, so this argument list
      // must follow the constructor's parameter order exactly; a swap would compile and wire the
      // wrong view to a field.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView, imageViewUserPhoto,
          sWidgetSwitchBtn, textViewAddress, textViewAddressClinic, textViewAddressOffice,
          textViewDob, textViewEditProfile, textViewEmailID, textViewGender, textViewMemberType,
          textViewMembershipNo, textViewMobile, textViewMysubscription, textViewPresentPost,
          textViewShowMemberDirectory, textViewUserName);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view rather than a null argument; callers
    // that catch it get the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
