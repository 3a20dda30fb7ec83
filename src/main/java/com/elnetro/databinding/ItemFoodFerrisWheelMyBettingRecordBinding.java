/*
 * Binds the item_food_ferris_wheel_my_betting_record layout, a LinearLayout root with an image
 * view and a text view. bind resolves the two children by id and reports the first missing one.
 * inflate inflates the layout, optionally adds it to a parent and then binds it.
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

public final class ItemFoodFerrisWheelMyBettingRecordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivIcon;

    /**
     * Refers to the same object as rootView and getRoot, exposed under a second name.
     */
    public final LinearLayout llRoot;

    public final TextView tvBetting;

    private ItemFoodFerrisWheelMyBettingRecordBinding(LinearLayout rootView, ImageView ivIcon,
            LinearLayout llRoot, TextView tvBetting) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBetting = tvBetting;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFoodFerrisWheelMyBettingRecordBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is taken as llRoot without a lookup, so this step can neither fail nor
            // change id. If tv_betting is then missing, the message names tv_betting.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_betting;
            TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBetting == null) {
                break missingId;
            }

            return new ItemFoodFerrisWheelMyBettingRecordBinding((LinearLayout) rootView, ivIcon, llRoot, tvBetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFoodFerrisWheelMyBettingRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFoodFerrisWheelMyBettingRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; addView below does that after layout params
        // were taken from parent. A null parent is therefore only allowed when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.item_food_ferris_wheel_my_betting_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
