/*
 * Wraps the fragment_tab_moments layout as a ViewBinding: inflate builds the view tree and hands
 * its root to bind, which looks up five required descendants by id and stores them, with the root,
 * in final fields. If any of them is absent, no binding is built and a NullPointerException naming
 * the first absent id is thrown instead.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabMomentsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout ivPost;

    public final TextView ivTextPost;

    public final LinearLayout rootLL;

    public final LinearLayout tabLayout;

    public final ViewPager viewPager;

    private FragmentTabMomentsBinding(LinearLayout rootView, LinearLayout ivPost, TextView ivTextPost, LinearLayout rootLL, LinearLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.ivPost = ivPost;
        this.ivTextPost = ivTextPost;
        this.rootLL = rootLL;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view must be a LinearLayout, since it is cast to one for rootView. Before each lookup i
     * is set to the id being searched, so on failure the message names the view that was absent.
     */
    public static FragmentTabMomentsBinding bind(View view) {
        int i = R.id.iv_post;
        LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(view, i));
        if (linearLayout != null) {
            i = R.id.iv_text_post;
            TextView textView = ((TextView) ViewBindings.findChildViewById(view, i));
            if (textView != null) {
                i = R.id.rootLL;
                LinearLayout linearLayout2 = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                if (linearLayout2 != null) {
                    i = R.id.tab_layout;
                    LinearLayout linearLayout3 = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                    if (linearLayout3 != null) {
                        i = R.id.view_pager;
                        ViewPager viewPager = ((ViewPager) ViewBindings.findChildViewById(view, i));
                        if (viewPager != null) {
                            return new FragmentTabMomentsBinding((LinearLayout) view, linearLayout, textView, linearLayout2, linearLayout3, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTabMomentsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static FragmentTabMomentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the call return the layout's own root rather than
        // parent, which bind needs; parent, if given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_tab_moments, parent, false);
        // parent must be non-null here, and the root is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
