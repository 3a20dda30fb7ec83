/*
 * Binds the view_shop_store_ids_page layout, a LinearLayout root with a bottom buy bar and a
 * RecyclerView, into final fields. Both inflate overloads end in bind, which resolves the two
 * children in order and throws if either is missing. getRoot exposes the root so the page can be
 * placed in a container.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewShopStoreIdsPageBinding implements ViewBinding {
    public final LinearLayout idsBottomBuyLL;
    public final RecyclerView idsRecycler;
    private final LinearLayout rootView;

    private ViewShopStoreIdsPageBinding(LinearLayout rootView, LinearLayout idsBottomBuyLL, RecyclerView idsRecycler) {
        this.rootView = rootView;
        this.idsBottomBuyLL = idsBottomBuyLL;
        this.idsRecycler = idsRecycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewShopStoreIdsPageBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the returned root is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    public static ViewShopStoreIdsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the flag is honoured by the addView call below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_shop_store_ids_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewShopStoreIdsPageBinding bind(View rootView) {
        // idsBottomBuyLL is resolved first, then idsRecycler. The field order in the class
        // differs, but the constructor receives them in this lookup order. id tracks the current
        // lookup so the error names the missing child.
        int id = R.id.idsBottomBuyLL;
        LinearLayout idsBottomBuyLL = ViewBindings.findChildViewById(rootView, R.id.idsBottomBuyLL);
        if (idsBottomBuyLL != null) {
            id = R.id.idsRecycler;
            RecyclerView idsRecycler = ViewBindings.findChildViewById(rootView, R.id.idsRecycler);
            if (idsRecycler != null) {
                // The root must be a LinearLayout for this cast to succeed; otherwise a
                // ClassCastException is thrown.
                return new ViewShopStoreIdsPageBinding((LinearLayout) rootView, idsBottomBuyLL, idsRecycler);
            }
        }
        // Reached only when a lookup returned null; the exception names that view by its resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
