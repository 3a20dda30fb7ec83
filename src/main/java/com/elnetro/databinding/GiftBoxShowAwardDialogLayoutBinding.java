/*
 * Wraps one inflated view tree and holds direct, typed references to its root and four child
 * views, so callers avoid repeated lookups. Either inflate overload builds the tree from the
 * layout resource and hands it to bind, or a caller passes an existing tree straight to bind. bind
 * resolves each child by id and only then calls the private constructor, so every public field is
 * non-null in any instance. A missing child stops construction with a NullPointerException naming
 * that id.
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

public final class GiftBoxShowAwardDialogLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivAwardIcon;

    public final ImageView ivClose;

    public final TextView tvOpen;

    public final TextView tvPrizeAmount;

    private GiftBoxShowAwardDialogLayoutBinding(RelativeLayout rootView, ImageView ivAwardIcon,
                                                ImageView ivClose, TextView tvOpen,
                                                TextView tvPrizeAmount) {
        this.rootView = rootView;
        this.ivAwardIcon = ivAwardIcon;
        this.ivClose = ivClose;
        this.tvOpen = tvOpen;
        this.tvPrizeAmount = tvPrizeAmount;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, matching the cast made in bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static GiftBoxShowAwardDialogLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    public static GiftBoxShowAwardDialogLayoutBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params,
        // while attaching is left to the check below; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.gift_box_show_award_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftBoxShowAwardDialogLayoutBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this block with id still set to the view that was not found, and the
        // code after the block turns that id into the exception message.
        missingId: {
            id = R.id.iv_award_icon;
            ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_prize_amount;
            TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeAmount == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new GiftBoxShowAwardDialogLayoutBinding((RelativeLayout) rootView, ivAwardIcon, ivClose, tvOpen,
                    tvPrizeAmount);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_open gives a
        // message ending in ":id/tv_open".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
