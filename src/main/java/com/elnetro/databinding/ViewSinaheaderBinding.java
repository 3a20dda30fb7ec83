/*
 * Binds the view_sinaheader layout, a LinearLayout root holding an arrow image, a loading image
 * and a text view, to typed final fields. Both inflate overloads route through bind. bind resolves
 * the three children in order and returns a holder only when all are present, otherwise it throws.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSinaheaderBinding implements ViewBinding {
    public final ImageView ivArrow;
    public final ImageView ivLoading;
    private final LinearLayout rootView;
    public final TextView tv;

    private ViewSinaheaderBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivLoading, TextView tv) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLoading = ivLoading;
        this.tv = tv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSinaheaderBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ViewSinaheaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; any attaching is done once by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_sinaheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSinaheaderBinding bind(View rootView) {
        // Children are resolved in the order iv_arrow, iv_loading, tv. id is reassigned before
        // each lookup, so whichever returns null first is the one named in the exception.
        int id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
        if (ivArrow != null) {
            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.iv_loading);
            if (ivLoading != null) {
                id = R.id.tv;
                TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
                if (tv != null) {
                    // Requires the layout root to be a LinearLayout; the cast throws
                    // ClassCastException otherwise.
                    return new ViewSinaheaderBinding((LinearLayout) rootView, ivArrow, ivLoading, tv);
                }
            }
        }
        // Reached only on a missing child; the numeric ID left in id is turned into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
