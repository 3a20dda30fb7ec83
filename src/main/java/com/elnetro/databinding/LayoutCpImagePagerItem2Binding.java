/*
 * Binds the layout_cp_image_pager_item2 layout, whose FrameLayout root doubles as frameImg, to a
 * RoundImageView and a ProgressBar found beneath it. Both inflate methods build the tree and pass
 * its root to bind, which checks the two children in order and throws with the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutCpImagePagerItem2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameImg;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final ProgressBar loading;

    /**
     * bind passes the same object as rootView and frameImg, so both fields refer to one
     * FrameLayout.
     */
    private LayoutCpImagePagerItem2Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameImg, @NonNull RoundImageView image,
            @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.frameImg = frameImg;
        this.image = image;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCpImagePagerItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCpImagePagerItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout parameters for that
        // parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_cp_image_pager_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCpImagePagerItem2Binding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The root itself is used as frameImg because findChildViewById searches only below
            // rootView. A root of another type throws ClassCastException here, before any ID is
            // checked.
            FrameLayout frameImg = (FrameLayout) rootView;

            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new LayoutCpImagePagerItem2Binding((FrameLayout) rootView, frameImg, image,
                    loading);
        }
        // id holds R.id.image or R.id.loading, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
