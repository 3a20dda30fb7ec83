/*
 * Holds typed references to the views of the item_following_header_recycler layout: a LinearLayout
 * root with two text views, a circular image view and a wave ripple view. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id and builds the
 * instance through the private constructor, so every public field is non-null once an instance
 * exists. Callers may also call bind on a view that was inflated elsewhere.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.WaveRippleExtView;

import androidx.viewbinding.ViewBindings;

public final class ItemFollowingHeaderRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView followTV;

    public final CircleImageView headCIV;

    public final TextView nickTV;

    public final WaveRippleExtView wRippleView;

    private ItemFollowingHeaderRecyclerBinding(LinearLayout rootView, TextView followTV,
            CircleImageView headCIV, TextView nickTV, WaveRippleExtView wRippleView) {
        this.rootView = rootView;
        this.followTV = followTV;
        this.headCIV = headCIV;
        this.nickTV = nickTV;
        this.wRippleView = wRippleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Ids are looked up in the fixed order followTV, headCIV, nickTV, wRippleView, so only the
     * first missing one is reported. For example, with headCIV absent, id still holds R.id.headCIV
     * when the block is left, and the exception names it. rootView must be a LinearLayout, or the
     * cast in the return throws a ClassCastException.
     */
    public static ItemFollowingHeaderRecyclerBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.followTV;
            TextView followTV = ViewBindings.findChildViewById(rootView, id);
            if (followTV == null) {
                break missingId;
            }

            id = R.id.headCIV;
            CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
            if (headCIV == null) {
                break missingId;
            }

            id = R.id.nickTV;
            TextView nickTV = ViewBindings.findChildViewById(rootView, id);
            if (nickTV == null) {
                break missingId;
            }

            id = R.id.wRippleView;
            WaveRippleExtView wRippleView = ViewBindings.findChildViewById(rootView, id);
            if (wRippleView == null) {
                break missingId;
            }

            return new ItemFollowingHeaderRecyclerBinding((LinearLayout) rootView, followTV,
                    headCIV, nickTV, wRippleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFollowingHeaderRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFollowingHeaderRecyclerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the root's layout_ attributes be resolved
        // against parent without attaching it. Attaching is left to addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_following_header_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
