/*
 * Binds the item_room_sit layout, whose root is a FrameLayout, to six typed children: two buttons,
 * two images and two text views. The inflate overloads create the tree from the layout and pass
 * its root to bind. bind looks up each child by id under the root and returns an immutable holder.
 * If a child is missing, it throws a NullPointerException naming that child's resource id, so
 * callers can read every field of a returned instance without null checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

/**
 * Each holder ties one root to the children found under it; views from different roots are never
 * mixed, because all fields come from one bind call.
 */
public final class ItemRoomSitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLeaveSitRoomSit;

  @NonNull
  public final Button btnNoTalkRoomSit;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final ImageView tipJinyanImg;

  @NonNull
  public final TextView tvNickNameRoomSit;

  @NonNull
  public final TextView tvPositionRoomSit;

  /**
   * Takes only views that bind has already checked for null.
   */
  private ItemRoomSitBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLeaveSitRoomSit, @NonNull Button btnNoTalkRoomSit,
      @NonNull ImageView ivHeadimg, @NonNull ImageView tipJinyanImg,
      @NonNull TextView tvNickNameRoomSit, @NonNull TextView tvPositionRoomSit) {
    this.rootView = rootView;
    this.btnLeaveSitRoomSit = btnLeaveSitRoomSit;
    this.btnNoTalkRoomSit = btnNoTalkRoomSit;
    this.ivHeadimg = ivHeadimg;
    this.tipJinyanImg = tipJinyanImg;
    this.tvNickNameRoomSit = tvNickNameRoomSit;
    this.tvPositionRoomSit = tvPositionRoomSit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, typed so callers can use it as a FrameLayout
    // directly.
    return rootView;
  }

  @NonNull
  public static ItemRoomSitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so no container
    // LayoutParams are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies LayoutParams, but the false flag keeps the new root
    // detached until the optional addView.
    View root = inflater.inflate(R.layout.item_room_sit, parent, false);
    if (attachToParent) {
      // Attaches after inflation only if asked; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from btn_leave_sit_room_sit through tv_position_room_sit. For example, if only
    // iv_headimg and tip_jinyan_img are absent, the message names iv_headimg.
    missingId: {
      id = R.id.btn_leave_sit_room_sit;
      Button btnLeaveSitRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveSitRoomSit == null) {
        break missingId;
      }

      id = R.id.btn_no_talk_room_sit;
      Button btnNoTalkRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoTalkRoomSit == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.tip_jinyan_img;
      ImageView tipJinyanImg = ViewBindings.findChildViewById(rootView, id);
      if (tipJinyanImg == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_room_sit;
      TextView tvNickNameRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameRoomSit == null) {
        break missingId;
      }

      id = R.id.tv_position_room_sit;
      TextView tvPositionRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionRoomSit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemRoomSitBinding((FrameLayout) rootView, btnLeaveSitRoomSit, btnNoTalkRoomSit,
          ivHeadimg, tipJinyanImg, tvNickNameRoomSit, tvPositionRoomSit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the one set just before the failing lookup, so the message points at that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
