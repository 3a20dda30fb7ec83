/*
 * Binds the layout_drag_top_page_item layout, whose FrameLayout root is exposed both as the root
 * and as flLayout, to a single required ImageView. inflate builds the tree and passes its root to
 * bind, which checks ivIcon and throws with its resource name if it is absent.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutDragTopPageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final ImageView ivIcon;

    private LayoutDragTopPageItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flLayout, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDragTopPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDragTopPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout parameters for parent without being attached. A true attachToParent
        // then needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_drag_top_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, a direct throw replaces the labeled-block pattern used when several
     * IDs must be tracked.
     */
    @NonNull
    public static LayoutDragTopPageItemBinding bind(@NonNull View rootView) {
        // The root is cast before the lookup, so a root of another type fails with
        // ClassCastException even if ivIcon exists. findChildViewById skips the root, so flLayout
        // cannot be found by ID.
        FrameLayout flLayout = (FrameLayout) rootView;

        int id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same FrameLayout is passed as both rootView and flLayout, so getRoot and flLayout
        // return one object.
        return new LayoutDragTopPageItemBinding(flLayout, flLayout, ivIcon);
    }
}
