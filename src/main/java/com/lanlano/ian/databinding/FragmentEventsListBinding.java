/*
 * Binds the fragment_events_list layout, rooted in a ConstraintLayout, to typed references for its
 * eight required child views. inflate creates the tree, attaches it to a parent if asked, and
 * calls bind. bind checks each child in a fixed order and builds the binding only when all eight
 * are found. A missing child throws with the name of the first absent id, so no binding is ever
 * returned with a null field.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanlano.ian.R;

public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewNextEventDetails;

  @NonNull
  public final LinearLayout linearlayoutEventAdapter;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView textViewEvent;

  @NonNull
  public final TextView textViewEventDate;

  @NonNull
  public final TextView textViewLocationEvent;

  /**
   * These two are card views, not text views, despite their names, so card methods apply to them.
   */
  @NonNull
  public final MaterialCardView textviewBrochureEventAdapter;

  /**
   * Shares its id with the website card in the event-details layout; each lookup is limited to the
   * root it is given, so the two do not collide.
   */
  @NonNull
  public final MaterialCardView textviewWebsiteEventAdapter;

  private FragmentEventsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewNextEventDetails, @NonNull LinearLayout linearlayoutEventAdapter,
      @NonNull View placeholderView, @NonNull TextView textViewEvent,
      @NonNull TextView textViewEventDate, @NonNull TextView textViewLocationEvent,
      @NonNull MaterialCardView textviewBrochureEventAdapter,
      @NonNull MaterialCardView textviewWebsiteEventAdapter) {
    this.rootView = rootView;
    this.imageviewNextEventDetails = imageviewNextEventDetails;
    this.linearlayoutEventAdapter = linearlayoutEventAdapter;
    this.placeholderView = placeholderView;
    this.textViewEvent = textViewEvent;
    this.textViewEventDate = textViewEventDate;
    this.textViewLocationEvent = textViewLocationEvent;
    this.textviewBrochureEventAdapter = textviewBrochureEventAdapter;
    this.textviewWebsiteEventAdapter = textviewWebsiteEventAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: nothing is attached, and the root's layout_* attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Asking the inflater to attach would return
    // the parent instead, and bind would look up children from the wrong view.
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Example: with textView_location_event absent, the sixth lookup breaks out, and the brochure
    // and website cards are never looked up. The message then names textView_location_event.
    missingId: {
      id = R.id.imageview_next_event_details;
      ImageView imageviewNextEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNextEventDetails == null) {
        break missingId;
      }

      id = R.id.linearlayout_eventAdapter;
      LinearLayout linearlayoutEventAdapter = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutEventAdapter == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.textView_event;
      TextView textViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvent == null) {
        break missingId;
      }

      id = R.id.textView_event_date;
      TextView textViewEventDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEventDate == null) {
        break missingId;
      }

      id = R.id.textView_location_event;
      TextView textViewLocationEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationEvent == null) {
        break missingId;
      }

      id = R.id.textview_brochure_eventAdapter;
      MaterialCardView textviewBrochureEventAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textviewBrochureEventAdapter == null) {
        break missingId;
      }

      id = R.id.textview_website_eventAdapter;
      MaterialCardView textviewWebsiteEventAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textviewWebsiteEventAdapter == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast throws ClassCastException after all
      // children were found.
      return new FragmentEventsListBinding((ConstraintLayout) rootView, imageviewNextEventDetails,
          linearlayoutEventAdapter, placeholderView, textViewEvent, textViewEventDate,
          textViewLocationEvent, textviewBrochureEventAdapter, textviewWebsiteEventAdapter);
    }
    // Turns the failing numeric id into its readable package:type/entry name; unknown ids make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
