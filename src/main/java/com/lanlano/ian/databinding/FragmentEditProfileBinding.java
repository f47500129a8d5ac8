/*
 * Binds the views of the fragment_edit_profile layout to typed, final fields so that callers reach
 * each view directly instead of looking it up repeatedly. Creation runs from either inflate
 * overload into bind. bind looks up 34 child views by resource ID in a fixed order and then either
 * builds the binding or throws, naming the first ID it could not find. Because the constructor is
 * private, bind is the only path that creates instances, so every field of a returned binding is
 * non-null. An instance only holds view references; it has no other state and changes nothing on
 * the views.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds typed references into one inflated view tree. After bind returns, all fields stay fixed,
 * so a binding belongs to that tree alone and a freshly inflated tree needs a new binding.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton RadioButtonOffice;

  @NonNull
  public final RadioButton RadioButtonResidence;

  /**
   * This field has the same name as its type android.widget.RadioGroup. Java resolves the simple
   * name RadioGroup in an expression to the field or local, so static members of the widget class
   * need the qualified class name here.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  /**
   * RoundedImageView comes from the makeramen library, so code that uses this field depends on
   * that library's API rather than on the framework ImageView alone.
   */
  @NonNull
  public final RoundedImageView buttonAdd;

  @NonNull
  public final CardView cardviewImage;

  /**
   * The Clinic, Member and Office groups of fields below hold separate views, each found by its
   * own ID. Filling one group leaves the others unchanged unless the calling code copies the
   * values across.
   */
  @NonNull
  public final EditText editTextClinicAddressEditMemberProfileFragment;

  @NonNull
  public final EditText editTextClinicCityEditMemberProfileFragment;

  @NonNull
  public final EditText editTextClinicCountryEditMemberProfileFragment;

  @NonNull
  public final EditText editTextClinicMobileNumberEditMemberProfileFragment;

  @NonNull
  public final EditText editTextClinicPinCodeEditMemberProfileFragment;

  @NonNull
  public final EditText editTextClinicStateEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberAddressEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberCityEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberCountryEditMemberProfileFragment;

  /**
   * Several fields named editText are declared as TextView, here and for the email, name, member
   * type and membership number. Only TextView methods are available on them without a cast, and
   * the view in the layout may be any TextView subclass.
   */
  @NonNull
  public final TextView editTextMemberDOBEditMemberProfileFragment;

  @NonNull
  public final TextView editTextMemberEmailIDEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberMobileNumberEditMemberProfileFragment;

  @NonNull
  public final TextView editTextMemberNameEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberPinCodeEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberPresentPostEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberSexEditMemberProfileFragment;

  @NonNull
  public final EditText editTextMemberStateEditMemberProfileFragment;

  @NonNull
  public final TextView editTextMemberTypeEditMemberProfileFragment;

  @NonNull
  public final TextView editTextMembershipNoEditMemberProfileFragment;

  @NonNull
  public final EditText editTextOfficeAddressEditMemberProfileFragment;

  @NonNull
  public final EditText editTextOfficeCityEditMemberProfileFragment;

  @NonNull
  public final EditText editTextOfficeCountryEditMemberProfileFragment;

  @NonNull
  public final EditText editTextOfficeMobileNumberEditMemberProfileFragment;

  @NonNull
  public final EditText editTextOfficePinCodeEditMemberProfileFragment;

  @NonNull
  public final EditText editTextOfficeStateEditMemberProfileFragment;

  @NonNull
  public final RoundedImageView imageViewUserPhotoEditProfileFragment;

  /**
   * Declared as the framework Switch, not a compat switch, so bind fails with a ClassCastException
   * if the layout places a view of an unrelated class under this ID.
   */
  @NonNull
  public final Switch switchSameas;

  @NonNull
  public final TextView textViewSameAs;

  @NonNull
  public final TextView textViewUpdate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores each reference as given and does no lookups of its own.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RadioButtonOffice, @NonNull RadioButton RadioButtonResidence,
      @NonNull RadioGroup RadioGroup, @NonNull RoundedImageView buttonAdd,
      @NonNull CardView cardviewImage,
      @NonNull EditText editTextClinicAddressEditMemberProfileFragment,
      @NonNull EditText editTextClinicCityEditMemberProfileFragment,
      @NonNull EditText editTextClinicCountryEditMemberProfileFragment,
      @NonNull EditText editTextClinicMobileNumberEditMemberProfileFragment,
      @NonNull EditText editTextClinicPinCodeEditMemberProfileFragment,
      @NonNull EditText editTextClinicStateEditMemberProfileFragment,
      @NonNull EditText editTextMemberAddressEditMemberProfileFragment,
      @NonNull EditText editTextMemberCityEditMemberProfileFragment,
      @NonNull EditText editTextMemberCountryEditMemberProfileFragment,
      @NonNull TextView editTextMemberDOBEditMemberProfileFragment,
      @NonNull TextView editTextMemberEmailIDEditMemberProfileFragment,
      @NonNull EditText editTextMemberMobileNumberEditMemberProfileFragment,
      @NonNull TextView editTextMemberNameEditMemberProfileFragment,
      @NonNull EditText editTextMemberPinCodeEditMemberProfileFragment,
      @NonNull EditText editTextMemberPresentPostEditMemberProfileFragment,
      @NonNull EditText editTextMemberSexEditMemberProfileFragment,
      @NonNull EditText editTextMemberStateEditMemberProfileFragment,
      @NonNull TextView editTextMemberTypeEditMemberProfileFragment,
      @NonNull TextView editTextMembershipNoEditMemberProfileFragment,
      @NonNull EditText editTextOfficeAddressEditMemberProfileFragment,
      @NonNull EditText editTextOfficeCityEditMemberProfileFragment,
      @NonNull EditText editTextOfficeCountryEditMemberProfileFragment,
      @NonNull EditText editTextOfficeMobileNumberEditMemberProfileFragment,
      @NonNull EditText editTextOfficePinCodeEditMemberProfileFragment,
      @NonNull EditText editTextOfficeStateEditMemberProfileFragment,
      @NonNull RoundedImageView imageViewUserPhotoEditProfileFragment, @NonNull Switch switchSameas,
      @NonNull TextView textViewSameAs, @NonNull TextView textViewUpdate) {
    this.rootView = rootView;
    this.RadioButtonOffice = RadioButtonOffice;
    this.RadioButtonResidence = RadioButtonResidence;
    this.RadioGroup = RadioGroup;
    this.buttonAdd = buttonAdd;
    this.cardviewImage = cardviewImage;
    this.editTextClinicAddressEditMemberProfileFragment = editTextClinicAddressEditMemberProfileFragment;
    this.editTextClinicCityEditMemberProfileFragment = editTextClinicCityEditMemberProfileFragment;
    this.editTextClinicCountryEditMemberProfileFragment = editTextClinicCountryEditMemberProfileFragment;
    this.editTextClinicMobileNumberEditMemberProfileFragment = editTextClinicMobileNumberEditMemberProfileFragment;
    this.editTextClinicPinCodeEditMemberProfileFragment = editTextClinicPinCodeEditMemberProfileFragment;
    this.editTextClinicStateEditMemberProfileFragment = editTextClinicStateEditMemberProfileFragment;
    this.editTextMemberAddressEditMemberProfileFragment = editTextMemberAddressEditMemberProfileFragment;
    this.editTextMemberCityEditMemberProfileFragment = editTextMemberCityEditMemberProfileFragment;
    this.editTextMemberCountryEditMemberProfileFragment = editTextMemberCountryEditMemberProfileFragment;
    this.editTextMemberDOBEditMemberProfileFragment = editTextMemberDOBEditMemberProfileFragment;
    this.editTextMemberEmailIDEditMemberProfileFragment = editTextMemberEmailIDEditMemberProfileFragment;
    this.editTextMemberMobileNumberEditMemberProfileFragment = editTextMemberMobileNumberEditMemberProfileFragment;
    this.editTextMemberNameEditMemberProfileFragment = editTextMemberNameEditMemberProfileFragment;
    this.editTextMemberPinCodeEditMemberProfileFragment = editTextMemberPinCodeEditMemberProfileFragment;
    this.editTextMemberPresentPostEditMemberProfileFragment = editTextMemberPresentPostEditMemberProfileFragment;
    this.editTextMemberSexEditMemberProfileFragment = editTextMemberSexEditMemberProfileFragment;
    this.editTextMemberStateEditMemberProfileFragment = editTextMemberStateEditMemberProfileFragment;
    this.editTextMemberTypeEditMemberProfileFragment = editTextMemberTypeEditMemberProfileFragment;
    this.editTextMembershipNoEditMemberProfileFragment = editTextMembershipNoEditMemberProfileFragment;
    this.editTextOfficeAddressEditMemberProfileFragment = editTextOfficeAddressEditMemberProfileFragment;
    this.editTextOfficeCityEditMemberProfileFragment = editTextOfficeCityEditMemberProfileFragment;
    this.editTextOfficeCountryEditMemberProfileFragment = editTextOfficeCountryEditMemberProfileFragment;
    this.editTextOfficeMobileNumberEditMemberProfileFragment = editTextOfficeMobileNumberEditMemberProfileFragment;
    this.editTextOfficePinCodeEditMemberProfileFragment = editTextOfficePinCodeEditMemberProfileFragment;
    this.editTextOfficeStateEditMemberProfileFragment = editTextOfficeStateEditMemberProfileFragment;
    this.imageViewUserPhotoEditProfileFragment = imageViewUserPhotoEditProfileFragment;
    this.switchSameas = switchSameas;
    this.textViewSameAs = textViewSameAs;
    this.textViewUpdate = textViewUpdate;
  }

  /**
   * Satisfies ViewBinding. It returns the same root object that bind received, narrowed to
   * ConstraintLayout, so callers can pass it straight to APIs that want the fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the root's layout_ attributes cannot be turned
   * into LayoutParams during inflation, so the root arrives without them until something adds it
   * to a container.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the code calls
   * parent.addView directly, and a null parent there throws NullPointerException after the layout
   * has already been inflated.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, even when the caller asked to attach.
    // Passing parent still lets the inflater build LayoutParams that fit it, and the root view
    // comes back instead of the parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws for a missing ID, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // Binding always runs on the inflated root, whether or not it was attached, so both overloads
    // return an equivalent binding.
    return bind(root);
  }

  /**
   * Can also bind a view tree that was inflated elsewhere, for example the view a fragment already
   * holds. The tree must come from this layout or from one with the same IDs and view types.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a lookup returns null, the error path
    // below uses it to name the view that failed.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return, and falls through to
    // the exception. The checks run in declaration order, so only the first missing ID is
    // reported, even if several are absent.
    missingId: {
      id = R.id.RadioButton_Office;
      // findChildViewById returns a generic type that Java infers from this assignment. A view
      // under this ID that is present but of another class therefore throws ClassCastException
      // here instead of taking the missing-ID path.
      RadioButton RadioButtonOffice = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonOffice == null) {
        break missingId;
      }

      id = R.id.RadioButton_Residence;
      RadioButton RadioButtonResidence = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonResidence == null) {
        break missingId;
      }

      id = R.id.RadioGroup;
      // From this declaration to the end of the block, RadioGroup as a simple name in an
      // expression means this local variable and not the widget class.
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.button_add;
      RoundedImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.cardview_image;
      CardView cardviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImage == null) {
        break missingId;
      }

      // The Clinic lookups start here. Renaming any of these IDs in the layout without changing
      // the matching R.id reference here fails to compile, because R is built from the layout's
      // IDs.
      id = R.id.editText_ClinicAddress_EditMemberProfileFragment;
      EditText editTextClinicAddressEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClinicAddressEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_ClinicCity_EditMemberProfileFragment;
      EditText editTextClinicCityEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClinicCityEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_ClinicCountry_EditMemberProfileFragment;
      EditText editTextClinicCountryEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClinicCountryEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_ClinicMobileNumber_EditMemberProfileFragment;
      EditText editTextClinicMobileNumberEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClinicMobileNumberEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_ClinicPinCode_EditMemberProfileFragment;
      EditText editTextClinicPinCodeEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClinicPinCodeEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_ClinicState_EditMemberProfileFragment;
      EditText editTextClinicStateEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextClinicStateEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberAddress_EditMemberProfileFragment;
      EditText editTextMemberAddressEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberAddressEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberCity_EditMemberProfileFragment;
      EditText editTextMemberCityEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberCityEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberCountry_EditMemberProfileFragment;
      EditText editTextMemberCountryEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberCountryEditMemberProfileFragment == null) {
        break missingId;
      }

      // The view is looked up as TextView, matching the field type. Narrowing the field to
      // EditText would make this assignment throw for any layout view that is not an EditText.
      id = R.id.editText_MemberDOB_EditMemberProfileFragment;
      TextView editTextMemberDOBEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberDOBEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberEmailID_EditMemberProfileFragment;
      TextView editTextMemberEmailIDEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberEmailIDEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberMobileNumber_EditMemberProfileFragment;
      EditText editTextMemberMobileNumberEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberMobileNumberEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberName_EditMemberProfileFragment;
      TextView editTextMemberNameEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberNameEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberPinCode_EditMemberProfileFragment;
      EditText editTextMemberPinCodeEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberPinCodeEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberPresentPost_EditMemberProfileFragment;
      EditText editTextMemberPresentPostEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberPresentPostEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberSex_EditMemberProfileFragment;
      EditText editTextMemberSexEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberSexEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberState_EditMemberProfileFragment;
      EditText editTextMemberStateEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberStateEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MemberType_EditMemberProfileFragment;
      TextView editTextMemberTypeEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberTypeEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_MembershipNo_EditMemberProfileFragment;
      TextView editTextMembershipNoEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMembershipNoEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_OfficeAddress_EditMemberProfileFragment;
      EditText editTextOfficeAddressEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficeAddressEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_OfficeCity_EditMemberProfileFragment;
      EditText editTextOfficeCityEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficeCityEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_OfficeCountry_EditMemberProfileFragment;
      EditText editTextOfficeCountryEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficeCountryEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_OfficeMobileNumber_EditMemberProfileFragment;
      EditText editTextOfficeMobileNumberEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficeMobileNumberEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_OfficePinCode_EditMemberProfileFragment;
      EditText editTextOfficePinCodeEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficePinCodeEditMemberProfileFragment == null) {
        break missingId;
      }

      id = R.id.editText_OfficeState_EditMemberProfileFragment;
      EditText editTextOfficeStateEditMemberProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOfficeStateEditMemberProfileFragment == null) {
        break missingId;
      }

      // The profile photo view is a RoundedImageView like buttonAdd, so both are typed through the
      // same library class.
      id = R.id.imageView_user_photo_editProfileFragment;
      RoundedImageView imageViewUserPhotoEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPhotoEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.switch_sameas;
      Switch switchSameas = ViewBindings.findChildViewById(rootView, id);
      if (switchSameas == null) {
        break missingId;
      }

      id = R.id.textView_sameAs;
      TextView textViewSameAs = ViewBindings.findChildViewById(rootView, id);
      if (textViewSameAs == null) {
        break missingId;
      }

      // Last of the 34 lookups. Reaching the return below means every required child was found.
      id = R.id.textViewUpdate;
      TextView textViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it is checked
      // only after all the child lookups have succeeded. The arguments must follow the
      // constructor's parameter order exactly. Many of them are EditText, so swapping two of those
      // still compiles but wires each field to the wrong view.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, RadioButtonOffice,
          RadioButtonResidence, RadioGroup, buttonAdd, cardviewImage,
          editTextClinicAddressEditMemberProfileFragment, editTextClinicCityEditMemberProfileFragment,
          editTextClinicCountryEditMemberProfileFragment, editTextClinicMobileNumberEditMemberProfileFragment,
          editTextClinicPinCodeEditMemberProfileFragment, editTextClinicStateEditMemberProfileFragment,
          editTextMemberAddressEditMemberProfileFragment, editTextMemberCityEditMemberProfileFragment,
          editTextMemberCountryEditMemberProfileFragment, editTextMemberDOBEditMemberProfileFragment,
          editTextMemberEmailIDEditMemberProfileFragment, editTextMemberMobileNumberEditMemberProfileFragment,
          editTextMemberNameEditMemberProfileFragment, editTextMemberPinCodeEditMemberProfileFragment,
          editTextMemberPresentPostEditMemberProfileFragment, editTextMemberSexEditMemberProfileFragment,
          editTextMemberStateEditMemberProfileFragment, editTextMemberTypeEditMemberProfileFragment,
          editTextMembershipNoEditMemberProfileFragment, editTextOfficeAddressEditMemberProfileFragment,
          editTextOfficeCityEditMemberProfileFragment, editTextOfficeCountryEditMemberProfileFragment,
          editTextOfficeMobileNumberEditMemberProfileFragment, editTextOfficePinCodeEditMemberProfileFragment,
          editTextOfficeStateEditMemberProfileFragment, imageViewUserPhotoEditProfileFragment,
          switchSameas, textViewSameAs, textViewUpdate);
    }
    // Runs only after a break, with id still set to the failed lookup. For example, if
    // RadioButton_Office is found but RadioButton_Residence is absent, id is
    // R.id.RadioButton_Residence, and getResourceName gives the full
    // package:id/RadioButton_Residence form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of either inflate overload or bind are not
    // required to catch it, and a layout that lacks one of these IDs fails at the point of
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
