/*
 * Binds the fragment_login1 layout, rooted in a ConstraintLayout, to eleven typed references
 * covering member and student input groups, a member-type spinner and several TextViews. inflate
 * builds the tree and passes its root to bind. bind looks up each view in a fixed order and
 * constructs the binding only after all eleven are found. Both the member and the student groups
 * must exist in the layout even when one is hidden, because the lookups ignore visibility. A
 * missing view throws, naming the first absent id.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentLogin1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView rather than a Button, so only TextView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final EditText editTextMembershipNo;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextStudentEmail;

  @NonNull
  public final EditText editTextStudentMobile;

  /**
   * layoutMember and layoutStudent are both required at bind time. The id lookup finds views
   * whatever their visibility, so a GONE group still satisfies bind.
   */
  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutStudent;

  /**
   * Its entries and selection listener are not set by this binding.
   */
  @NonNull
  public final Spinner spinnerMemberType;

  @NonNull
  public final TextView textViewLoginTitle;

  @NonNull
  public final TextView textViewRegistration;

  @NonNull
  public final TextView textViewToggleUser;

  /**
   * Only bind calls this, after all eleven lookups succeeded, so no field is ever null.
   */
  private FragmentLogin1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonLogin,
      @NonNull EditText editTextMembershipNo, @NonNull EditText editTextMobile,
      @NonNull EditText editTextStudentEmail, @NonNull EditText editTextStudentMobile,
      @NonNull LinearLayout layoutMember, @NonNull LinearLayout layoutStudent,
      @NonNull Spinner spinnerMemberType, @NonNull TextView textViewLoginTitle,
      @NonNull TextView textViewRegistration, @NonNull TextView textViewToggleUser) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editTextMembershipNo = editTextMembershipNo;
    this.editTextMobile = editTextMobile;
    this.editTextStudentEmail = editTextStudentEmail;
    this.editTextStudentMobile = editTextStudentMobile;
    this.layoutMember = layoutMember;
    this.layoutStudent = layoutStudent;
    this.spinnerMemberType = spinnerMemberType;
    this.textViewLoginTitle = textViewLoginTitle;
    this.textViewRegistration = textViewRegistration;
    this.textViewToggleUser = textViewToggleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_login1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Example: if textViewRegistration is missing, the tenth lookup breaks out with id set to
    // R.id.textViewRegistration. textView_toggle_user is never checked, and the message names
    // textViewRegistration.
    missingId: {
      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editText_membershipNo;
      EditText editTextMembershipNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextMembershipNo == null) {
        break missingId;
      }

      id = R.id.editText_Mobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editText_student_email;
      EditText editTextStudentEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextStudentEmail == null) {
        break missingId;
      }

      id = R.id.editText_student_mobile;
      EditText editTextStudentMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextStudentMobile == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_student;
      LinearLayout layoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.spinner_member_type;
      Spinner spinnerMemberType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMemberType == null) {
        break missingId;
      }

      id = R.id.textView_login_title;
      TextView textViewLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginTitle == null) {
        break missingId;
      }

      id = R.id.textViewRegistration;
      TextView textViewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistration == null) {
        break missingId;
      }

      id = R.id.textView_toggle_user;
      TextView textViewToggleUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewToggleUser == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentLogin1Binding((ConstraintLayout) rootView, buttonLogin,
          editTextMembershipNo, editTextMobile, editTextStudentEmail, editTextStudentMobile,
          layoutMember, layoutStudent, spinnerMemberType, textViewLoginTitle, textViewRegistration,
          textViewToggleUser);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
