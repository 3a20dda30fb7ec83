/*
 * Holds typed references to the children of the item_vip_invite_history layout, a RelativeLayout
 * with an image and four text views. inflate creates the views and forwards the root to bind. bind
 * looks up iv_headimg, tv_money, tv_name, tv_state and tv_time in that order. The first one absent
 * ends the lookups with a NullPointerException naming its id. Otherwise all five, plus the root,
 * go into the final fields.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemVipInviteHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHeadimg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemVipInviteHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHeadimg, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadimg = ivHeadimg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot false keeps the root as the return
    // value so bind receives it. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInviteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block used as a single exit for every missing view; id records which one it was.
    missingId: {
      id = R.id.iv_headimg;
      // Null when no descendant has this id. A view of another class under this id throws
      // ClassCastException at this assignment.
      RoundImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five children were found, so the binding holds no null field.
      return new ItemVipInviteHistoryBinding((RelativeLayout) rootView, ivHeadimg, tvMoney, tvName,
          tvState, tvTime);
    }
    // The message shows the id's resource name, for example the name of tv_state if that were the
    // first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
