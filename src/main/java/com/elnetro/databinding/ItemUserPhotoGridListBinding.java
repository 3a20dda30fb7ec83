/*
 * Binds the item_user_photo_grid_list layout to a FrameLayout root and two children: an ImageView
 * under image_del and a RoundImageView under iv_icon. bind looks up image_del first and iv_icon
 * only if that succeeds. The first missing one ends bind with a NullPointerException carrying its
 * name. inflate inflates the layout and passes its root to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemUserPhotoGridListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageDel;

    @NonNull
    public final RoundImageView ivIcon;

    private ItemUserPhotoGridListBinding(@NonNull final FrameLayout rootView1,
      @NonNull final ImageView imageDel, @NonNull final RoundImageView ivIcon) {
        this.rootView = rootView1;
        this.imageDel = imageDel;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPhotoGridListBinding bind(@NonNull final View rootView) {
        // id names the lookup in progress, so the failure message reports whichever of the two
        // views was missing first.
        int id = R.id.image_del;
        final ImageView imageDel = ViewBindings.findChildViewById(rootView, R.id.image_del);
        if (imageDel != null) {
            id = R.id.iv_icon;
            final RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon != null) {
                // Reached only when both views exist; the root must be a FrameLayout or this cast
                // throws ClassCastException.
                return new ItemUserPhotoGridListBinding((FrameLayout) rootView, imageDel, ivIcon);
            }
        }
        // Example: if both views are absent, the chain stops at image_del, id stays R.id.image_del
        // and iv_icon is never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserPhotoGridListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPhotoGridListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root, not parent. When
        // attachToParent is true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.item_user_photo_grid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
