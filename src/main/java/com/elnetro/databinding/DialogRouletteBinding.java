/*
 * Gives typed access to the views of the dialog_roulette layout, so callers use fields instead of
 * repeated id lookups. Both inflate methods end in bind, and a caller may also pass an already
 * inflated root to bind directly. bind resolves twenty-six child views by id, and it calls the
 * private constructor only when every one is present, so each public field of a returned instance
 * is non-null. The root itself is not looked up by id: it is cast to FrameLayout and handed back
 * by getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TurnTableMainView;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code hold any of these bindings and ask only for getRoot.
 */
public final class DialogRouletteBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot with its concrete FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here down is final and set once by the constructor from a view that
   * bind found under the root, so none is null on a built instance.
   */
  @NonNull
  public final ImageView bgTurntable;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final CircleImageView imgWinner;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundImageView ivBetting;

  @NonNull
  public final ImageView ivOutGradeIcon;

  @NonNull
  public final ImageView ivPowerLevel;

  @NonNull
  public final ImageView ivTorank;

  @NonNull
  public final LinearLayout llBetting;

  @NonNull
  public final LinearLayout llBettingBtn;

  @NonNull
  public final LinearLayout llJoinInfo;

  @NonNull
  public final LinearLayout llOutUser;

  @NonNull
  public final LinearLayout llRouletteInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlWinner;

  /**
   * Uses the custom TurnTableMainView type, so the view under id turn in the layout must be of
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TurnTableMainView turn;

  @NonNull
  public final TextView tvBettingNum;

  @NonNull
  public final TextView tvBettingOnce;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLuckyPool;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments as given and
   * checks nothing, relying on bind to have rejected missing views.
   */
  private DialogRouletteBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgTurntable,
      @NonNull ImageView imgClose, @NonNull ImageView imgGift, @NonNull ImageView imgJoin,
      @NonNull CircleImageView imgWinner, @NonNull ImageView ivBackground,
      @NonNull RoundImageView ivBetting, @NonNull ImageView ivOutGradeIcon,
      @NonNull ImageView ivPowerLevel, @NonNull ImageView ivTorank, @NonNull LinearLayout llBetting,
      @NonNull LinearLayout llBettingBtn, @NonNull LinearLayout llJoinInfo,
      @NonNull LinearLayout llOutUser, @NonNull LinearLayout llRouletteInfo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlWinner, @NonNull TurnTableMainView turn,
      @NonNull TextView tvBettingNum, @NonNull TextView tvBettingOnce, @NonNull TextView tvGiftNum,
      @NonNull TextView tvLuckyPool, @NonNull TextView tvNickname, @NonNull TextView tvResultInfo,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bgTurntable = bgTurntable;
    this.imgClose = imgClose;
    this.imgGift = imgGift;
    this.imgJoin = imgJoin;
    this.imgWinner = imgWinner;
    this.ivBackground = ivBackground;
    this.ivBetting = ivBetting;
    this.ivOutGradeIcon = ivOutGradeIcon;
    this.ivPowerLevel = ivPowerLevel;
    this.ivTorank = ivTorank;
    this.llBetting = llBetting;
    this.llBettingBtn = llBettingBtn;
    this.llJoinInfo = llJoinInfo;
    this.llOutUser = llOutUser;
    this.llRouletteInfo = llRouletteInfo;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.rlWinner = rlWinner;
    this.turn = turn;
    this.tvBettingNum = tvBettingNum;
    this.tvBettingOnce = tvBettingOnce;
    this.tvGiftNum = tvGiftNum;
    this.tvLuckyPool = tvLuckyPool;
    this.tvNickname = tvNickname;
    this.tvResultInfo = tvResultInfo;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same root view that bind was given, never a copy or a wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DialogRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it, and makes inflate return the layout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_roulette, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    // Attachment happens before bind, so if bind then throws, root remains added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, whether inflated by this class or elsewhere.
   */
  @NonNull
  public static DialogRouletteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the fixed order below and only the first absent one is reported. For
    // example, if both bg_turntable and tv_total are missing, the loop stops at bg_turntable and
    // tv_total is never examined.
    missingId: {
      id = R.id.bg_turntable;
      // findChildViewById searches only the views under rootView, and the result is cast to the
      // local's declared type, so a view of the wrong class throws a ClassCastException rather
      // than breaking out.
      ImageView bgTurntable = ViewBindings.findChildViewById(rootView, id);
      if (bgTurntable == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // img_gift, img_close, iv_power_level and tv_nickname are ids also used by the other
      // roulette layouts. Each binding searches only under its own root, so the shared ids do not
      // collide.
      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_join;
      ImageView imgJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgJoin == null) {
        break missingId;
      }

      id = R.id.img_winner;
      CircleImageView imgWinner = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_betting;
      RoundImageView ivBetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBetting == null) {
        break missingId;
      }

      id = R.id.iv_out_grade_icon;
      ImageView ivOutGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOutGradeIcon == null) {
        break missingId;
      }

      id = R.id.iv_power_level;
      ImageView ivPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerLevel == null) {
        break missingId;
      }

      id = R.id.iv_torank;
      ImageView ivTorank = ViewBindings.findChildViewById(rootView, id);
      if (ivTorank == null) {
        break missingId;
      }

      id = R.id.ll_betting;
      LinearLayout llBetting = ViewBindings.findChildViewById(rootView, id);
      if (llBetting == null) {
        break missingId;
      }

      id = R.id.ll_betting_btn;
      LinearLayout llBettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBettingBtn == null) {
        break missingId;
      }

      id = R.id.ll_join_info;
      LinearLayout llJoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJoinInfo == null) {
        break missingId;
      }

      id = R.id.ll_out_user;
      LinearLayout llOutUser = ViewBindings.findChildViewById(rootView, id);
      if (llOutUser == null) {
        break missingId;
      }

      id = R.id.ll_roulette_info;
      LinearLayout llRouletteInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRouletteInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_winner;
      RelativeLayout rlWinner = ViewBindings.findChildViewById(rootView, id);
      if (rlWinner == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnTableMainView turn = ViewBindings.findChildViewById(rootView, id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.tv_betting_num;
      TextView tvBettingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingNum == null) {
        break missingId;
      }

      id = R.id.tv_betting_once;
      TextView tvBettingOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingOnce == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_lucky_pool;
      TextView tvLuckyPool = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyPool == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_result_info;
      TextView tvResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast throws ClassCastException if
      // the root of the passed view is not a FrameLayout.
      return new DialogRouletteBinding((FrameLayout) rootView, bgTurntable, imgClose, imgGift,
          imgJoin, imgWinner, ivBackground, ivBetting, ivOutGradeIcon, ivPowerLevel, ivTorank,
          llBetting, llBettingBtn, llJoinInfo, llOutUser, llRouletteInfo, progressBar, rlRoot,
          rlWinner, turn, tvBettingNum, tvBettingOnce, tvGiftNum, tvLuckyPool, tvNickname,
          tvResultInfo, tvTotal);
    }
    // Turns the int id left by the break into its full resource name in package:type/entry form.
    // For example, a missing iv_betting gives a message ending in id/iv_betting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
