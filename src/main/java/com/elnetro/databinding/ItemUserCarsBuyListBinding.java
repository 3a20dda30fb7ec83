/*
 * Binds the item_user_cars_buy_list layout, whose root must be a LinearLayout, to one child field:
 * the RoundImageView under iv_icon. inflate inflates the layout and hands its root to bind, which
 * throws a NullPointerException naming iv_icon when that view is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemUserCarsBuyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    private ItemUserCarsBuyListBinding(@NonNull final LinearLayout rootView1,
      @NonNull final RoundImageView ivIcon) {
        this.rootView = rootView1;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserCarsBuyListBinding bind(@NonNull final View rootView) {
        // Only one lookup exists here, so a failure always reports iv_icon.
        int id = R.id.iv_icon;
        final RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            // The root is cast only after iv_icon was found; a root of another type throws
            // ClassCastException here.
            return new ItemUserCarsBuyListBinding((LinearLayout) rootView, ivIcon);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserCarsBuyListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCarsBuyListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false applies the parent's layout params and returns the inflated
        // root itself. When attachToParent is true, parent must be non-null for the addView call
        // below.
        final View root = inflater.inflate(R.layout.item_user_cars_buy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
