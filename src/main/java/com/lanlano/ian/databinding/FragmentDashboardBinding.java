/*
 * Binds the fragment_dashboard layout so callers reach its views through typed fields instead of
 * repeated id lookups. A caller either builds the tree through one of the inflate overloads, which
 * pass the inflated root to bind, or calls bind on a tree it already has. bind looks up each
 * required child by id in a fixed order. Only when all 22 are found does it pass them, with the
 * root, to the private constructor; otherwise it throws. The resulting object keeps nothing beyond
 * these view references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanlano.ian.R;

/**
 * Instances come only from bind, because the constructor is private and bind calls it only after
 * every lookup succeeded, so each public field is non-null for the life of the object.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind casts the root to ConstraintLayout before
     * storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of the 22 required views in lookup order; like every public field below it is final
     * and set once in the constructor.
     */
    @NonNull
    public final LinearLayout LinearLayoutDashMemberHighlightDashboardFragment;

    @NonNull
    public final LinearLayout LinearLayoutDashPatientHighlightDashboardFragment;

    @NonNull
    public final LinearLayout LinearLayoutDashStudentHighlightDashboardFragment;

    /**
     * imageViewMember and textViewMember are bound to their own ids, R.id.imageView_member and
     * R.id.textView_member, and are looked up independently of the highlight image views.
     */
    @NonNull
    public final ImageView imageViewMember;

    @NonNull
    public final ImageView imageViewMember1HighlightDashboardFragment;

    @NonNull
    public final ImageView imageViewMemberHighlightDashboardFragment;

    @NonNull
    public final ImageView imageViewPatient1HighlightDashboardFragment;

    @NonNull
    public final ImageView imageViewPatientHighlightDashboardFragment;

    @NonNull
    public final ImageView imageViewStudent1HighlightDashboardFragment;

    @NonNull
    public final ImageView imageViewStudentHighlightDashboardFragment;

    /**
     * layoutMember and linearlayoutMember come from two distinct ids, R.id.layout_member and
     * R.id.linearlayout_member, so they refer to different views.
     */
    @NonNull
    public final LinearLayout layoutMember;

    @NonNull
    public final LinearLayout linearlayout2;

    @NonNull
    public final LinearLayout linearlayoutMember;

    @NonNull
    public final LinearLayout linearlayoutPatient;

    @NonNull
    public final LinearLayout linearlayoutStudent;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    @NonNull
    public final TextView textViewAllNotification;

    @NonNull
    public final TextView textViewLabelDashBoardFragment;

    @NonNull
    public final TextView textViewMember;

    @NonNull
    public final TextView textViewTextDashBoardFragment;

    /**
     * Checked last in bind, so a missing viewpager2 is reported only when all 21 earlier views
     * were found.
     */
    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Stores the references without checking them, relying on bind to have rejected nulls first.
     * The parameter order must match the argument order in bind's final return.
     */
    private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout LinearLayoutDashMemberHighlightDashboardFragment,
            @NonNull LinearLayout LinearLayoutDashPatientHighlightDashboardFragment,
            @NonNull LinearLayout LinearLayoutDashStudentHighlightDashboardFragment,
            @NonNull ImageView imageViewMember, @NonNull ImageView imageViewMember1HighlightDashboardFragment,
            @NonNull ImageView imageViewMemberHighlightDashboardFragment,
            @NonNull ImageView imageViewPatient1HighlightDashboardFragment,
            @NonNull ImageView imageViewPatientHighlightDashboardFragment,
            @NonNull ImageView imageViewStudent1HighlightDashboardFragment,
            @NonNull ImageView imageViewStudentHighlightDashboardFragment,
            @NonNull LinearLayout layoutMember, @NonNull LinearLayout linearlayout2,
            @NonNull LinearLayout linearlayoutMember, @NonNull LinearLayout linearlayoutPatient,
            @NonNull LinearLayout linearlayoutStudent, @NonNull TextView notificationText,
            @NonNull TextView notificationTitle, @NonNull TextView textViewAllNotification,
            @NonNull TextView textViewLabelDashBoardFragment, @NonNull TextView textViewMember,
            @NonNull TextView textViewTextDashBoardFragment, @NonNull ViewPager2 viewpager2) {
        // Only assignments happen here; no view is queried or changed, so constructing the binding
        // has no effect on the tree.
        this.rootView = rootView;
        this.LinearLayoutDashMemberHighlightDashboardFragment = LinearLayoutDashMemberHighlightDashboardFragment;
        this.LinearLayoutDashPatientHighlightDashboardFragment = LinearLayoutDashPatientHighlightDashboardFragment;
        this.LinearLayoutDashStudentHighlightDashboardFragment = LinearLayoutDashStudentHighlightDashboardFragment;
        this.imageViewMember = imageViewMember;
        this.imageViewMember1HighlightDashboardFragment = imageViewMember1HighlightDashboardFragment;
        this.imageViewMemberHighlightDashboardFragment = imageViewMemberHighlightDashboardFragment;
        this.imageViewPatient1HighlightDashboardFragment = imageViewPatient1HighlightDashboardFragment;
        this.imageViewPatientHighlightDashboardFragment = imageViewPatientHighlightDashboardFragment;
        this.imageViewStudent1HighlightDashboardFragment = imageViewStudent1HighlightDashboardFragment;
        this.imageViewStudentHighlightDashboardFragment = imageViewStudentHighlightDashboardFragment;
        this.layoutMember = layoutMember;
        this.linearlayout2 = linearlayout2;
        this.linearlayoutMember = linearlayoutMember;
        this.linearlayoutPatient = linearlayoutPatient;
        this.linearlayoutStudent = linearlayoutStudent;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.textViewAllNotification = textViewAllNotification;
        this.textViewLabelDashBoardFragment = textViewLabelDashBoardFragment;
        this.textViewMember = textViewMember;
        this.textViewTextDashBoardFragment = textViewTextDashBoardFragment;
        this.viewpager2 = viewpager2;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToParent false, the root's layout attributes get no container
     * to generate parameters from, and the tree is left detached for the caller to place.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
     * called on it directly.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets that container generate layout parameters for the root, while
        // passing false keeps the inflater from attaching it. With true, inflate would return
        // parent instead of the layout root, and bind would then search and cast the wrong view.
        final View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        // Attaching by hand after inflation keeps the layout root, not parent, as the value handed
        // to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent was
        // true and stays there.
        return FragmentDashboardBinding.bind(root);
    }

    /**
     * Accepts any tree built from fragment_dashboard, wherever it was inflated. rootView must be a
     * ConstraintLayout, or the cast in the final return throws ClassCastException; that cast runs
     * only after all 22 lookups succeed.
     */
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labeled block lets each failed check skip the constructor call with one break and fall
        // through to the throw. A successful bind returns from inside the block and never reaches
        // the code after it.
        missingId: {
            // id is assigned before each lookup, so at a break it already holds the id that was
            // just searched for and not found.
            id = R.id.LinearLayout_dash_member_highlight_dashboardFragment;
            // findChildViewById returns null when no view under rootView has this id. A view with
            // this id but another class fails at the assignment with a ClassCastException instead
            // of a null.
            final LinearLayout LinearLayoutDashMemberHighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutDashMemberHighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.LinearLayout_dash_patient_highlight_dashboardFragment;
            final LinearLayout LinearLayoutDashPatientHighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutDashPatientHighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.LinearLayout_dash_student_highlight_dashboardFragment;
            final LinearLayout LinearLayoutDashStudentHighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutDashStudentHighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.imageView_member;
            final ImageView imageViewMember = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMember == null) {
                break missingId;
            }

            id = R.id.imageView_member1_highlight_dashboardFragment;
            final ImageView imageViewMember1HighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMember1HighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.imageView_member_highlight_dashboardFragment;
            final ImageView imageViewMemberHighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMemberHighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.imageView_patient1_highlight_dashboardFragment;
            final ImageView imageViewPatient1HighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPatient1HighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.imageView_patient_highlight_dashboardFragment;
            final ImageView imageViewPatientHighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPatientHighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.imageView_student1_highlight_dashboardFragment;
            final ImageView imageViewStudent1HighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStudent1HighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.imageView_student_highlight_dashboardFragment;
            final ImageView imageViewStudentHighlightDashboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStudentHighlightDashboardFragment == null) {
                break missingId;
            }

            id = R.id.layout_member;
            final LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
            if (layoutMember == null) {
                break missingId;
            }

            id = R.id.linearlayout2;
            final LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout2 == null) {
                break missingId;
            }

            id = R.id.linearlayout_member;
            final LinearLayout linearlayoutMember = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutMember == null) {
                break missingId;
            }

            id = R.id.linearlayout_patient;
            final LinearLayout linearlayoutPatient = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutPatient == null) {
                break missingId;
            }

            id = R.id.linearlayout_student;
            final LinearLayout linearlayoutStudent = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutStudent == null) {
                break missingId;
            }

            id = R.id.notification_text;
            final TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            // Example: if the layout lacks notification_title but every view checked before it
            // exists, the break here leaves id equal to R.id.notification_title, the exception
            // names that id, and the five later views are never looked up.
            id = R.id.notification_title;
            final TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.textView_all_notification;
            final TextView textViewAllNotification = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllNotification == null) {
                break missingId;
            }

            id = R.id.textView_label_dashBoardFragment;
            final TextView textViewLabelDashBoardFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelDashBoardFragment == null) {
                break missingId;
            }

            id = R.id.textView_member;
            final TextView textViewMember = ViewBindings.findChildViewById(rootView, id);
            if (textViewMember == null) {
                break missingId;
            }

            id = R.id.textView_text_dashBoardFragment;
            final TextView textViewTextDashBoardFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextDashBoardFragment == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            final ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null. Several neighbouring arguments
            // share a type, so a swapped pair would still compile; keep this order identical to
            // the constructor's parameters.
            return new FragmentDashboardBinding((ConstraintLayout) rootView,
                    LinearLayoutDashMemberHighlightDashboardFragment, LinearLayoutDashPatientHighlightDashboardFragment,
                    LinearLayoutDashStudentHighlightDashboardFragment, imageViewMember,
                    imageViewMember1HighlightDashboardFragment, imageViewMemberHighlightDashboardFragment,
                    imageViewPatient1HighlightDashboardFragment, imageViewPatientHighlightDashboardFragment,
                    imageViewStudent1HighlightDashboardFragment, imageViewStudentHighlightDashboardFragment,
                    layoutMember, linearlayout2, linearlayoutMember, linearlayoutPatient, linearlayoutStudent,
                    notificationText, notificationTitle, textViewAllNotification, textViewLabelDashBoardFragment,
                    textViewMember, textViewTextDashBoardFragment, viewpager2);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // so the message points to the layout id rather than a raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding is what keeps every public field
        // non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
