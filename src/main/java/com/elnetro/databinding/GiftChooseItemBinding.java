/*
 * Holds typed references to an inflated tree's LinearLayout root and to three children: two text
 * views and one image. The inflate overloads build the tree and delegate to bind, which can also
 * be used on an existing tree. bind resolves all three children by id before the private
 * constructor runs, so a constructed instance never has a null field. A missing child aborts with
 * a NullPointerException naming the first id not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class GiftChooseItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView giftName;

    public final ImageView giftimage;

    public final TextView giftnum;

    private GiftChooseItemBinding(LinearLayout rootView, TextView giftName,
                                  ImageView giftimage, TextView giftnum) {
        this.rootView = rootView;
        this.giftName = giftName;
        this.giftimage = giftimage;
        this.giftnum = giftnum;
    }

    /**
     * Returns the same root that bind cast, typed as LinearLayout instead of View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftChooseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftChooseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it; the explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.gift_choose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftChooseItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, so if both giftimage and giftnum are absent the message
        // names giftimage.
        missingId: {
            id = R.id.giftName;
            TextView giftName = ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.giftimage;
            ImageView giftimage = ViewBindings.findChildViewById(rootView, id);
            if (giftimage == null) {
                break missingId;
            }

            id = R.id.giftnum;
            TextView giftnum = ViewBindings.findChildViewById(rootView, id);
            if (giftnum == null) {
                break missingId;
            }

            return new GiftChooseItemBinding((LinearLayout) rootView, giftName, giftimage, giftnum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
