/*
 * Provides typed access to the view_shop_store_frames_page layout: a LinearLayout root containing
 * refreshAvatarBox and rvAvatarBox. The inflate overloads create the tree and delegate to bind.
 * bind looks up both children, and a holder is built only when both are found. A missing child
 * ends in a NullPointerException naming its resource ID, so a returned binding never carries null
 * fields.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewShopStoreFramesPageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TwinklingRefreshLayout refreshAvatarBox;
    public final RecyclerView rvAvatarBox;

    private ViewShopStoreFramesPageBinding(LinearLayout rootView, TwinklingRefreshLayout refreshAvatarBox, RecyclerView rvAvatarBox) {
        this.rootView = rootView;
        this.refreshAvatarBox = refreshAvatarBox;
        this.rvAvatarBox = rvAvatarBox;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewShopStoreFramesPageBinding inflate(LayoutInflater inflater) {
        // Convenience overload: null parent and no attaching, so the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    public static ViewShopStoreFramesPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params. Attaching is done by the
        // explicit addView below, and only when asked; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.view_shop_store_frames_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewShopStoreFramesPageBinding bind(View rootView) {
        // Lookups run in a fixed order, refresh layout then list. id trails them so the error
        // reports the first child that could not be found.
        int id = R.id.refresh_avatar_box;
        TwinklingRefreshLayout refreshAvatarBox = ViewBindings.findChildViewById(rootView, R.id.refresh_avatar_box);
        if (refreshAvatarBox != null) {
            id = R.id.rv_avatar_box;
            RecyclerView rvAvatarBox = ViewBindings.findChildViewById(rootView, R.id.rv_avatar_box);
            if (rvAvatarBox != null) {
                // The cast relies on the layout's root being a LinearLayout; a different root type
                // throws ClassCastException rather than producing a binding.
                return new ViewShopStoreFramesPageBinding((LinearLayout) rootView, refreshAvatarBox, rvAvatarBox);
            }
        }
        // Only reached on a failed lookup; getResourceName turns the stored int ID into a name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
