/*
 * Binds the item_fragment_rank_list layout into public final fields: a LinearLayout root with a
 * nested LinearLayout, two image views, a circular image view and three text views. bind resolves
 * seven ids one after another and returns an instance only when all are present. Otherwise it
 * throws a NullPointerException that names the first absent id. The inflate overloads inflate the
 * layout, attach it to a parent when asked, and hand the root to bind, so both paths run the same
 * checks.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFragmentRankListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView gotIconIV;

    /**
     * Found by id among the root's descendants, so it is a nested LinearLayout distinct from
     * rootView.
     */
    public final LinearLayout gotLL;

    public final ImageView ivRankGrade;

    public final CircleImageView ivRankItemHead;

    public final TextView tvGot;

    public final TextView tvRankCount;

    public final TextView tvRankNick;

    private ItemFragmentRankListBinding(LinearLayout rootView, ImageView gotIconIV, LinearLayout gotLL,
            ImageView ivRankGrade, CircleImageView ivRankItemHead, TextView tvGot, TextView tvRankCount,
            TextView tvRankNick) {
        this.rootView = rootView;
        this.gotIconIV = gotIconIV;
        this.gotLL = gotLL;
        this.ivRankGrade = ivRankGrade;
        this.ivRankItemHead = ivRankItemHead;
        this.tvGot = tvGot;
        this.tvRankCount = tvRankCount;
        this.tvRankNick = tvRankNick;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The order gotIconIV, gotLL, iv_rank_grade, iv_rank_item_head, tv_got, tv_rank_count,
     * tv_rank_nick decides which id is reported when several are missing. With both tv_got and
     * tv_rank_nick absent, the block is left at tv_got and only that name appears in the message.
     */
    public static ItemFragmentRankListBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.gotIconIV;
            ImageView gotIconIV = ViewBindings.findChildViewById(rootView, id);
            if (gotIconIV == null) {
                break missingId;
            }

            id = R.id.gotLL;
            LinearLayout gotLL = ViewBindings.findChildViewById(rootView, id);
            if (gotLL == null) {
                break missingId;
            }

            id = R.id.iv_rank_grade;
            ImageView ivRankGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivRankGrade == null) {
                break missingId;
            }

            id = R.id.iv_rank_item_head;
            CircleImageView ivRankItemHead = ViewBindings.findChildViewById(rootView, id);
            if (ivRankItemHead == null) {
                break missingId;
            }

            id = R.id.tv_got;
            TextView tvGot = ViewBindings.findChildViewById(rootView, id);
            if (tvGot == null) {
                break missingId;
            }

            id = R.id.tv_rank_count;
            TextView tvRankCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRankCount == null) {
                break missingId;
            }

            id = R.id.tv_rank_nick;
            TextView tvRankNick = ViewBindings.findChildViewById(rootView, id);
            if (tvRankNick == null) {
                break missingId;
            }

            return new ItemFragmentRankListBinding((LinearLayout) rootView, gotIconIV, gotLL, ivRankGrade, ivRankItemHead, tvGot, tvRankCount, tvRankNick);
        }
        // Reached only after a break, since the success path returns inside the block. id is then
        // the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFragmentRankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFragmentRankListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fragment_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
