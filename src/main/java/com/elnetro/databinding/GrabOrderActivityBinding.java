/*
 * Holds typed references to an inflated tree's LinearLayout root and four children: an image, a
 * RecyclerView, a nested LinearLayout and a TwinklingRefreshLayout. Both inflate overloads end in
 * bind, which can also wrap an existing tree. bind resolves the children in that order and creates
 * the instance only when all four are found, so every public field is non-null. The first missing
 * child instead produces a NullPointerException whose message carries its resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class GrabOrderActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView mRecyclerView;

    public final LinearLayout noDataLayout;

    public final TwinklingRefreshLayout refreshLayout;

    /**
     * Private so that instances exist only after bind has found every child.
     */
    private GrabOrderActivityBinding(LinearLayout rootView, ImageView ivBack,
                                     RecyclerView mRecyclerView, LinearLayout noDataLayout,
                                     TwinklingRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mRecyclerView = mRecyclerView;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GrabOrderActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GrabOrderActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is fixed at false, so parent only supplies layout params; addView below
        // does any attaching and fails if parent is null.
        View root = inflater.inflate(R.layout.grab_order_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GrabOrderActivityBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            // Declared as LinearLayout, so the view under no_data_layout must be one, or the
            // assignment throws ClassCastException.
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new GrabOrderActivityBinding((LinearLayout) rootView, ivBack, mRecyclerView, noDataLayout,
                    refreshLayout);
        }
        // For example, with only refreshLayout absent, the first three lookups pass, id ends as
        // R.id.refreshLayout and the message ends in ":id/refreshLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
