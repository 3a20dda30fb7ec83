/*
 * Binds the item_friend_notice layout into public final fields; its RelativeLayout root holds
 * three text views, a LinearLayout and a circular image view. bind looks up five ids in sequence
 * and constructs the instance only when all are found. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id. The inflate overloads inflate the layout, add it
 * to a parent on request, and delegate to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFriendNoticeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView acceptFamilying;

    public final LinearLayout biaoshi;

    public final TextView friendIsFollow;

    public final TextView friendNoticeTime;

    public final CircleImageView leftCircleView;

    private ItemFriendNoticeBinding(RelativeLayout rootView, TextView acceptFamilying,
            LinearLayout biaoshi, TextView friendIsFollow, TextView friendNoticeTime,
            CircleImageView leftCircleView) {
        this.rootView = rootView;
        this.acceptFamilying = acceptFamilying;
        this.biaoshi = biaoshi;
        this.friendIsFollow = friendIsFollow;
        this.friendNoticeTime = friendNoticeTime;
        this.leftCircleView = leftCircleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The order is accept_familying, biaoshi, friend_is_follow, friend_notice_time,
     * leftCircleView. For example, a layout lacking only leftCircleView passes four checks and
     * then reports leftCircleView. The result's root is rootView cast to RelativeLayout, so a
     * different root type throws a ClassCastException instead.
     */
    public static ItemFriendNoticeBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.accept_familying;
            TextView acceptFamilying = ViewBindings.findChildViewById(rootView, id);
            if (acceptFamilying == null) {
                break missingId;
            }

            id = R.id.biaoshi;
            LinearLayout biaoshi = ViewBindings.findChildViewById(rootView, id);
            if (biaoshi == null) {
                break missingId;
            }

            id = R.id.friend_is_follow;
            TextView friendIsFollow = ViewBindings.findChildViewById(rootView, id);
            if (friendIsFollow == null) {
                break missingId;
            }

            id = R.id.friend_notice_time;
            TextView friendNoticeTime = ViewBindings.findChildViewById(rootView, id);
            if (friendNoticeTime == null) {
                break missingId;
            }

            id = R.id.leftCircleView;
            CircleImageView leftCircleView = ViewBindings.findChildViewById(rootView, id);
            if (leftCircleView == null) {
                break missingId;
            }

            return new ItemFriendNoticeBinding((RelativeLayout) rootView, acceptFamilying, biaoshi, friendIsFollow, friendNoticeTime, leftCircleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFriendNoticeBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached and, lacking a parent, without its XML layout_ attributes
        // applied; the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static ItemFriendNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; addView below does when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
