/*
 * Binds the item_tab_groups_topic_room layout to typed fields. inflate produces the view tree, and
 * bind checks 17 required descendants in order before casting the root to RelativeLayout and
 * building the instance. When any lookup returns null, the checks stop and a NullPointerException
 * names that id. The lookups match those of the normal-room binding except realLL, roomNameTV,
 * tempLL and tempRootRL, so a layout without those four views still binds here.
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
 * All 17 child fields are final and non-null once built, because the private constructor is
 * reached only after every lookup in bind succeeds.
 */
public final class ItemTabGroupsTopicRoomBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot already typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout bottomRL;
    public final RelativeLayout coverRL;
    /**
     * Typed as WebpImageView, so the view found under heatIV must be that class, or bind throws a
     * ClassCastException at the assignment.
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
    public final RelativeLayout realRootRL;
    public final ImageView redPacketIV;
    public final ImageView roomMedalIV;
    public final LinearLayout signboardLL;
    public final TextView titleTV;
    public final ImageView wheelIV;

    /**
     * The parameters follow the lookup order in bind, with the root first, so the positional call
     * at the end lines up with these assignments.
     */
    private ItemTabGroupsTopicRoomBinding(RelativeLayout rootView, RelativeLayout bottomRL, RelativeLayout coverRL,
            WebpImageView heatIV, TextView heatTV, ImageView hornLBView, ImageView hornLTView, ImageView hornRBView,
            ImageView hornRTView, ImageView labelIV, ImageView lockIV, ImageView ludoIV, RelativeLayout realRootRL,
            ImageView redPacketIV, ImageView roomMedalIV, LinearLayout signboardLL, TextView titleTV,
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
        this.realRootRL = realRootRL;
        this.redPacketIV = redPacketIV;
        this.roomMedalIV = roomMedalIV;
        this.signboardLL = signboardLL;
        this.titleTV = titleTV;
        this.wheelIV = wheelIV;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, no LayoutParams are built from the root's layout attributes, and the
     * caller must supply them when adding the view.
     */
    public static ItemTabGroupsTopicRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabGroupsTopicRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the item root and not the
        // parent, while a non-null parent still shapes the LayoutParams.
        View root = inflater.inflate(R.layout.item_tab_groups_topic_room, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabGroupsTopicRoomBinding bind(View rootView) {
        // Updated before every search, so when the chain stops it holds the id that came back
        // null.
        int id;
        id = R.id.bottomRL;
        // Each lookup searches the descendants of rootView. Because every check sits inside the
        // one before it, a single null ends all later lookups.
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
                                                    // The chain moves from ludoIV straight to
                                                    // realRootRL. Unlike the normal-room binding, there
                                                    // is no realLL check.
                                                    id = R.id.realRootRL;
                                                    RelativeLayout realRootRL = ViewBindings.findChildViewById(rootView, R.id.realRootRL);
                                                    if (realRootRL != null) {
                                                        id = R.id.redPacketIV;
                                                        ImageView redPacketIV = ViewBindings.findChildViewById(rootView, R.id.redPacketIV);
                                                        if (redPacketIV != null) {
                                                            id = R.id.roomMedalIV;
                                                            ImageView roomMedalIV = ViewBindings.findChildViewById(rootView, R.id.roomMedalIV);
                                                            if (roomMedalIV != null) {
                                                                // signboardLL follows roomMedalIV directly, with no
                                                                // roomNameTV lookup in between.
                                                                id = R.id.signboardLL;
                                                                LinearLayout signboardLL = ViewBindings.findChildViewById(rootView, R.id.signboardLL);
                                                                if (signboardLL != null) {
                                                                    // titleTV comes right after signboardLL, because
                                                                    // tempLL and tempRootRL are not required by this
                                                                    // layout.
                                                                    id = R.id.titleTV;
                                                                    TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
                                                                    if (titleTV != null) {
                                                                        id = R.id.wheelIV;
                                                                        ImageView wheelIV = ViewBindings.findChildViewById(rootView, R.id.wheelIV);
                                                                        if (wheelIV != null) {
                                                                            // The cast happens only once all 17 children are
                                                                            // found, so a root of another type throws a
                                                                            // ClassCastException and not the missing-view error.
                                                                            return new ItemTabGroupsTopicRoomBinding((RelativeLayout) rootView, bottomRL, coverRL, heatIV, heatTV, hornLBView, hornLTView, hornRBView, hornRTView, labelIV, lockIV, ludoIV, realRootRL, redPacketIV, roomMedalIV, signboardLL, titleTV, wheelIV);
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
        // For example, if every view through redPacketIV is found but roomMedalIV is not, id
        // equals R.id.roomMedalIV, and getResourceName turns it into the full name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
