/*
 * Binds the item_room_game_list layout: a LinearLayout root with a TextView description and a
 * RoundImageView cover, both exposed as final fields. Inflating a new tree and binding an existing
 * view both go through bind. bind requires both children and reports the first missing one by
 * name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRoomGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameDes;

  @NonNull
  public final RoundImageView ivGameCover;

  private ItemRoomGameListBinding(@NonNull LinearLayout rootView, @NonNull TextView gameDes,
      @NonNull RoundImageView ivGameCover) {
    this.rootView = rootView;
    this.gameDes = gameDes;
    this.ivGameCover = ivGameCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is left to the check below, so it happens at
    // most once.
    View root = inflater.inflate(R.layout.item_room_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so if gameDes is missing, ivGameCover is never searched.
      id = R.id.gameDes;
      TextView gameDes = ViewBindings.findChildViewById(rootView, id);
      if (gameDes == null) {
        break missingId;
      }

      id = R.id.ivGameCover;
      RoundImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      return new ItemRoomGameListBinding((LinearLayout) rootView, gameDes, ivGameCover);
    }
    // id holds whichever lookup ran last, which is the failing one, and getResourceName turns it
    // into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
