/*
 * Binds the layout_cp_image_pager_item layout to a plain ImageView and a ProgressBar under a
 * FrameLayout root, which is also exposed as frameImg. The inflate methods create the tree and
 * pass its root to bind, which resolves the two children in order or throws naming the first one
 * missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCpImagePagerItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameImg;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar loading;

    /**
     * rootView and frameImg end up pointing at the same FrameLayout, because bind supplies the
     * root for both.
     */
    private LayoutCpImagePagerItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameImg, @NonNull ImageView image, @NonNull ProgressBar loading) {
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
    public static LayoutCpImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCpImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout parameters suited to
        // parent. With attachToParent true, parent must be non-null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.layout_cp_image_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCpImagePagerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a FrameLayout fails with
            // ClassCastException before image or loading is looked up.
            FrameLayout frameImg = (FrameLayout) rootView;

            id = R.id.image;
            // If this view is not an ImageView, assigning the generic lookup result fails with
            // ClassCastException instead of the missing-view exception.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new LayoutCpImagePagerItemBinding((FrameLayout) rootView, frameImg, image,
                    loading);
        }
        // If both children are missing, only R.id.image is reported, because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
