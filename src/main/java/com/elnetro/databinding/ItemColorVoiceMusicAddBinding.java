/*
 * Connects the item_color_voice_music_add layout to code: a LinearLayout root with a Button, an
 * ImageView and a TextView. Views come from inflate or from an existing tree passed to bind, and
 * bind verifies all three children before constructing the binding, so the public fields are never
 * null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemColorVoiceMusicAddBinding implements ViewBinding {
    public final Button btnAddShareSongAddItem;
    public final ImageView ivHeaderShareSongAddItem;
    private final LinearLayout rootView;
    public final TextView tvNameShareSongAddItem;

    /**
     * Private so that instances only come from bind, after every child has been checked.
     */
    private ItemColorVoiceMusicAddBinding(LinearLayout rootView, Button btnAddShareSongAddItem, ImageView ivHeaderShareSongAddItem, TextView tvNameShareSongAddItem) {
        this.rootView = rootView;
        this.btnAddShareSongAddItem = btnAddShareSongAddItem;
        this.ivHeaderShareSongAddItem = ivHeaderShareSongAddItem;
        this.tvNameShareSongAddItem = tvNameShareSongAddItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is created detached and without parent layout params; the caller adds it to a
     * container itself if needed.
     */
    public static ItemColorVoiceMusicAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemColorVoiceMusicAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_color_voice_music_add, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same hierarchy as attaching during inflation, while
            // root keeps pointing at the layout's own top view.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemColorVoiceMusicAddBinding bind(View rootView) {
        // A null result from any lookup skips straight to the error path; e.g. a missing button
        // leaves id at R.id.btn_add_share_song_add_item and no further views are searched.
        int id = R.id.btn_add_share_song_add_item;
        Button btnAddShareSongAddItem = ViewBindings.findChildViewById(rootView, R.id.btn_add_share_song_add_item);
        if (btnAddShareSongAddItem != null) {
            id = R.id.iv_header_share_song_add_item;
            ImageView ivHeaderShareSongAddItem = ViewBindings.findChildViewById(rootView, R.id.iv_header_share_song_add_item);
            if (ivHeaderShareSongAddItem != null) {
                id = R.id.tv_name_share_song_add_item;
                TextView tvNameShareSongAddItem = ViewBindings.findChildViewById(rootView, R.id.tv_name_share_song_add_item);
                if (tvNameShareSongAddItem != null) {
                    return new ItemColorVoiceMusicAddBinding((LinearLayout) rootView, btnAddShareSongAddItem, ivHeaderShareSongAddItem, tvNameShareSongAddItem);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
