/*
 * Binds a screen layout rooted in a LinearLayout to its five required children: an
 * AutoMirroredImageView, a TwinklingRefreshLayout, an ImageView, a RecyclerView and a plain View.
 * The inflate overloads create the tree from R.layout.user_zone_click_praise_layout and delegate
 * to bind. bind searches the children in a fixed order. It returns a fully filled binding or
 * throws a NullPointerException naming the first child not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class UserZoneClickPraiseLayoutBinding implements ViewBinding {
    public final AutoMirroredImageView backBtn;
    public final TwinklingRefreshLayout mRefreshLayout;
    public final ImageView noDataImageView;
    public final RecyclerView praiseRecycler;
    private final LinearLayout rootView;
    /**
     * Held as plain View because bind looks it up only as View, so the layout may use any view
     * type for it.
     */
    public final View statusBarView;

    private UserZoneClickPraiseLayoutBinding(LinearLayout linearLayout, AutoMirroredImageView autoMirroredImageView, TwinklingRefreshLayout twinklingRefreshLayout, ImageView imageView, RecyclerView recyclerView, View view) {
        this.rootView = linearLayout;
        this.backBtn = autoMirroredImageView;
        this.mRefreshLayout = twinklingRefreshLayout;
        this.noDataImageView = imageView;
        this.praiseRecycler = recyclerView;
        this.statusBarView = view;
    }

    public static UserZoneClickPraiseLayoutBinding bind(View view) {
        int i;
        // Search order is back_btn, m_refreshLayout, noDataImageView, praiseRecycler,
        // statusBarView. For example, if praiseRecycler is missing, i becomes R.id.praiseRecycler,
        // statusBarView is never searched, and the exception names praiseRecycler.
        AutoMirroredImageView autoMirroredImageView = ViewBindings.findChildViewById(view, R.id.back_btn);
        if (autoMirroredImageView != null) {
            TwinklingRefreshLayout twinklingRefreshLayout = ViewBindings.findChildViewById(view, R.id.m_refreshLayout);
            if (twinklingRefreshLayout != null) {
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.noDataImageView);
                if (imageView != null) {
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.praiseRecycler);
                    if (recyclerView != null) {
                        View findChildView = ViewBindings.findChildViewById(view, R.id.statusBarView);
                        if (findChildView != null) {
                            // The cast requires the root to be a LinearLayout; another root type
                            // throws ClassCastException even when all five children exist.
                            return new UserZoneClickPraiseLayoutBinding((LinearLayout) view, autoMirroredImageView, twinklingRefreshLayout, imageView, recyclerView, findChildView);
                        }
                        i = R.id.statusBarView;
                    } else {
                        i = R.id.praiseRecycler;
                    }
                } else {
                    i = R.id.noDataImageView;
                }
            } else {
                i = R.id.m_refreshLayout;
            }
        } else {
            i = R.id.back_btn;
        }
        // getResourceName turns the failing id in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UserZoneClickPraiseLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the returned root has no container layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static UserZoneClickPraiseLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false. The tree
        // joins viewGroup through addView only when attachToParent is true, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.user_zone_click_praise_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
