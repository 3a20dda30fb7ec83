/*
 * Binds the item_new_main_page_album_list layout, a FrameLayout root around one RoundImageView
 * exposed as ivIcon. inflate creates the views and delegates to bind, which throws if iv_icon
 * cannot be found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewMainPageAlbumListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    private ItemNewMainPageAlbumListBinding(@NonNull FrameLayout rootView,
            @NonNull RoundImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewMainPageAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMainPageAlbumListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the item, not the parent, the view handed to
        // bind. The parent only provides layout params, and attaching is left to addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_main_page_album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewMainPageAlbumListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // The result is cast to RoundImageView on assignment, so a view with this id of
            // another type throws ClassCastException instead of being reported as missing.
            RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            return new ItemNewMainPageAlbumListBinding((FrameLayout) rootView, ivIcon);
        }
        // Reached only when iv_icon is absent, so the message always names that one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
