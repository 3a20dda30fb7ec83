/*
 * Binds the wallet_balance_page_new layout, a RelativeLayout root with a RecyclerView, four
 * TextViews and a LinearLayout, into typed final fields. Both inflate overloads create the tree
 * and call bind. bind resolves six children in a fixed order through nested checks, returning a
 * holder only when all six are present. On the first absent child it throws a NullPointerException
 * naming it, so no field of a built instance is null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class WalletBalancePageNewBinding implements ViewBinding {
    public final RecyclerView balanceRecyclerview;
    public final TextView diaCoinView;
    private final RelativeLayout rootView;
    public final TextView textView;
    public final LinearLayout topview;
    public final TextView tvDiamond;
    public final TextView tvDiamondCoin;

    private WalletBalancePageNewBinding(RelativeLayout rootView, RecyclerView balanceRecyclerview, TextView diaCoinView, TextView textView, LinearLayout topview, TextView tvDiamond, TextView tvDiamondCoin) {
        this.rootView = rootView;
        this.balanceRecyclerview = balanceRecyclerview;
        this.diaCoinView = diaCoinView;
        this.textView = textView;
        this.topview = topview;
        this.tvDiamond = tvDiamond;
        this.tvDiamondCoin = tvDiamondCoin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static WalletBalancePageNewBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching; the result is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    public static WalletBalancePageNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, addView below adds the
        // root exactly once, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.wallet_balance_page_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletBalancePageNewBinding bind(View rootView) {
        // Six lookups run in the order balance_recyclerview, dia_coin_view, textView, topview,
        // tvDiamond, tvDiamondCoin, each nested inside the success of the one before. id is
        // reassigned before every lookup, so a failure stops the chain with id naming the missing
        // view. For example, if the first four are found but tvDiamond is not, id is tvDiamond and
        // tvDiamondCoin is never searched.
        int id = R.id.balance_recyclerview;
        RecyclerView balanceRecyclerview = ViewBindings.findChildViewById(rootView, R.id.balance_recyclerview);
        if (balanceRecyclerview != null) {
            id = R.id.dia_coin_view;
            TextView diaCoinView = ViewBindings.findChildViewById(rootView, R.id.dia_coin_view);
            if (diaCoinView != null) {
                id = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                if (textView != null) {
                    id = R.id.topview;
                    LinearLayout topview = ViewBindings.findChildViewById(rootView, R.id.topview);
                    if (topview != null) {
                        id = R.id.tvDiamond;
                        TextView tvDiamond = ViewBindings.findChildViewById(rootView, R.id.tvDiamond);
                        if (tvDiamond != null) {
                            id = R.id.tvDiamondCoin;
                            TextView tvDiamondCoin = ViewBindings.findChildViewById(rootView, R.id.tvDiamondCoin);
                            if (tvDiamondCoin != null) {
                                // Reached only when all six lookups succeed. The root must be a
                                // RelativeLayout or the cast throws ClassCastException.
                                return new WalletBalancePageNewBinding((RelativeLayout) rootView, balanceRecyclerview, diaCoinView, textView, topview, tvDiamond, tvDiamondCoin);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in the chain; getResourceName converts the ID left in id
        // into a readable name for the exception.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
