/*
 * Holds references to the views of a FrameLayout-rooted layout with two ImageViews and an
 * SVGAImageView from the svgaplayer library. inflate builds the tree and hands it to bind. bind
 * searches for iv_headwearbg, normal_tireBg and svga_image_headwearbg in that order and builds the
 * binding only if all three exist. A missing view causes a NullPointerException carrying its
 * resource name, so every field of a returned binding is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UserHeadwearLayoutBinding implements ViewBinding {
    public final ImageView ivHeadwearbg;
    public final ImageView normalTireBg;
    private final FrameLayout rootView;
    public final SVGAImageView svgaImageHeadwearbg;

    private UserHeadwearLayoutBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, SVGAImageView svgaImageView) {
        this.rootView = frameLayout;
        this.ivHeadwearbg = imageView;
        this.normalTireBg = imageView2;
        this.svgaImageHeadwearbg = svgaImageView;
    }

    public static UserHeadwearLayoutBinding bind(View view) {
        int i;
        // Each later lookup runs only if the earlier one succeeded. For example, with
        // normal_tireBg absent, i is set to R.id.normal_tireBg and the SVGA view is never
        // searched.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_headwearbg);
        if (imageView != null) {
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.normal_tireBg);
            if (imageView2 != null) {
                SVGAImageView svgaImageView = ViewBindings.findChildViewById(view, R.id.svga_image_headwearbg);
                if (svgaImageView != null) {
                    // The root must be a FrameLayout for this cast to succeed; a different root
                    // type throws ClassCastException.
                    return new UserHeadwearLayoutBinding((FrameLayout) view, imageView, imageView2, svgaImageView);
                }
                i = R.id.svga_image_headwearbg;
            } else {
                i = R.id.normal_tireBg;
            }
        } else {
            i = R.id.iv_headwearbg;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UserHeadwearLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, producing a detached tree.
        return inflate(layoutInflater, null, false);
    }

    public static UserHeadwearLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching lets the parent supply layout params.
        // addView then attaches it only on request, and viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.user_headwear_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
