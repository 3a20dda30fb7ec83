/*
 * Gives typed access to the three views of the dialog_roulette_lucky_reward layout under a
 * RelativeLayout root. inflate feeds the inflated root to bind, which looks up all three ids in
 * order. Only when all are present does it build the binding; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogRouletteLuckyRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final RoundImageView ivLuckyAvatar;

  @NonNull
  public final TextView tvLuckyNum;

  private DialogRouletteLuckyRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDiamondIcon, @NonNull RoundImageView ivLuckyAvatar,
      @NonNull TextView tvLuckyNum) {
    this.rootView = rootView;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivLuckyAvatar = ivLuckyAvatar;
    this.tvLuckyNum = tvLuckyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflated root takes its layout params from it but is attached only by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_roulette_lucky_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteLuckyRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks iv_diamond_icon, then iv_lucky_avatar, then tv_lucky_num. If the avatar and the count
    // are both absent, only iv_lucky_avatar is named in the exception.
    missingId: {
      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_lucky_avatar;
      // The avatar must be a RoundImageView or a subclass; a plain ImageView under this id causes
      // a ClassCastException instead of the missing-view exception.
      RoundImageView ivLuckyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, so binding a view tree with a different root type fails
      // here after all three lookups succeed.
      return new DialogRouletteLuckyRewardBinding((RelativeLayout) rootView, ivDiamondIcon,
          ivLuckyAvatar, tvLuckyNum);
    }
    // getResourceName turns the stored int back into the id's full name, so the message shows the
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
