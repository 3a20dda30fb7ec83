/*
 * Binds the item_local_music layout, whose LinearLayout root holds an image view and three text
 * views, to typed fields. inflate creates the tree and passes it to bind. bind resolves the
 * children by ID, reuses the root itself as llShareSongItem, and either builds the binding or
 * throws, naming the first ID that was not found. llShareSongItem and getRoot therefore return the
 * same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLocalMusicBinding implements ViewBinding {
    /**
     * After a successful bind this is the same instance as llShareSongItem.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayingShareSongItem;

    /**
     * Set from the cast root, not from an ID lookup, so this field can never be the subject of the
     * missing-ID error. A root that is not a LinearLayout fails with ClassCastException in bind
     * instead.
     */
    @NonNull
    public final LinearLayout llShareSongItem;

    @NonNull
    public final TextView tvMusicInfo;

    @NonNull
    public final TextView tvNameShareSongItem;

    @NonNull
    public final TextView tvRank;

    private ItemLocalMusicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPlayingShareSongItem, @NonNull LinearLayout llShareSongItem,
            @NonNull TextView tvMusicInfo, @NonNull TextView tvNameShareSongItem,
            @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.ivPlayingShareSongItem = ivPlayingShareSongItem;
        this.llShareSongItem = llShareSongItem;
        this.tvMusicInfo = tvMusicInfo;
        this.tvNameShareSongItem = tvNameShareSongItem;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; it is not attached yet.
        View root = inflater.inflate(R.layout.item_local_music, parent, false);
        // Requires a non-null parent whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalMusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Resolved first, so if it is missing id still holds iv_playing_share_song_item and
            // the root cast that follows is never reached.
            id = R.id.iv_playing_share_song_item;
            ImageView ivPlayingShareSongItem = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayingShareSongItem == null) {
                break missingId;
            }

            // The root layout itself serves as the song item container
            LinearLayout llShareSongItem = (LinearLayout) rootView;

            // id moves on only here, because the root cast above uses no ID and could not report
            // one.
            id = R.id.tv_music_info;
            TextView tvMusicInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicInfo == null) {
                break missingId;
            }

            id = R.id.tv_name_share_song_item;
            TextView tvNameShareSongItem = ViewBindings.findChildViewById(rootView, id);
            if (tvNameShareSongItem == null) {
                break missingId;
            }

            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            return new ItemLocalMusicBinding((LinearLayout) rootView, ivPlayingShareSongItem,
                    llShareSongItem, tvMusicInfo, tvNameShareSongItem, tvRank);
        }
        // Names the first ID, in lookup order, that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
