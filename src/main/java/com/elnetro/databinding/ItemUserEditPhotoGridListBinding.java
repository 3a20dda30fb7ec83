/*
 * Binds the item_user_edit_photo_grid_list layout to a LinearLayout root and the RoundImageView
 * found under iv_icon. Either inflate it through inflate, or call bind on a view already holding
 * that layout. A missing iv_icon ends bind with a NullPointerException carrying its resource name.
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

public final class ItemUserEditPhotoGridListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    private ItemUserEditPhotoGridListBinding(@NonNull final LinearLayout rootView1,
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
    public static ItemUserEditPhotoGridListBinding bind(@NonNull final View rootView) {
        // With a single required view, the failure message can only name iv_icon.
        int id = R.id.iv_icon;
        final RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            // Casting the root to LinearLayout happens after the child check, so a root of the
            // wrong type throws ClassCastException rather than the NullPointerException below.
            return new ItemUserEditPhotoGridListBinding((LinearLayout) rootView, ivIcon);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserEditPhotoGridListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserEditPhotoGridListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not parent. If
        // attachToParent is true, parent must not be null, since addView is called on it.
        final View root = inflater.inflate(R.layout.item_user_edit_photo_grid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
