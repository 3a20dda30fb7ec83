/*
 * Binds the item_new_friend layout: a RelativeLayout root with a CircleImageView, an AgeGenderView
 * and two TextViews, the custom types coming from the app's own widget package. Callers use
 * inflate or bind. bind looks up the four children in order and builds the binding only when all
 * of them exist, so every public field is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewFriendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivItemNewFriendHead;

    @NonNull
    public final AgeGenderView rlAgeBg;

    @NonNull
    public final TextView tvIsAgree;

    @NonNull
    public final TextView tvItemNewFriendNick;

    private ItemNewFriendBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivItemNewFriendHead, @NonNull AgeGenderView rlAgeBg,
            @NonNull TextView tvIsAgree, @NonNull TextView tvItemNewFriendNick) {
        this.rootView = rootView;
        this.ivItemNewFriendHead = ivItemNewFriendHead;
        this.rlAgeBg = rlAgeBg;
        this.tvIsAgree = tvIsAgree;
        this.tvItemNewFriendNick = tvItemNewFriendNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the item root that bind expects. A
        // non-null parent lends layout params, and attachToParent true adds the item to it on the
        // next line, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewFriendBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_item_new_friend_head;
            CircleImageView ivItemNewFriendHead = ViewBindings.findChildViewById(rootView, id);
            if (ivItemNewFriendHead == null) {
                break missingId;
            }

            id = R.id.rl_age_bg;
            // The found view is cast to AgeGenderView on assignment, so a view with this id of
            // another class fails with ClassCastException rather than being reported as missing.
            AgeGenderView rlAgeBg = ViewBindings.findChildViewById(rootView, id);
            if (rlAgeBg == null) {
                break missingId;
            }

            id = R.id.tv_is_agree;
            TextView tvIsAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvIsAgree == null) {
                break missingId;
            }

            id = R.id.tv_item_new_friend_nick;
            TextView tvItemNewFriendNick = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNewFriendNick == null) {
                break missingId;
            }

            return new ItemNewFriendBinding((RelativeLayout) rootView, ivItemNewFriendHead,
                    rlAgeBg, tvIsAgree, tvItemNewFriendNick);
        }
        // Reached only through a break. If, say, tv_is_agree is missing, the nick lookup is
        // skipped and the message carries the resource name of tv_is_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
