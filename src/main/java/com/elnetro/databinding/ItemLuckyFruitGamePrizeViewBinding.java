/*
 * Binds the item_lucky_fruit_game_prize_view layout, a RelativeLayout root with three image views,
 * to typed fields. The inflate overloads produce the view tree and delegate to bind. bind looks up
 * each image by ID in a fixed order and either builds the binding or throws, naming the first ID
 * that was absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLuckyFruitGamePrizeViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All three image fields are found by ID; none of them is the root.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivState;

    private ItemLuckyFruitGamePrizeViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull ImageView ivState) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivState = ivState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyFruitGamePrizeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is inflated detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyFruitGamePrizeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps layout params and leaves the add
        // to the caller's flag.
        View root = inflater.inflate(R.layout.item_lucky_fruit_game_prize_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyFruitGamePrizeViewBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookups is iv_bg, iv_icon, iv_state; the first null result stops the search and
        // fixes the reported ID.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; the three children alone are not enough.
            return new ItemLuckyFruitGamePrizeViewBinding((RelativeLayout) rootView, ivBg, ivIcon,
                    ivState);
        }
        // The resource name of the failing ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
