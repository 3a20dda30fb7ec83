/*
 * Binds the view tree of the include_layout_room_bottom_full_screen_twelve layout to typed final
 * fields: the root plus twelve child views. Callers either inflate the layout with one of the
 * inflate overloads, which hand the new tree to bind, or pass an existing tree to bind directly.
 * bind is the only caller of the private constructor. It resolves each child by id and stops at
 * the first one it cannot find, so an instance exists only when every field was found. No field
 * changes after construction.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutRoomBottomFullScreenTwelveBinding implements ViewBinding {
  /**
   * Holds the same object as bottomFl; getRoot returns it.
   */
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is the view returned by
   * getRoot().
   */
  public final FrameLayout bottomFl;

  public final ImageView eggHitEnterAuto;

  public final CircleImageView ivGaming;

  public final RoundImageView ivPkMiniAvatar;

  public final RoundImageView ivPkMiniAvatar2;

  public final ImageView ivPkType;

  public final ImageView luckBoxEnterAuto;

  public final TextView pkAllMinButton;

  public final DragFloatActionButton pkMinButton;

  public final RelativeLayout rlPkMini;

  public final TextView tvMiniPkNextCountdown;

  public final TextView tvPkMiniPower;

  public final TextView tvPkMiniPower2;

  /**
   * Private, so instances come only from bind, which passes nothing null.
   */
  private IncludeLayoutRoomBottomFullScreenTwelveBinding(FrameLayout rootView, FrameLayout bottomFl,
      ImageView eggHitEnterAuto, CircleImageView ivGaming, RoundImageView ivPkMiniAvatar,
      RoundImageView ivPkMiniAvatar2, ImageView ivPkType, ImageView luckBoxEnterAuto,
      TextView pkAllMinButton, DragFloatActionButton pkMinButton, RelativeLayout rlPkMini,
      TextView tvMiniPkNextCountdown, TextView tvPkMiniPower, TextView tvPkMiniPower2) {
    this.rootView = rootView;
    this.bottomFl = bottomFl;
    this.eggHitEnterAuto = eggHitEnterAuto;
    this.ivGaming = ivGaming;
    this.ivPkMiniAvatar = ivPkMiniAvatar;
    this.ivPkMiniAvatar2 = ivPkMiniAvatar2;
    this.ivPkType = ivPkType;
    this.luckBoxEnterAuto = luckBoxEnterAuto;
    this.pkAllMinButton = pkAllMinButton;
    this.pkMinButton = pkMinButton;
    this.rlPkMini = rlPkMini;
    this.tvMiniPkNextCountdown = tvMiniPkNextCountdown;
    this.tvPkMiniPower = tvPkMiniPower;
    this.tvPkMiniPower2 = tvPkMiniPower2;
  }

  /**
   * Narrows the return type to FrameLayout, so callers can use FrameLayout methods without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IncludeLayoutRoomBottomFullScreenTwelveBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  public static IncludeLayoutRoomBottomFullScreenTwelveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Attaching here would make inflate return the
    // parent, not the layout root that bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_layout_room_bottom_full_screen_twelve, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeLayoutRoomBottomFullScreenTwelveBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error report below it. Reaching
    // the return inside the block means every view was found.
    missingId: {
      // Throws ClassCastException before any lookup if the given view is not a FrameLayout.
      FrameLayout bottomFl = (FrameLayout) rootView;

      // id is assigned before each lookup, so on a break it still holds the id that failed.
      id = R.id.eggHitEnterAuto;
      // A null result means no view with this id exists under the root. If the found view has
      // another type, the generic assignment throws ClassCastException.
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

      // rootView is passed twice, once as the private root and once as bottomFl; both refer to one
      // object.
      return new IncludeLayoutRoomBottomFullScreenTwelveBinding((FrameLayout) rootView, bottomFl,
          eggHitEnterAuto, ivGaming, ivPkMiniAvatar, ivPkMiniAvatar2, ivPkType, luckBoxEnterAuto,
          pkAllMinButton, pkMinButton, rlPkMini, tvMiniPkNextCountdown, tvPkMiniPower,
          tvPkMiniPower2);
    }
    // Example: if rl_pk_mini is absent, the lookups through pkMinButton succeed and the break
    // leaves id at R.id.rl_pk_mini. The message then reads "Missing required view with ID:
    // <package>:id/rl_pk_mini", and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
