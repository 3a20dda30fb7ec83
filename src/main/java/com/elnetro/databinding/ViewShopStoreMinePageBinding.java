/*
 * Binds the view_shop_store_mine_page layout, a LinearLayout root with an empty-state container, a
 * SlidingTabLayout and a ViewPager, into typed final fields. The inflate overloads create the tree
 * and delegate to bind. bind resolves the three children one after another and builds the holder
 * only when every one is present. Otherwise it throws a NullPointerException carrying the first
 * missing child's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewShopStoreMinePageBinding implements ViewBinding {
    public final LinearLayout llMyAvatarBoxNoData;
    private final LinearLayout rootView;
    public final SlidingTabLayout tl3;
    public final ViewPager vp2;

    private ViewShopStoreMinePageBinding(LinearLayout rootView, LinearLayout llMyAvatarBoxNoData, SlidingTabLayout tl3, ViewPager vp2) {
        this.rootView = rootView;
        this.llMyAvatarBoxNoData = llMyAvatarBoxNoData;
        this.tl3 = tl3;
        this.vp2 = vp2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewShopStoreMinePageBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static ViewShopStoreMinePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout params. The explicit addView below
        // attaches when asked and requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.view_shop_store_mine_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewShopStoreMinePageBinding bind(View rootView) {
        // Lookup order is ll_my_avatar_box_no_data, tl_3, vp_2, and id is set before each one. If
        // the first two are found but vp_2 is not, id is left at vp_2 and that is the name
        // reported.
        int id = R.id.ll_my_avatar_box_no_data;
        LinearLayout llMyAvatarBoxNoData = ViewBindings.findChildViewById(rootView, R.id.ll_my_avatar_box_no_data);
        if (llMyAvatarBoxNoData != null) {
            id = R.id.tl_3;
            SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, R.id.tl_3);
            if (tl3 != null) {
                id = R.id.vp_2;
                ViewPager vp2 = ViewBindings.findChildViewById(rootView, R.id.vp_2);
                if (vp2 != null) {
                    // Built only after all three lookups succeed. The cast assumes the root is a
                    // LinearLayout and throws ClassCastException if it is not.
                    return new ViewShopStoreMinePageBinding((LinearLayout) rootView, llMyAvatarBoxNoData, tl3, vp2);
                }
            }
        }
        // Only runs after a failed lookup; getResourceName converts the remembered ID for the
        // error text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
