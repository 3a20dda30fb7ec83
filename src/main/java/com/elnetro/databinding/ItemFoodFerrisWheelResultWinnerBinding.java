/*
 * Binds the item_food_ferris_wheel_result_winner layout into public final fields; its LinearLayout
 * root holds a RoundImageView, an image view and two text views. bind looks up four ids in turn
 * and also exposes the root itself as llRoot. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the result to bind.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFoodFerrisWheelResultWinnerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RoundImageView ivAvatar;

    public final ImageView ivRank;

    /**
     * Same object as rootView; it is not looked up by id, so it plays no part in the missing-id
     * check.
     */
    public final LinearLayout llRoot;

    public final TextView tvNickname;

    public final TextView tvWinDiamond;

    private ItemFoodFerrisWheelResultWinnerBinding(LinearLayout rootView,
            RoundImageView ivAvatar, ImageView ivRank, LinearLayout llRoot, TextView tvNickname,
            TextView tvWinDiamond) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.llRoot = llRoot;
        this.tvNickname = tvNickname;
        this.tvWinDiamond = tvWinDiamond;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run ivAvatar, ivRank, tvNickname, tv_win_diamond. When one returns null, the block
     * exits with id set to it, and getResourceName turns it into a name of the form
     * package:id/entry for the message. rootView must be a LinearLayout, or the cast for llRoot
     * throws a ClassCastException.
     */
    public static ItemFoodFerrisWheelResultWinnerBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivRank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_win_diamond;
            TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvWinDiamond == null) {
                break missingId;
            }

            return new ItemFoodFerrisWheelResultWinnerBinding((LinearLayout) rootView, ivAvatar,
                    ivRank, llRoot, tvNickname, tvWinDiamond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFoodFerrisWheelResultWinnerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static ItemFoodFerrisWheelResultWinnerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_food_ferris_wheel_result_winner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
