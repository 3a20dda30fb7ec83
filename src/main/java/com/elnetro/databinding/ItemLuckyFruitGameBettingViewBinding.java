/*
 * Binds the item_lucky_fruit_game_betting_view layout, a RelativeLayout root with an icon image
 * and two text views, to typed fields. The inflate overloads build the tree and hand it to bind.
 * bind finds each child by ID and either returns a filled binding or throws, naming the missing
 * ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLuckyFruitGameBettingViewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBetLayout;

    @NonNull
    public final TextView tvMultipleLayout;

    private ItemLuckyFruitGameBettingViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvBetLayout,
            @NonNull TextView tvMultipleLayout) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBetLayout = tvBetLayout;
        this.tvMultipleLayout = tvMultipleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyFruitGameBettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyFruitGameBettingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the parent only lends layout params during inflation.
        View root = inflater.inflate(R.layout.item_lucky_fruit_game_betting_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyFruitGameBettingViewBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in order iv_icon, tv_bet_layout, tv_multiple_layout. If the first
        // two are found and the third is not, id ends as tv_multiple_layout and the message names
        // it.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_bet_layout;
            TextView tvBetLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvBetLayout == null) {
                break missingId;
            }

            id = R.id.tv_multiple_layout;
            TextView tvMultipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleLayout == null) {
                break missingId;
            }

            // Casting requires the layout root to be a RelativeLayout.
            return new ItemLuckyFruitGameBettingViewBinding((RelativeLayout) rootView, ivIcon,
                    tvBetLayout, tvMultipleLayout);
        }
        // getResourceName converts the stored ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
