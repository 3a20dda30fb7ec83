/*
 * Binds the wallet_diamond_page_new layout, a RelativeLayout root with eight named children
 * (frame, button, layouts, text views and a RecyclerView), into typed final fields. The inflate
 * overloads create the tree and delegate to bind. bind checks the eight children one at a time in
 * a fixed order, each nested inside the previous success. Only a complete set yields a holder; the
 * first missing child ends construction with a NullPointerException naming its resource. getRoot
 * returns the RelativeLayout so callers can place the page.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class WalletDiamondPageNewBinding implements ViewBinding {
    /**
     * Fields are declared alphabetically with rootView among them, but the constructor takes
     * rootView first and the rest in bind's lookup order.
     */
    public final FrameLayout bannerFL;
    public final Button btPayDia;
    public final RelativeLayout connerRL;
    public final TextView diaCoinView;
    public final RecyclerView diaRecyclerView;
    public final LinearLayout payForOthersLL;
    private final RelativeLayout rootView;
    public final LinearLayout topview;
    public final TextView tvDiamondCoin;

    private WalletDiamondPageNewBinding(RelativeLayout rootView, FrameLayout bannerFL, Button btPayDia, RelativeLayout connerRL, TextView diaCoinView, RecyclerView diaRecyclerView, LinearLayout payForOthersLL, LinearLayout topview, TextView tvDiamondCoin) {
        this.rootView = rootView;
        this.bannerFL = bannerFL;
        this.btPayDia = btPayDia;
        this.connerRL = connerRL;
        this.diaCoinView = diaCoinView;
        this.diaRecyclerView = diaRecyclerView;
        this.payForOthersLL = payForOthersLL;
        this.topview = topview;
        this.tvDiamondCoin = tvDiamondCoin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static WalletDiamondPageNewBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; callers must add getRoot() to a container themselves.
        return inflate(inflater, null, false);
    }

    public static WalletDiamondPageNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params. The explicit addView below
        // attaches when the flag is set and needs a non-null parent then.
        View root = inflater.inflate(R.layout.wallet_diamond_page_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletDiamondPageNewBinding bind(View rootView) {
        // Lookup order is bannerFL, bt_pay_dia, connerRL, dia_coin_view, dia_recyclerView,
        // payForOthersLL, topview, tvDiamondCoin. id is set just before each lookup, so the chain
        // stops at the first null with id naming that view. For example, with the first five
        // present and payForOthersLL absent, id is payForOthersLL and topview and tvDiamondCoin
        // are never searched.
        int id = R.id.bannerFL;
        FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, R.id.bannerFL);
        if (bannerFL != null) {
            id = R.id.bt_pay_dia;
            Button btPayDia = ViewBindings.findChildViewById(rootView, R.id.bt_pay_dia);
            if (btPayDia != null) {
                id = R.id.connerRL;
                RelativeLayout connerRL = ViewBindings.findChildViewById(rootView, R.id.connerRL);
                if (connerRL != null) {
                    id = R.id.dia_coin_view;
                    TextView diaCoinView = ViewBindings.findChildViewById(rootView, R.id.dia_coin_view);
                    if (diaCoinView != null) {
                        id = R.id.dia_recyclerView;
                        RecyclerView diaRecyclerView = ViewBindings.findChildViewById(rootView, R.id.dia_recyclerView);
                        if (diaRecyclerView != null) {
                            id = R.id.payForOthersLL;
                            LinearLayout payForOthersLL = ViewBindings.findChildViewById(rootView, R.id.payForOthersLL);
                            if (payForOthersLL != null) {
                                id = R.id.topview;
                                LinearLayout topview = ViewBindings.findChildViewById(rootView, R.id.topview);
                                if (topview != null) {
                                    id = R.id.tvDiamondCoin;
                                    TextView tvDiamondCoin = ViewBindings.findChildViewById(rootView, R.id.tvDiamondCoin);
                                    if (tvDiamondCoin != null) {
                                        // Built only after all eight lookups succeed. The cast
                                        // requires the layout root to be a RelativeLayout and
                                        // throws ClassCastException otherwise.
                                        return new WalletDiamondPageNewBinding((RelativeLayout) rootView, bannerFL, btPayDia, connerRL, diaCoinView, diaRecyclerView, payForOthersLL, topview, tvDiamondCoin);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every branch of the chain, turning the remembered ID into a
        // resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
