/*
 * Binds the activity_new_tag_label_select layout: a back image, a title label, a labels container
 * and a next label are kept as final fields beside the root LinearLayout. The inflate overloads
 * create the tree and pass it to bind. bind returns a binding only after finding all four children
 * in order.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewTagLabelSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoMirroredImageView ivBack;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final LinearLayout labels;

    @NonNull
    public final TextView next;

    /**
     * Called only from bind once every child is known to exist, so each field is non-null.
     */
    private ActivityNewTagLabelSelectBinding(@NonNull LinearLayout rootView, @NonNull AutoMirroredImageView ivBack,
            @NonNull TextView labelTitle, @NonNull LinearLayout labels, @NonNull TextView next) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.labelTitle = labelTitle;
        this.labels = labels;
        this.next = next;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewTagLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewTagLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. A non-null parent
        // is needed when attachToParent is true, because addView is then called on it.
        View view = inflater.inflate(R.layout.activity_new_tag_label_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityNewTagLabelSelectBinding bind(@NonNull View rootView) {

        int id;
        // Each ID is stored before its lookup, so a break leaves id at the first view not found
        // and the later lookups do not run.
        missingId: {
            id = R.id.iv_back;
            AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.label_title;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.labels;
            // The labels ID must belong to a LinearLayout; a view of another class throws
            // ClassCastException on assignment.
            LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root class fails here.
            return new ActivityNewTagLabelSelectBinding((LinearLayout) rootView, ivBack, labelTitle, labels, next);
        }
        // If, say, label_title and next are both missing, only label_title is reported, because
        // the block exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
