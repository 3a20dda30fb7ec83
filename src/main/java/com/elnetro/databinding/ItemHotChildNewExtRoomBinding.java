/*
 * Holds typed references to fifteen child views of one inflated room item whose root is a
 * FrameLayout. inflate creates the view tree and always passes it to bind. bind walks the fifteen
 * ids in a fixed order, each lookup nested inside the previous success. It returns a holder only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first id
 * whose view was not found, so no field of a returned holder is null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHotChildNewExtRoomBinding implements ViewBinding {
    public final ImageView agencyIcon;
    public final LinearLayout contentLL;
    public final ImageView countryIV;
    public final RoundImageView coverIV;
    public final CircleImageView headCIV;
    public final TextView heatTV;
    public final ImageView labelIV;
    public final TextView myRoom;
    public final ImageView nobleIcon;
    public final ImageView pkIcon;
    public final ImageView redPackageRain;
    /**
     * Private; getRoot returns it typed as FrameLayout, and it is the object bind received, cast.
     */
    private final FrameLayout rootView;
    public final LinearLayout rocketStageLl;
    public final ImageView roomMedalIV;
    public final TextView roomNameTV;
    public final TextView titleTV;

    /**
     * The parameter order must match the argument order in the call at the end of bind. Several
     * neighbouring parameters share a type, such as ImageView, so swapping two of them would still
     * compile but bind views to the wrong fields.
     */
    private ItemHotChildNewExtRoomBinding(FrameLayout rootView, ImageView agencyIcon, LinearLayout contentLL, ImageView countryIV, RoundImageView coverIV, CircleImageView headCIV, TextView heatTV, ImageView labelIV, TextView myRoom, ImageView nobleIcon, ImageView pkIcon, ImageView redPackageRain, LinearLayout rocketStageLl, ImageView roomMedalIV, TextView roomNameTV, TextView titleTV) {
        this.rootView = rootView;
        this.agencyIcon = agencyIcon;
        this.contentLL = contentLL;
        this.countryIV = countryIV;
        this.coverIV = coverIV;
        this.headCIV = headCIV;
        this.heatTV = heatTV;
        this.labelIV = labelIV;
        this.myRoom = myRoom;
        this.nobleIcon = nobleIcon;
        this.pkIcon = pkIcon;
        this.redPackageRain = redPackageRain;
        this.rocketStageLl = rocketStageLl;
        this.roomMedalIV = roomMedalIV;
        this.roomNameTV = roomNameTV;
        this.titleTV = titleTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent, so the root's layout params are not derived from any container.
     */
    public static ItemHotChildNewExtRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotChildNewExtRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params for the root,
        // and attaching happens in the addView below.
        View root = inflater.inflate(R.layout.item_hot_child_new_ext_room, parent, false);
        // With attachToParent true and parent null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotChildNewExtRoomBinding bind(View rootView) {
        // id is overwritten before every lookup, so when a check fails it holds the id just tried.
        // For example, if the first eight views are found but nobleIcon is absent, id equals
        // R.id.nobleIcon when control reaches the throw, and the message names nobleIcon.
        int id = R.id.agencyIcon;
        ImageView agencyIcon = ViewBindings.findChildViewById(rootView, R.id.agencyIcon);
        if (agencyIcon != null) {
            id = R.id.contentLL;
            LinearLayout contentLL = ViewBindings.findChildViewById(rootView, R.id.contentLL);
            if (contentLL != null) {
                id = R.id.countryIV;
                ImageView countryIV = ViewBindings.findChildViewById(rootView, R.id.countryIV);
                if (countryIV != null) {
                    id = R.id.coverIV;
                    RoundImageView coverIV = ViewBindings.findChildViewById(rootView, R.id.coverIV);
                    if (coverIV != null) {
                        // R.id.head_CIV is the same app-wide id constant that other layouts can
                        // also use; the lookup searches only under this rootView.
                        id = R.id.head_CIV;
                        CircleImageView headCIV = ViewBindings.findChildViewById(rootView, R.id.head_CIV);
                        if (headCIV != null) {
                            id = R.id.heatTV;
                            TextView heatTV = ViewBindings.findChildViewById(rootView, R.id.heatTV);
                            if (heatTV != null) {
                                id = R.id.labelIV;
                                ImageView labelIV = ViewBindings.findChildViewById(rootView, R.id.labelIV);
                                if (labelIV != null) {
                                    // The resource id my_room is stored in the field myRoom; the
                                    // id name and the field name differ in form.
                                    id = R.id.my_room;
                                    TextView myRoom = ViewBindings.findChildViewById(rootView, R.id.my_room);
                                    if (myRoom != null) {
                                        id = R.id.nobleIcon;
                                        ImageView nobleIcon = ViewBindings.findChildViewById(rootView, R.id.nobleIcon);
                                        if (nobleIcon != null) {
                                            // Likewise, the resource id pk_icon is stored in the
                                            // field pkIcon.
                                            id = R.id.pk_icon;
                                            ImageView pkIcon = ViewBindings.findChildViewById(rootView, R.id.pk_icon);
                                            if (pkIcon != null) {
                                                id = R.id.redPackageRain;
                                                ImageView redPackageRain = ViewBindings.findChildViewById(rootView, R.id.redPackageRain);
                                                if (redPackageRain != null) {
                                                    id = R.id.rocketStageLl;
                                                    LinearLayout rocketStageLl = ViewBindings.findChildViewById(rootView, R.id.rocketStageLl);
                                                    if (rocketStageLl != null) {
                                                        id = R.id.roomMedalIV;
                                                        ImageView roomMedalIV = ViewBindings.findChildViewById(rootView, R.id.roomMedalIV);
                                                        if (roomMedalIV != null) {
                                                            id = R.id.roomNameTV;
                                                            TextView roomNameTV = ViewBindings.findChildViewById(rootView, R.id.roomNameTV);
                                                            if (roomNameTV != null) {
                                                                id = R.id.titleTV;
                                                                TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
                                                                if (titleTV != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The cast throws ClassCastException if the layout's
                                                                    // root is not a FrameLayout.
                                                                    return new ItemHotChildNewExtRoomBinding((FrameLayout) rootView, agencyIcon, contentLL, countryIV, coverIV, headCIV, heatTV, labelIV, myRoom, nobleIcon, pkIcon, redPackageRain, rocketStageLl, roomMedalIV, roomNameTV, titleTV);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry form, so the message
        // identifies the first missing view by name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
