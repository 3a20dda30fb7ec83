/*
 * Binds the item_lucky_fruit_game_result_winner layout, whose LinearLayout root holds an avatar, a
 * rank image and two text views, to typed fields. inflate builds the tree and calls bind. bind
 * looks up four children by ID, reuses the root as llRoot, and either returns a binding or throws,
 * naming the first missing ID. Because of that reuse, llRoot and getRoot give the same view.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLuckyFruitGameResultWinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    /**
     * Assigned from the cast root in bind, not found by ID, so it cannot be named in the
     * missing-ID message.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvWinDiamond;

    private ItemLuckyFruitGameResultWinnerBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRank,
            @NonNull LinearLayout llRoot, @NonNull TextView tvNickname,
            @NonNull TextView tvWinDiamond) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.llRoot = llRoot;
        this.tvNickname = tvNickname;
        this.tvWinDiamond = tvWinDiamond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyFruitGameResultWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyFruitGameResultWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if present, only shapes the root's layout params at this step.
        View root = inflater.inflate(R.layout.item_lucky_fruit_game_result_winner, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyFruitGameResultWinnerBinding bind(@NonNull View rootView) {
        int id;
        // If iv_avatar or iv_rank is missing, the method throws before the root is ever cast to
        // llRoot.
        missingId: {
            id = R.id.iv_avatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            // The root layout itself serves as llRoot
            LinearLayout llRoot = (LinearLayout) rootView;

            // id changes again only here, since the root cast just before it involves no ID.
            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_win_diamond;
            TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvWinDiamond == null) {
                break missingId;
            }

            // The root is cast twice to the same type: once for rootView and once, earlier, for
            // llRoot.
            return new ItemLuckyFruitGameResultWinnerBinding((LinearLayout) rootView, ivAvatar, ivRank,
                    llRoot, tvNickname, tvWinDiamond);
        }
        // Names the first ID, in the lookup order iv_avatar, iv_rank, tv_nickname, tv_win_diamond,
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
