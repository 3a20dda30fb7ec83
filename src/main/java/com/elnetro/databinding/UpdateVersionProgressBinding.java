/*
 * Exposes an ImageView, a ProgressBar and a TextView from a layout rooted in a RelativeLayout
 * through one binding object. inflate creates the tree from R.layout.update_version_progress and
 * forwards it to bind. bind checks the three children in a fixed order and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id, so
 * callers can use the fields without null checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UpdateVersionProgressBinding implements ViewBinding {
    public final ImageView contentViewImage;
    public final ProgressBar contentViewProgress;
    public final TextView contentViewText1;
    private final RelativeLayout rootView;

    private UpdateVersionProgressBinding(RelativeLayout relativeLayout, ImageView imageView, ProgressBar progressBar, TextView textView) {
        this.rootView = relativeLayout;
        this.contentViewImage = imageView;
        this.contentViewProgress = progressBar;
        this.contentViewText1 = textView;
    }

    public static UpdateVersionProgressBinding bind(View view) {
        int i;
        // Order matters for the error: image, then progress bar, then text. If the image and the
        // text were both missing, only content_view_image would be reported, because the search
        // stops at the first absent view.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.content_view_image);
        if (imageView != null) {
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.content_view_progress);
            if (progressBar != null) {
                TextView textView = ViewBindings.findChildViewById(view, R.id.content_view_text1);
                if (textView != null) {
                    // The cast requires the root passed to bind to be a RelativeLayout; otherwise
                    // ClassCastException is thrown instead of the missing-view exception.
                    return new UpdateVersionProgressBinding((RelativeLayout) view, imageView, progressBar, textView);
                }
                i = R.id.content_view_text1;
            } else {
                i = R.id.content_view_progress;
            }
        } else {
            i = R.id.content_view_image;
        }
        // getResourceName converts the id stored in i into its resource name, so the message shows
        // the entry name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UpdateVersionProgressBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut for a detached inflate with no parent, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static UpdateVersionProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so that it can supply layout params. Attaching happens through
        // addView when attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.update_version_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
