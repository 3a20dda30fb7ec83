/*
 * Wraps the view_room_magic_box_gift_banner layout in a typed holder whose final fields are the
 * gift icon, the info text and the round user icon. Both inflate overloads end in bind, so every
 * instance comes from one complete lookup of all three children. If any child is absent,
 * construction stops with an exception, so no field of a built instance is null. getRoot hands
 * back the RelativeLayout so callers can place the banner.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewRoomMagicBoxGiftBannerBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView roomMagicBoxGiftIcon;
    public final TextView roomMagicBoxGiftInfo;
    public final RoundImageView roomMagicUserIcon;

    private ViewRoomMagicBoxGiftBannerBinding(RelativeLayout rootView, ImageView roomMagicBoxGiftIcon, TextView roomMagicBoxGiftInfo, RoundImageView roomMagicUserIcon) {
        this.rootView = rootView;
        this.roomMagicBoxGiftIcon = roomMagicBoxGiftIcon;
        this.roomMagicBoxGiftInfo = roomMagicBoxGiftInfo;
        this.roomMagicUserIcon = roomMagicUserIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewRoomMagicBoxGiftBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRoomMagicBoxGiftBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters
        // here. Attaching happens in the next step, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_room_magic_box_gift_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRoomMagicBoxGiftBannerBinding bind(View rootView) {
        // id always holds the ID of the child about to be looked up, so a failed lookup leaves the
        // right ID for the message below. For example, if the icon is found but the info text is
        // not, id is left at room_magic_box_gift_info.
        int id = R.id.room_magic_box_gift_icon;
        ImageView roomMagicBoxGiftIcon = ViewBindings.findChildViewById(rootView, R.id.room_magic_box_gift_icon);
        if (roomMagicBoxGiftIcon != null) {
            id = R.id.room_magic_box_gift_info;
            TextView roomMagicBoxGiftInfo = ViewBindings.findChildViewById(rootView, R.id.room_magic_box_gift_info);
            if (roomMagicBoxGiftInfo != null) {
                id = R.id.room_magic_user_icon;
                RoundImageView roomMagicUserIcon = ViewBindings.findChildViewById(rootView, R.id.room_magic_user_icon);
                if (roomMagicUserIcon != null) {
                    // Reached only when all three lookups succeed. The cast assumes the layout's
                    // root is a RelativeLayout; any other root type would throw ClassCastException
                    // here.
                    return new ViewRoomMagicBoxGiftBannerBinding((RelativeLayout) rootView, roomMagicBoxGiftIcon, roomMagicBoxGiftInfo, roomMagicUserIcon);
                }
            }
        }
        // Reached after the first failed lookup. getResourceName turns the numeric ID kept in id
        // into its resource name so the exception names the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
