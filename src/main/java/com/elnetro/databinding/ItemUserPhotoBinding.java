/*
 * Binds the item_user_photo layout, whose root must be a RelativeLayout, to the ImageView found
 * under iv_user_photo. inflate creates the views and hands the root to bind. A missing
 * iv_user_photo makes bind throw a NullPointerException with that resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUserPhoto;

    private ItemUserPhotoBinding(@NonNull final RelativeLayout rootView1,
      @NonNull final ImageView ivUserPhoto) {
        this.rootView = rootView1;
        this.ivUserPhoto = ivUserPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPhotoBinding bind(@NonNull final View rootView) {
        // Only one view is required, so any failure message names iv_user_photo.
        int id = R.id.iv_user_photo;
        final ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_user_photo);
        if (ivUserPhoto != null) {
            // The RelativeLayout cast is checked after the child lookup; a root of another type
            // throws ClassCastException here.
            return new ItemUserPhotoBinding((RelativeLayout) rootView, ivUserPhoto);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserPhotoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhotoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Returns the inflated root instead of parent because attachToRoot is false, while parent
        // still supplies layout params. attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_user_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
