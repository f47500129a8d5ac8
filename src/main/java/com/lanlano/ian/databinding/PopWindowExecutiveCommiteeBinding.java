/*
 * Wraps a popup layout whose root is a RelativeLayout and holds typed references to its close
 * button, image, four LinearLayout sections, a nested RelativeLayout and six TextViews. Callers
 * either inflate the layout through one of the inflate methods or hand an existing view tree to
 * bind; both paths end in bind, which looks up every required child by ID. If any child is
 * missing, bind throws instead of returning a partial binding, so each public field is non-null
 * once an instance exists. The instance only holds references and keeps no other state.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full child lookup.
 */
public final class PopWindowExecutiveCommiteeBinding implements ViewBinding {
  /**
   * Stays private and is exposed through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView buttonClose;

  @NonNull
  public final RoundedImageView executiveCommiteeImageViewPopwindow;

  @NonNull
  public final LinearLayout linearlayoutAffilication;

  @NonNull
  public final LinearLayout linearlayoutAward;

  @NonNull
  public final LinearLayout linearlayoutInterest;

  @NonNull
  public final LinearLayout linearlayoutPastPosition;

  @NonNull
  public final RelativeLayout relativelayoutEcDialog;

  @NonNull
  public final TextView textViewAffilication;

  @NonNull
  public final TextView textViewAreaOfInterest;

  @NonNull
  public final TextView textViewAward;

  @NonNull
  public final TextView textViewMemberPositionLocation;

  @NonNull
  public final TextView textViewPastPosition;

  @NonNull
  public final TextView textViewPersonName;

  /**
   * Only stores the views bind already found and checked for null; it does no lookups or checks of
   * its own.
   */
  private PopWindowExecutiveCommiteeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView buttonClose,
      @NonNull RoundedImageView executiveCommiteeImageViewPopwindow,
      @NonNull LinearLayout linearlayoutAffilication, @NonNull LinearLayout linearlayoutAward,
      @NonNull LinearLayout linearlayoutInterest, @NonNull LinearLayout linearlayoutPastPosition,
      @NonNull RelativeLayout relativelayoutEcDialog, @NonNull TextView textViewAffilication,
      @NonNull TextView textViewAreaOfInterest, @NonNull TextView textViewAward,
      @NonNull TextView textViewMemberPositionLocation, @NonNull TextView textViewPastPosition,
      @NonNull TextView textViewPersonName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.executiveCommiteeImageViewPopwindow = executiveCommiteeImageViewPopwindow;
    this.linearlayoutAffilication = linearlayoutAffilication;
    this.linearlayoutAward = linearlayoutAward;
    this.linearlayoutInterest = linearlayoutInterest;
    this.linearlayoutPastPosition = linearlayoutPastPosition;
    this.relativelayoutEcDialog = relativelayoutEcDialog;
    this.textViewAffilication = textViewAffilication;
    this.textViewAreaOfInterest = textViewAreaOfInterest;
    this.textViewAward = textViewAward;
    this.textViewMemberPositionLocation = textViewMemberPositionLocation;
    this.textViewPastPosition = textViewPastPosition;
    this.textViewPersonName = textViewPersonName;
  }

  /**
   * Returns the layout's top view. Callers use it, for example, as the content of a popup or
   * dialog.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The layout's root params are then not
   * resolved against any container.
   */
  @NonNull
  public static PopWindowExecutiveCommiteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowExecutiveCommiteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_window_executive_commitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one it cannot find. rootView must
   * be the layout's top view and a RelativeLayout.
   */
  @NonNull
  public static PopWindowExecutiveCommiteeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break, it still names the child that failed,
    // which the error message reports.
    int id;
    // A break out of this labeled block skips the return and jumps straight to building the
    // exception. Each lookup therefore needs no throw of its own.
    missingId: {
      id = R.id.button_close;
      RoundedImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.executiveCommitee_imageView_popwindow;
      RoundedImageView executiveCommiteeImageViewPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (executiveCommiteeImageViewPopwindow == null) {
        break missingId;
      }

      id = R.id.linearlayout_affilication;
      LinearLayout linearlayoutAffilication = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutAffilication == null) {
        break missingId;
      }

      id = R.id.linearlayout_award;
      LinearLayout linearlayoutAward = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutAward == null) {
        break missingId;
      }

      id = R.id.linearlayout_interest;
      LinearLayout linearlayoutInterest = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutInterest == null) {
        break missingId;
      }

      id = R.id.linearlayout_pastPosition;
      LinearLayout linearlayoutPastPosition = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPastPosition == null) {
        break missingId;
      }

      // Looked up as a descendant like any other child, so it is a separate view inside the root,
      // not the root itself.
      id = R.id.relativelayout_ec_dialog;
      RelativeLayout relativelayoutEcDialog = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutEcDialog == null) {
        break missingId;
      }

      id = R.id.textView_affilication;
      TextView textViewAffilication = ViewBindings.findChildViewById(rootView, id);
      if (textViewAffilication == null) {
        break missingId;
      }

      id = R.id.textView_areaOfInterest;
      TextView textViewAreaOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaOfInterest == null) {
        break missingId;
      }

      id = R.id.textView_award;
      TextView textViewAward = ViewBindings.findChildViewById(rootView, id);
      if (textViewAward == null) {
        break missingId;
      }

      id = R.id.textView_member_position_location;
      TextView textViewMemberPositionLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberPositionLocation == null) {
        break missingId;
      }

      id = R.id.textView_pastPosition;
      TextView textViewPastPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPastPosition == null) {
        break missingId;
      }

      id = R.id.textView_person_name;
      TextView textViewPersonName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonName == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout. Any other view type would throw a
      // ClassCastException here, even with every child found.
      return new PopWindowExecutiveCommiteeBinding((RelativeLayout) rootView, buttonClose,
          executiveCommiteeImageViewPopwindow, linearlayoutAffilication, linearlayoutAward,
          linearlayoutInterest, linearlayoutPastPosition, relativelayoutEcDialog,
          textViewAffilication, textViewAreaOfInterest, textViewAward,
          textViewMemberPositionLocation, textViewPastPosition, textViewPersonName);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing close button is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
