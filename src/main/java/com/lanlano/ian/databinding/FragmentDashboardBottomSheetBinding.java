/*
 * Binds the fragment_dashboard_bottom_sheet layout, whose root is a FrameLayout, to 19 typed view
 * fields. Callers either inflate through one of the two overloads, which hand the new root to
 * bind, or call bind on an existing tree. bind resolves each required view by id in declaration
 * order and constructs the binding only when none is missing; otherwise it throws with the
 * resource name of the first absent id. No state is kept apart from the stored references.
 */
package com.lanlano.ian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlano.ian.R;

/**
 * The private constructor is called only from bind after all null checks, so none of the public
 * fields can be null on an instance.
 */
public final class FragmentDashboardBottomSheetBinding implements ViewBinding {
    /**
     * Holds the root as a FrameLayout, the type bind casts to; it is exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * First of ten LinearLayout fields, followed by nine TextView fields. All are final and
     * assigned once in the constructor from views found under rootView.
     */
    @NonNull
    public final LinearLayout layoutLogout;

    @NonNull
    public final LinearLayout layoutMemberDirectory;

    @NonNull
    public final LinearLayout layoutMyProfile;

    /**
     * layoutMySubscription has no matching TextView field here; only the container is required by
     * bind.
     */
    @NonNull
    public final LinearLayout layoutMySubscription;

    @NonNull
    public final LinearLayout layoutNeuroLearn;

    @NonNull
    public final LinearLayout layoutNeuroRadiology;

    @NonNull
    public final LinearLayout layoutNewIndemnity;

    @NonNull
    public final LinearLayout layoutRenewIndemnity;

    @NonNull
    public final LinearLayout layoutTeachingModule;

    /**
     * Bound to R.id.linearlayout_quizOfDay, the last LinearLayout checked before the TextView
     * lookups begin.
     */
    @NonNull
    public final LinearLayout linearlayoutQuizOfDay;

    @NonNull
    public final TextView textViewIANQuiz;

    @NonNull
    public final TextView textViewLogOut;

    @NonNull
    public final TextView textViewMemberDirectory;

    @NonNull
    public final TextView textViewMyProfile;

    @NonNull
    public final TextView textViewNeuroLearn;

    @NonNull
    public final TextView textViewNeuroRadiology;

    @NonNull
    public final TextView textViewNewIndemnity;

    /**
     * Bound to R.id.textView_person_name_DashBoardBottomSheetDialogFragment and checked second to
     * last in bind.
     */
    @NonNull
    public final TextView textViewPersonNameDashBoardBottomSheetDialogFragment;

    @NonNull
    public final TextView textViewRenewIndemnity;

