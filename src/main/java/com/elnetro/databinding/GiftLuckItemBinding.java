/*
 * Holds typed references to an inflated tree's LinearLayout root, one image child and one text
 * child. inflate produces the tree from its layout resource and passes it to bind. bind looks up
 * both children by id and builds the instance only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class GiftLuckItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imPrize;

    public final TextView tvPrizeNum;

    private GiftLuckItemBinding(LinearLayout rootView, ImageView imPrize,
                                TextView tvPrizeNum) {
        this.rootView = rootView;
        this.imPrize = imPrize;
        this.tvPrizeNum = tvPrizeNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftLuckItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftLuckItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here, so parent contributes only layout params; attaching
        // is done by addView when requested.
        View root = inflater.inflate(R.layout.gift_luck_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftLuckItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // If im_prize is missing, the break happens with id still R.id.im_prize, so tv_prize_num
        // is never looked up.
        missingId: {
            id = R.id.im_prize;
            ImageView imPrize = ViewBindings.findChildViewById(rootView, id);
            if (imPrize == null) {
                break missingId;
            }

            id = R.id.tv_prize_num;
            TextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeNum == null) {
                break missingId;
            }

            return new GiftLuckItemBinding((LinearLayout) rootView, imPrize, tvPrizeNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
