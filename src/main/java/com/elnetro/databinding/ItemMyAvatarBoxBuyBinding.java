/*
 * Wraps the item_my_avatar_box_buy layout, holding its LinearLayout root and eight required child
 * views as final fields so callers can reach them without repeated lookups. Callers either use one
 * of the two inflate methods, which build the view tree and hand it to bind, or call bind directly
 * on a tree they already have. bind resolves each id in a fixed order. It either passes all views
 * to the private constructor or throws for the first id it cannot find, so a returned binding
 * never holds a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyAvatarBoxBuyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given, so it is the same
     * object the caller inflated or bound.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMyAvatarBoxItemRenew;

    @NonNull
    public final ImageView ivMyAvatarBoxItemAvatar;

    @NonNull
    public final TextView tvMyAvatarBoxItemBuyTime;

    @NonNull
    public final TextView tvMyAvatarBoxItemName;

    @NonNull
    public final TextView tvMyAvatarBoxItemRenew;

    @NonNull
    public final TextView tvMyAvatarBoxItemSoldOut;

    @NonNull
    public final TextView tvMyAvatarBoxItemTimeDay;

    @NonNull
    public final TextView tvMyAvatarBoxItemWear;

    /**
     * Private, so bind is the only way to create an instance. It stores the views as given without
     * checking them, relying on bind to have rejected nulls.
     */
    private ItemMyAvatarBoxBuyBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMyAvatarBoxItemRenew, @NonNull ImageView ivMyAvatarBoxItemAvatar,
            @NonNull TextView tvMyAvatarBoxItemBuyTime, @NonNull TextView tvMyAvatarBoxItemName,
            @NonNull TextView tvMyAvatarBoxItemRenew, @NonNull TextView tvMyAvatarBoxItemSoldOut,
            @NonNull TextView tvMyAvatarBoxItemTimeDay, @NonNull TextView tvMyAvatarBoxItemWear) {
        this.rootView = rootView;
        this.flMyAvatarBoxItemRenew = flMyAvatarBoxItemRenew;
        this.ivMyAvatarBoxItemAvatar = ivMyAvatarBoxItemAvatar;
        this.tvMyAvatarBoxItemBuyTime = tvMyAvatarBoxItemBuyTime;
        this.tvMyAvatarBoxItemName = tvMyAvatarBoxItemName;
        this.tvMyAvatarBoxItemRenew = tvMyAvatarBoxItemRenew;
        this.tvMyAvatarBoxItemSoldOut = tvMyAvatarBoxItemSoldOut;
        this.tvMyAvatarBoxItemTimeDay = tvMyAvatarBoxItemTimeDay;
        this.tvMyAvatarBoxItemWear = tvMyAvatarBoxItemWear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAvatarBoxBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAvatarBoxBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach, so the returned
        // view is the item itself rather than the parent. The parent only supplies layout params
        // here, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_my_avatar_box_buy, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAvatarBoxBuyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // For example, if iv_my_avatar_box_item_avatar is missing, id already holds that id when
        // the break fires, the remaining six lookups are skipped, and the exception names that
        // resource. Only the first missing view in this order is ever reported.
        missingId: {
            id = R.id.fl_my_avatar_box_item_renew;
            FrameLayout flMyAvatarBoxItemRenew = ViewBindings.findChildViewById(rootView, id);
            if (flMyAvatarBoxItemRenew == null) {
                break missingId;
            }

            id = R.id.iv_my_avatar_box_item_avatar;
            ImageView ivMyAvatarBoxItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivMyAvatarBoxItemAvatar == null) {
                break missingId;
            }

            id = R.id.tv_my_avatar_box_item_buy_time;
            TextView tvMyAvatarBoxItemBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatarBoxItemBuyTime == null) {
                break missingId;
            }

            id = R.id.tv_my_avatar_box_item_name;
            TextView tvMyAvatarBoxItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatarBoxItemName == null) {
                break missingId;
            }

            id = R.id.tv_my_avatar_box_item_renew;
            TextView tvMyAvatarBoxItemRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatarBoxItemRenew == null) {
                break missingId;
            }

            id = R.id.tv_my_avatar_box_item_sold_out;
            TextView tvMyAvatarBoxItemSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatarBoxItemSoldOut == null) {
                break missingId;
            }

            id = R.id.tv_my_avatar_box_item_time_day;
            TextView tvMyAvatarBoxItemTimeDay = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatarBoxItemTimeDay == null) {
                break missingId;
            }

            id = R.id.tv_my_avatar_box_item_wear;
            TextView tvMyAvatarBoxItemWear = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatarBoxItemWear == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a
            // LinearLayout, even when every child was found.
            return new ItemMyAvatarBoxBuyBinding((LinearLayout) rootView, flMyAvatarBoxItemRenew,
                    ivMyAvatarBoxItemAvatar, tvMyAvatarBoxItemBuyTime, tvMyAvatarBoxItemName,
                    tvMyAvatarBoxItemRenew, tvMyAvatarBoxItemSoldOut, tvMyAvatarBoxItemTimeDay,
                    tvMyAvatarBoxItemWear);
        }
        // Runs only when a break left the block. getResourceName turns the last id assigned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
