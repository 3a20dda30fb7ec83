/*
 * Collects the six child views of one inflated group-room item into typed fields, with a
 * LinearLayout as the root. inflate always hands the new tree to bind. bind checks each child in
 * sequence and returns a complete holder, or throws naming the first child that could not be
 * found, so no field of a returned holder is null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHotChildGroupRoomBinding implements ViewBinding {
    public final AutoMirroredImageView groupBg;
    public final CircleImageView headCIV;
    public final FrameLayout heads;
    /**
     * Typed TextView despite its IV suffix, matching the TextView lookup of R.id.onlineIV in bind.
     */
    public final TextView onlineIV;
    private final LinearLayout rootView;
    public final LinearLayout tags;
    public final TextView titleTV;

    private ItemHotChildGroupRoomBinding(LinearLayout rootView, AutoMirroredImageView groupBg, CircleImageView headCIV, FrameLayout heads, TextView onlineIV, LinearLayout tags, TextView titleTV) {
        this.rootView = rootView;
        this.groupBg = groupBg;
        this.headCIV = headCIV;
        this.heads = heads;
        this.onlineIV = onlineIV;
        this.tags = tags;
        this.titleTV = titleTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is passed, so the inflater sets no parent-derived layout params on the root.
     */
    public static ItemHotChildGroupRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotChildGroupRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. A non-null parent still shapes the root's layout params,
        // and attaching is left to the addView below, which throws if parent is null.
        View root = inflater.inflate(R.layout.item_hot_child_group_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotChildGroupRoomBinding bind(View rootView) {
        // Lookups run groupBg, head_CIV, heads, onlineIV, tags, titleTV, with id tracking the
        // current step. If heads is missing, the first two checks pass and id stays at R.id.heads,
        // so the error names heads.
        int id = R.id.groupBg;
        AutoMirroredImageView groupBg = ViewBindings.findChildViewById(rootView, R.id.groupBg);
        if (groupBg != null) {
            id = R.id.head_CIV;
            CircleImageView headCIV = ViewBindings.findChildViewById(rootView, R.id.head_CIV);
            if (headCIV != null) {
                id = R.id.heads;
                FrameLayout heads = ViewBindings.findChildViewById(rootView, R.id.heads);
                if (heads != null) {
                    id = R.id.onlineIV;
                    TextView onlineIV = ViewBindings.findChildViewById(rootView, R.id.onlineIV);
                    if (onlineIV != null) {
                        id = R.id.tags;
                        LinearLayout tags = ViewBindings.findChildViewById(rootView, R.id.tags);
                        if (tags != null) {
                            id = R.id.titleTV;
                            TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
                            if (titleTV != null) {
                                // All six children were found; the cast still throws
                                // ClassCastException if the root is not a LinearLayout.
                                return new ItemHotChildGroupRoomBinding((LinearLayout) rootView, groupBg, headCIV, heads, onlineIV, tags, titleTV);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the int id is turned into its resource name for the
        // message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
