/*
 * Binds the item_food_ferris_wheel_game_result layout, whose FrameLayout root holds two image
 * views, into an object with one public field per view. The inflate overloads inflate the layout
 * and delegate to bind. bind fails with a NullPointerException that names the first id it cannot
 * find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFoodFerrisWheelGameResultBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivIcon;

    public final ImageView tvNew;

    private ItemFoodFerrisWheelGameResultBinding(FrameLayout rootView, ImageView ivIcon,
            ImageView tvNew) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNew = tvNew;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * ivIcon is checked before tv_new. Lookups search the root's descendants, so an id that is set
     * only on the root itself is not found.
     */
    public static ItemFoodFerrisWheelGameResultBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_new;
            ImageView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            return new ItemFoodFerrisWheelGameResultBinding((FrameLayout) rootView, ivIcon, tvNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFoodFerrisWheelGameResultBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    public static ItemFoodFerrisWheelGameResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_food_ferris_wheel_game_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
