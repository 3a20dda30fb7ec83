/*
 * Binds the item_new_main_page_moment_list layout: a FrameLayout root with a RoundImageView, an
 * ImageView and four plain Views found by id. inflate builds the tree and passes it to bind. bind
 * looks up the six children in a fixed order and constructs the binding only when all of them are
 * present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewMainPageMomentListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final ImageView ivType;

    /**
     * The four corner views are typed as plain View, so a view of any View class with these ids
     * satisfies the lookup.
     */
    @NonNull
    public final View lbcoverVideoHornView;

    @NonNull
    public final View ltcoverVideoHornView;

    @NonNull
    public final View rbcoverVideoHornView;

    @NonNull
    public final View rtcoverVideoHornView;

    /**
     * Private; bind is the only caller. The four View parameters share a type, so swapping two
     * arguments in bind's call would silently put views in the wrong fields.
     */
    private ItemNewMainPageMomentListBinding(@NonNull FrameLayout rootView,
            @NonNull RoundImageView ivIcon, @NonNull ImageView ivType,
            @NonNull View lbcoverVideoHornView, @NonNull View ltcoverVideoHornView,
            @NonNull View rbcoverVideoHornView, @NonNull View rtcoverVideoHornView) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivType = ivType;
        this.lbcoverVideoHornView = lbcoverVideoHornView;
        this.ltcoverVideoHornView = ltcoverVideoHornView;
        this.rbcoverVideoHornView = rbcoverVideoHornView;
        this.rtcoverVideoHornView = rtcoverVideoHornView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewMainPageMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMainPageMomentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the item as the returned root for bind. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_main_page_moment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewMainPageMomentListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order: iv_icon, iv_type, then the four corner views. For
            // example, if iv_type is missing, id holds iv_type when the block is left, and none of
            // the four later views are searched.
            id = R.id.iv_icon;
            RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.lbcoverVideoHornView;
            View lbcoverVideoHornView = ViewBindings.findChildViewById(rootView, id);
            if (lbcoverVideoHornView == null) {
                break missingId;
            }

            id = R.id.ltcoverVideoHornView;
            View ltcoverVideoHornView = ViewBindings.findChildViewById(rootView, id);
            if (ltcoverVideoHornView == null) {
                break missingId;
            }

            id = R.id.rbcoverVideoHornView;
            View rbcoverVideoHornView = ViewBindings.findChildViewById(rootView, id);
            if (rbcoverVideoHornView == null) {
                break missingId;
            }

            id = R.id.rtcoverVideoHornView;
            View rtcoverVideoHornView = ViewBindings.findChildViewById(rootView, id);
            if (rtcoverVideoHornView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after all six
            // children were found.
            return new ItemNewMainPageMomentListBinding((FrameLayout) rootView, ivIcon, ivType,
                    lbcoverVideoHornView, ltcoverVideoHornView, rbcoverVideoHornView,
                    rtcoverVideoHornView);
        }
        // Names the id of the first lookup that came back null, in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
