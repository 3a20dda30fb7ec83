/*
 * Gives typed access to the one required child of a ConstraintLayout-rooted list item: a
 * RoundImageView with the id userSitIcon. inflate creates the item from
 * R.layout.user_list_item_three and passes its root to bind. bind fails with a
 * NullPointerException naming userSitIcon when that view is missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class UserListItemThreeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundImageView userSitIcon;

    private UserListItemThreeBinding(ConstraintLayout constraintLayout, RoundImageView roundImageView) {
        this.rootView = constraintLayout;
        this.userSitIcon = roundImageView;
    }

    public static UserListItemThreeBinding bind(View view) {
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.userSitIcon);
        if (roundImageView != null) {
            // The view given to bind must be the ConstraintLayout root, or the cast throws
            // ClassCastException.
            return new UserListItemThreeBinding((ConstraintLayout) view, roundImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.userSitIcon)));
    }

    public static UserListItemThreeBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflate with no parent, so the item gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static UserListItemThreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to supply layout params while attachToRoot is false. Attaching
        // happens through addView when attachToParent is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.user_list_item_three, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
