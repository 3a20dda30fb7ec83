/*
 * Binds the clear_charm_layout_activity screen to typed fields. That screen is a LinearLayout with
 * a back ImageView, a clear-all TextView, and a RecyclerView inside a TwinklingRefreshLayout.
 * inflate creates the tree and may attach it, and bind resolves the four children by id in a fixed
 * order. bind either returns a complete instance or throws naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ClearCharmLayoutActivityBinding implements ViewBinding {
    /**
     * Uses the id name back_btn, as CheckAndTasksLayoutBinding does, but here the view only has to
     * be an ImageView. Each binding searches only below its own root, so the shared name causes no
     * clash.
     */
    public final ImageView backBtn;
    public final TextView clearAll;
    public final RecyclerView dataList;
    /**
     * Must be a TwinklingRefreshLayout or a subclass in the layout, or the implicit cast in bind
     * fails.
     */
    public final TwinklingRefreshLayout refrushLayout;
    private final LinearLayout rootView;

    private ClearCharmLayoutActivityBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.rootView = linearLayout;
        this.backBtn = imageView;
        this.clearAll = textView;
        this.dataList = recyclerView;
        this.refrushLayout = twinklingRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attachment: the caller places getRoot into a container itself, and only
     * then does the root receive LayoutParams.
     */
    public static ClearCharmLayoutActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    public static ClearCharmLayoutActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clear_charm_layout_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClearCharmLayoutActivityBinding bind(View view) {
        // The chain stops at the first null. A missing back_btn is reported even if clear_all,
        // data_list and refrush_layout are also absent.
        int i = R.id.back_btn;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.back_btn);
        if (imageView != null) {
            i = R.id.clear_all;
            TextView textView = ViewBindings.findChildViewById(view, R.id.clear_all);
            if (textView != null) {
                i = R.id.data_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.data_list);
                if (recyclerView != null) {
                    i = R.id.refrush_layout;
                    TwinklingRefreshLayout twinklingRefreshLayout = ViewBindings.findChildViewById(view, R.id.refrush_layout);
                    if (twinklingRefreshLayout != null) {
                        // All four children were found. The cast to LinearLayout is the last check
                        // and raises ClassCastException on a different root class.
                        return new ClearCharmLayoutActivityBinding((LinearLayout) view, imageView, textView, recyclerView, twinklingRefreshLayout);
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName converts i to its package:type/entry
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
