package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.gesture.GestureImageView;
import com.elnetro.progress.CircleProgressView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_photo_gallery_item.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutPhotoGalleryItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * The view at {@code R.id.giv_image}.
     */
    public final GestureImageView givImage;

    /**
     * The view at {@code R.id.loading_icon}.
     */
    public final ProgressBar loadingIcon;

    /**
     * The view at {@code R.id.progress_view}.
     */
    public final CircleProgressView progressView;

    /**
     * Called only from bind() after all three lookups succeed, so none of these fields is null.
     */
    private LayoutPhotoGalleryItemBinding(RelativeLayout rootView,
            GestureImageView givImage, ProgressBar loadingIcon,
            CircleProgressView progressView) {
        this.rootView = rootView;
        this.givImage = givImage;
        this.loadingIcon = loadingIcon;
        this.progressView = progressView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPhotoGalleryItemBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutPhotoGalleryItemBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPhotoGalleryItemBinding} for views declared in {@code layout/layout_photo_gallery_item.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutPhotoGalleryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Attaching is never left to the inflater. A non-null root only gives layout parameters.
        View view = inflater.inflate(R.layout.layout_photo_gallery_item, root, false);
        if (attachToRoot) {
            // attachToRoot true with a null root throws NullPointerException here.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_photo_gallery_item.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutPhotoGalleryItemBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // Checks stop at the first failure. When several views are missing, only the earliest
            // in this order is named.
            id = R.id.giv_image;
            // A null result counts as missing. The layout must declare GestureImageView or a
            // subclass, or the cast throws.
            GestureImageView givImage = ViewBindings.findChildViewById(rootView, id);
            if (givImage == null) {
                break missingId;
            }

            id = R.id.loading_icon;
            ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.progress_view;
            CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The root cast comes after all lookups. A root that is not a RelativeLayout throws
            // ClassCastException, not the missing-view exception.
            return new LayoutPhotoGalleryItemBinding((RelativeLayout) rootView, givImage,
                    loadingIcon, progressView);
        }
        // id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
