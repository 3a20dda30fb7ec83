/*
 * Holds typed references to an inflated tree's LinearLayout root and five image children. inflate
 * creates the tree from its layout resource and passes it to bind, which looks up the five
 * children in numbered order and constructs the binding only when every one is found. Any instance
 * therefore has all five fields non-null, and because they are final they keep pointing to the
 * views found at bind time. The first missing child instead produces a NullPointerException naming
 * its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class GiftnumViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView sendGiftNum01;

    public final ImageView sendGiftNum02;

    public final ImageView sendGiftNum03;

    public final ImageView sendGiftNum04;

    public final ImageView sendGiftNum05;

    /**
     * Private so that instances come only from bind, after every child has been checked.
     */
    private GiftnumViewBinding(LinearLayout rootView, ImageView sendGiftNum01,
                               ImageView sendGiftNum02, ImageView sendGiftNum03,
                               ImageView sendGiftNum04, ImageView sendGiftNum05) {
        this.rootView = rootView;
        this.sendGiftNum01 = sendGiftNum01;
        this.sendGiftNum02 = sendGiftNum02;
        this.sendGiftNum03 = sendGiftNum03;
        this.sendGiftNum04 = sendGiftNum04;
        this.sendGiftNum05 = sendGiftNum05;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftnumViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftnumViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The parent contributes layout params only; addView below attaches when asked, and a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.giftnum_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftnumViewBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Checks short-circuit: if send_gift_num03 is missing, num04 and num05 are never searched
        // and the message names send_gift_num03.
        missingId: {
            id = R.id.send_gift_num01;
            ImageView sendGiftNum01 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNum01 == null) {
                break missingId;
            }

            id = R.id.send_gift_num02;
            ImageView sendGiftNum02 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNum02 == null) {
                break missingId;
            }

            id = R.id.send_gift_num03;
            ImageView sendGiftNum03 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNum03 == null) {
                break missingId;
            }

            id = R.id.send_gift_num04;
            ImageView sendGiftNum04 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNum04 == null) {
                break missingId;
            }

            id = R.id.send_gift_num05;
            ImageView sendGiftNum05 = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNum05 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new GiftnumViewBinding((LinearLayout) rootView, sendGiftNum01, sendGiftNum02, sendGiftNum03,
                    sendGiftNum04, sendGiftNum05);
        }
        // id holds the last value assigned before the break, which is always the id of the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
