/*
 * Binds the dialog_room_more layout, a LinearLayout root, to eight views: six LinearLayout
 * entries, an ImageView and a TextView. bind resolves each id beneath the root in a fixed order
 * and throws a NullPointerException naming the first one absent, so callers get either every field
 * set or no binding. The inflate overloads only create the view tree and defer to bind.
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

public final class DialogRoomMoreBinding implements ViewBinding {
    public final ImageView imgRoomMoreHide;
    public final LinearLayout llRoomMoreExit;
    public final LinearLayout llRoomMoreHide;
    public final LinearLayout llRoomMoreMinimize;
    public final LinearLayout llRoomMoreReport;
    public final LinearLayout llRoomMoreSetting;
    public final LinearLayout llRoomMoreShare;
    /**
     * The root LinearLayout bind received, private and exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvRoomMoreHide;

    /**
     * Private; bind passes it only views it has already found non-null.
     */
    private DialogRoomMoreBinding(LinearLayout rootView, ImageView imgRoomMoreHide, LinearLayout llRoomMoreExit, LinearLayout llRoomMoreHide, LinearLayout llRoomMoreMinimize, LinearLayout llRoomMoreReport, LinearLayout llRoomMoreSetting, LinearLayout llRoomMoreShare, TextView tvRoomMoreHide) {
        this.rootView = rootView;
        this.imgRoomMoreHide = imgRoomMoreHide;
        this.llRoomMoreExit = llRoomMoreExit;
        this.llRoomMoreHide = llRoomMoreHide;
        this.llRoomMoreMinimize = llRoomMoreMinimize;
        this.llRoomMoreReport = llRoomMoreReport;
        this.llRoomMoreSetting = llRoomMoreSetting;
        this.llRoomMoreShare = llRoomMoreShare;
        this.tvRoomMoreHide = tvRoomMoreHide;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the inflater drops the root's layout_width and layout_height, so the root has
     * no layout params until a caller adds it somewhere.
     */
    public static DialogRoomMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the layout root that bind expects; parent only
     * supplies layout params unless attachToParent is true, in which case it must be non-null for
     * addView.
     */
    public static DialogRoomMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, each nested in the previous success, and id always holds the id
     * being searched. Example: if the first seven views are found but tvRoomMoreHide is not, id is
     * R.id.tvRoomMoreHide when control leaves the nest, and the message names it.
     */
    public static DialogRoomMoreBinding bind(View rootView) {
        int id = R.id.imgRoomMoreHide;
        ImageView imgRoomMoreHide = ViewBindings.findChildViewById(rootView, R.id.imgRoomMoreHide);
        if (imgRoomMoreHide != null) {
            id = R.id.llRoomMoreExit;
            LinearLayout llRoomMoreExit = ViewBindings.findChildViewById(rootView, R.id.llRoomMoreExit);
            if (llRoomMoreExit != null) {
                id = R.id.llRoomMoreHide;
                LinearLayout llRoomMoreHide = ViewBindings.findChildViewById(rootView, R.id.llRoomMoreHide);
                if (llRoomMoreHide != null) {
                    id = R.id.llRoomMoreMinimize;
                    LinearLayout llRoomMoreMinimize = ViewBindings.findChildViewById(rootView, R.id.llRoomMoreMinimize);
                    if (llRoomMoreMinimize != null) {
                        id = R.id.llRoomMoreReport;
                        LinearLayout llRoomMoreReport = ViewBindings.findChildViewById(rootView, R.id.llRoomMoreReport);
                        if (llRoomMoreReport != null) {
                            id = R.id.llRoomMoreSetting;
                            LinearLayout llRoomMoreSetting = ViewBindings.findChildViewById(rootView, R.id.llRoomMoreSetting);
                            if (llRoomMoreSetting != null) {
                                id = R.id.llRoomMoreShare;
                                LinearLayout llRoomMoreShare = ViewBindings.findChildViewById(rootView, R.id.llRoomMoreShare);
                                if (llRoomMoreShare != null) {
                                    id = R.id.tvRoomMoreHide;
                                    TextView tvRoomMoreHide = ViewBindings.findChildViewById(rootView, R.id.tvRoomMoreHide);
                                    if (tvRoomMoreHide != null) {
                                        // The cast requires the tree's root to be a LinearLayout;
                                        // any other type throws ClassCastException here.
                                        return new DialogRoomMoreBinding((LinearLayout) rootView, imgRoomMoreHide, llRoomMoreExit, llRoomMoreHide, llRoomMoreMinimize, llRoomMoreReport, llRoomMoreSetting, llRoomMoreShare, tvRoomMoreHide);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the int id becomes a full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
