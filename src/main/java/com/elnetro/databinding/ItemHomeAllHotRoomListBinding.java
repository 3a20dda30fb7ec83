/*
 * Holds typed references to the six child views of one inflated room-list item whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind. bind checks each child in a fixed
 * order and either returns a fully populated holder or throws, naming the first child it could not
 * find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeAllHotRoomListBinding implements ViewBinding {
    public final RoundImageView ivCover;
    public final GifMsgView ivGif;
    public final ImageView ivRoomRank;
    public final ImageView ivRoomType;
    /**
     * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
     */
    private final RelativeLayout rootView;
    public final TextView tvOnlineNum;
    public final TextView tvRoomName;

    private ItemHomeAllHotRoomListBinding(RelativeLayout rootView, RoundImageView ivCover, GifMsgView ivGif, ImageView ivRoomRank, ImageView ivRoomType, TextView tvOnlineNum, TextView tvRoomName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivGif = ivGif;
        this.ivRoomRank = ivRoomRank;
        this.ivRoomType = ivRoomType;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRoomName = tvRoomName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root's layout params are not derived from any container.
     */
    public static ItemHomeAllHotRoomListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeAllHotRoomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build the
        // root's layout params from it, and the manual addView handles attaching.
        View root = inflater.inflate(R.layout.item_home_all_hot_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeAllHotRoomListBinding bind(View rootView) {
        // Lookups run iv_cover, iv_gif, iv_room_rank, iv_room_type, tv_online_num, tv_room_name,
        // and id tracks the current step. If only tv_room_name is absent, the first five checks
        // pass and the error reports tv_room_name.
        int id = R.id.iv_cover;
        RoundImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.iv_gif;
            GifMsgView ivGif = ViewBindings.findChildViewById(rootView, R.id.iv_gif);
            if (ivGif != null) {
                id = R.id.iv_room_rank;
                ImageView ivRoomRank = ViewBindings.findChildViewById(rootView, R.id.iv_room_rank);
                if (ivRoomRank != null) {
                    id = R.id.iv_room_type;
                    ImageView ivRoomType = ViewBindings.findChildViewById(rootView, R.id.iv_room_type);
                    if (ivRoomType != null) {
                        id = R.id.tv_online_num;
                        TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, R.id.tv_online_num);
                        if (tvOnlineNum != null) {
                            id = R.id.tv_room_name;
                            TextView tvRoomName = ViewBindings.findChildViewById(rootView, R.id.tv_room_name);
                            if (tvRoomName != null) {
                                // Casting to RelativeLayout throws ClassCastException if the
                                // layout's root is a different view type.
                                return new ItemHomeAllHotRoomListBinding((RelativeLayout) rootView, ivCover, ivGif, ivRoomRank, ivRoomType, tvOnlineNum, tvRoomName);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the message carries the resource name for id rather
        // than the raw integer.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
