/*
 * Binds the item_slot_result_winner layout: a LinearLayout root with a RoundImageView, an
 * ImageView and two TextViews. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up four children by id in order, throwing on the first one missing.
 * The root is exposed twice: through getRoot and through llRoot, which is the same object.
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

public final class ItemSlotResultWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  /**
   * The same instance as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWinDiamond;

  /**
   * Private. bind is the only caller, and it passes views it has already found.
   */
  private ItemSlotResultWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRank, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvWinDiamond) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.llRoot = llRoot;
    this.tvNickname = tvNickname;
    this.tvWinDiamond = tvWinDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotResultWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotResultWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, and parent only supplies
    // layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_slot_result_winner, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotResultWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // findChildViewById searches only below rootView. iv_avatar is checked first, so if every
      // child is missing the exception names iv_avatar.
      id = R.id.iv_avatar;
      // The variable type expects RoundImageView. Another view class under this id throws
      // ClassCastException.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because the child search never examines
      // rootView. This assumes the layout root is a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_win_diamond;
      // Last of the four lookups, after iv_avatar, iv_rank and tv_nickname.
      TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamond == null) {
        break missingId;
      }

      // rootView is cast again here. It and llRoot refer to the same view.
      return new ItemSlotResultWinnerBinding((LinearLayout) rootView, ivAvatar, ivRank, llRoot,
          tvNickname, tvWinDiamond);
    }
    // The name, of the form package:id/tv_win_diamond, identifies in the message which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
