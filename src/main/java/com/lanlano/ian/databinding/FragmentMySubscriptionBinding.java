/*
 * Holds typed references to the root ConstraintLayout and twenty-one child views of the
 * fragment_my_subscription layout: one LinearLayout and twenty TextViews. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view to bind directly. bind looks up each child by id in a fixed order and builds the
 * binding only once every lookup succeeds. Otherwise it throws an exception naming the first
 * absent id. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points at.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Instances can be created only through bind, because the constructor is private; both inflate
 * overloads reach bind as well.
 */
public final class FragmentMySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; its ConstraintLayout type matches the cast bind
   * applies, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The result of findChildViewById is converted to LinearLayout on assignment in bind, so a view
   * of another type under this id fails there with ClassCastException rather than being reported
   * as missing.
   */
  @NonNull
  public final LinearLayout linearlayoutSubsection;

  /**
   * The twenty TextView fields are public and final: callers can change what the views show but
   * cannot swap which view a field refers to.
   */
  @NonNull
  public final TextView textViewAddSubsection;

  @NonNull
  public final TextView textViewAmountPaidMySubScription;

  @NonNull
  public final TextView textViewFreeSubsectionMySubScription;

  @NonNull
  public final TextView textViewIdemnityValidity;

  @NonNull
  public final TextView textViewIndemnityAmountMySubScription;

  @NonNull
  public final TextView textViewIndemnityApplyNow;

  @NonNull
  public final TextView textViewIndemnityDateMySubScription;

  @NonNull
  public final TextView textViewIndemnityPolicyAmountMySubScription;

  @NonNull
  public final TextView textViewIndemnityRenewNow;

  @NonNull
  public final TextView textViewIndemnitySpecialtyMySubScription;

  @NonNull
  public final TextView textViewIndemnityTypeMySubScription;

  @NonNull
  public final TextView textViewMemberTypeMySubScription;

  @NonNull
  public final TextView textViewMembersinceMySubScription;

  @NonNull
  public final TextView textViewNeuroPaidINRMySubScription;

  @NonNull
  public final TextView textViewNeuroSubscribeOnMySubScription;

  @NonNull
  public final TextView textViewNewSubsectionMySubScription;

  @NonNull
  public final TextView textViewOtherSubsectionMySubScription;

  @NonNull
  public final TextView textViewSubsectionValidity;

  @NonNull
  public final TextView textViewSusscribeNeuroLearn;

  @NonNull
  public final TextView textViewUpgradeMembership;

  /**
   * Does no lookups or checks of its own and relies on bind having verified every argument
   * non-null, so its parameter order must match the argument order in bind's constructor call.
   */
  private FragmentMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearlayoutSubsection, @NonNull TextView textViewAddSubsection,
      @NonNull TextView textViewAmountPaidMySubScription,
      @NonNull TextView textViewFreeSubsectionMySubScription,
      @NonNull TextView textViewIdemnityValidity,
      @NonNull TextView textViewIndemnityAmountMySubScription,
      @NonNull TextView textViewIndemnityApplyNow,
      @NonNull TextView textViewIndemnityDateMySubScription,
      @NonNull TextView textViewIndemnityPolicyAmountMySubScription,
      @NonNull TextView textViewIndemnityRenewNow,
      @NonNull TextView textViewIndemnitySpecialtyMySubScription,
      @NonNull TextView textViewIndemnityTypeMySubScription,
      @NonNull TextView textViewMemberTypeMySubScription,
      @NonNull TextView textViewMembersinceMySubScription,
      @NonNull TextView textViewNeuroPaidINRMySubScription,
      @NonNull TextView textViewNeuroSubscribeOnMySubScription,
      @NonNull TextView textViewNewSubsectionMySubScription,
      @NonNull TextView textViewOtherSubsectionMySubScription,
      @NonNull TextView textViewSubsectionValidity, @NonNull TextView textViewSusscribeNeuroLearn,
      @NonNull TextView textViewUpgradeMembership) {
    this.rootView = rootView;
    this.linearlayoutSubsection = linearlayoutSubsection;
    this.textViewAddSubsection = textViewAddSubsection;
    this.textViewAmountPaidMySubScription = textViewAmountPaidMySubScription;
    this.textViewFreeSubsectionMySubScription = textViewFreeSubsectionMySubScription;
    this.textViewIdemnityValidity = textViewIdemnityValidity;
    this.textViewIndemnityAmountMySubScription = textViewIndemnityAmountMySubScription;
    this.textViewIndemnityApplyNow = textViewIndemnityApplyNow;
    this.textViewIndemnityDateMySubScription = textViewIndemnityDateMySubScription;
    this.textViewIndemnityPolicyAmountMySubScription = textViewIndemnityPolicyAmountMySubScription;
    this.textViewIndemnityRenewNow = textViewIndemnityRenewNow;
    this.textViewIndemnitySpecialtyMySubScription = textViewIndemnitySpecialtyMySubScription;
    this.textViewIndemnityTypeMySubScription = textViewIndemnityTypeMySubScription;
    this.textViewMemberTypeMySubScription = textViewMemberTypeMySubScription;
    this.textViewMembersinceMySubScription = textViewMembersinceMySubScription;
    this.textViewNeuroPaidINRMySubScription = textViewNeuroPaidINRMySubScription;
    this.textViewNeuroSubscribeOnMySubScription = textViewNeuroSubscribeOnMySubScription;
    this.textViewNewSubsectionMySubScription = textViewNewSubsectionMySubScription;
    this.textViewOtherSubsectionMySubScription = textViewOtherSubsectionMySubScription;
    this.textViewSubsectionValidity = textViewSubsectionValidity;
    this.textViewSusscribeNeuroLearn = textViewSusscribeNeuroLearn;
    this.textViewUpgradeMembership = textViewUpgradeMembership;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the returned root is detached and its layout params
   * are not built from any container.
   */
  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while still passing parent, so LayoutInflater can build
    // layout params from parent without attaching. Attaching during inflation would make
    // LayoutInflater return parent instead of the layout's top view, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    // Attaching happens before bind, so if a required view is missing, bind throws after root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose top element is a ConstraintLayout with all twenty-one ids below it; it
   * returns a binding only when every lookup finds a view.
   */
  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // with id still set. Control leaves the block only through break, because its last statement
    // returns.
    missingId: {
      // The lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported.
      id = R.id.linearlayout_subsection;
      LinearLayout linearlayoutSubsection = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSubsection == null) {
        break missingId;
      }

      id = R.id.textView_addSubsection;
      TextView textViewAddSubsection = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddSubsection == null) {
        break missingId;
      }

      id = R.id.textView_amountPaid_MySubScription;
      TextView textViewAmountPaidMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountPaidMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_free_subsection_MySubScription;
      TextView textViewFreeSubsectionMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeSubsectionMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_Idemnity_Validity;
      TextView textViewIdemnityValidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdemnityValidity == null) {
        break missingId;
      }

      id = R.id.textView_IndemnityAmount_MySubScription;
      TextView textViewIndemnityAmountMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnityAmountMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_indemnityApplyNow;
      TextView textViewIndemnityApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnityApplyNow == null) {
        break missingId;
      }

      id = R.id.textView_IndemnityDate_MySubScription;
      TextView textViewIndemnityDateMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnityDateMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_IndemnityPolicy_Amount_MySubScription;
      TextView textViewIndemnityPolicyAmountMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnityPolicyAmountMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_indemnityRenewNow;
      TextView textViewIndemnityRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnityRenewNow == null) {
        break missingId;
      }

      id = R.id.textView_IndemnitySpecialty_MySubScription;
      TextView textViewIndemnitySpecialtyMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnitySpecialtyMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_IndemnityType_MySubScription;
      TextView textViewIndemnityTypeMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndemnityTypeMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_memberType_MySubScription;
      TextView textViewMemberTypeMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberTypeMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_membersince_MySubScription;
      TextView textViewMembersinceMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMembersinceMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_Neuro_Paid_INR_MySubScription;
      TextView textViewNeuroPaidINRMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNeuroPaidINRMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_Neuro_Subscribe_on_MySubScription;
      TextView textViewNeuroSubscribeOnMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNeuroSubscribeOnMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_new_subsection_MySubScription;
      TextView textViewNewSubsectionMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewSubsectionMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_other_subsection_MySubScription;
      TextView textViewOtherSubsectionMySubScription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherSubsectionMySubScription == null) {
        break missingId;
      }

      id = R.id.textView_subsectionValidity;
      TextView textViewSubsectionValidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubsectionValidity == null) {
        break missingId;
      }

      id = R.id.textView_susscribe_neuro_learn;
      TextView textViewSusscribeNeuroLearn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSusscribeNeuroLearn == null) {
        break missingId;
      }

      id = R.id.textView_upgrade_membership;
      TextView textViewUpgradeMembership = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradeMembership == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new FragmentMySubscriptionBinding((ConstraintLayout) rootView, linearlayoutSubsection,
          textViewAddSubsection, textViewAmountPaidMySubScription,
          textViewFreeSubsectionMySubScription, textViewIdemnityValidity,
          textViewIndemnityAmountMySubScription, textViewIndemnityApplyNow,
          textViewIndemnityDateMySubScription, textViewIndemnityPolicyAmountMySubScription,
          textViewIndemnityRenewNow, textViewIndemnitySpecialtyMySubScription,
          textViewIndemnityTypeMySubScription, textViewMemberTypeMySubScription,
          textViewMembersinceMySubScription, textViewNeuroPaidINRMySubScription,
          textViewNeuroSubscribeOnMySubScription, textViewNewSubsectionMySubScription,
          textViewOtherSubsectionMySubScription, textViewSubsectionValidity,
          textViewSusscribeNeuroLearn, textViewUpgradeMembership);
    }
    // getResourceName gives the fully qualified name. For example, if the first two lookups
    // succeed but textView_amountPaid_MySubScription is absent, id still holds
    // R.id.textView_amountPaid_MySubScription and the name ends in
    // :id/textView_amountPaid_MySubScription.
    String missingId = rootView.getResources().getResourceName(id);
    // A returned binding never holds a null field; code that expects a view to be missing must
    // catch NullPointerException from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
