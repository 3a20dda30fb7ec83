/*
 * Binds the item_user_photo_list layout, whose root must be a LinearLayout, to the RoundImageView
 * under iv_icon. inflate inflates the layout and hands its root to bind. If iv_icon is missing,
 * bind throws a NullPointerException naming it instead of returning null.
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

public final class ItemUserPhotoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    private ItemUserPhotoListBinding(@NonNull final LinearLayout rootView1,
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
    public static ItemUserPhotoListBinding bind(@NonNull final View rootView) {
        // The only required ID, so every failure reports iv_icon.
        int id = R.id.iv_icon;
        final RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            // The root cast is checked after iv_icon was found; a non-LinearLayout root throws
            // ClassCastException here.
            return new ItemUserPhotoListBinding((LinearLayout) rootView, ivIcon);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserPhotoListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhotoListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated against parent for its layout params but not attached, so the returned view is
        // the layout root. attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_user_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
