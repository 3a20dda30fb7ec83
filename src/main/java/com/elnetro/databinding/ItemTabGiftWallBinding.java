/*
 * Turns the item_tab_gift_wall layout into a set of typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up ten required descendants by id,
 * one after another. Only when every lookup succeeds does bind cast the root to CardView and hand
 * all eleven views to the private constructor, so a returned binding never holds a null field. The
 * first id not found ends the chain and is named in a NullPointerException.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ItemTabGiftWallBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its CardView type depends on the cast in bind.
     */
    private final CardView rootView;
    public final ImageView giftIcon;
    public final FrameLayout giftZoneLayout;
    public final LinearLayout llRoomBg;
    public final ImageView receiverAvator;
    public final TextView receiverName;
    public final RoundImageView rivBg;
    public final ImageView sendAvator;
    public final TextView sendName;
    public final TextView totalCoin;
    public final ConstraintLayout wallLayout;

    private ItemTabGiftWallBinding(CardView rootView, ImageView giftIcon, FrameLayout giftZoneLayout,
            LinearLayout llRoomBg, ImageView receiverAvator, TextView receiverName, RoundImageView rivBg,
            ImageView sendAvator, TextView sendName, TextView totalCoin, ConstraintLayout wallLayout) {
        this.rootView = rootView;
        this.giftIcon = giftIcon;
        this.giftZoneLayout = giftZoneLayout;
        this.llRoomBg = llRoomBg;
        this.receiverAvator = receiverAvator;
        this.receiverName = receiverName;
        this.rivBg = rivBg;
        this.sendAvator = sendAvator;
        this.sendName = sendName;
        this.totalCoin = totalCoin;
        this.wallLayout = wallLayout;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no LayoutParams from the root's layout attributes, so
     * whoever adds the view later must supply them.
     */
    public static ItemTabGiftWallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabGiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Attaching
        // here would make inflate return the parent instead of the item root, so attaching is left
        // to the step below.
        View root = inflater.inflate(R.layout.item_tab_gift_wall, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true; a null parent here
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabGiftWallBinding bind(View rootView) {
        // Before each lookup, id is set to the resource being searched, so when a lookup fails it
        // names the view that was absent.
        int id;
        id = R.id.giftIcon;
        // A null from any lookup skips all later checks and falls to the throw. For example, if
        // giftIcon and gift_zone_layout are found but ll_room_bg is not, id equals R.id.ll_room_bg
        // when the exception is built.
        ImageView giftIcon = ViewBindings.findChildViewById(rootView, R.id.giftIcon);
        if (giftIcon != null) {
            id = R.id.gift_zone_layout;
            FrameLayout giftZoneLayout = ViewBindings.findChildViewById(rootView, R.id.gift_zone_layout);
            if (giftZoneLayout != null) {
                id = R.id.ll_room_bg;
                LinearLayout llRoomBg = ViewBindings.findChildViewById(rootView, R.id.ll_room_bg);
                if (llRoomBg != null) {
                    id = R.id.receiverAvator;
                    ImageView receiverAvator = ViewBindings.findChildViewById(rootView, R.id.receiverAvator);
                    if (receiverAvator != null) {
                        id = R.id.receiverName;
                        TextView receiverName = ViewBindings.findChildViewById(rootView, R.id.receiverName);
                        if (receiverName != null) {
                            id = R.id.riv_bg;
                            RoundImageView rivBg = ViewBindings.findChildViewById(rootView, R.id.riv_bg);
                            if (rivBg != null) {
                                id = R.id.sendAvator;
                                ImageView sendAvator = ViewBindings.findChildViewById(rootView, R.id.sendAvator);
                                if (sendAvator != null) {
                                    id = R.id.sendName;
                                    TextView sendName = ViewBindings.findChildViewById(rootView, R.id.sendName);
                                    if (sendName != null) {
                                        id = R.id.total_coin;
                                        TextView totalCoin = ViewBindings.findChildViewById(rootView, R.id.total_coin);
                                        if (totalCoin != null) {
                                            id = R.id.wallLayout;
                                            ConstraintLayout wallLayout = ViewBindings.findChildViewById(rootView, R.id.wallLayout);
                                            if (wallLayout != null) {
                                                // The cast runs only after all ten children were
                                                // found, so a root that is not a CardView fails here
                                                // with a ClassCastException, not with the
                                                // missing-view message.
                                                return new ItemTabGiftWallBinding((CardView) rootView, giftIcon, giftZoneLayout, llRoomBg, receiverAvator, receiverName, rivBg, sendAvator, sendName, totalCoin, wallLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the stored numeric id into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
