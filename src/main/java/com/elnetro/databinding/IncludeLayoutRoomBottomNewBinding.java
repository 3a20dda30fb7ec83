/*
 * Binds the include_layout_room_bottom_new view tree, rooted at a FrameLayout, to typed fields:
 * the root and sixteen descendants, among them a TopicRoomBottomView, a RoomMenuView and a
 * FrameLayout named dragButtonsFL. The inflate overloads build the tree and delegate to bind, and
 * bind also accepts a tree built by other means. bind searches for each child by id and returns a
 * binding only when all sixteen are present. Otherwise it throws a NullPointerException naming the
 * first absent id. Fields are final and never reassigned.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.DragFloatActionButton;
import com.elnetro.widget.RoomMenuView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TopicRoomBottomView;

import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutRoomBottomNewBinding implements ViewBinding {
  /**
   * Refers to the same view as bottomFl; getRoot returns it.
   */
  private final FrameLayout rootView;

  /**
   * Filled by casting the root itself rather than by an id search, so it equals getRoot().
   */
  public final FrameLayout bottomFl;

  public final TopicRoomBottomView bottomView;

  public final FrameLayout dragButtonsFL;

  public final ImageView eggHitEnterAuto;

  public final CircleImageView ivGaming;

  public final RoundImageView ivPkMiniAvatar;

  public final RoundImageView ivPkMiniAvatar2;

  public final ImageView ivPkType;

  public final ImageView luckBoxEnterAuto;

  public final TextView pkAllMinButton;

  public final DragFloatActionButton pkMinButton;

  public final RelativeLayout rlPkMini;

  public final ImageView rocketIconEnter;

  public final RoomMenuView roomMenuView;

  public final TextView tvMiniPkNextCountdown;

  public final TextView tvPkMiniPower;

  public final TextView tvPkMiniPower2;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private IncludeLayoutRoomBottomNewBinding(FrameLayout rootView, FrameLayout bottomFl,
      TopicRoomBottomView bottomView, FrameLayout dragButtonsFL, ImageView eggHitEnterAuto,
      CircleImageView ivGaming, RoundImageView ivPkMiniAvatar, RoundImageView ivPkMiniAvatar2,
      ImageView ivPkType, ImageView luckBoxEnterAuto, TextView pkAllMinButton,
      DragFloatActionButton pkMinButton, RelativeLayout rlPkMini, ImageView rocketIconEnter,
      RoomMenuView roomMenuView, TextView tvMiniPkNextCountdown, TextView tvPkMiniPower,
      TextView tvPkMiniPower2) {
    this.rootView = rootView;
    this.bottomFl = bottomFl;
    this.bottomView = bottomView;
    this.dragButtonsFL = dragButtonsFL;
    this.eggHitEnterAuto = eggHitEnterAuto;
    this.ivGaming = ivGaming;
    this.ivPkMiniAvatar = ivPkMiniAvatar;
    this.ivPkMiniAvatar2 = ivPkMiniAvatar2;
    this.ivPkType = ivPkType;
    this.luckBoxEnterAuto = luckBoxEnterAuto;
    this.pkAllMinButton = pkAllMinButton;
    this.pkMinButton = pkMinButton;
    this.rlPkMini = rlPkMini;
    this.rocketIconEnter = rocketIconEnter;
    this.roomMenuView = roomMenuView;
    this.tvMiniPkNextCountdown = tvMiniPkNextCountdown;
    this.tvPkMiniPower = tvPkMiniPower;
    this.tvPkMiniPower2 = tvPkMiniPower2;
  }

  /**
   * Overrides with the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IncludeLayoutRoomBottomNewBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent or attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  public static IncludeLayoutRoomBottomNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects, instead
    // of the parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.include_layout_room_bottom_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeLayoutRoomBottomNewBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block to the error path after it. Only finding all views
    // reaches the return inside.
    missingId: {
      // A root that is not a FrameLayout makes this cast throw ClassCastException, before any
      // child is searched.
      FrameLayout bottomFl = (FrameLayout) rootView;

      // id is set ahead of each search so the error path knows which id failed.
      id = R.id.bottomView;
      // Null here means nothing under the root carries this id. A mismatched view class throws
      // ClassCastException on assignment.
      TopicRoomBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dragButtonsFL;
      FrameLayout dragButtonsFL = ViewBindings.findChildViewById(rootView, id);
      if (dragButtonsFL == null) {
        break missingId;
      }

      id = R.id.eggHitEnterAuto;
      ImageView eggHitEnterAuto = ViewBindings.findChildViewById(rootView, id);
      if (eggHitEnterAuto == null) {
        break missingId;
      }

      id = R.id.iv_gaming;
      CircleImageView ivGaming = ViewBindings.findChildViewById(rootView, id);
      if (ivGaming == null) {
        break missingId;
      }

      id = R.id.iv_pk_mini_avatar;
      RoundImageView ivPkMiniAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMiniAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pk_mini_avatar2;
      RoundImageView ivPkMiniAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMiniAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_pk_type;
      ImageView ivPkType = ViewBindings.findChildViewById(rootView, id);
      if (ivPkType == null) {
        break missingId;
      }

      id = R.id.luckBoxEnterAuto;
      ImageView luckBoxEnterAuto = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxEnterAuto == null) {
        break missingId;
      }

      id = R.id.pkAllMinButton;
      TextView pkAllMinButton = ViewBindings.findChildViewById(rootView, id);
      if (pkAllMinButton == null) {
        break missingId;
      }

      id = R.id.pkMinButton;
      DragFloatActionButton pkMinButton = ViewBindings.findChildViewById(rootView, id);
      if (pkMinButton == null) {
        break missingId;
      }

      id = R.id.rl_pk_mini;
      RelativeLayout rlPkMini = ViewBindings.findChildViewById(rootView, id);
      if (rlPkMini == null) {
        break missingId;
      }

      // Order matters only for reporting: with several views missing, only the first one in this
      // order is named.
      id = R.id.rocketIconEnter;
      ImageView rocketIconEnter = ViewBindings.findChildViewById(rootView, id);
      if (rocketIconEnter == null) {
        break missingId;
      }

      id = R.id.roomMenuView;
      RoomMenuView roomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (roomMenuView == null) {
        break missingId;
      }

      id = R.id.tv_mini_pk_next_countdown;
      TextView tvMiniPkNextCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniPkNextCountdown == null) {
        break missingId;
      }

      id = R.id.tv_pk_mini_power;
      TextView tvPkMiniPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPkMiniPower == null) {
        break missingId;
      }

      id = R.id.tv_pk_mini_power2;
      TextView tvPkMiniPower2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkMiniPower2 == null) {
        break missingId;
      }

      // rootView fills both the private root and bottomFl, so the two fields are one object.
      return new IncludeLayoutRoomBottomNewBinding((FrameLayout) rootView, bottomFl, bottomView,
          dragButtonsFL, eggHitEnterAuto, ivGaming, ivPkMiniAvatar, ivPkMiniAvatar2, ivPkType,
          luckBoxEnterAuto, pkAllMinButton, pkMinButton, rlPkMini, rocketIconEnter, roomMenuView,
          tvMiniPkNextCountdown, tvPkMiniPower, tvPkMiniPower2);
    }
    // Example: if bottomView is absent, the first search breaks with id at R.id.bottomView. The
    // message becomes "Missing required view with ID: <package>:id/bottomView", and no other view
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
