/*
 * Connects the crop screen's GestureCropImageView and OverlayView to one binding object. The
 * layout is merged into a parent the caller supplies, so the binding's root is that parent rather
 * than a view the layout creates. inflate adds the layout's children to the parent and then passes
 * the parent to bind, which finds both views beneath it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.crop.view.GestureCropImageView;
import com.elnetro.widget.crop.view.OverlayView;

import androidx.viewbinding.ViewBindings;

public final class UcropViewBinding implements ViewBinding {
    private final View rootView;
    public final GestureCropImageView imageViewCrop;
    public final OverlayView viewOverlay;

    private UcropViewBinding(View view, GestureCropImageView gestureCropImageView, OverlayView overlayView) {
        this.rootView = view;
        this.imageViewCrop = gestureCropImageView;
        this.viewOverlay = overlayView;
    }

    public static UcropViewBinding bind(View view) {
        int i;
        // The image view is looked up first and the overlay second. Whichever is absent first
        // decides which id goes into the exception message, and an absent image view stops the
        // search before the overlay is tried.
        GestureCropImageView gestureCropImageView = ViewBindings.findChildViewById(view, R.id.image_view_crop);
        if (gestureCropImageView != null) {
            OverlayView overlayView = ViewBindings.findChildViewById(view, R.id.view_overlay);
            if (overlayView != null) {
                return new UcropViewBinding(view, gestureCropImageView, overlayView);
            }
            i = R.id.view_overlay;
        } else {
            i = R.id.image_view_crop;
        }
        // Resources.getResourceName turns the numeric id held in i into its readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UcropViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With a non-null root, the two-argument LayoutInflater.inflate adds the inflated views to
        // viewGroup itself, so bind must search viewGroup. A null parent is rejected with a
        // NullPointerException whose message is "parent".
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.ucrop_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
