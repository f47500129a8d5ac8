/*
 * Wraps the inflated quiz screen and exposes its one required button as a typed final field beside
 * the root. Both inflate methods lead to bind, which looks up that button, casts the root and only
 * then builds the binding.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * Binds fragment_quiz_of_the_day, whose only required child is button_sumbit.
 */
public final class FragmentQuizOfTheDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSumbit;

  private FragmentQuizOfTheDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSumbit) {
    this.rootView = rootView;
    this.buttonSumbit = buttonSumbit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the screen is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the screen's root rather than parent; adding to parent is done
    // afterwards by addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizOfTheDayBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // The only lookup, so a break here always leaves id set to button_sumbit.
      id = R.id.button_sumbit;
      Button buttonSumbit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSumbit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentQuizOfTheDayBinding((ConstraintLayout) rootView, buttonSumbit);
    }
    // The message names button_sumbit through getResourceName, which throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
