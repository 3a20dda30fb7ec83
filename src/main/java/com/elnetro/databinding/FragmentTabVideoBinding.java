/*
 * Binds the fragment_tab_video layout. inflate builds the tree and attaches it only on request,
 * then bind casts the root to LinearLayout and finds three child views by id. bind returns an
 * instance holding them, or throws a NullPointerException naming the first id not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind stores the root itself here, so rootLL and getRoot() return the
     * same LinearLayout.
     */
    public final LinearLayout rootLL;

    public final View topCoverView;

    public final RecyclerView videoRecycler;

    public final TwinklingRefreshLayout videoTwink;

    private FragmentTabVideoBinding(LinearLayout rootView, LinearLayout rootLL, View topCoverView,
            RecyclerView videoRecycler, TwinklingRefreshLayout videoTwink) {
        this.rootView = rootView;
        this.rootLL = rootLL;
        this.topCoverView = topCoverView;
        this.videoRecycler = videoRecycler;
        this.videoTwink = videoTwink;
    }

    public static FragmentTabVideoBinding bind(View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child id is present.
        LinearLayout rootLL = (LinearLayout)rootView;
        int id = R.id.topCoverView;
        missingId: {
            View topCoverView = ViewBindings.findChildViewById(rootView, id);
            if (topCoverView == null)
                break missingId;
            id = R.id.videoRecycler;
            RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (videoRecycler == null)
                break missingId;
            id = R.id.videoTwink;
            TwinklingRefreshLayout videoTwink = ViewBindings.findChildViewById(rootView, id);
            if (videoTwink == null)
                break missingId;
            // The root goes in twice, once as rootView and once as rootLL.
            return new FragmentTabVideoBinding(rootLL, rootLL, topCoverView, videoRecycler, videoTwink);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentTabVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done after inflation so that bind receives the layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_tab_video, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
