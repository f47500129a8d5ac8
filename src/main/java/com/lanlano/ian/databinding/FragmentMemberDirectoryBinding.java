/*
 * Holds typed references to the views of the fragment_member_directory layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and end in bind, and a caller that
 * already has an inflated view can call bind directly. bind looks up all nine required children by
 * id. It builds an instance only when every one is found, so no public view field is ever null. If
 * any child is absent, binding stops with a NullPointerException that names that view's resource
 * id.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentMemberDirectoryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after a cast to ConstraintLayout; it is kept private
   * and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearchMember;

  /**
   * Holds the child whose id is R.id.layout; the field name does not follow that id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RecyclerView recycleviewAlphbets;

  @NonNull
  public final RecyclerView recycleviewButton;

  @NonNull
  public final RecyclerView recycleviewMemberDirectory;

  @NonNull
  public final ImageView textViewNext;

  @NonNull
  public final ImageView textViewNext1;

  @NonNull
  public final ImageView textViewPrevious;

  @NonNull
  public final ImageView textViewPrevious1;

  private FragmentMemberDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearchMember, @NonNull RelativeLayout layout2,
      @NonNull RecyclerView recycleviewAlphbets, @NonNull RecyclerView recycleviewButton,
      @NonNull RecyclerView recycleviewMemberDirectory, @NonNull ImageView textViewNext,
      @NonNull ImageView textViewNext1, @NonNull ImageView textViewPrevious,
      @NonNull ImageView textViewPrevious1) {
    this.rootView = rootView;
    this.editTextSearchMember = editTextSearchMember;
    this.layout_2 = layout2;
    this.recycleviewAlphbets = recycleviewAlphbets;
    this.recycleviewButton = recycleviewButton;
    this.recycleviewMemberDirectory = recycleviewMemberDirectory;
    this.textViewNext = textViewNext;
    this.textViewNext1 = textViewNext1;
    this.textViewPrevious = textViewPrevious;
    this.textViewPrevious1 = textViewPrevious1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent, which is what bind needs; parent still lends
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_member_directory, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the first missing view in
    // this order; for example, if the search field exists but R.id.layout does not, the message
    // names layout and no later id is checked.
    missingId: {
      id = R.id.editText_Search_Member;
      EditText editTextSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchMember == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.recycleview_alphbets;
      RecyclerView recycleviewAlphbets = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewAlphbets == null) {
        break missingId;
      }

      id = R.id.recycleview_button;
      RecyclerView recycleviewButton = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewButton == null) {
        break missingId;
      }

      id = R.id.recycleview_memberDirectory;
      RecyclerView recycleviewMemberDirectory = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewMemberDirectory == null) {
        break missingId;
      }

      id = R.id.textView_next;
      ImageView textViewNext = ViewBindings.findChildViewById(rootView, id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.textView_next1;
      ImageView textViewNext1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNext1 == null) {
        break missingId;
      }

      id = R.id.textView_previous;
      ImageView textViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrevious == null) {
        break missingId;
      }

      id = R.id.textView_previous1;
      ImageView textViewPrevious1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrevious1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new FragmentMemberDirectoryBinding((ConstraintLayout) rootView, editTextSearchMember,
          layout2, recycleviewAlphbets, recycleviewButton, recycleviewMemberDirectory,
          textViewNext, textViewNext1, textViewPrevious, textViewPrevious1);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
