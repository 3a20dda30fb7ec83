/*
 * Wraps item_anime_game, a FrameLayout root with an ImageView iv_game inside. flContent is not
 * looked up, because bind reuses the root for it, so getRoot and flContent return the same view.
 * iv_game is the only id whose absence can raise the missing-view error.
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

import androidx.viewbinding.ViewBindings;

public final class ItemAnimeGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivGame;

  private ItemAnimeGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivGame) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivGame = ivGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anime_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set: a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      return new ItemAnimeGameBinding((FrameLayout) rootView, flContent, ivGame);
    }
    // Reached only when iv_game was not found, so id here always holds R.id.iv_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
