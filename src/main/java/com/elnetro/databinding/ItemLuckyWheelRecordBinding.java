/*
 * Binds the item_lucky_wheel_record layout, a RelativeLayout root with two image views and three
 * text views, to typed fields. Both inflate overloads lead to bind. bind looks up all five
 * children by ID in order and either builds the binding or throws, naming the first ID it failed
 * to find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLuckyWheelRecordBinding implements ViewBinding {
    /**
     * Exposed through getRoot; every other field is a descendant found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    private ItemLuckyWheelRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDiamond, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
            @NonNull TextView tvNum, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivDiamond = ivDiamond;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here; attachToParent is applied separately.
        View root = inflater.inflate(R.layout.item_lucky_wheel_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyWheelRecordBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error after the block names the exact view that
        // was missing. With only tv_price absent, the first four succeed and the message names
        // tv_price.
        missingId: {
            id = R.id.iv_diamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Last lookup; if it succeeds, the method returns from inside the block.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemLuckyWheelRecordBinding((RelativeLayout) rootView, ivDiamond, ivIcon,
                    tvDate, tvNum, tvPrice);
        }
        // Reached only when one of the five lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
