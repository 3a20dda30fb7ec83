/*
 * Binds the item_colors_turn_game_my_betting_record layout, whose LinearLayout root holds an icon
 * ImageView and a betting TextView. bind resolves the two children in order and reuses the root as
 * the llRoot field, so getRoot and llRoot return the same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemColorsTurnGameMyBettingRecordBinding implements ViewBinding {
    public final ImageView ivIcon;
    /**
     * Same reference as rootView, assigned in bind, so changes through either field affect one
     * view.
     */
    public final LinearLayout llRoot;
    private final LinearLayout rootView;
    public final TextView tvBetting;

    private ItemColorsTurnGameMyBettingRecordBinding(LinearLayout rootView, ImageView ivIcon, LinearLayout llRoot, TextView tvBetting) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBetting = tvBetting;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemColorsTurnGameMyBettingRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemColorsTurnGameMyBettingRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_colors_turn_game_my_betting_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemColorsTurnGameMyBettingRecordBinding bind(View rootView) {
        // findChildViewById searches the root's descendants but not the root itself, which is why
        // llRoot is taken from rootView by cast instead of by a lookup.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            // The root layout itself is the llRoot view
            LinearLayout llRoot = (LinearLayout) rootView;
            id = R.id.tv_betting;
            TextView tvBetting = ViewBindings.findChildViewById(rootView, R.id.tv_betting);
            if (tvBetting != null) {
                // llRoot is passed twice, once as the root and once as the llRoot field.
                return new ItemColorsTurnGameMyBettingRecordBinding(llRoot, ivIcon, llRoot, tvBetting);
            }
        }
        // id here is either R.id.iv_icon or R.id.tv_betting, whichever was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
