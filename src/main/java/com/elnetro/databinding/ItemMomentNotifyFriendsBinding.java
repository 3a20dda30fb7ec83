/*
 * Binds the item_moment_notify_friends layout, whose root is a RelativeLayout, and exposes five
 * children: an age/gender view, an avatar, a selection image, a VIP icon and a nickname. Callers
 * either inflate through the static methods or bind an existing tree. Both paths run the same
 * ordered lookup in bind. The first missing child aborts construction with an exception naming its
 * id, so a returned binding always has every field set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references. It can be obtained solely through bind.
 */
public final class ItemMomentNotifyFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgeGenderView ageGenderView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvNickname;

  /**
   * Assigns the five children that bind has verified, in the same order they are looked up.
   */
  private ItemMomentNotifyFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull AgeGenderView ageGenderView, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivSelected, @NonNull ImageView ivVipIcon, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ageGenderView = ageGenderView;
    this.ivAvatar = ivAvatar;
    this.ivSelected = ivSelected;
    this.ivVipIcon = ivVipIcon;
    this.tvNickname = tvNickname;
  }

  /**
   * Returns the RelativeLayout root type, so callers need no cast to reach RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout_* attributes have nothing to resolve against.
   */
  @NonNull
  public static ItemMomentNotifyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNotifyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached even when a parent is given. It is attached only if the flag
    // below is true.
    View root = inflater.inflate(R.layout.item_moment_notify_friends, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With a null parent, addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suits reused views inflated from this layout. The root must be a RelativeLayout or the cast at
   * construction fails.
   */
  @NonNull
  public static ItemMomentNotifyFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.age_gender_view;
      // findChildViewById searches only below the root. A match of the wrong class makes this
      // assignment throw ClassCastException.
      AgeGenderView ageGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If iv_selected is missing while age_gender_view and iv_avatar exist, the block exits here
      // with id set to iv_selected.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed.
      return new ItemMomentNotifyFriendsBinding((RelativeLayout) rootView, ageGenderView, ivAvatar,
          ivSelected, ivVipIcon, tvNickname);
    }
    // Looks up the entry name for the numeric id, so the message shows package:id/name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
