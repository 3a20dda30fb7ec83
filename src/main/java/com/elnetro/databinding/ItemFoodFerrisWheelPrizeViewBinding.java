/*
 * Binds the item_food_ferris_wheel_prize_view layout into public final fields. Its RelativeLayout
 * root holds three image views, an AutoMirroredImageView, a nested RelativeLayout and two text
 * views. bind searches for seven ids in declaration order and either returns a fully populated
 * instance or throws a NullPointerException that names the first id not found. The inflate
 * overloads inflate the layout, attach it to a parent if asked, and then call bind.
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
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFoodFerrisWheelPrizeViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView hotIcon;

    public final ImageView ivIcon;

    public final AutoMirroredImageView ivState;

    public final ImageView ivZhezhao;

    public final RelativeLayout rlBetMask;

    public final TextView tvBetLayout;

    public final TextView tvMultipleLayout;

    private ItemFoodFerrisWheelPrizeViewBinding(RelativeLayout rootView, ImageView hotIcon,
            ImageView ivIcon, AutoMirroredImageView ivState, ImageView ivZhezhao,
            RelativeLayout rlBetMask, TextView tvBetLayout, TextView tvMultipleLayout) {
        this.rootView = rootView;
        this.hotIcon = hotIcon;
        this.ivIcon = ivIcon;
        this.ivState = ivState;
        this.ivZhezhao = ivZhezhao;
        this.rlBetMask = rlBetMask;
        this.tvBetLayout = tvBetLayout;
        this.tvMultipleLayout = tvMultipleLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each of the seven lookups overwrites id before its null check, so at a break id holds the id
     * that failed. For example, if hot_icon, ivIcon and iv_state are found but iv_zhezhao is not,
     * the block is left after four lookups and the message names iv_zhezhao.
     */
    public static ItemFoodFerrisWheelPrizeViewBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.hot_icon;
            ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
            if (hotIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_state;
            // The generic lookup returns its result as the declared AutoMirroredImageView type. A
            // view with id iv_state of another class would throw a ClassCastException at this
            // assignment rather than the missing-view exception.
            AutoMirroredImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.iv_zhezhao;
            ImageView ivZhezhao = ViewBindings.findChildViewById(rootView, id);
            if (ivZhezhao == null) {
                break missingId;
            }

            id = R.id.rl_bet_mask;
            RelativeLayout rlBetMask = ViewBindings.findChildViewById(rootView, id);
            if (rlBetMask == null) {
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

            return new ItemFoodFerrisWheelPrizeViewBinding((RelativeLayout) rootView, hotIcon, ivIcon, ivState, ivZhezhao, rlBetMask, tvBetLayout, tvMultipleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFoodFerrisWheelPrizeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFoodFerrisWheelPrizeViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true, and addView attaches
        // it afterwards. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_food_ferris_wheel_prize_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
