/*
 * Binds the event-details layout (R.layout.fragment_event_details) to typed view references so
 * callers avoid repeated id lookups. inflate builds the view tree and hands its root to bind. bind
 * looks up each of the seventeen required child views in a fixed order, then passes them with the
 * root to the private constructor. Every reference is final, so a binding stays tied to the one
 * view tree it was built from, and a new tree needs a fresh inflate or bind. Any missing child
 * makes bind throw instead of returning a partly filled binding.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanlano.ian.R;

public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to LinearLayout only
   * after all seventeen children were found, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView, so callers get card methods rather than ImageView ones, whatever
   * the name suggests.
   */
  @NonNull
  public final MaterialCardView imageViewAddToCalender;

  @NonNull
  public final LinearLayout linearlayoutDate;

  @NonNull
  public final LinearLayout linearlayoutDescription;

  @NonNull
  public final LinearLayout linearlayoutOrganisers;

  @NonNull
  public final LinearLayout linearlayoutRegistration;

  @NonNull
  public final LinearLayout linearlayoutSubmission;

  @NonNull
  public final LinearLayout linearlayoutVenue;

  /**
   * A MaterialCardView, not a TextView, so TextView methods such as setText are not available on
   * it without a cast.
   */
  @NonNull
  public final MaterialCardView textViewBrochureEventDetails;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOrganisers;

  @NonNull
  public final TextView textViewWebsiteEventDetails;

  @NonNull
  public final TextView textviewEventAbstract;

  @NonNull
  public final TextView textviewEventDate;

  @NonNull
  public final TextView textviewEventEarlyBird;

  @NonNull
  public final TextView textviewEventTitle;

  @NonNull
  public final TextView textviewEventVenue;

  /**
   * Uses the same id as the website card in the events-list layout; each lookup only searches
   * below its own root, so the shared id does not clash.
   */
  @NonNull
  public final MaterialCardView textviewWebsiteEventAdapter;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null by the
   * time a caller sees the object.
   */
  private FragmentEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView imageViewAddToCalender, @NonNull LinearLayout linearlayoutDate,
      @NonNull LinearLayout linearlayoutDescription, @NonNull LinearLayout linearlayoutOrganisers,
      @NonNull LinearLayout linearlayoutRegistration, @NonNull LinearLayout linearlayoutSubmission,
      @NonNull LinearLayout linearlayoutVenue,
      @NonNull MaterialCardView textViewBrochureEventDetails, @NonNull TextView textViewDescription,
      @NonNull TextView textViewOrganisers, @NonNull TextView textViewWebsiteEventDetails,
      @NonNull TextView textviewEventAbstract, @NonNull TextView textviewEventDate,
      @NonNull TextView textviewEventEarlyBird, @NonNull TextView textviewEventTitle,
      @NonNull TextView textviewEventVenue,
      @NonNull MaterialCardView textviewWebsiteEventAdapter) {
    this.rootView = rootView;
    this.imageViewAddToCalender = imageViewAddToCalender;
    this.linearlayoutDate = linearlayoutDate;
    this.linearlayoutDescription = linearlayoutDescription;
    this.linearlayoutOrganisers = linearlayoutOrganisers;
    this.linearlayoutRegistration = linearlayoutRegistration;
    this.linearlayoutSubmission = linearlayoutSubmission;
    this.linearlayoutVenue = linearlayoutVenue;
    this.textViewBrochureEventDetails = textViewBrochureEventDetails;
    this.textViewDescription = textViewDescription;
    this.textViewOrganisers = textViewOrganisers;
    this.textViewWebsiteEventDetails = textViewWebsiteEventDetails;
    this.textviewEventAbstract = textviewEventAbstract;
    this.textviewEventDate = textviewEventDate;
    this.textviewEventEarlyBird = textviewEventEarlyBird;
    this.textviewEventTitle = textviewEventTitle;
    this.textviewEventVenue = textviewEventVenue;
    this.textviewWebsiteEventAdapter = textviewWebsiteEventAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that was passed to bind, which is the view a host should display.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and the tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters. With true the inflater
    // would return the parent rather than the layout root, and bind would then search from the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Control can never fall off the end, because the block ends in a return.
    missingId: {
      id = R.id.imageView_add_to_calender;
      MaterialCardView imageViewAddToCalender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddToCalender == null) {
        break missingId;
      }

      // Example: if linearlayout_date is absent, id equals R.id.linearlayout_date when the break
      // runs, none of the later fifteen lookups happen, and the thrown message names
      // linearlayout_date.
      id = R.id.linearlayout_date;
      LinearLayout linearlayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDate == null) {
        break missingId;
      }

      id = R.id.linearlayout_description;
      LinearLayout linearlayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDescription == null) {
        break missingId;
      }

      id = R.id.linearlayout_organisers;
      LinearLayout linearlayoutOrganisers = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutOrganisers == null) {
        break missingId;
      }

      id = R.id.linearlayout_registration;
      LinearLayout linearlayoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRegistration == null) {
        break missingId;
      }

      id = R.id.linearlayout_submission;
      LinearLayout linearlayoutSubmission = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSubmission == null) {
        break missingId;
      }

      id = R.id.linearlayout_venue;
      LinearLayout linearlayoutVenue = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutVenue == null) {
        break missingId;
      }

      id = R.id.textView_brochure_event_details;
      MaterialCardView textViewBrochureEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrochureEventDetails == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_organisers;
      TextView textViewOrganisers = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrganisers == null) {
        break missingId;
      }

      id = R.id.textView_website_event_details;
      TextView textViewWebsiteEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsiteEventDetails == null) {
        break missingId;
      }

      id = R.id.textview_event_abstract;
      TextView textviewEventAbstract = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventAbstract == null) {
        break missingId;
      }

      id = R.id.textview_event_date;
      TextView textviewEventDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventDate == null) {
        break missingId;
      }

      id = R.id.textview_event_early_bird;
      TextView textviewEventEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventEarlyBird == null) {
        break missingId;
      }

      id = R.id.textview_event_title;
      TextView textviewEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventTitle == null) {
        break missingId;
      }

      id = R.id.textview_event_venue;
      TextView textviewEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventVenue == null) {
        break missingId;
      }

      id = R.id.textview_website_eventAdapter;
      MaterialCardView textviewWebsiteEventAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textviewWebsiteEventAdapter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEventDetailsBinding((LinearLayout) rootView, imageViewAddToCalender,
          linearlayoutDate, linearlayoutDescription, linearlayoutOrganisers,
          linearlayoutRegistration, linearlayoutSubmission, linearlayoutVenue,
          textViewBrochureEventDetails, textViewDescription, textViewOrganisers,
          textViewWebsiteEventDetails, textviewEventAbstract, textviewEventDate,
          textviewEventEarlyBird, textviewEventTitle, textviewEventVenue,
          textviewWebsiteEventAdapter);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than later,
    // on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
