/*
 * Wraps the views of the fragment_tab_home_related layout in typed, final fields. Both inflate
 * overloads build the tree and hand it to bind, and bind looks up six children by ID in a fixed
 * order. At the first miss it throws a NullPointerException naming that ID, so a built binding
 * holds no nulls.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabHomeRelatedBinding implements ViewBinding {
    /**
     * A RelativeLayout here, not a LinearLayout; bind casts to it, so a root of another type fails
     * with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TwinklingRefreshLayout refreshLayout;

    public final RecyclerView rlRelateList;

    /**
     * Unlike a field of the same name in other bindings, this one is a child found through
     * R.id.rootLL, not the root itself, and a missing one fails bind.
     */
    public final LinearLayout rootLL;

    public final TextView tvTitleFollowing;

    public final TextView tvTitleFriends;

    public final TextView tvTitleJoined;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private FragmentTabHomeRelatedBinding(RelativeLayout rootView,
            TwinklingRefreshLayout refreshLayout, RecyclerView rlRelateList, LinearLayout rootLL,
            TextView tvTitleFollowing, TextView tvTitleFriends, TextView tvTitleJoined) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rlRelateList = rlRelateList;
        this.rootLL = rootLL;
        this.tvTitleFollowing = tvTitleFollowing;
        this.tvTitleFriends = tvTitleFriends;
        this.tvTitleJoined = tvTitleJoined;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root gets no layout params built from a parent.
     */
    public static FragmentTabHomeRelatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabHomeRelatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; parent is passed only for layout params, and attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.fragment_tab_home_related, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabHomeRelatedBinding bind(View rootView) {
        // Assigned before each search, so after a break it names the view that was missing.
        int id;
        missingId: {
            // If several views are missing, only the first in this order is reported: absent
            // refreshLayout and tv_title_joined give an error naming refreshLayout.
            id = R.id.refreshLayout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_relate_list;
            RecyclerView rlRelateList = ViewBindings.findChildViewById(rootView, id);
            if (rlRelateList == null) {
                break missingId;
            }

            id = R.id.rootLL;
            LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
            if (rootLL == null) {
                break missingId;
            }

            id = R.id.tv_title_following;
            TextView tvTitleFollowing = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFollowing == null) {
                break missingId;
            }

            id = R.id.tv_title_friends;
            TextView tvTitleFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFriends == null) {
                break missingId;
            }

            id = R.id.tv_title_joined;
            TextView tvTitleJoined = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleJoined == null) {
                break missingId;
            }

            return new FragmentTabHomeRelatedBinding((RelativeLayout) rootView, refreshLayout,
                    rlRelateList, rootLL, tvTitleFollowing, tvTitleFriends, tvTitleJoined);
        }
        // Turns the numeric ID into a resource name of the form package:id/entry, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
