/*
 * Binds the item_live_data_search layout, whose LinearLayout root holds an avatar image and five
 * text views, to typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID and either returns a binding with every field set or throws,
 * naming the first ID it could not find. Callers reach the children through the public final
 * fields and the root through getRoot.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLiveDataSearchBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUsername;

    private ItemLiveDataSearchBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
            @NonNull TextView tvDays, @NonNull TextView tvHours, @NonNull TextView tvIncome,
            @NonNull TextView tvNickname, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvIncome = tvIncome;
        this.tvNickname = tvNickname;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // container and is not added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveDataSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is forced off, so the parent can supply layout params
        // while the add below happens only when the caller asks.
        View root = inflater.inflate(R.layout.item_live_data_search, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveDataSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break leaves this block it still holds
        // the ID that came back null. Lookups run in a fixed order: with both tv_days and tv_hours
        // absent, the message names tv_days.
        missingId: {
            id = R.id.iv_avatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_hours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The bound root must be a LinearLayout; any other root type throws ClassCastException
            // here, even when all six children were found.
            return new ItemLiveDataSearchBinding((LinearLayout) rootView, ivAvatar, tvDays, tvHours,
                    tvIncome, tvNickname, tvUsername);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
