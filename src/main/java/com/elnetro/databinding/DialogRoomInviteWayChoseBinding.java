/*
 * Holds direct references to the views of the dialog_room_invite_way_chose layout, whose root is a
 * ConstraintLayout, so callers reach fourteen child views as fields instead of looking them up
 * again. An instance only comes from bind, called directly on an existing view tree or through the
 * inflate overloads, which build the tree first. bind checks every required id beneath the root
 * and either returns a binding with all fields set or throws, so no field of a returned instance
 * is null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomInviteWayChoseBinding implements ViewBinding {
    /**
     * The layout's top-level view, private and reached through getRoot; it is the same object bind
     * received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
     * of these shows or hides a whole set at once.
     */
    public final Group groupAllChannel;
    public final Group groupAllFriends;
    public final ImageView ivIconAC;
    public final ImageView ivIconF;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView tvConfirmAC;
    public final TextView tvConfirmF;
    public final View viewBigBgAC;
    public final View viewBigBgF;
    public final View viewSmallBgAC;
    public final View viewSmallBgF;

    /**
     * Private so instances only come from bind, which has already checked each argument for null.
     */
    private DialogRoomInviteWayChoseBinding(ConstraintLayout rootView, Group groupAllChannel, Group groupAllFriends, ImageView ivIconAC, ImageView ivIconF, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView tvConfirmAC, TextView tvConfirmF, View viewBigBgAC, View viewBigBgF, View viewSmallBgAC, View viewSmallBgF) {
        this.rootView = rootView;
        this.groupAllChannel = groupAllChannel;
        this.groupAllFriends = groupAllFriends;
        this.ivIconAC = ivIconAC;
        this.ivIconF = ivIconF;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvConfirmAC = tvConfirmAC;
        this.tvConfirmF = tvConfirmF;
        this.viewBigBgAC = viewBigBgAC;
        this.viewBigBgF = viewBigBgF;
        this.viewSmallBgAC = viewSmallBgAC;
        this.viewSmallBgF = viewSmallBgF;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's own
     * layout_width and layout_height are not applied.
     */
    public static DialogRoomInviteWayChoseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent, which is what bind needs. parent is still passed so the root gets layout params of
     * the parent's type. When attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    public static DialogRoomInviteWayChoseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_invite_way_chose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the search stops at the first
     * absent view, and id is set just before each lookup so it always names the one in progress.
     * Example: both Groups found but ivIconAC missing leaves id at R.id.ivIconAC, and the message
     * names ivIconAC.
     */
    public static DialogRoomInviteWayChoseBinding bind(View rootView) {
        int id = R.id.groupAllChannel;
        Group groupAllChannel = ViewBindings.findChildViewById(rootView, R.id.groupAllChannel);
        if (groupAllChannel != null) {
            id = R.id.groupAllFriends;
            Group groupAllFriends = ViewBindings.findChildViewById(rootView, R.id.groupAllFriends);
            if (groupAllFriends != null) {
                id = R.id.ivIconAC;
                ImageView ivIconAC = ViewBindings.findChildViewById(rootView, R.id.ivIconAC);
                if (ivIconAC != null) {
                    id = R.id.ivIconF;
                    ImageView ivIconF = ViewBindings.findChildViewById(rootView, R.id.ivIconF);
                    if (ivIconF != null) {
                        id = R.id.textView;
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                        if (textView != null) {
                            id = R.id.textView2;
                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
                            if (textView2 != null) {
                                id = R.id.textView3;
                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
                                if (textView3 != null) {
                                    id = R.id.textView4;
                                    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
                                    if (textView4 != null) {
                                        id = R.id.tvConfirmAC;
                                        TextView tvConfirmAC = ViewBindings.findChildViewById(rootView, R.id.tvConfirmAC);
                                        if (tvConfirmAC != null) {
                                            id = R.id.tvConfirmF;
                                            TextView tvConfirmF = ViewBindings.findChildViewById(rootView, R.id.tvConfirmF);
                                            if (tvConfirmF != null) {
                                                id = R.id.viewBigBgAC;
                                                View viewBigBgAC = ViewBindings.findChildViewById(rootView, R.id.viewBigBgAC);
                                                if (viewBigBgAC != null) {
                                                    id = R.id.viewBigBgF;
                                                    View viewBigBgF = ViewBindings.findChildViewById(rootView, R.id.viewBigBgF);
                                                    if (viewBigBgF != null) {
                                                        id = R.id.viewSmallBgAC;
                                                        View viewSmallBgAC = ViewBindings.findChildViewById(rootView, R.id.viewSmallBgAC);
                                                        if (viewSmallBgAC != null) {
                                                            id = R.id.viewSmallBgF;
                                                            View viewSmallBgF = ViewBindings.findChildViewById(rootView, R.id.viewSmallBgF);
                                                            if (viewSmallBgF != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the cast throws ClassCastException if the tree's
                                                                // root is not a ConstraintLayout.
                                                                return new DialogRoomInviteWayChoseBinding((ConstraintLayout) rootView, groupAllChannel, groupAllFriends, ivIconAC, ivIconF, textView, textView2, textView3, textView4, tvConfirmAC, tvConfirmF, viewBigBgAC, viewBigBgF, viewSmallBgAC, viewSmallBgF);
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
        // getResourceName turns the int id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
