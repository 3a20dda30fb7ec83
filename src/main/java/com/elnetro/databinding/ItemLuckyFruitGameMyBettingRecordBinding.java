/*
 * Binds the item_lucky_fruit_game_my_betting_record layout, a LinearLayout root holding an icon
 * image and a text view, to typed fields. inflate builds the tree and calls bind. bind looks up
 * the two children by ID, reuses the root as llRoot, and throws, naming the first missing ID, if
 * either lookup fails.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLuckyFruitGameMyBettingRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Filled with the root view itself, so it refers to the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvBetting;

    private ItemLuckyFruitGameMyBettingRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvBetting) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBetting = tvBetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyFruitGameMyBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyFruitGameMyBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here; attaching is left to the check below.
        View root = inflater.inflate(R.layout.item_lucky_fruit_game_my_betting_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyFruitGameMyBettingRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup: if iv_icon is missing, the method throws before the root is cast
            // to llRoot.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root layout itself serves as llRoot
            LinearLayout llRoot = (LinearLayout) rootView;

            // tv_betting is the only ID that can be reported once iv_icon has been found.
            id = R.id.tv_betting;
            TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBetting == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llRoot.
            return new ItemLuckyFruitGameMyBettingRecordBinding((LinearLayout) rootView, ivIcon, llRoot,
                    tvBetting);
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
