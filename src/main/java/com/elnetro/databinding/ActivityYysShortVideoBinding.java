/*
 * Binds the activity_yys_short_video layout: a RelativeLayout root holding two ImageViews, a title
 * RelativeLayout, a plain View and a VerticalViewPager. bind checks five child ids in order and
 * throws naming the first one absent. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.VerticalViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityYysShortVideoBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final RelativeLayout rlTitle;
    /**
     * Refers to the root layout itself, the same object getRoot returns.
     */
    public final RelativeLayout trillMain;
    public final View viewClick;
    public final VerticalViewPager vvp;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityYysShortVideoBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivMore, RelativeLayout rlTitle, RelativeLayout trillMain, View viewClick, VerticalViewPager vvp) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.rlTitle = rlTitle;
        this.trillMain = trillMain;
        this.viewClick = viewClick;
        this.vvp = vvp;
    }

    public static ActivityYysShortVideoBinding bind(View view) {
        int i = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            i = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(view, R.id.ivMore);
            if (ivMore != null) {
                i = R.id.rl_title;
                RelativeLayout rlTitle = ViewBindings.findChildViewById(view, R.id.rl_title);
                if (rlTitle != null) {
                    // The root layout itself is the trillMain view.
                    RelativeLayout trillMain = (RelativeLayout) view;
                    i = R.id.view_click;
                    View viewClick = ViewBindings.findChildViewById(view, R.id.view_click);
                    if (viewClick != null) {
                        i = R.id.vvp;
                        VerticalViewPager vvp = ViewBindings.findChildViewById(view, R.id.vvp);
                        if (vvp != null) {
                            // The root is passed twice, as rootView and as trillMain, so getRoot()
                            // and trillMain are one object. ViewBindings.findChildViewById
                            // searches only below the root and never checks the root's own id,
                            // which is why the root is cast directly instead of being looked up.
                            return new ActivityYysShortVideoBinding(trillMain, ivBack, ivMore, rlTitle, trillMain, viewClick, vvp);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same inflate-then-bind path as the other bindings: the root is added to viewGroup before
     * bind can throw.
     */
    public static ActivityYysShortVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_yys_short_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityYysShortVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
