/*
 * Binds the layout_daily_sign_dialog layout to its five required children under a LinearLayout
 * root: three TextViews, a GridView and an AutoMirroredImageView. inflate creates the tree and
 * passes its root to bind. bind checks the children in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first missing resource ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references set once in bind. The private constructor means every instance has
 * all five children present.
 */
public final class LayoutDailySignDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkInButton;

    @NonNull
    public final TextView enterCheckAndTaskActivity;

    @NonNull
    public final GridView gvDailySign;

    @NonNull
    public final AutoMirroredImageView ivDialogBg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns the views; bind has already verified each one is non-null.
     */
    private LayoutDailySignDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkInButton, @NonNull TextView enterCheckAndTaskActivity,
            @NonNull GridView gvDailySign, @NonNull AutoMirroredImageView ivDialogBg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkInButton = checkInButton;
        this.enterCheckAndTaskActivity = enterCheckAndTaskActivity;
        this.gvDailySign = gvDailySign;
        this.ivDialogBg = ivDialogBg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDailySignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDailySignDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater make layout parameters for that
        // container and return the inflated root itself. The explicit addView below then attaches
        // it only on request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_daily_sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutDailySignDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it naming the failed view. Order is
        // checkInButton, enter_check_and_task_activity, gv_daily_sign, ivDialogBg, tvTitle.
        missingId: {
            id = R.id.checkInButton;
            TextView checkInButton = ViewBindings.findChildViewById(rootView, id);
            if (checkInButton == null) {
                break missingId;
            }

            id = R.id.enter_check_and_task_activity;
            TextView enterCheckAndTaskActivity = ViewBindings.findChildViewById(rootView, id);
            if (enterCheckAndTaskActivity == null) {
                break missingId;
            }

            id = R.id.gv_daily_sign;
            GridView gvDailySign = ViewBindings.findChildViewById(rootView, id);
            if (gvDailySign == null) {
                break missingId;
            }

            id = R.id.ivDialogBg;
            // The generic lookup result must be an AutoMirroredImageView when assigned here. Any
            // other view type under this ID fails with ClassCastException.
            AutoMirroredImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogBg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups succeed. A different
            // root type throws ClassCastException at this point.
            return new LayoutDailySignDialogBinding((LinearLayout) rootView, checkInButton,
                    enterCheckAndTaskActivity, gvDailySign, ivDialogBg, tvTitle);
        }
        // For example, if gv_daily_sign is absent, id equals R.id.gv_daily_sign. getResourceName
        // returns a name like com.elnetro:id/gv_daily_sign, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
