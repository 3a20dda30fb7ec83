/*
 * Gives typed access to the views of the item_chatsquare_hb_pwd_right layout, which has the same
 * ids and view classes as its left-side counterpart. inflate creates the tree, optionally adds it
 * to a parent, then calls bind. bind resolves the eleven children by id in a fixed order and
 * constructs the object only when all are present. On the first absent id it throws a
 * NullPointerException with that id's resource name; the root must be a LinearLayout.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatsquareHbPwdRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraHbPassword;

  @NonNull
  public final TextView hbCoinNum;

  @NonNull
  public final TextView hbType;

  @NonNull
  public final ImageView hongbaoIcon;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private, so only bind constructs the binding and each argument is non-null by then.
   */
  private ItemChatsquareHbPwdRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraHbPassword, @NonNull TextView hbCoinNum, @NonNull TextView hbType,
      @NonNull ImageView hongbaoIcon, @NonNull CircleImageView ivUserhead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llName, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvName, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.fraHbPassword = fraHbPassword;
    this.hbCoinNum = hbCoinNum;
    this.hbType = hbType;
    this.hongbaoIcon = hongbaoIcon;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsquareHbPwdRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareHbPwdRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done explicitly below so the
    // caller's flag controls it.
    View root = inflater.inflate(R.layout.item_chatsquare_hb_pwd_right, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareHbPwdRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, leaving id set
    // to the lookup that failed.
    missingId: {
      id = R.id.fra_hbPassword;
      FrameLayout fraHbPassword = ViewBindings.findChildViewById(rootView, id);
      if (fraHbPassword == null) {
        break missingId;
      }

      id = R.id.hb_coin_num;
      TextView hbCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (hbCoinNum == null) {
        break missingId;
      }

      id = R.id.hb_type;
      TextView hbType = ViewBindings.findChildViewById(rootView, id);
      if (hbType == null) {
        break missingId;
      }

      id = R.id.hongbao_icon;
      ImageView hongbaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // The generic lookup casts to CircleImageView; a view of another class under this id gives
      // ClassCastException rather than the missing-id message.
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      // Lookup order matches field order, so with several ids absent the earliest one in this
      // sequence is the one reported.
      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded; a root of another class fails with
      // ClassCastException at this point.
      return new ItemChatsquareHbPwdRightBinding((LinearLayout) rootView, fraHbPassword, hbCoinNum,
          hbType, hongbaoIcon, ivUserhead, ivVip, llName, resetSend, sendProgress, tvName,
          tvSendtime);
    }
    // If hb_coin_num is the first id not found, id equals R.id.hb_coin_num here and its full
    // package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
