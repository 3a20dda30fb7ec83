/*
 * Binds the activity_message_family layout, whose root LinearLayout and four children are held as
 * final fields so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child by ID and either returns a
 * complete binding or throws.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageFamilyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final AutoMirroredImageView ivBack;

    @NonNull
    public final RecyclerView messageFamilyRecycle;

    @NonNull
    public final LinearLayout titleLL;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is ever
     * null.
     */
    private ActivityMessageFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
            @NonNull AutoMirroredImageView ivBack, @NonNull RecyclerView messageFamilyRecycle,
            @NonNull LinearLayout titleLL) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.ivBack = ivBack;
        this.messageFamilyRecycle = messageFamilyRecycle;
        this.titleLL = titleLL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent to take layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it can shape the root's
        // layout parameters without the root being added to it. The add happens just below and
        // needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_message_family, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMessageFamilyBinding bind(@NonNull View rootView) {

        int id;
        // Each step stores its ID in id before the lookup. A break out of this block therefore
        // leaves id naming the first missing view and skips the lookups after it.
        missingId: {
            id = R.id.clear_text;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.messageFamilyRecycle;
            RecyclerView messageFamilyRecycle = ViewBindings.findChildViewById(rootView, id);
            if (messageFamilyRecycle == null) {
                break missingId;
            }

            id = R.id.titleLL;
            LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
            if (titleLL == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityMessageFamilyBinding((LinearLayout) rootView, clearText, ivBack, messageFamilyRecycle,
                    titleLL);
        }
        // For example, if clear_text is absent, id still holds its ID and getResourceName gives
        // its package:id/name form. In that case iv_back, messageFamilyRecycle and titleLL are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
