/*
 * Binds the events layout (R.layout.fragment_events), a LinearLayout root holding one
 * RecyclerView, to a typed reference. inflate builds the tree and passes its root to bind. bind
 * requires the RecyclerView to be present and otherwise throws with the missing id's name.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound. No adapter or layout manager is set here; the binding just holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recycleviewEventsEventsFragment;

  private FragmentEventsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleviewEventsEventsFragment) {
    this.rootView = rootView;
    this.recycleviewEventsEventsFragment = recycleviewEventsEventsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself, which bind needs; attaching
    // happens next only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.recycleview_events_eventsFragment;
      RecyclerView recycleviewEventsEventsFragment = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewEventsEventsFragment == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails with ClassCastException.
      return new FragmentEventsBinding((LinearLayout) rootView, recycleviewEventsEventsFragment);
    }
    // Converts the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
