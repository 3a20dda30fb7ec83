/*
 * Binds the four views of the item_moment_like_list layout: an avatar, a gift icon, a nickname and
 * a number, under a LinearLayout root. The inflate overloads and bind form one chain, so views are
 * resolved the same way for fresh and recycled rows. bind checks the children in order and throws
 * at the first absent id, so no partial binding is ever returned.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable set of view references created only by bind.
 */
public final class ItemMomentLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores the four children resolved by bind, none of them null.
   */
  private ItemMomentLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivGiftIcon, @NonNull TextView tvNickname,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the full overload with a null parent and false.
   */
  @NonNull
  public static ItemMomentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. The flag decides the attaching.
    View root = inflater.inflate(R.layout.item_moment_like_list, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from item_moment_like_list with a LinearLayout root.
   */
  @NonNull
  public static ItemMomentLikeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Typed as RoundImageView, so a view with this id of another class throws ClassCastException
      // on assignment.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // Lookups continue in field order. If both tv_nickname and tv_num are absent, only
      // tv_nickname is reported.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All four views exist at this point. The cast then needs a LinearLayout root.
      return new ItemMomentLikeListBinding((LinearLayout) rootView, ivAvatar, ivGiftIcon, tvNickname,
          tvNum);
    }
    // Formats the id left by the failed step as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
