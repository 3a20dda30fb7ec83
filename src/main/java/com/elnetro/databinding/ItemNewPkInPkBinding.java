/*
 * Binds the item_new_pk_in_pk layout: a FrameLayout root with eight required children. These are a
 * count text, a left and a right group each made of a RoundImageView, a LinearLayout and a
 * TextView, and an inner FrameLayout found as whole_layout. inflate builds the tree and delegates
 * to bind. bind finds the eight ids in order and returns the binding only when every lookup
 * succeeds; otherwise it throws naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewPkInPkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView counttime;

    @NonNull
    public final RoundImageView pkleftcircle;

    @NonNull
    public final LinearLayout pkleftlayout;

    @NonNull
    public final TextView pkleftname;

    @NonNull
    public final RoundImageView pkrightcircle;

    @NonNull
    public final LinearLayout pkrightlayout;

    @NonNull
    public final TextView pkrightname;

    /**
     * Looked up by the whole_layout id rather than taken from the root, unlike the view returned
     * by getRoot.
     */
    @NonNull
    public final FrameLayout wholeLayout;

    /**
     * Several parameters share a type: three TextViews, two RoundImageViews and two LinearLayouts.
     * The argument order in bind's call therefore decides which view lands in which field.
     */
    private ItemNewPkInPkBinding(@NonNull FrameLayout rootView, @NonNull TextView counttime,
            @NonNull RoundImageView pkleftcircle, @NonNull LinearLayout pkleftlayout,
            @NonNull TextView pkleftname, @NonNull RoundImageView pkrightcircle,
            @NonNull LinearLayout pkrightlayout, @NonNull TextView pkrightname,
            @NonNull FrameLayout wholeLayout) {
        this.rootView = rootView;
        this.counttime = counttime;
        this.pkleftcircle = pkleftcircle;
        this.pkleftlayout = pkleftlayout;
        this.pkleftname = pkleftname;
        this.pkrightcircle = pkrightcircle;
        this.pkrightlayout = pkrightlayout;
        this.pkrightname = pkrightname;
        this.wholeLayout = wholeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewPkInPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewPkInPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind receives the item root rather than the parent. The parent,
        // when given, only lends layout params.
        View root = inflater.inflate(R.layout.item_new_pk_in_pk, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewPkInPkBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.counttime;
            TextView counttime = ViewBindings.findChildViewById(rootView, id);
            if (counttime == null) {
                break missingId;
            }

            // The left and right sides are checked as two groups of three: circle, layout, name.
            // For example, if pkrightcircle is missing, the four views before it have already been
            // found and the exception names pkrightcircle.
            id = R.id.pkleftcircle;
            RoundImageView pkleftcircle = ViewBindings.findChildViewById(rootView, id);
            if (pkleftcircle == null) {
                break missingId;
            }

            id = R.id.pkleftlayout;
            LinearLayout pkleftlayout = ViewBindings.findChildViewById(rootView, id);
            if (pkleftlayout == null) {
                break missingId;
            }

            id = R.id.pkleftname;
            TextView pkleftname = ViewBindings.findChildViewById(rootView, id);
            if (pkleftname == null) {
                break missingId;
            }

            id = R.id.pkrightcircle;
            RoundImageView pkrightcircle = ViewBindings.findChildViewById(rootView, id);
            if (pkrightcircle == null) {
                break missingId;
            }

            id = R.id.pkrightlayout;
            LinearLayout pkrightlayout = ViewBindings.findChildViewById(rootView, id);
            if (pkrightlayout == null) {
                break missingId;
            }

            id = R.id.pkrightname;
            TextView pkrightname = ViewBindings.findChildViewById(rootView, id);
            if (pkrightname == null) {
                break missingId;
            }

            id = R.id.whole_layout;
            FrameLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
            if (wholeLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after all
            // eight children were found.
            return new ItemNewPkInPkBinding((FrameLayout) rootView, counttime, pkleftcircle,
                    pkleftlayout, pkleftname, pkrightcircle, pkrightlayout, pkrightname,
                    wholeLayout);
        }
        // Turns the id of the first failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
