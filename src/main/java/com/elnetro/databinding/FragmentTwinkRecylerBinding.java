/*
 * Binds the fragment_twink_recyler layout to typed fields. Both inflate overloads build the tree,
 * attach it to a parent only when asked, and pass its root to bind. bind finds four child views by
 * id and reuses the root itself as rootLL. The first id not found stops bind with a
 * NullPointerException naming it.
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

public final class FragmentTwinkRecylerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView noDataView;

    public final RecyclerView recycler;

    /**
     * The same object as rootView; bind takes it from the root cast rather than from an id lookup.
     */
    public final LinearLayout rootLL;

    public final View topCoverView;

    public final TwinklingRefreshLayout twinklingRFL;

    private FragmentTwinkRecylerBinding(LinearLayout rootView, ImageView noDataView,
            RecyclerView recycler, LinearLayout rootLL, View topCoverView,
            TwinklingRefreshLayout twinklingRFL) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.recycler = recycler;
        this.rootLL = rootLL;
        this.topCoverView = topCoverView;
        this.twinklingRFL = twinklingRFL;
    }

    public static FragmentTwinkRecylerBinding bind(View rootView) {
        int id = R.id.noDataView;
        missingId: {
            ImageView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null)
                break missingId;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null)
                break missingId;
            // The cast sits between lookups. A missing noDataView or recycler is reported first.
            // If those two are present but the root is not a LinearLayout, this line fails with
            // ClassCastException before topCoverView is checked.
            LinearLayout rootLL = (LinearLayout)rootView;
            id = R.id.topCoverView;
            View topCoverView = ViewBindings.findChildViewById(rootView, id);
            if (topCoverView == null)
                break missingId;
            id = R.id.twinklingRFL;
            TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, id);
            if (twinklingRFL == null)
                break missingId;
            // Reached only when all four lookups succeeded; rootLL fills both the rootView and
            // rootLL slots.
            return new FragmentTwinkRecylerBinding(rootLL, noDataView, recycler, rootLL, topCoverView, twinklingRFL);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentTwinkRecylerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTwinkRecylerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent, if any, only shapes the root's layout parameters here. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_twink_recyler, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
