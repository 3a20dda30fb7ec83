/*
 * Binds the item_tab_groups_normal_room layout to typed references. inflate builds the tree and
 * bind then checks 21 required descendants in a fixed order, so every field of a returned binding
 * refers to a view that was found. When a lookup returns null, the loop of checks stops and a
 * NullPointerException names that id. A successful bind casts the root to RelativeLayout. The
 * lookups cover the same ids as the topic-room binding plus four more: realLL, roomNameTV, tempLL
 * and tempRootRL.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.WebpImageView;

import androidx.viewbinding.ViewBindings;

/**
 * No public constructor exists, so bind and the two inflate methods are the only ways to get an
 * instance, and each one first passes every required-view check.
 */
public final class ItemTabGroupsNormalRoomBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which narrows the return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout bottomRL;
    public final RelativeLayout coverRL;
    /**
     * Declared with the project's WebpImageView type, so the view under heatIV must be of that
     * class, or the assignment in bind fails with a ClassCastException.
     */
    public final WebpImageView heatIV;
    public final TextView heatTV;
    public final ImageView hornLBView;
    public final ImageView hornLTView;
    public final ImageView hornRBView;
    public final ImageView hornRTView;
    public final ImageView labelIV;
    public final ImageView lockIV;
    public final ImageView ludoIV;
    public final LinearLayout realLL;
    public final RelativeLayout realRootRL;
    public final ImageView redPacketIV;
    public final ImageView roomMedalIV;
    public final TextView roomNameTV;
    public final LinearLayout signboardLL;
    public final LinearLayout tempLL;
    public final RelativeLayout tempRootRL;
    public final TextView titleTV;
    public final ImageView wheelIV;

    /**
     * The parameters follow the same order as the lookups in bind, with the root first. Since
     * every argument has already passed a null check, the fields need no null checks of their own.
     */
    private ItemTabGroupsNormalRoomBinding(RelativeLayout rootView, RelativeLayout bottomRL, RelativeLayout coverRL,
            WebpImageView heatIV, TextView heatTV, ImageView hornLBView, ImageView hornLTView, ImageView hornRBView,
            ImageView hornRTView, ImageView labelIV, ImageView lockIV, ImageView ludoIV, LinearLayout realLL,
            RelativeLayout realRootRL, ImageView redPacketIV, ImageView roomMedalIV, TextView roomNameTV,
            LinearLayout signboardLL, LinearLayout tempLL, RelativeLayout tempRootRL, TextView titleTV,
            ImageView wheelIV) {
        this.rootView = rootView;
        this.bottomRL = bottomRL;
        this.coverRL = coverRL;
        this.heatIV = heatIV;
        this.heatTV = heatTV;
        this.hornLBView = hornLBView;
        this.hornLTView = hornLTView;
        this.hornRBView = hornRBView;
        this.hornRTView = hornRTView;
        this.labelIV = labelIV;
        this.lockIV = lockIV;
        this.ludoIV = ludoIV;
        this.realLL = realLL;
        this.realRootRL = realRootRL;
        this.redPacketIV = redPacketIV;
        this.roomMedalIV = roomMedalIV;
        this.roomNameTV = roomNameTV;
        this.signboardLL = signboardLL;
        this.tempLL = tempLL;
        this.tempRootRL = tempRootRL;
        this.titleTV = titleTV;
        this.wheelIV = wheelIV;
    }

    /**
     * Covariant override of the ViewBinding contract: callers get the RelativeLayout type without
     * casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching, which leaves the caller to add
     * the row and give it LayoutParams.
     */
    public static ItemTabGroupsNormalRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabGroupsNormalRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned View is the row's own root and not the
        // parent. With a non-null parent, the inflater can still read the root's layout attributes
        // into suitable LayoutParams.
        View root = inflater.inflate(R.layout.item_tab_groups_normal_room, parent, false);
        if (attachToParent) {
            // Attaching is a separate step after inflation. If attachToParent is true, parent must
            // not be null, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabGroupsNormalRoomBinding bind(View rootView) {
        // Holds the id of the lookup underway and is updated just before each search, so the throw
        // at the end can report which view was missing.
        int id;
        id = R.id.bottomRL;
        // findChildViewById searches the descendants of rootView. Each nested if goes one level
        // deeper only when the view before it was found, so the first missing id ends the whole
        // chain.
        RelativeLayout bottomRL = ViewBindings.findChildViewById(rootView, R.id.bottomRL);
        if (bottomRL != null) {
            id = R.id.coverRL;
            RelativeLayout coverRL = ViewBindings.findChildViewById(rootView, R.id.coverRL);
            if (coverRL != null) {
                id = R.id.heatIV;
                WebpImageView heatIV = ViewBindings.findChildViewById(rootView, R.id.heatIV);
                if (heatIV != null) {
                    id = R.id.heatTV;
                    TextView heatTV = ViewBindings.findChildViewById(rootView, R.id.heatTV);
                    if (heatTV != null) {
                        id = R.id.hornLBView;
                        // The four horn views are checked one after another like every other
                        // child, and a missing one stops the chain just as any other would.
                        ImageView hornLBView = ViewBindings.findChildViewById(rootView, R.id.hornLBView);
                        if (hornLBView != null) {
                            id = R.id.hornLTView;
                            ImageView hornLTView = ViewBindings.findChildViewById(rootView, R.id.hornLTView);
                            if (hornLTView != null) {
                                id = R.id.hornRBView;
                                ImageView hornRBView = ViewBindings.findChildViewById(rootView, R.id.hornRBView);
                                if (hornRBView != null) {
                                    id = R.id.hornRTView;
                                    ImageView hornRTView = ViewBindings.findChildViewById(rootView, R.id.hornRTView);
                                    if (hornRTView != null) {
                                        id = R.id.labelIV;
                                        ImageView labelIV = ViewBindings.findChildViewById(rootView, R.id.labelIV);
                                        if (labelIV != null) {
                                            id = R.id.lockIV;
                                            ImageView lockIV = ViewBindings.findChildViewById(rootView, R.id.lockIV);
                                            if (lockIV != null) {
                                                id = R.id.ludoIV;
                                                ImageView ludoIV = ViewBindings.findChildViewById(rootView, R.id.ludoIV);
                                                if (ludoIV != null) {
                                                    id = R.id.realLL;
                                                    // realLL is one of the four ids that this binding
                                                    // requires and the topic-room binding does not look
                                                    // up.
                                                    LinearLayout realLL = ViewBindings.findChildViewById(rootView, R.id.realLL);
                                                    if (realLL != null) {
                                                        id = R.id.realRootRL;
                                                        RelativeLayout realRootRL = ViewBindings.findChildViewById(rootView, R.id.realRootRL);
                                                        if (realRootRL != null) {
                                                            id = R.id.redPacketIV;
                                                            ImageView redPacketIV = ViewBindings.findChildViewById(rootView, R.id.redPacketIV);
                                                            if (redPacketIV != null) {
                                                                id = R.id.roomMedalIV;
                                                                ImageView roomMedalIV = ViewBindings.findChildViewById(rootView, R.id.roomMedalIV);
                                                                if (roomMedalIV != null) {
                                                                    id = R.id.roomNameTV;
                                                                    // roomNameTV is another id that only this layout
                                                                    // must provide. A layout without it cannot be bound
                                                                    // here.
                                                                    TextView roomNameTV = ViewBindings.findChildViewById(rootView, R.id.roomNameTV);
                                                                    if (roomNameTV != null) {
                                                                        id = R.id.signboardLL;
                                                                        LinearLayout signboardLL = ViewBindings.findChildViewById(rootView, R.id.signboardLL);
                                                                        if (signboardLL != null) {
                                                                            id = R.id.tempLL;
                                                                            // tempLL and the tempRootRL lookup after it are the
                                                                            // last two lookups that only this binding performs.
                                                                            LinearLayout tempLL = ViewBindings.findChildViewById(rootView, R.id.tempLL);
                                                                            if (tempLL != null) {
                                                                                id = R.id.tempRootRL;
                                                                                RelativeLayout tempRootRL = ViewBindings.findChildViewById(rootView, R.id.tempRootRL);
                                                                                if (tempRootRL != null) {
                                                                                    id = R.id.titleTV;
                                                                                    TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
                                                                                    if (titleTV != null) {
                                                                                        id = R.id.wheelIV;
                                                                                        // wheelIV is checked last, so a layout that lacks
                                                                                        // both titleTV and wheelIV reports titleTV, because
                                                                                        // the chain stops at the first failure.
                                                                                        ImageView wheelIV = ViewBindings.findChildViewById(rootView, R.id.wheelIV);
                                                                                        if (wheelIV != null) {
                                                                                            // The root is cast only after all 21 lookups
                                                                                            // succeed. A root that is not a RelativeLayout fails
                                                                                            // here with a ClassCastException instead of the
                                                                                            // missing-view message.
                                                                                            return new ItemTabGroupsNormalRoomBinding((RelativeLayout) rootView, bottomRL, coverRL, heatIV, heatTV, hornLBView, hornLTView, hornRBView, hornRTView, labelIV, lockIV, ludoIV, realLL, realRootRL, redPacketIV, roomMedalIV, roomNameTV, signboardLL, tempLL, tempRootRL, titleTV, wheelIV);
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
            }
        }
        // Reached only through a null lookup. For example, if the first eleven views through
        // lockIV are found but ludoIV is not, id equals R.id.ludoIV and the message gives its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
