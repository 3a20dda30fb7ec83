/*
 * Wraps a LinearLayout-rooted item whose only bound child is a RoundImageView. It can inflate the
 * layout or take an existing root, and both inflate overloads end in bind, which throws if
 * iv_avatar cannot be found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFruitGameJoinUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  private ItemFruitGameJoinUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitGameJoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitGameJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that parent only supplies layout params, and attaching is
    // left to addView. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fruit_game_join_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitGameJoinUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a root that itself carried iv_avatar
      // would still be reported missing.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ((RoundImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivAvatar == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemFruitGameJoinUserBinding((LinearLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
