/*
 * Binds the wear_badge_list layout, a LinearLayout root with a badge ImageView and a description
 * TextView, to final fields. inflate builds the view tree and always passes it to bind. bind
 * resolves both children and constructs the holder only when both exist, otherwise it throws
 * naming the missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class WearBadgeListBinding implements ViewBinding {
    public final ImageView badgeIcon;
    public final TextView desc;
    private final LinearLayout rootView;

    private WearBadgeListBinding(LinearLayout rootView, ImageView badgeIcon, TextView desc) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.desc = desc;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WearBadgeListBinding inflate(LayoutInflater inflater) {
        // Inflates detached with a null parent, so the root has no container layout params until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static WearBadgeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below attaches when requested and needs
        // a non-null parent in that case.
        View root = inflater.inflate(R.layout.wear_badge_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WearBadgeListBinding bind(View rootView) {
        // badge_icon is resolved before desc, and id is advanced before each lookup so the message
        // reports whichever returned null first.
        int id = R.id.badge_icon;
        ImageView badgeIcon = ViewBindings.findChildViewById(rootView, R.id.badge_icon);
        if (badgeIcon != null) {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
            if (desc != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException.
                return new WearBadgeListBinding((LinearLayout) rootView, badgeIcon, desc);
            }
        }
        // Reached only after a failed lookup; the exception names the view by its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
