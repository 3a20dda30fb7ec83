/*
 * Binds the item_my_gequ_list layout, a RelativeLayout root holding a CheckBox and a TextView.
 * inflate creates the views and passes them to bind, which checks cb_gequ first, then tv_name, and
 * throws naming the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyGequListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbGequ;

    @NonNull
    public final TextView tvName;

    private ItemMyGequListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbGequ,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbGequ = cbGequ;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGequListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyGequListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated item as the returned view, so bind sees the right root.
        // The parent, when given, only supplies layout params, and addView attaches the item
        // afterwards.
        View root = inflater.inflate(R.layout.item_my_gequ_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGequListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.cb_gequ;
            CheckBox cbGequ = ViewBindings.findChildViewById(rootView, id);
            if (cbGequ == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after both
            // children were found.
            return new ItemMyGequListBinding((RelativeLayout) rootView, cbGequ, tvName);
        }
        // For example, when cb_gequ is absent the block is left with id still set to cb_gequ, so
        // tv_name is never looked up and the message names cb_gequ.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
