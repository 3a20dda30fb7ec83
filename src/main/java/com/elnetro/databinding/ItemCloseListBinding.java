/*
 * Wraps the item_close_list layout: a LinearLayout root with a contribution value text, a
 * RelativeLayout, a RoundImageView and two more TextViews. inflate creates the tree and delegates
 * to bind, which checks the five children one by one and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemCloseListBinding implements ViewBinding {
    public final TextView contributeValue;
    public final RelativeLayout mineRL;
    public final RoundImageView myHeadPortraitCIV;
    public final TextView myNickNameTV;
    public final TextView myRankingTV;
    private final LinearLayout rootView;

    private ItemCloseListBinding(LinearLayout rootView, TextView contributeValue, RelativeLayout mineRL, RoundImageView myHeadPortraitCIV, TextView myNickNameTV, TextView myRankingTV) {
        this.rootView = rootView;
        this.contributeValue = contributeValue;
        this.mineRL = mineRL;
        this.myHeadPortraitCIV = myHeadPortraitCIV;
        this.myNickNameTV = myNickNameTV;
        this.myRankingTV = myRankingTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCloseListBinding inflate(LayoutInflater inflater) {
        // Convenience overload for when no container is at hand; passing true here instead would
        // make the second overload call addView on a null parent.
        return inflate(inflater, null, false);
    }

    public static ItemCloseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_close_list, parent, false);
        // With a null parent this branch would throw, so attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCloseListBinding bind(View rootView) {
        // The lookups nest, so a later child is only searched for once every earlier one exists;
        // this order decides which ID the error reports when several are missing.
        int id = R.id.contribute_value;
        TextView contributeValue = ViewBindings.findChildViewById(rootView, R.id.contribute_value);
        if (contributeValue != null) {
            id = R.id.mineRL;
            RelativeLayout mineRL = ViewBindings.findChildViewById(rootView, R.id.mineRL);
            if (mineRL != null) {
                id = R.id.myHeadPortraitCIV;
                RoundImageView myHeadPortraitCIV = ViewBindings.findChildViewById(rootView, R.id.myHeadPortraitCIV);
                if (myHeadPortraitCIV != null) {
                    id = R.id.myNickNameTV;
                    TextView myNickNameTV = ViewBindings.findChildViewById(rootView, R.id.myNickNameTV);
                    if (myNickNameTV != null) {
                        id = R.id.myRankingTV;
                        TextView myRankingTV = ViewBindings.findChildViewById(rootView, R.id.myRankingTV);
                        if (myRankingTV != null) {
                            // The cast throws ClassCastException if the given root is not a
                            // LinearLayout, e.g. when bind is called on a view from a different
                            // layout.
                            return new ItemCloseListBinding((LinearLayout) rootView, contributeValue, mineRL, myHeadPortraitCIV, myNickNameTV, myRankingTV);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
