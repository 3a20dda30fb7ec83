/*
 * Binds the item_room_top_online layout, whose root is itself a RoundImageView, so the holder has
 * no child lookups. inflate builds that single view and passes it to bind, which checks it for
 * null and stores it as both the root and ivAvatar.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

public final class ItemRoomTopOnlineBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  private ItemRoomTopOnlineBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTopOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_top_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTopOnlineBinding bind(@NonNull View rootView) {
    // Explicit check, because there is no child lookup here that would otherwise report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the avatar is the root itself, so a root of another type throws
    // ClassCastException.
    RoundImageView ivAvatar = (RoundImageView) rootView;

    // Both fields end up referencing the same view object, so changes made through ivAvatar are
    // changes to the root.
    return new ItemRoomTopOnlineBinding((RoundImageView) rootView, ivAvatar);
  }
}
