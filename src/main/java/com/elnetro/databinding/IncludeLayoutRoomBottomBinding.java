/*
 * Binds the include_layout_room_bottom layout, whose root is a FrameLayout, to typed fields for
 * the root and sixteen descendant views. inflate builds the tree and hands its root to bind. bind
 * takes the root itself as bottomFl, then looks up the sixteen views by id in a fixed order,
 * throwing on the first absent one with its resource name. Only a complete set reaches the private
 * constructor. getRoot() and bottomFl return the same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.DragFloatActionButton;
import com.elnetro.widget.NormalRoomBottomView;
import com.elnetro.widget.RoomMenuView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutRoomBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself rather than a child found by id, so it is identical to getRoot()
   * and can never be the view named in the missing-id message.
   */
  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final NormalRoomBottomView bottomView;

  @NonNull
  public final FrameLayout dragButtonsFL;

  @NonNull
  public final ImageView eggHitEnterAuto;

  @NonNull
  public final CircleImageView ivGaming;

  @NonNull
  public final RoundImageView ivPkMiniAvatar;

  @NonNull
  public final RoundImageView ivPkMiniAvatar2;

  @NonNull
  public final ImageView ivPkType;

  @NonNull
  public final ImageView luckBoxEnterAuto;

  @NonNull
  public final TextView pkAllMinButton;

  @NonNull
  public final DragFloatActionButton pkMinButton;

  @NonNull
  public final RelativeLayout rlPkMini;

  @NonNull
  public final ImageView rocketIconEnter;

  @NonNull
  public final RoomMenuView roomMenuView;

  @NonNull
  public final TextView tvMiniPkNextCountdown;

  @NonNull
  public final TextView tvPkMiniPower;

  @NonNull
  public final TextView tvPkMiniPower2;

  /**
   * Same-typed parameters sit next to each other: four ImageViews, four TextViews, two
   * RoundImageViews and the two FrameLayouts. Swapping any pair still compiles, so the argument
   * list in bind must match this order exactly.
   */
  private IncludeLayoutRoomBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomFl, @NonNull NormalRoomBottomView bottomView,
      @NonNull FrameLayout dragButtonsFL, @NonNull ImageView eggHitEnterAuto,
      @NonNull CircleImageView ivGaming, @NonNull RoundImageView ivPkMiniAvatar,
      @NonNull RoundImageView ivPkMiniAvatar2, @NonNull ImageView ivPkType,
      @NonNull ImageView luckBoxEnterAuto, @NonNull TextView pkAllMinButton,
      @NonNull DragFloatActionButton pkMinButton, @NonNull RelativeLayout rlPkMini,
      @NonNull ImageView rocketIconEnter, @NonNull RoomMenuView roomMenuView,
      @NonNull TextView tvMiniPkNextCountdown, @NonNull TextView tvPkMiniPower,
      @NonNull TextView tvPkMiniPower2) {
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root FrameLayout, the same instance stored in bottomFl.
    return rootView;
  }

  @NonNull
  public static IncludeLayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.include_layout_room_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutRoomBottomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a single id is checked. The root has no lookup of its own and
      // needs no null check.
      FrameLayout bottomFl = (FrameLayout) rootView;

      id = R.id.bottomView;
      // The generic result is cast to NormalRoomBottomView at this assignment, so a view with this
      // id but another class throws ClassCastException instead of breaking out of the block.
      NormalRoomBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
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

      // From here several ids are underscore names (iv_gaming, iv_pk_mini_avatar, rl_pk_mini,
      // tv_pk_mini_power and others) while the fields are camel case. Searching the layout file
      // must use the underscore form.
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
      // DragFloatActionButton is required like every other view here, so a layout without
      // pkMinButton makes bind throw even if every earlier lookup succeeded.
      DragFloatActionButton pkMinButton = ViewBindings.findChildViewById(rootView, id);
      if (pkMinButton == null) {
        break missingId;
      }

      id = R.id.rl_pk_mini;
      RelativeLayout rlPkMini = ViewBindings.findChildViewById(rootView, id);
      if (rlPkMini == null) {
        break missingId;
      }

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

      // rootView is passed once as the root and again as bottomFl, so both constructor slots hold
      // the same FrameLayout.
      return new IncludeLayoutRoomBottomBinding((FrameLayout) rootView, bottomFl, bottomView,
          dragButtonsFL, eggHitEnterAuto, ivGaming, ivPkMiniAvatar, ivPkMiniAvatar2, ivPkType,
          luckBoxEnterAuto, pkAllMinButton, pkMinButton, rlPkMini, rocketIconEnter, roomMenuView,
          tvMiniPkNextCountdown, tvPkMiniPower, tvPkMiniPower2);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order, for example tv_pk_mini_power when only the last two TextViews are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either every view or this exception, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
