/*
 * Binds the item_chatsquare_hb_pwd_left layout to final, typed fields for its LinearLayout root
 * and eleven children. The two inflate methods create the view tree from that layout and pass its
 * root to bind. bind resolves the children one by one and builds the object only if none is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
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

public final class ItemChatsquareHbPwdLeftBinding implements ViewBinding {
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
   * Private: bind is the only path that creates an instance, so every field is known to be
   * non-null.
   */
  private ItemChatsquareHbPwdLeftBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatsquareHbPwdLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareHbPwdLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies LayoutParams; the caller's flag
    // decides the attach below.
    View root = inflater.inflate(R.layout.item_chatsquare_hb_pwd_left, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareHbPwdLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block; the return inside is reached only if
    // all eleven views exist.
    missingId: {
      id = R.id.fra_hbPassword;
      FrameLayout fraHbPassword = ViewBindings.findChildViewById(rootView, id);
      if (fraHbPassword == null) {
        break missingId;
      }

      // Lookups run in field order, which decides which id is reported when several are missing.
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
      // The declared type drives the cast in the generic lookup; a view of another class under
      // iv_userhead throws ClassCastException instead of reporting a missing id.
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

      // Casting rootView is deferred until every child is found, so a wrong root type surfaces
      // only after the lookups pass.
      return new ItemChatsquareHbPwdLeftBinding((LinearLayout) rootView, fraHbPassword, hbCoinNum,
          hbType, hongbaoIcon, ivUserhead, ivVip, llName, resetSend, sendProgress, tvName,
          tvSendtime);
    }
    // For example, if fra_hbPassword and hb_coin_num resolve but hb_type does not, id equals
    // R.id.hb_type and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
