/*
 * Binds a FrameLayout-rooted layout to seven typed view references: four ImageViews, a
 * RelativeLayout, a LinearLayout and a TextView. Both inflate overloads create the tree and hand
 * its root to bind. bind looks up each ID in sequence and passes the found views to the private
 * constructor. An instance exists only when all seven views were found; otherwise bind throws,
 * naming the first absent ID. The fields are final and are never looked up again after
 * construction.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomTitleViewMeetingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivExitRoom;

    @NonNull
    public final ImageView ivRoomFollow;

    @NonNull
    public final ImageView ivRoomTitleGroup;

    @NonNull
    public final ImageView ivRoomTitleShare;

    @NonNull
    public final RelativeLayout kroomTopLayout;

    @NonNull
    public final LinearLayout rlInfo;

    @NonNull
    public final TextView tvRoomName;

    private LayoutRoomTitleViewMeetingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivExitRoom, @NonNull ImageView ivRoomFollow,
            @NonNull ImageView ivRoomTitleGroup, @NonNull ImageView ivRoomTitleShare,
            @NonNull RelativeLayout kroomTopLayout, @NonNull LinearLayout rlInfo,
            @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.ivExitRoom = ivExitRoom;
        this.ivRoomFollow = ivRoomFollow;
        this.ivRoomTitleGroup = ivRoomTitleGroup;
        this.ivRoomTitleShare = ivRoomTitleShare;
        this.kroomTopLayout = kroomTopLayout;
        this.rlInfo = rlInfo;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomTitleViewMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout without a parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomTitleViewMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root is the FrameLayout itself. Attaching
        // happens through addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_room_title_view_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomTitleViewMeetingBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The four ImageView lookups come first. For example, if iv_room_title_share and
            // tv_room_name are both missing, the first three ImageViews are found, id stops at
            // R.id.iv_room_title_share, and only that ID is reported.
            id = R.id.iv_exit_room;
            ImageView ivExitRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivExitRoom == null) {
                break missingId;
            }

            id = R.id.iv_room_follow;
            ImageView ivRoomFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomFollow == null) {
                break missingId;
            }

            id = R.id.iv_room_title_group;
            ImageView ivRoomTitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomTitleGroup == null) {
                break missingId;
            }

            id = R.id.iv_room_title_share;
            ImageView ivRoomTitleShare = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomTitleShare == null) {
                break missingId;
            }

            id = R.id.kroom_top_layout;
            RelativeLayout kroomTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (kroomTopLayout == null) {
                break missingId;
            }

            id = R.id.rl_info;
            LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root given to bind is not a FrameLayout.
            return new LayoutRoomTitleViewMeetingBinding((FrameLayout) rootView, ivExitRoom,
                    ivRoomFollow, ivRoomTitleGroup, ivRoomTitleShare, kroomTopLayout, rlInfo,
                    tvRoomName);
        }
        // The int id is turned into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
