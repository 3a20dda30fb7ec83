/*
 * Binds the item_personal_room_data layout, a FrameLayout holding a background image and a
 * key/value pair of TextViews. The layout ids iv_bg, tv_key and tv_value are exposed as the fields
 * ivBg, tvKey and tvValue. inflate produces the tree and delegates to bind. bind requires all
 * three children, checks them in that order, and otherwise throws with the first missing resource
 * name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemPersonalRoomDataBinding implements ViewBinding {

    @NonNull
    public final AutoMirroredImageView ivBg;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private ItemPersonalRoomDataBinding(@NonNull FrameLayout rootView, @NonNull AutoMirroredImageView ivBg, @NonNull TextView tvKey, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemPersonalRoomDataBinding bind(@NonNull View view) {
        // The ids here use underscores, while the fields use camelCase. The message therefore
        // shows names such as the iv_bg resource, not the field name.
        int missingId = R.id.iv_bg;
        AutoMirroredImageView ivBg = ViewBindings.findChildViewById(view, R.id.iv_bg);
        if (ivBg != null) {
            int tvKeyId = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(view, R.id.tv_key);
            if (tvKey != null) {
                int tvValueId = R.id.tv_value;
                TextView tvValue = ViewBindings.findChildViewById(view, R.id.tv_value);
                if (tvValue != null) {
                    // The root must be a FrameLayout for this cast, matching the type returned by
                    // getRoot.
                    return new ItemPersonalRoomDataBinding((FrameLayout) view, ivBg, tvKey, tvValue);
                }
                missingId = tvValueId;
            } else {
                missingId = tvKeyId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemPersonalRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching is decided after inflation, so the parent adds the same view that bind
        // receives, and the returned binding points at it.
        View v = inflater.inflate(R.layout.item_personal_room_data, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
