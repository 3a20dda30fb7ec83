/*
 * Binds the layout_cp_info_scroll_pager_top layout to a CircleDotView and a MyViewPager found
 * under its FrameLayout root. The inflate methods build the tree and hand its root to bind, which
 * resolves circleimages first, then pager, and throws with the first ID it cannot find.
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
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.MyViewPager;

import androidx.viewbinding.ViewBindings;

public final class LayoutCpInfoScrollPagerTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleDotView circleimages;

    @NonNull
    public final MyViewPager pager;

    private LayoutCpInfoScrollPagerTopBinding(@NonNull FrameLayout rootView,
            @NonNull CircleDotView circleimages, @NonNull MyViewPager pager) {
        this.rootView = rootView;
        this.circleimages = circleimages;
        this.pager = pager;
    }

    /**
     * Returns the FrameLayout root that was passed to bind. Neither child is stored as the root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCpInfoScrollPagerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCpInfoScrollPagerTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; it is attached afterwards only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_cp_info_scroll_pager_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCpInfoScrollPagerTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Both views must be descendants of the root, since findChildViewById does not match
        // rootView itself. If circleimages is missing, pager is never looked up.
        missingId: {
            id = R.id.circleimages;
            CircleDotView circleimages = ViewBindings.findChildViewById(rootView, id);
            if (circleimages == null) {
                break missingId;
            }

            id = R.id.pager;
            MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Casting the root after both lookups means a root of the wrong type fails with
            // ClassCastException only once both children were found.
            return new LayoutCpInfoScrollPagerTopBinding((FrameLayout) rootView, circleimages, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
