/*
 * Binds the item_lucky_fruit_game_new_ui_result layout, a FrameLayout root with two image views,
 * to typed fields. inflate creates the view and passes it to bind. bind resolves both children by
 * ID and throws, naming the first missing ID, if either is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLuckyFruitGameNewUiResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Holds an ImageView, so image calls, not text calls, apply to it.
     */
    @NonNull
    public final ImageView tvNew;

    private ItemLuckyFruitGameNewUiResultBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView tvNew) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyFruitGameNewUiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyFruitGameNewUiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching happens below when requested, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_lucky_fruit_game_new_ui_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyFruitGameNewUiResultBinding bind(@NonNull View rootView) {
        int id;
        // iv_icon is tried first. If both IDs are missing, the error names iv_icon.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_new;
            ImageView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemLuckyFruitGameNewUiResultBinding((FrameLayout) rootView, ivIcon, tvNew);
        }
        // Reached only after a break, with id set to the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
