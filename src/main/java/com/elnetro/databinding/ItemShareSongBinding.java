/*
 * Binds the item_share_song layout to six final fields, five found by id and one, llShareSongItem,
 * taken from the root itself. inflate creates the layout and passes its root to bind; bind
 * resolves the ids in order, throws naming the first id it cannot find, and otherwise returns a
 * binding whose fields are all non-null. Because llShareSongItem is the root, it and getRoot
 * return the same LinearLayout.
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

public final class ItemShareSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayingShareSongItem;

  /**
   * Same object as rootView; any change made through it, such as padding or a click listener,
   * affects the whole item.
   */
  @NonNull
  public final LinearLayout llShareSongItem;

  @NonNull
  public final TextView tvMusicInfo;

  @NonNull
  public final TextView tvNameShareSongItem;

  @NonNull
  public final TextView tvRank;

  private ItemShareSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivPlayingShareSongItem, @NonNull LinearLayout llShareSongItem,
      @NonNull TextView tvMusicInfo, @NonNull TextView tvNameShareSongItem,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivMore = ivMore;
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
  public static ItemShareSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds params for parent but leaves attaching to the addView below, so the
    // layout's root is what reaches bind.
    View root = inflater.inflate(R.layout.item_share_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_playing_share_song_item;
      ImageView ivPlayingShareSongItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingShareSongItem == null) {
        break missingId;
      }

      // The root layout doubles as the item container.
      LinearLayout llShareSongItem = (LinearLayout) rootView;

      // llShareSongItem needs no lookup or null check; a root that is not a LinearLayout throws
      // ClassCastException at its cast, before the text views are searched.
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

      // Last lookup: if only tv_rank is absent, id ends as R.id.tv_rank and the message names it
      // after the other four lookups succeeded.
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemShareSongBinding((LinearLayout) rootView, ivMore, ivPlayingShareSongItem,
          llShareSongItem, tvMusicInfo, tvNameShareSongItem, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
