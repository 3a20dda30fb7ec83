package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_person_zone_image_pager_item.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutPersonZoneImagePagerItemBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * The root view for {@code R.layout.layout_person_zone_image_pager_item}.
     */
    public final FrameLayout frameImg;

    /**
     * The view at {@code R.id.image}.
     */
    public final RoundImageView image;

    /**
     * The view at {@code R.id.loading}.
     */
    public final ProgressBar loading;

    /**
     * frameImg and rootView are the same object, passed in twice by bind().
     */
    private LayoutPersonZoneImagePagerItemBinding(FrameLayout rootView,
            FrameLayout frameImg, RoundImageView image,
            ProgressBar loading) {
        this.rootView = rootView;
        this.frameImg = frameImg;
        this.image = image;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPersonZoneImagePagerItemBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutPersonZoneImagePagerItemBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPersonZoneImagePagerItemBinding} for views declared in {@code layout/layout_person_zone_image_pager_item.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutPersonZoneImagePagerItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Never attached by the inflater. A non-null root only supplies layout parameters.
        View view = inflater.inflate(R.layout.layout_person_zone_image_pager_item, root, false);
        if (attachToRoot) {
            // attachToRoot true with a null root throws NullPointerException here.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_person_zone_image_pager_item.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutPersonZoneImagePagerItemBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // frameImg is the root itself, not a lookup, so it can never be reported missing. This
            // cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException ahead of any missing-view error.
            FrameLayout frameImg = (FrameLayout) rootView;

            id = R.id.image;
            // A null result counts as missing. The layout must declare RoundImageView or a
            // subclass, or the cast throws.
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new LayoutPersonZoneImagePagerItemBinding((FrameLayout) rootView, frameImg, image,
                    loading);
        }
        // id holds the failed lookup, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
