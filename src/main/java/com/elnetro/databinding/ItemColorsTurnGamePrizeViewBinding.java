/*
 * Binds the item_colors_turn_game_prize_view layout: a LinearLayout root with two ImageViews and
 * two TextViews. Both inflate overloads end in bind, which finds the four children in declaration
 * order and either returns a fully populated binding or throws naming the first absent child.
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

public final class ItemColorsTurnGamePrizeViewBinding implements ViewBinding {
    public final ImageView myBetItemIv;
    public final ImageView myBetSelect;
    /**
     * Returned by getRoot; it is the top view of the inflated layout, not the parent it may be
     * added to.
     */
    private final LinearLayout rootView;
    public final TextView tvBetLayout;
    public final TextView tvPotLayout;

    private ItemColorsTurnGamePrizeViewBinding(LinearLayout rootView, ImageView myBetItemIv, ImageView myBetSelect, TextView tvBetLayout, TextView tvPotLayout) {
        this.rootView = rootView;
        this.myBetItemIv = myBetItemIv;
        this.myBetSelect = myBetSelect;
        this.tvBetLayout = tvBetLayout;
        this.tvPotLayout = tvPotLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemColorsTurnGamePrizeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; even then a non-null parent is useful,
     * as it supplies layout params for the root.
     */
    public static ItemColorsTurnGamePrizeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_colors_turn_game_prize_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemColorsTurnGamePrizeViewBinding bind(View rootView) {
        // Four nested checks; e.g. if my_bet_item_iv and my_bet_select exist but tv_bet_layout
        // does not, id is R.id.tv_bet_layout and tv_pot_layout is never searched.
        int id = R.id.my_bet_item_iv;
        ImageView myBetItemIv = ViewBindings.findChildViewById(rootView, R.id.my_bet_item_iv);
        if (myBetItemIv != null) {
            id = R.id.my_bet_select;
            ImageView myBetSelect = ViewBindings.findChildViewById(rootView, R.id.my_bet_select);
            if (myBetSelect != null) {
                id = R.id.tv_bet_layout;
                TextView tvBetLayout = ViewBindings.findChildViewById(rootView, R.id.tv_bet_layout);
                if (tvBetLayout != null) {
                    id = R.id.tv_pot_layout;
                    TextView tvPotLayout = ViewBindings.findChildViewById(rootView, R.id.tv_pot_layout);
                    if (tvPotLayout != null) {
                        // All four references are non-null at this point, which the final public
                        // fields rely on.
                        return new ItemColorsTurnGamePrizeViewBinding((LinearLayout) rootView, myBetItemIv, myBetSelect, tvBetLayout, tvPotLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
