/*
 * Binds the item_colors_turn_game_result_winner layout, a LinearLayout root holding a
 * RoundImageView avatar, a rank ImageView and two TextViews. bind looks up the four children in
 * order, takes llRoot straight from the root, and builds the binding only when every lookup
 * succeeds; the first failure is reported by resource name.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemColorsTurnGameResultWinnerBinding implements ViewBinding {
    public final RoundImageView ivAvatar;
    public final ImageView ivRank;
    /**
     * Not a child view: bind sets it to the root, so it is the same object getRoot returns.
     */
    public final LinearLayout llRoot;
    private final LinearLayout rootView;
    public final TextView tvNickname;
    public final TextView tvWinDiamond;

    private ItemColorsTurnGameResultWinnerBinding(LinearLayout rootView, RoundImageView ivAvatar, ImageView ivRank, LinearLayout llRoot, TextView tvNickname, TextView tvWinDiamond) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.llRoot = llRoot;
        this.tvNickname = tvNickname;
        this.tvWinDiamond = tvWinDiamond;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Detached inflation; the resulting root has no parent until the caller adds it.
     */
    public static ItemColorsTurnGameResultWinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemColorsTurnGameResultWinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_colors_turn_game_result_winner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemColorsTurnGameResultWinnerBinding bind(View rootView) {
        // id is reassigned before every lookup except llRoot, which cannot be missing because it
        // comes from rootView itself.
        int id = R.id.iv_avatar;
        RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
        if (ivAvatar != null) {
            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, R.id.iv_rank);
            if (ivRank != null) {
                // The root layout itself is the llRoot view
                LinearLayout llRoot = (LinearLayout) rootView;
                id = R.id.tv_nickname;
                TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
                if (tvNickname != null) {
                    id = R.id.tv_win_diamond;
                    TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, R.id.tv_win_diamond);
                    if (tvWinDiamond != null) {
                        // The constructor takes the root twice, as rootView and as llRoot.
                        return new ItemColorsTurnGameResultWinnerBinding(llRoot, ivAvatar, ivRank, llRoot, tvNickname, tvWinDiamond);
                    }
                }
            }
        }
        // With e.g. only tv_win_diamond absent, the message ends with the full resource name of
        // that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
