/*
 * Binds the item_user_gift_list layout to a LinearLayout root and three children: an ImageView
 * under iv_icon and TextViews under tv_giftNum and tv_name. bind looks them up in that order,
 * nesting each lookup inside the success of the previous one. The first one missing throws a
 * NullPointerException naming it. inflate inflates the layout and passes its root to bind.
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

public final class ItemUserGiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvName;

    private ItemUserGiftListBinding(@NonNull final LinearLayout rootView1, @NonNull final ImageView ivIcon,
      @NonNull final TextView tvGiftNum, @NonNull final TextView tvName) {
        this.rootView = rootView1;
        this.ivIcon = ivIcon;
        this.tvGiftNum = tvGiftNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserGiftListBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so when a lookup fails it still names that view for
        // the message below.
        int id = R.id.iv_icon;
        final ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_giftNum;
            final TextView tvGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_giftNum);
            if (tvGiftNum != null) {
                id = R.id.tv_name;
                final TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName != null) {
                    // Reached only when all three views were found. The LinearLayout cast of the
                    // root is the last check made.
                    return new ItemUserGiftListBinding((LinearLayout) rootView, ivIcon, tvGiftNum, tvName);
                }
            }
        }
        // Example: if tv_giftNum and tv_name are both absent, the chain stops at tv_giftNum with
        // id set to R.id.tv_giftNum. tv_name is never searched, so only the first missing view is
        // reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserGiftListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserGiftListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned for bind. When
        // attachToParent is true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.item_user_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