    /**
     * Copies references only and performs no checks; the parameter order matches the argument list
     * in bind's final return.
     */
    private FragmentDashboardBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutLogout, @NonNull LinearLayout layoutMemberDirectory,
            @NonNull LinearLayout layoutMyProfile, @NonNull LinearLayout layoutMySubscription,
            @NonNull LinearLayout layoutNeuroLearn, @NonNull LinearLayout layoutNeuroRadiology,
            @NonNull LinearLayout layoutNewIndemnity, @NonNull LinearLayout layoutRenewIndemnity,
            @NonNull LinearLayout layoutTeachingModule, @NonNull LinearLayout linearlayoutQuizOfDay,
            @NonNull TextView textViewIANQuiz, @NonNull TextView textViewLogOut,
            @NonNull TextView textViewMemberDirectory, @NonNull TextView textViewMyProfile,
            @NonNull TextView textViewNeuroLearn, @NonNull TextView textViewNeuroRadiology,
            @NonNull TextView textViewNewIndemnity,
            @NonNull TextView textViewPersonNameDashBoardBottomSheetDialogFragment,
            @NonNull TextView textViewRenewIndemnity) {
        this.rootView = rootView;
        this.layoutLogout = layoutLogout;
        this.layoutMemberDirectory = layoutMemberDirectory;
        this.layoutMyProfile = layoutMyProfile;
        this.layoutMySubscription = layoutMySubscription;
        this.layoutNeuroLearn = layoutNeuroLearn;
        this.layoutNeuroRadiology = layoutNeuroRadiology;
        this.layoutNewIndemnity = layoutNewIndemnity;
        this.layoutRenewIndemnity = layoutRenewIndemnity;
        this.layoutTeachingModule = layoutTeachingModule;
        this.linearlayoutQuizOfDay = linearlayoutQuizOfDay;
        this.textViewIANQuiz = textViewIANQuiz;
        this.textViewLogOut = textViewLogOut;
        this.textViewMemberDirectory = textViewMemberDirectory;
        this.textViewMyProfile = textViewMyProfile;
        this.textViewNeuroLearn = textViewNeuroLearn;
        this.textViewNeuroRadiology = textViewNeuroRadiology;
        this.textViewNewIndemnity = textViewNewIndemnity;
        this.textViewPersonNameDashBoardBottomSheetDialogFragment = textViewPersonNameDashBoardBottomSheetDialogFragment;
        this.textViewRenewIndemnity = textViewRenewIndemnity;
    }

    /**
     * Returns the root as a FrameLayout, a narrower type than ViewBinding declares, so no cast is
     * needed at the call site.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false: the root gets no parent-generated layout
     * parameters and is not attached anywhere.
     */
    @NonNull
    public static FragmentDashboardBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly
     * for addView.
     */
    @NonNull
    public static FragmentDashboardBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false is passed so the inflater returns the layout root rather than parent, while parent
        // still supplies layout parameters. With true, bind would receive parent and search it
        // instead.
        final View root = inflater.inflate(R.layout.fragment_dashboard_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, the exception from bind propagates after the root may
        // already have been added to parent.
        return FragmentDashboardBottomSheetBinding.bind(root);
    }

    /**
     * rootView must be a FrameLayout from this layout; the cast in the final return throws
     * ClassCastException otherwise, but only after all 19 lookups succeed.
     */
    @NonNull
    public static FragmentDashboardBottomSheetBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Breaking out of the labeled block skips the return and lands on the throw below, so
        // success and failure share one exit path each.
        missingId: {
            // Setting id before each lookup means a break leaves id on the view that was not
            // found, which the error message then names.
            id = R.id.layout_logout;
            // findChildViewById yields null when no view under rootView has this id; a view with
            // the id but another class fails at the assignment with ClassCastException.
            final LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogout == null) {
                break missingId;
            }

            id = R.id.layout_member_directory;
            final LinearLayout layoutMemberDirectory = ViewBindings.findChildViewById(rootView, id);
            if (layoutMemberDirectory == null) {
                break missingId;
            }

            id = R.id.layout_my_profile;
            final LinearLayout layoutMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyProfile == null) {
                break missingId;
            }

            id = R.id.layout_my_subscription;
            final LinearLayout layoutMySubscription = ViewBindings.findChildViewById(rootView, id);
            if (layoutMySubscription == null) {
                break missingId;
            }

            id = R.id.layout_neuro_learn;
            final LinearLayout layoutNeuroLearn = ViewBindings.findChildViewById(rootView, id);
            if (layoutNeuroLearn == null) {
                break missingId;
            }

            id = R.id.layout_neuro_radiology;
            final LinearLayout layoutNeuroRadiology = ViewBindings.findChildViewById(rootView, id);
            if (layoutNeuroRadiology == null) {
                break missingId;
            }

            id = R.id.layout_new_indemnity;
            final LinearLayout layoutNewIndemnity = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewIndemnity == null) {
                break missingId;
            }

            id = R.id.layout_renew_indemnity;
            final LinearLayout layoutRenewIndemnity = ViewBindings.findChildViewById(rootView, id);
            if (layoutRenewIndemnity == null) {
                break missingId;
            }

            id = R.id.layout_teaching_module;
            final LinearLayout layoutTeachingModule = ViewBindings.findChildViewById(rootView, id);
            if (layoutTeachingModule == null) {
                break missingId;
            }

            id = R.id.linearlayout_quizOfDay;
            final LinearLayout linearlayoutQuizOfDay = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutQuizOfDay == null) {
                break missingId;
            }

            id = R.id.textViewIANQuiz;
            final TextView textViewIANQuiz = ViewBindings.findChildViewById(rootView, id);
            if (textViewIANQuiz == null) {
                break missingId;
            }

            id = R.id.textViewLogOut;
            final TextView textViewLogOut = ViewBindings.findChildViewById(rootView, id);
            if (textViewLogOut == null) {
                break missingId;
            }

            // Example: if layout_member_directory exists but textView_member_directory does not,
            // bind gets past the LinearLayout checks and stops here, with id holding
            // R.id.textView_member_directory.
            id = R.id.textView_member_directory;
            final TextView textViewMemberDirectory = ViewBindings.findChildViewById(rootView, id);
            if (textViewMemberDirectory == null) {
                break missingId;
            }

            id = R.id.textView_my_profile;
            final TextView textViewMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (textViewMyProfile == null) {
                break missingId;
            }

            id = R.id.textView_neuro_learn;
            final TextView textViewNeuroLearn = ViewBindings.findChildViewById(rootView, id);
            if (textViewNeuroLearn == null) {
                break missingId;
            }

            id = R.id.textView_neuro_radiology;
            final TextView textViewNeuroRadiology = ViewBindings.findChildViewById(rootView, id);
            if (textViewNeuroRadiology == null) {
                break missingId;
            }

            id = R.id.textView_new_indemnity;
            final TextView textViewNewIndemnity = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewIndemnity == null) {
                break missingId;
            }

            id = R.id.textView_person_name_DashBoardBottomSheetDialogFragment;
            final TextView textViewPersonNameDashBoardBottomSheetDialogFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewPersonNameDashBoardBottomSheetDialogFragment == null) {
                break missingId;
            }

            id = R.id.textView_renew_indemnity;
            final TextView textViewRenewIndemnity = ViewBindings.findChildViewById(rootView, id);
            if (textViewRenewIndemnity == null) {
                break missingId;
            }

            // Every argument has passed its null check by this point. Many share the type
            // LinearLayout or TextView, so a reordering would compile silently; keep it aligned
            // with the constructor.
            return new FragmentDashboardBottomSheetBinding((FrameLayout) rootView, layoutLogout, layoutMemberDirectory,
                    layoutMyProfile, layoutMySubscription, layoutNeuroLearn, layoutNeuroRadiology, layoutNewIndemnity,
                    layoutRenewIndemnity, layoutTeachingModule, linearlayoutQuizOfDay, textViewIANQuiz, textViewLogOut,
                    textViewMemberDirectory, textViewMyProfile, textViewNeuroLearn, textViewNeuroRadiology,
                    textViewNewIndemnity, textViewPersonNameDashBoardBottomSheetDialogFragment, textViewRenewIndemnity);
        }
        // getResourceName produces the full package:type/entry name for the id left by the break,
        // giving a readable message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning a partial binding keeps every field of a returned
        // instance non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
