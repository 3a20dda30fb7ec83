/*
 * Binds the item_user_mount_list layout to a LinearLayout root and three children. It looks up the
 * same IDs with the same field types as ItemUserGiftListBinding: an ImageView under iv_icon, then
 * TextViews under tv_giftNum and tv_name. Lookups run in that order, and the first view that is
 * missing stops bind with a NullPointerException naming it. inflate differs from the gift-list
 * binding only in the layout it inflates.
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

public final class ItemUserMountListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvName;

    private ItemUserMountListBinding(@NonNull final LinearLayout rootView1, @NonNull final ImageView ivIcon,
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
    public static ItemUserMountListBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress, so a null result leaves it naming the missing view for
        // the message.
        int id = R.id.iv_icon;
        final ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_giftNum;
            final TextView tvGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_giftNum);
            if (tvGiftNum != null) {
                id = R.id.tv_name;
                final TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName != null) {
                    // Built only after all three lookups returned views; a root that is not a
                    // LinearLayout throws ClassCastException at this cast.
                    return new ItemUserMountListBinding((LinearLayout) rootView, ivIcon, tvGiftNum, tvName);
                }
            }
        }
        // Example: with iv_icon absent, id is still R.id.iv_icon, the other two IDs are never
        // searched, and the message names iv_icon.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUserMountListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMountListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated against parent but not attached, so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.item_user_mount_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
