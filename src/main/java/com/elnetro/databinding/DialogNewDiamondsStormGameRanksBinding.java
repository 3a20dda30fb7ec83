/*
 * Binds a rank dialog layout whose root is a LikeDouYinFrameLayout, exposing daily and weekly
 * LinearLayout sections, a plain View for each and a RecyclerView. The inflate overloads feed
 * their root into bind, which resolves five child ids in order and either returns an instance with
 * all fields set or throws naming the first missing id. DialogOldDiamondsStormGameRanksBinding
 * uses the same ids, types and order; the two differ only in the layout each inflates.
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

public final class DialogNewDiamondsStormGameRanksBinding implements ViewBinding {
    public final LinearLayout dailyRankLayout;
    /**
     * Typed as plain View, so any view class under this id passes bind without a cast failure.
     */
    public final View dailyRankView;
    /**
     * Only looked up here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recycler;
    private final LikeDouYinFrameLayout rootView;
    public final LinearLayout weeklyRankLayout;
    public final View weeklyRankView;

    private DialogNewDiamondsStormGameRanksBinding(LikeDouYinFrameLayout likeDouYinFrameLayout, LinearLayout linearLayout, View view, RecyclerView recyclerView, LinearLayout linearLayout2, View view2) {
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
     * Looks up dailyRankLayout, dailyRankView, recycler, weeklyRankLayout and weeklyRankView in
     * that order. Each result is cast to its declared local type, so a view of another class under
     * one of these ids throws ClassCastException rather than the NullPointerException below.
     */
    public static DialogNewDiamondsStormGameRanksBinding bind(View view) {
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
                            return new DialogNewDiamondsStormGameRanksBinding((LikeDouYinFrameLayout) view, linearLayout, findView, recyclerView, linearLayout2, findView2);
                        }
                    }
                }
            }
        }
        // i holds the id of the failed lookup; if recycler is absent, the message ends with its
        // resource name, for example "com.elnetro:id/recycler".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogNewDiamondsStormGameRanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewDiamondsStormGameRanksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout params apply to the root while attachToRoot stays
        // false. When attachToParent is true the view is added next, and a null parent then throws.
        View root = inflater.inflate(R.layout.dialog_new_diamonds_storm_game_ranks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child is reported only after the root
        // is already in parent.
        return bind(root);
    }
}
