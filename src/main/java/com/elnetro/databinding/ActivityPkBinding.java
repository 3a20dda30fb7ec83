/*
 * Gives typed access to the views of R.layout.activity_pk. Either inflate overload creates the
 * tree and passes its root to bind, and bind finds fourteen child views by ID. bind then returns a
 * holder with final fields: image views, nested layouts, a ViewPager, a TabLayout, a
 * CircleImageView and text views. The holder only stores the views. It sets no adapter and does
 * not link pktab to pkPager, so the calling screen must do that wiring after getRoot has been
 * attached.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView goalview;

    @NonNull
    public final LinearLayout gra;

    @NonNull
    public final LinearLayout gradlayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDian1;

    @NonNull
    public final ImageView ivDian2;

    @NonNull
    public final ViewPager pkPager;

    @NonNull
    public final CircleImageView pkcircle;

    @NonNull
    public final TextView pkexperience;

    @NonNull
    public final RelativeLayout pklayout;

    @NonNull
    public final TextView pkname;

    @NonNull
    public final TabLayout pktab;

    /**
     * Declared as a plain View, so whatever widget carries the statusView ID is accepted without a
     * type check.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final TextView sword;

    /**
     * Private, so instances come only from bind, and only after all fourteen lookups have
     * succeeded. Each field is assigned once.
     */
    private ActivityPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView goalview,
            @NonNull LinearLayout gra, @NonNull LinearLayout gradlayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull ViewPager pkPager,
            @NonNull CircleImageView pkcircle, @NonNull TextView pkexperience,
            @NonNull RelativeLayout pklayout, @NonNull TextView pkname, @NonNull TabLayout pktab,
            @NonNull View statusView, @NonNull TextView sword) {
        this.rootView = rootView;
        this.goalview = goalview;
        this.gra = gra;
        this.gradlayout = gradlayout;
        this.ivBack = ivBack;
        this.ivDian1 = ivDian1;
        this.ivDian2 = ivDian2;
        this.pkPager = pkPager;
        this.pkcircle = pkcircle;
        this.pkexperience = pkexperience;
        this.pklayout = pklayout;
        this.pkname = pkname;
        this.pktab = pktab;
        this.statusView = statusView;
        this.sword = sword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent layout params. The caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, and parent is used only to build layout params.
        // Attaching happens below, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // The first lookup that returns null breaks out with id naming that view. For example, if
        // pktab is absent, the twelve earlier views are found, and the exception then names pktab
        // without checking statusView or sword.
        missingId: {
            id = R.id.goalview;
            ImageView goalview = ViewBindings.findChildViewById(rootView, id);
            if (goalview == null) {
                break missingId;
            }

            id = R.id.gra;
            LinearLayout gra = ViewBindings.findChildViewById(rootView, id);
            if (gra == null) {
                break missingId;
            }

            id = R.id.gradlayout;
            LinearLayout gradlayout = ViewBindings.findChildViewById(rootView, id);
            if (gradlayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_dian1;
            ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDian1 == null) {
                break missingId;
            }

            id = R.id.iv_dian2;
            ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDian2 == null) {
                break missingId;
            }

            id = R.id.pk_pager;
            ViewPager pkPager = ViewBindings.findChildViewById(rootView, id);
            if (pkPager == null) {
                break missingId;
            }

            id = R.id.pkcircle;
            // findChildViewById is generic, and the result is cast to the declared type on
            // assignment. A view with this ID that is not a CircleImageView therefore throws
            // ClassCastException here instead of being reported as missing.
            CircleImageView pkcircle = ViewBindings.findChildViewById(rootView, id);
            if (pkcircle == null) {
                break missingId;
            }

            id = R.id.pkexperience;
            TextView pkexperience = ViewBindings.findChildViewById(rootView, id);
            if (pkexperience == null) {
                break missingId;
            }

            id = R.id.pklayout;
            RelativeLayout pklayout = ViewBindings.findChildViewById(rootView, id);
            if (pklayout == null) {
                break missingId;
            }

            id = R.id.pkname;
            TextView pkname = ViewBindings.findChildViewById(rootView, id);
            if (pkname == null) {
                break missingId;
            }

            id = R.id.pktab;
            TabLayout pktab = ViewBindings.findChildViewById(rootView, id);
            if (pktab == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.sword;
            TextView sword = ViewBindings.findChildViewById(rootView, id);
            if (sword == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be that type or
            // binding fails here.
            return new ActivityPkBinding((LinearLayout) rootView, goalview, gra, gradlayout, ivBack,
                    ivDian1, ivDian2, pkPager, pkcircle, pkexperience, pklayout, pkname, pktab,
                    statusView, sword);
        }
        // getResourceName turns the int ID into a package:id/entry string, so the message names
        // the layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
