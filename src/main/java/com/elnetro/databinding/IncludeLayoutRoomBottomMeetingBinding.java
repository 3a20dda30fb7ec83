/*
 * Binds the include_layout_room_bottom_meeting view tree, whose root is a LinearLayout, to typed
 * fields: the root and sixteen views under it, including a MeetingRoomBottomView, a RoomMenuView
 * and a FrameLayout named dragButtonsFL. Both inflate overloads build the tree and pass it to
 * bind, which can also take a tree the caller inflated elsewhere. bind looks up every child by id
 * in a fixed order and constructs the binding only after all are found. A missing id stops it with
 * a NullPointerException that names that id. Fields are final and set once.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.DragFloatActionButton;
import com.elnetro.widget.MeetingRoomBottomView;
import com.elnetro.widget.RoomMenuView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutRoomBottomMeetingBinding implements ViewBinding {
  /**
   * Same reference as bottomFl; getRoot exposes it.
   */
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout because bind sets it from the root itself, not from a child lookup.
   */
  public final LinearLayout bottomFl;

  public final MeetingRoomBottomView bottomView;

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
   * Private constructor. bind is its only caller, and bind has already rejected null views.
   */
  private IncludeLayoutRoomBottomMeetingBinding(LinearLayout rootView, LinearLayout bottomFl,
      MeetingRoomBottomView bottomView, FrameLayout dragButtonsFL, ImageView eggHitEnterAuto,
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
   * The return type is narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeLayoutRoomBottomMeetingBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static IncludeLayoutRoomBottomMeetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent.
    // Attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.include_layout_room_bottom_meeting, parent, false);
    // parent must not be null in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeLayoutRoomBottomMeetingBinding bind(View rootView) {
    int id;
    // The labeled block gives every lookup a single exit to the error path. Only the return inside
    // the block avoids that path.
    missingId: {
      // If the passed view is not a LinearLayout, this cast throws ClassCastException before any
      // child is searched.
      LinearLayout bottomFl = (LinearLayout) rootView;

      // id is stored before each search so the failure path can report exactly which one came back
      // null.
      id = R.id.bottomView;
      // Returns null when no view under the root has this id. A view of a different class fails
      // the assignment with ClassCastException.
      MeetingRoomBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in this fixed order. When several views are missing, only the first one in the
      // order is reported.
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

      // The root is passed both as the private root and as bottomFl, so those two fields alias one
      // view.
      return new IncludeLayoutRoomBottomMeetingBinding((LinearLayout) rootView, bottomFl,
          bottomView, dragButtonsFL, eggHitEnterAuto, ivGaming, ivPkMiniAvatar, ivPkMiniAvatar2,
          ivPkType, luckBoxEnterAuto, pkAllMinButton, pkMinButton, rlPkMini, rocketIconEnter,
          roomMenuView, tvMiniPkNextCountdown, tvPkMiniPower, tvPkMiniPower2);
    }
    // Example: if roomMenuView is absent, the earlier twelve lookups pass and id keeps
    // R.id.roomMenuView. getResourceName turns it into "<package>:id/roomMenuView", which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
