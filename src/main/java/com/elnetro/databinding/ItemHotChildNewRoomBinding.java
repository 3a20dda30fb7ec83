/*
 * Gives typed access to the child views of one item_hot_child_new_room layout, so callers can
 * reach them without repeated ID lookups. inflate builds the view tree from that layout, adds it
 * to a parent if asked, and passes it to bind. bind looks up twenty child views by ID in a fixed
 * order and stops at the first one it can't find. The private constructor runs only when every
 * lookup succeeds, so each public field of a returned binding is non-null. The root given to bind
 * must be a LinearLayout, because bind casts it to one and getRoot returns it.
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
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHotChildNewRoomBinding implements ViewBinding {
    /**
     * Holds the same view object that was passed to bind. It stays private and is exposed only
     * through getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout contentLL;

    public final ImageView countryIV;

    public final ImageView coverIV;

    public final ImageView deleteIV;

    public final AutoMirroredImageView familyBadgeIV;

    public final TextView familyTitleTV;

    public final CircleImageView headCIV;

    public final TextView heatTV;

    public final ImageView labelIV;

    public final View lbHornView;

    public final View ltHornView;

    public final ImageView ludoIV;

    public final FrameLayout pkFL;

    public final ImageView pkRoomIV;

    public final RoundImageView pkUser2IV;

    public final RoundImageView pkUserIV;

    public final TextView roomNameTV;

    public final LinearLayout signboardLL;

    public final TextView titleTV;

    public final ImageView wheelIV;

    /**
     * This constructor is private, so bind is the only way to build an instance. By the time it
     * runs, bind has already checked every argument against null.
     */
    private ItemHotChildNewRoomBinding(LinearLayout rootView, LinearLayout contentLL, ImageView countryIV, ImageView coverIV, ImageView deleteIV, AutoMirroredImageView familyBadgeIV, TextView familyTitleTV, CircleImageView headCIV, TextView heatTV, ImageView labelIV, View lbHornView, View ltHornView, ImageView ludoIV, FrameLayout pkFL, ImageView pkRoomIV, RoundImageView pkUser2IV, RoundImageView pkUserIV, TextView roomNameTV, LinearLayout signboardLL, TextView titleTV, ImageView wheelIV) {
        this.rootView = rootView;
        this.contentLL = contentLL;
        this.countryIV = countryIV;
        this.coverIV = coverIV;
        this.deleteIV = deleteIV;
        this.familyBadgeIV = familyBadgeIV;
        this.familyTitleTV = familyTitleTV;
        this.headCIV = headCIV;
        this.heatTV = heatTV;
        this.labelIV = labelIV;
        this.lbHornView = lbHornView;
        this.ltHornView = ltHornView;
        this.ludoIV = ludoIV;
        this.pkFL = pkFL;
        this.pkRoomIV = pkRoomIV;
        this.pkUser2IV = pkUser2IV;
        this.pkUserIV = pkUserIV;
        this.roomNameTV = roomNameTV;
        this.signboardLL = signboardLL;
        this.titleTV = titleTV;
        this.wheelIV = wheelIV;
    }

    /**
     * Each findChildViewById result is assigned straight to a typed local through a generic cast.
     * A view with the right ID but an incompatible class fails with ClassCastException, not with
     * the missing-view exception below. The variable i always holds the ID of the latest lookup,
     * so when a lookup fails, i names the view that was missing. For example, if contentLL and
     * countryIV are found but coverIV is not, i still holds R.id.coverIV and the exception reports
     * that resource.
     */
    public static ItemHotChildNewRoomBinding bind(View view) {
        int i = R.id.contentLL;
        LinearLayout contentLL = ViewBindings.findChildViewById(view, i);
        if (contentLL != null) {
            i = R.id.countryIV;
            ImageView countryIV = ViewBindings.findChildViewById(view, i);
            if (countryIV != null) {
                i = R.id.coverIV;
                ImageView coverIV = ViewBindings.findChildViewById(view, i);
                if (coverIV != null) {
                    i = R.id.deleteIV;
                    ImageView deleteIV = ViewBindings.findChildViewById(view, i);
                    if (deleteIV != null) {
                        // This ID is written as an integer literal instead of an R.id constant.
                        // The null check and the failure message handle it the same way as the
                        // named IDs.
                        i = 2131297298;
                        AutoMirroredImageView familyBadgeIV = ViewBindings.findChildViewById(view, i);
                        if (familyBadgeIV != null) {
                            i = R.id.familyTitleTV;
                            TextView familyTitleTV = ViewBindings.findChildViewById(view, i);
                            if (familyTitleTV != null) {
                                // This is the same integer literal that the grid binding uses for
                                // its own headCIV lookup.
                                i = 2131297647;
                                CircleImageView headCIV = ViewBindings.findChildViewById(view, i);
                                if (headCIV != null) {
                                    i = R.id.heatTV;
                                    TextView heatTV = ViewBindings.findChildViewById(view, i);
                                    if (heatTV != null) {
                                        i = R.id.labelIV;
                                        ImageView labelIV = ViewBindings.findChildViewById(view, i);
                                        if (labelIV != null) {
                                            i = R.id.lbHornView;
                                            View lbHornView = ViewBindings.findChildViewById(view, i);
                                            if (lbHornView != null) {
                                                i = R.id.ltHornView;
                                                View ltHornView = ViewBindings.findChildViewById(view, i);
                                                if (ltHornView != null) {
                                                    i = R.id.ludoIV;
                                                    ImageView ludoIV = ViewBindings.findChildViewById(view, i);
                                                    if (ludoIV != null) {
                                                        i = R.id.pkFL;
                                                        FrameLayout pkFL = ViewBindings.findChildViewById(view, i);
                                                        if (pkFL != null) {
                                                            i = R.id.pkRoomIV;
                                                            ImageView pkRoomIV = ViewBindings.findChildViewById(view, i);
                                                            if (pkRoomIV != null) {
                                                                i = R.id.pkUser2IV;
                                                                RoundImageView pkUser2IV = ViewBindings.findChildViewById(view, i);
                                                                if (pkUser2IV != null) {
                                                                    i = R.id.pkUserIV;
                                                                    RoundImageView pkUserIV = ViewBindings.findChildViewById(view, i);
                                                                    if (pkUserIV != null) {
                                                                        i = R.id.roomNameTV;
                                                                        TextView roomNameTV = ViewBindings.findChildViewById(view, i);
                                                                        if (roomNameTV != null) {
                                                                            i = R.id.signboardLL;
                                                                            LinearLayout signboardLL = ViewBindings.findChildViewById(view, i);
                                                                            if (signboardLL != null) {
                                                                                i = R.id.titleTV;
                                                                                TextView titleTV = ViewBindings.findChildViewById(view, i);
                                                                                if (titleTV != null) {
                                                                                    i = R.id.wheelIV;
                                                                                    ImageView wheelIV = ViewBindings.findChildViewById(view, i);
                                                                                    // This is the twentieth and last check, and the only
                                                                                    // point that returns a binding. A null at any
                                                                                    // earlier level falls through to the throw below.
                                                                                    if (wheelIV != null)
                                                                                        return new ItemHotChildNewRoomBinding((LinearLayout)view, contentLL, countryIV, coverIV, deleteIV, familyBadgeIV, familyTitleTV, headCIV, heatTV, labelIV, lbHornView, ltHornView, ludoIV, pkFL, pkRoomIV, pkUser2IV, pkUserIV, roomNameTV, signboardLL, titleTV, wheelIV);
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
                    }
                }
            }
        }
        // Control reaches here only after some lookup returned null. getResourceName turns the
        // failed ID in i into a readable resource name for the message, and it throws
        // Resources.NotFoundException if that ID is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(i);
        // Callers catching a missing view should expect NullPointerException here, not a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, LayoutInflater can't build layout parameters for the layout's root from
     * a parent, and the item is never attached anywhere.
     */
    public static ItemHotChildNewRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView fails. Passing false to
     * inflate makes it return the inflated item rather than the parent, which bind needs. A
     * non-null parent still supplies layout parameters for the root.
     */
    public static ItemHotChildNewRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_hot_child_new_room, parent, false);
        if (attachToParent)
            parent.addView(view);
        // The binding is created after the optional addView, so an item attached to the parent is
        // bound in that same state.
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
