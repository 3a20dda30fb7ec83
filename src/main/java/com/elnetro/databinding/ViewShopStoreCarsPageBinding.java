/*
 * Binds the view_shop_store_cars_page layout to a holder with two typed fields: a
 * TwinklingRefreshLayout and a RecyclerView under a LinearLayout root. inflate builds the view
 * tree and always passes it to bind. bind finds the two children in order and constructs the
 * holder only when both exist, otherwise it throws. Callers use getRoot to place the page and the
 * fields to reach its widgets.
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

public final class ViewShopStoreCarsPageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TwinklingRefreshLayout refreshMountsPage;
    public final RecyclerView rvMountsPage;

    private ViewShopStoreCarsPageBinding(LinearLayout rootView, TwinklingRefreshLayout refreshMountsPage, RecyclerView rvMountsPage) {
        this.rootView = rootView;
        this.refreshMountsPage = refreshMountsPage;
        this.rvMountsPage = rvMountsPage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root gets no layout parameters from a
     * container and is returned detached.
     */
    public static ViewShopStoreCarsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewShopStoreCarsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the root itself. A true attachToParent then
        // adds it once through parent.addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_shop_store_cars_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewShopStoreCarsPageBinding bind(View rootView) {
        // The refresh layout is checked before the list. id is updated before each lookup, so if
        // only rv_mounts_page is absent, the message names rv_mounts_page and not the refresh
        // layout.
        int id = R.id.refresh_mounts_page;
        TwinklingRefreshLayout refreshMountsPage = ViewBindings.findChildViewById(rootView, R.id.refresh_mounts_page);
        if (refreshMountsPage != null) {
            id = R.id.rv_mounts_page;
            RecyclerView rvMountsPage = ViewBindings.findChildViewById(rootView, R.id.rv_mounts_page);
            if (rvMountsPage != null) {
                return new ViewShopStoreCarsPageBinding((LinearLayout) rootView, refreshMountsPage, rvMountsPage);
            }
        }
        // Runs only after a null lookup, converting the remembered ID into a readable resource
        // name for the NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
