/*
 * Binds the views of a rank dialog layout rooted in a LikeDouYinFrameLayout: daily and weekly
 * LinearLayout sections, a plain View beside each, and a RecyclerView. Its fields, lookup order
 * and ids match DialogNewDiamondsStormGameRanksBinding, and only the inflated layout differs, so
 * both layouts must define all five ids with compatible types. Each inflate overload ends in bind,
 * which returns a fully populated instance or throws.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogOldDiamondsStormGameRanksBinding implements ViewBinding {
    public final LinearLayout dailyRankLayout;
    public final View dailyRankView;
    public final RecyclerView recycler;
    /**
     * getRoot returns this field typed as LikeDouYinFrameLayout, so callers can use that class's
     * methods without a cast.
     */
    private final LikeDouYinFrameLayout rootView;
    public final LinearLayout weeklyRankLayout;
    public final View weeklyRankView;

    private DialogOldDiamondsStormGameRanksBinding(LikeDouYinFrameLayout likeDouYinFrameLayout, LinearLayout linearLayout, View view, RecyclerView recyclerView, LinearLayout linearLayout2, View view2) {
        this.rootView = likeDouYinFrameLayout;
        this.dailyRankLayout = linearLayout;
        this.dailyRankView = view;
        this.recycler = recyclerView;
        this.weeklyRankLayout = linearLayout2;
        this.weeklyRankView = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LikeDouYinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Every lookup must succeed. The nested ifs exit at the first null and skip the rest, leaving
     * i set to that id for the exception message.
     */
    public static DialogOldDiamondsStormGameRanksBinding bind(View view) {
        int i = R.id.dailyRankLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.dailyRankView;
            View findView = ViewBindings.findChildViewById(view, i);
            if (findView != null) {
                i = R.id.recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.weeklyRankLayout;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.weeklyRankView;
                        View findView2 = ViewBindings.findChildViewById(view, i);
                        if (findView2 != null) {
                            // The cast of view fails with ClassCastException if the layout's root
                            // is some other class.
                            return new DialogOldDiamondsStormGameRanksBinding((LikeDouYinFrameLayout) view, linearLayout, findView, recyclerView, linearLayout2, findView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogOldDiamondsStormGameRanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOldDiamondsStormGameRanksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given so its layout params apply, but attachToRoot is false, so inflate
        // returns the new root itself.
        View root = inflater.inflate(R.layout.dialog_old_diamonds_storm_game_ranks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
