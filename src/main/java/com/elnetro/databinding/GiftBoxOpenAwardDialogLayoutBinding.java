/*
 * Binds the two required children of gift_box_open_award_dialog_layout, the ivClose image view and
 * the tv_open_prize text view, under a RelativeLayout root. inflate passes the new root to bind,
 * which checks the two IDs in that order and throws naming the first one that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class GiftBoxOpenAwardDialogLayoutBinding implements ViewBinding {
    public final ImageView ivClose;
    private final RelativeLayout rootView;
    public final TextView tvOpenPrize;

    private GiftBoxOpenAwardDialogLayoutBinding(RelativeLayout rootView, ImageView ivClose, TextView tvOpenPrize) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvOpenPrize = tvOpenPrize;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static GiftBoxOpenAwardDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftBoxOpenAwardDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_box_open_award_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftBoxOpenAwardDialogLayoutBinding bind(View rootView) {
        // If ivClose is missing, id stays R.id.ivClose and tv_open_prize is never searched. If
        // only tv_open_prize is missing, id has already moved on to it.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose != null) {
            id = R.id.tv_open_prize;
            TextView tvOpenPrize = ViewBindings.findChildViewById(rootView, R.id.tv_open_prize);
            if (tvOpenPrize != null) {
                // The root is cast only after both children are found.
                return new GiftBoxOpenAwardDialogLayoutBinding((RelativeLayout) rootView, ivClose, tvOpenPrize);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
