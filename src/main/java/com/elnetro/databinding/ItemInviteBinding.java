/*
 * Binds the invite list item, a LinearLayout root whose six named children are a round image, four
 * text views and an inner LinearLayout named rootLL. inflate builds the tree and hands it to bind.
 * bind checks each child in turn, records the ID of each lookup in id, and throws naming the first
 * one absent. Only when all six are present does it call the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemInviteBinding implements ViewBinding {
    public final TextView idTV;
    public final TextView noticeTV;
    public final RoundImageView riv;
    /**
     * The binding's root, returned by getRoot. It is stored apart from rootLL, which bind gets
     * from the child lookup, so code should not assume the two are the same view.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootLL;
    public final TextView timeTV;
    public final TextView titleTV;

    private ItemInviteBinding(LinearLayout rootView, TextView idTV, TextView noticeTV, RoundImageView riv, LinearLayout rootLL, TextView timeTV, TextView titleTV) {
        this.rootView = rootView;
        this.idTV = idTV;
        this.noticeTV = noticeTV;
        this.riv = riv;
        this.rootLL = rootLL;
        this.timeTV = timeTV;
        this.titleTV = titleTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the layout root comes back; parent, when given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.item_invite, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInviteBinding bind(View rootView) {
        // The first lookup uses a literal integer while the rest use R.id fields; the value given
        // to id and the value passed to the lookup must stay equal so the error message names the
        // right view.
        int id = 2131297747;
        TextView idTV = ViewBindings.findChildViewById(rootView, 2131297747);
        if (idTV != null) {
            id = R.id.noticeTV;
            TextView noticeTV = ViewBindings.findChildViewById(rootView, R.id.noticeTV);
            if (noticeTV != null) {
                id = R.id.riv;
                RoundImageView riv = ViewBindings.findChildViewById(rootView, R.id.riv);
                if (riv != null) {
                    id = R.id.rootLL;
                    // rootLL comes from the child lookup like any other view and has no tie to
                    // rootView, despite its name.
                    LinearLayout rootLL = ViewBindings.findChildViewById(rootView, R.id.rootLL);
                    if (rootLL != null) {
                        id = R.id.timeTV;
                        TextView timeTV = ViewBindings.findChildViewById(rootView, R.id.timeTV);
                        if (timeTV != null) {
                            id = R.id.titleTV;
                            TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
                            if (titleTV != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found; a root of another type throws ClassCastException.
                                return new ItemInviteBinding((LinearLayout) rootView, idTV, noticeTV, riv, rootLL, timeTV, titleTV);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
