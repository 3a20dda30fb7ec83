/*
 * Binds the view_box_reward_combo layout: an avatar image, an icon, and nickname and reward-number
 * texts inside a FrameLayout root. Both inflate overloads inflate the layout and then call bind.
 * bind looks up the four children by id and stops at the first one that is absent. The rlRoot
 * field is the root view itself rather than a separate child, so it and getRoot() return the same
 * object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewBoxRewardComboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not looked up by id: bind fills this with rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRewardNum;

  /**
   * Called only from bind once every required child is present, which is what makes the NonNull
   * fields hold.
   */
  private ViewBoxRewardComboBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull FrameLayout rlRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvNickname = tvNickname;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxRewardComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxRewardComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply the root's layout
    // params while attaching it only when attachToParent is true; that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_box_reward_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxRewardComboBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // Children are checked in this order, and the first null ends the block with id still naming
      // that child.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup takes place, so id stays at iv_icon's value. A root that is not a FrameLayout
      // throws ClassCastException here, before the text views are looked up.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      return new ViewBoxRewardComboBinding((FrameLayout) rootView, ivAvatar, ivIcon, rlRoot,
          tvNickname, tvRewardNum);
    }
    // Reached only after a break; the resource name of the unfound id makes the
    // NullPointerException message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
