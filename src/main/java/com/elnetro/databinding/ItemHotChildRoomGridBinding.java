/*
 * Gives typed access to the child views of one item_hot_child_room_grid layout, so code filling a
 * grid cell doesn't repeat ID lookups. inflate builds the view tree from that layout, optionally
 * adds it to a parent, and passes it to bind. bind looks up nineteen child views by ID in a fixed
 * nested order and throws as soon as one is absent. So every public field of a returned binding is
 * non-null, and the root is cast to a LinearLayout, which getRoot returns.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHotChildRoomGridBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. It is reachable only through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView agencyIcon;

    public final ImageView countryIV;

    public final FrameLayout coverAlbumVideoLayout;

    /**
     * This field is a RoundImageView, while the new-room binding declares its coverIV field as a
     * plain ImageView. The class found under this ID must therefore be compatible with
     * RoundImageView.
     */
    public final RoundImageView coverIV;

    public final RelativeLayout coverRL;

    public final CircleImageView headCIV;

    public final TextView heatTV;

    public final ImageView labelIV;

    public final View lbcoverVideoHornView;

    public final View ltcoverVideoHornView;

    public final ImageView nobleIcon;

    public final ImageView pkIcon;

    public final View rbcoverVideoHornView;

    public final ImageView redPackageRain;

    public final LinearLayout rocketStageLl;

    public final ImageView roomMedalIV;

    public final TextView roomNameTV;

    public final View rtcoverVideoHornView;

    public final TextView titleTV;

    /**
     * This constructor is private and called only from bind, after all nineteen lookups have
     * succeeded.
     */
    private ItemHotChildRoomGridBinding(LinearLayout rootView, ImageView agencyIcon, ImageView countryIV, FrameLayout coverAlbumVideoLayout, RoundImageView coverIV, RelativeLayout coverRL, CircleImageView headCIV, TextView heatTV, ImageView labelIV, View lbcoverVideoHornView, View ltcoverVideoHornView, ImageView nobleIcon, ImageView pkIcon, View rbcoverVideoHornView, ImageView redPackageRain, LinearLayout rocketStageLl, ImageView roomMedalIV, TextView roomNameTV, View rtcoverVideoHornView, TextView titleTV) {
        this.rootView = rootView;
        this.agencyIcon = agencyIcon;
        this.countryIV = countryIV;
        this.coverAlbumVideoLayout = coverAlbumVideoLayout;
        this.coverIV = coverIV;
        this.coverRL = coverRL;
        this.headCIV = headCIV;
        this.heatTV = heatTV;
        this.labelIV = labelIV;
        this.lbcoverVideoHornView = lbcoverVideoHornView;
        this.ltcoverVideoHornView = ltcoverVideoHornView;
        this.nobleIcon = nobleIcon;
        this.pkIcon = pkIcon;
        this.rbcoverVideoHornView = rbcoverVideoHornView;
        this.redPackageRain = redPackageRain;
        this.rocketStageLl = rocketStageLl;
        this.roomMedalIV = roomMedalIV;
        this.roomNameTV = roomNameTV;
        this.rtcoverVideoHornView = rtcoverVideoHornView;
        this.titleTV = titleTV;
    }

    /**
     * The variable i is overwritten before each lookup, so on failure it still holds the ID that
     * returned null. For example, if agencyIcon through labelIV are found but lbcoverVideoHornView
     * is not, i equals R.id.lbcoverVideoHornView when control reaches the throw. The generic
     * findChildViewById result is cast on assignment, so a view of the wrong class raises
     * ClassCastException instead.
     */
    public static ItemHotChildRoomGridBinding bind(View view) {
        // The first lookup uses an integer literal instead of an R.id constant. A missing view is
        // still reported by resource name like the others.
        int i = 2131296418;
        ImageView agencyIcon = ViewBindings.findChildViewById(view, i);
        if (agencyIcon != null) {
            i = R.id.countryIV;
            ImageView countryIV = ViewBindings.findChildViewById(view, i);
            if (countryIV != null) {
                i = R.id.coverAlbumVideoLayout;
                FrameLayout coverAlbumVideoLayout = ViewBindings.findChildViewById(view, i);
                if (coverAlbumVideoLayout != null) {
                    i = R.id.coverIV;
                    RoundImageView coverIV = ViewBindings.findChildViewById(view, i);
                    if (coverIV != null) {
                        i = R.id.coverRL;
                        RelativeLayout coverRL = ViewBindings.findChildViewById(view, i);
                        if (coverRL != null) {
                            // This integer literal is also used for headCIV in the new-room
                            // binding.
                            i = 2131297647;
                            CircleImageView headCIV = ViewBindings.findChildViewById(view, i);
                            if (headCIV != null) {
                                i = R.id.heatTV;
                                TextView heatTV = ViewBindings.findChildViewById(view, i);
                                if (heatTV != null) {
                                    i = R.id.labelIV;
                                    ImageView labelIV = ViewBindings.findChildViewById(view, i);
                                    if (labelIV != null) {
                                        i = R.id.lbcoverVideoHornView;
                                        View lbcoverVideoHornView = ViewBindings.findChildViewById(view, i);
                                        if (lbcoverVideoHornView != null) {
                                            i = R.id.ltcoverVideoHornView;
                                            View ltcoverVideoHornView = ViewBindings.findChildViewById(view, i);
                                            if (ltcoverVideoHornView != null) {
                                                // This is another literal ID. It goes through the
                                                // same null check and error path as the named IDs.
                                                i = 2131299101;
                                                ImageView nobleIcon = ViewBindings.findChildViewById(view, i);
                                                if (nobleIcon != null) {
                                                    i = R.id.pk_icon;
                                                    ImageView pkIcon = ViewBindings.findChildViewById(view, i);
                                                    if (pkIcon != null) {
                                                        i = R.id.rbcoverVideoHornView;
                                                        View rbcoverVideoHornView = ViewBindings.findChildViewById(view, i);
                                                        if (rbcoverVideoHornView != null) {
                                                            i = R.id.redPackageRain;
                                                            ImageView redPackageRain = ViewBindings.findChildViewById(view, i);
                                                            if (redPackageRain != null) {
                                                                i = R.id.rocketStageLl;
                                                                LinearLayout rocketStageLl = ViewBindings.findChildViewById(view, i);
                                                                if (rocketStageLl != null) {
                                                                    i = R.id.roomMedalIV;
                                                                    ImageView roomMedalIV = ViewBindings.findChildViewById(view, i);
                                                                    if (roomMedalIV != null) {
                                                                        i = R.id.roomNameTV;
                                                                        TextView roomNameTV = ViewBindings.findChildViewById(view, i);
                                                                        if (roomNameTV != null) {
                                                                            i = R.id.rtcoverVideoHornView;
                                                                            View rtcoverVideoHornView = ViewBindings.findChildViewById(view, i);
                                                                            if (rtcoverVideoHornView != null) {
                                                                                i = R.id.titleTV;
                                                                                TextView titleTV = ViewBindings.findChildViewById(view, i);
                                                                                // This last check guards the only return. Any
                                                                                // earlier null skips every later lookup and drops to
                                                                                // the throw.
                                                                                if (titleTV != null)
                                                                                    return new ItemHotChildRoomGridBinding((LinearLayout)view, agencyIcon, countryIV, coverAlbumVideoLayout, coverIV, coverRL, headCIV, heatTV, labelIV, lbcoverVideoHornView, ltcoverVideoHornView, nobleIcon, pkIcon, rbcoverVideoHornView, redPackageRain, rocketStageLl, roomMedalIV, roomNameTV, rtcoverVideoHornView, titleTV);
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
        // getResourceName converts the failing ID into a name for the message, and throws
        // Resources.NotFoundException if the ID is not defined.
        String resourceName = view.getResources().getResourceName(i);
        // A missing view is reported as an exception rather than by returning null, so callers
        // never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This passes a null parent and false. The item is not attached, and its root's layout
     * parameters can't be built from a parent.
     */
    public static ItemHotChildRoomGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is always called with false here, so it returns the inflated item itself, which bind
     * needs. Attaching is then done by hand, and that requires a non-null parent when
     * attachToParent is true.
     */
    public static ItemHotChildRoomGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_hot_child_room_grid, parent, false);
        if (attachToParent)
            parent.addView(view);
        // bind runs after the optional addView, so it sees the item already in its parent if one
        // was requested.
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
