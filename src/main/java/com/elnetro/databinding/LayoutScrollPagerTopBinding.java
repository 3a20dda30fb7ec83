/*
 * Gives typed access to the layout_scroll_pager_top layout: a FrameLayout root holding a
 * CircleDotView and a MyViewPager. The inflate methods inflate the layout and pass its root to
 * bind, which finds circleimages first and pager second and throws naming whichever is absent
 * first.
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

public final class LayoutScrollPagerTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleDotView circleimages;

    @NonNull
    public final MyViewPager pager;

    private LayoutScrollPagerTopBinding(@NonNull FrameLayout rootView,
                                        @NonNull CircleDotView circleimages,
                                        @NonNull MyViewPager pager) {
        this.rootView = rootView;
        this.circleimages = circleimages;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScrollPagerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScrollPagerTopBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_scroll_pager_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScrollPagerTopBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up: if circleimages is found but pager is not, id is
        // R.id.pager when the error is built.
        int id;
        missingId: {
            id = R.id.circleimages;
            CircleDotView circleimages = ViewBindings.findChildViewById(rootView, id);
            if (circleimages != null) {
                id = R.id.pager;
                MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    // The cast throws ClassCastException if the root is not a FrameLayout.
                    return new LayoutScrollPagerTopBinding((FrameLayout) rootView, circleimages, pager);
                }
            }
            break missingId;
        }
        // The message carries the full resource name of the absent id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
