/*
 * Binds the item_poster_list layout: a rounded image, three TextViews for name, reserve and time,
 * and a LinearLayout root. Four children are looked up by id in a fixed order. The fifth field,
 * llPosterListItem, is never looked up, because the root view is passed into that slot as well as
 * rootView. As a result, a layout has no missing-view failure for llPosterListItem. bind returns
 * an instance or throws naming the first missing child. Both inflate overloads end in bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.EveryRoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemPosterListBinding implements ViewBinding {

    @NonNull
    public final EveryRoundImageView ivPosterListItemImage;

    /**
     * Holds the same object as rootView, so changes made through either field affect the one root
     * layout.
     */
    @NonNull
    public final LinearLayout llPosterListItem;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPosterListItemName;

    @NonNull
    public final TextView tvPosterListItemReserve;

    @NonNull
    public final TextView tvPosterListItemTime;

    private ItemPosterListBinding(@NonNull LinearLayout rootView, @NonNull EveryRoundImageView ivPosterListItemImage, @NonNull LinearLayout llPosterListItem, @NonNull TextView tvPosterListItemName, @NonNull TextView tvPosterListItemReserve, @NonNull TextView tvPosterListItemTime) {
        this.rootView = rootView;
        this.ivPosterListItemImage = ivPosterListItemImage;
        this.llPosterListItem = llPosterListItem;
        this.tvPosterListItemName = tvPosterListItemName;
        this.tvPosterListItemReserve = tvPosterListItemReserve;
        this.tvPosterListItemTime = tvPosterListItemTime;
    }

    @NonNull
    public static ItemPosterListBinding bind(@NonNull View view) {
        // Only the image, name, reserve and time ids can be reported as missing. The root cast
        // happens after the image is found, so a non-LinearLayout root still fails with
        // ClassCastException rather than this exception.
        int missingId = R.id.iv_poster_list_item_image;
        EveryRoundImageView ivPosterListItemImage = ViewBindings.findChildViewById(view, R.id.iv_poster_list_item_image);
        if (ivPosterListItemImage != null) {
            // The root layout doubles as llPosterListItem
            LinearLayout root = (LinearLayout) view;
            int tvPosterListItemNameId = R.id.tv_poster_list_item_name;
            TextView tvPosterListItemName = ViewBindings.findChildViewById(view, R.id.tv_poster_list_item_name);
            if (tvPosterListItemName != null) {
                int tvPosterListItemReserveId = R.id.tv_poster_list_item_reserve;
                TextView tvPosterListItemReserve = ViewBindings.findChildViewById(view, R.id.tv_poster_list_item_reserve);
                if (tvPosterListItemReserve != null) {
                    int tvPosterListItemTimeId = R.id.tv_poster_list_item_time;
                    TextView tvPosterListItemTime = ViewBindings.findChildViewById(view, R.id.tv_poster_list_item_time);
                    if (tvPosterListItemTime != null) {
                        // root is passed twice, first as rootView and then as llPosterListItem.
                        // getRoot and llPosterListItem therefore return the same view.
                        return new ItemPosterListBinding(root, ivPosterListItemImage, root, tvPosterListItemName, tvPosterListItemReserve, tvPosterListItemTime);
                    }
                    // For example, if the image, name and reserve are found but time is not,
                    // missingId becomes tvPosterListItemTimeId and the message names that
                    // resource.
                    missingId = tvPosterListItemTimeId;
                } else {
                    missingId = tvPosterListItemReserveId;
                }
            } else {
                missingId = tvPosterListItemNameId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemPosterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // bind receives the inflated root itself, so the root reused as llPosterListItem is this
        // inflated LinearLayout, not the parent.
        View v = inflater.inflate(R.layout.item_poster_list, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
