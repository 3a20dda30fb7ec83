/*
 * Binds the dialog_kroom_multifunction layout, whose root is a LikeDouYinFrameLayout, to typed
 * fields for its image views, row containers, a RecyclerView and two text views. inflate produces
 * the view tree and passes its root to bind. bind resolves thirty-four required children in a
 * fixed order and constructs the holder only if all of them are present. The root is stored twice,
 * privately for getRoot and publicly as rootView, and bind gives both fields the same reference. A
 * missing view aborts binding with an exception naming the first absent id, so no partly bound
 * instance is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogKroomMultifunctionBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it distinct from the public rootView
   * field, which bind fills with the same object.
   */
  @NonNull
  private final LikeDouYinFrameLayout rootView_;

  @NonNull
  public final ImageView imgEnterEffect;

  @NonNull
  public final ImageView ivCharmSwitch;

  @NonNull
  public final ImageView ivGiftEffect;

  @NonNull
  public final ImageView ivLiteMode;

  @NonNull
  public final ImageView ivMsgState;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llBroadcast;

  @NonNull
  public final LinearLayout llClearCharm;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final LinearLayout llRoomBgLightSetting;

  @NonNull
  public final LinearLayout llayActivity;

  @NonNull
  public final LinearLayout llayAdmin;

  @NonNull
  public final LinearLayout llayCharmSwitch;

  @NonNull
  public final LinearLayout llayEnterEffect;

  @NonNull
  public final LinearLayout llayFilmMode;

  @NonNull
  public final LinearLayout llayGiftEffect;

  @NonNull
  public final LinearLayout llayInviteBg;

  @NonNull
  public final LinearLayout llayLiteMode;

  @NonNull
  public final LinearLayout llayLuckyBag;

  @NonNull
  public final LinearLayout llayMember;

  @NonNull
  public final LinearLayout llayMettingBg;

  @NonNull
  public final LinearLayout llayMsgOn;

  @NonNull
  public final LinearLayout llayMusic;

  @NonNull
  public final LinearLayout llayPhoto;

  @NonNull
  public final LinearLayout llayPic;

  @NonNull
  public final LinearLayout llayRollDice;

  @NonNull
  public final LinearLayout llaySetting;

  @NonNull
  public final LinearLayout llayShare;

  @NonNull
  public final LinearLayout llaySound;

  @NonNull
  public final LinearLayout llayTuning;

  @NonNull
  public final LinearLayout llayWeddingMode;

  /**
   * The only RecyclerView in the binding. It is found here but given no adapter or layout manager,
   * so callers must set those before it can show items.
   */
  @NonNull
  public final RecyclerView roomGameList;

  /**
   * Public alias of the root. bind passes the same cast reference for this field and for
   * rootView_, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LikeDouYinFrameLayout rootView;

  @NonNull
  public final TextView tvCharmSwitch;

  @NonNull
  public final TextView tvMsgState;

  /**
   * Private constructor called from bind. Many parameters share a type, so the argument order at
   * the call in bind must match this list exactly. A swap would still compile but would put views
   * into the wrong fields.
   */
  private DialogKroomMultifunctionBinding(@NonNull LikeDouYinFrameLayout rootView_,
      @NonNull ImageView imgEnterEffect, @NonNull ImageView ivCharmSwitch,
      @NonNull ImageView ivGiftEffect, @NonNull ImageView ivLiteMode, @NonNull ImageView ivMsgState,
      @NonNull ImageView ivSound, @NonNull LinearLayout llBroadcast,
      @NonNull LinearLayout llClearCharm, @NonNull LinearLayout llPk,
      @NonNull LinearLayout llRoomBgLightSetting, @NonNull LinearLayout llayActivity,
      @NonNull LinearLayout llayAdmin, @NonNull LinearLayout llayCharmSwitch,
      @NonNull LinearLayout llayEnterEffect, @NonNull LinearLayout llayFilmMode,
      @NonNull LinearLayout llayGiftEffect, @NonNull LinearLayout llayInviteBg,
      @NonNull LinearLayout llayLiteMode, @NonNull LinearLayout llayLuckyBag,
      @NonNull LinearLayout llayMember, @NonNull LinearLayout llayMettingBg,
      @NonNull LinearLayout llayMsgOn, @NonNull LinearLayout llayMusic,
      @NonNull LinearLayout llayPhoto, @NonNull LinearLayout llayPic,
      @NonNull LinearLayout llayRollDice, @NonNull LinearLayout llaySetting,
      @NonNull LinearLayout llayShare, @NonNull LinearLayout llaySound,
      @NonNull LinearLayout llayTuning, @NonNull LinearLayout llayWeddingMode,
      @NonNull RecyclerView roomGameList, @NonNull LikeDouYinFrameLayout rootView,
      @NonNull TextView tvCharmSwitch, @NonNull TextView tvMsgState) {
    this.rootView_ = rootView_;
    this.imgEnterEffect = imgEnterEffect;
    this.ivCharmSwitch = ivCharmSwitch;
    this.ivGiftEffect = ivGiftEffect;
    this.ivLiteMode = ivLiteMode;
    this.ivMsgState = ivMsgState;
    this.ivSound = ivSound;
    this.llBroadcast = llBroadcast;
    this.llClearCharm = llClearCharm;
    this.llPk = llPk;
    this.llRoomBgLightSetting = llRoomBgLightSetting;
    this.llayActivity = llayActivity;
    this.llayAdmin = llayAdmin;
    this.llayCharmSwitch = llayCharmSwitch;
    this.llayEnterEffect = llayEnterEffect;
    this.llayFilmMode = llayFilmMode;
    this.llayGiftEffect = llayGiftEffect;
    this.llayInviteBg = llayInviteBg;
    this.llayLiteMode = llayLiteMode;
    this.llayLuckyBag = llayLuckyBag;
    this.llayMember = llayMember;
    this.llayMettingBg = llayMettingBg;
    this.llayMsgOn = llayMsgOn;
    this.llayMusic = llayMusic;
    this.llayPhoto = llayPhoto;
    this.llayPic = llayPic;
    this.llayRollDice = llayRollDice;
    this.llaySetting = llaySetting;
    this.llayShare = llayShare;
    this.llaySound = llaySound;
    this.llayTuning = llayTuning;
    this.llayWeddingMode = llayWeddingMode;
    this.roomGameList = roomGameList;
    this.rootView = rootView;
    this.tvCharmSwitch = tvCharmSwitch;
    this.tvMsgState = tvMsgState;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    // Returns the private root reference, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static DialogKroomMultifunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the add step calls a
   * method on it.
   */
  @NonNull
  public static DialogKroomMultifunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent.
    // Passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.dialog_kroom_multifunction, parent, false);
    // Attaching is done manually afterwards, so bind always receives the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves thirty-four required views in a fixed sequence. Each failure jumps to the error path
   * with id still holding the id just tried. If several views are absent, only the first in this
   * order is reported.
   */
  @NonNull
  public static DialogKroomMultifunctionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break from any failed lookup skips the return and lands on the exception
    // code after the block.
    missingId: {
      id = R.id.img_enter_effect;
      ImageView imgEnterEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterEffect == null) {
        break missingId;
      }

      id = R.id.iv_charm_switch;
      ImageView ivCharmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmSwitch == null) {
        break missingId;
      }

      id = R.id.iv_gift_effect;
      ImageView ivGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEffect == null) {
        break missingId;
      }

      id = R.id.iv_lite_mode;
      ImageView ivLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (ivLiteMode == null) {
        break missingId;
      }

      id = R.id.iv_msg_state;
      ImageView ivMsgState = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgState == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ll_broadcast;
      LinearLayout llBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_clear_charm;
      LinearLayout llClearCharm = ViewBindings.findChildViewById(rootView, id);
      if (llClearCharm == null) {
        break missingId;
      }

      id = R.id.ll_pk;
      LinearLayout llPk = ViewBindings.findChildViewById(rootView, id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.ll_room_bg_light_setting;
      LinearLayout llRoomBgLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBgLightSetting == null) {
        break missingId;
      }

      id = R.id.llay_activity;
      LinearLayout llayActivity = ViewBindings.findChildViewById(rootView, id);
      if (llayActivity == null) {
        break missingId;
      }

      id = R.id.llay_admin;
      LinearLayout llayAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llayAdmin == null) {
        break missingId;
      }

      id = R.id.llay_charm_switch;
      LinearLayout llayCharmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llayCharmSwitch == null) {
        break missingId;
      }

      // This id is spelled with mixed case, unlike its neighbours. The lookup matches only this
      // exact spelling, so it must stay in step with the id in the layout.
      id = R.id.llay_enterEffect;
      LinearLayout llayEnterEffect = ViewBindings.findChildViewById(rootView, id);
      if (llayEnterEffect == null) {
        break missingId;
      }

      id = R.id.llay_film_mode;
      LinearLayout llayFilmMode = ViewBindings.findChildViewById(rootView, id);
      if (llayFilmMode == null) {
        break missingId;
      }

      id = R.id.llay_gift_effect;
      LinearLayout llayGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (llayGiftEffect == null) {
        break missingId;
      }

      id = R.id.llay_invite_bg;
      LinearLayout llayInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (llayInviteBg == null) {
        break missingId;
      }

      id = R.id.llay_lite_mode;
      LinearLayout llayLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (llayLiteMode == null) {
        break missingId;
      }

      id = R.id.llay_lucky_bag;
      LinearLayout llayLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (llayLuckyBag == null) {
        break missingId;
      }

      id = R.id.llay_member;
      LinearLayout llayMember = ViewBindings.findChildViewById(rootView, id);
      if (llayMember == null) {
        break missingId;
      }

      id = R.id.llay_metting_bg;
      LinearLayout llayMettingBg = ViewBindings.findChildViewById(rootView, id);
      if (llayMettingBg == null) {
        break missingId;
      }

      id = R.id.llay_msg_on;
      LinearLayout llayMsgOn = ViewBindings.findChildViewById(rootView, id);
      if (llayMsgOn == null) {
        break missingId;
      }

      id = R.id.llay_music;
      LinearLayout llayMusic = ViewBindings.findChildViewById(rootView, id);
      if (llayMusic == null) {
        break missingId;
      }

      id = R.id.llay_photo;
      LinearLayout llayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llayPhoto == null) {
        break missingId;
      }

      id = R.id.llay_pic;
      LinearLayout llayPic = ViewBindings.findChildViewById(rootView, id);
      if (llayPic == null) {
        break missingId;
      }

      id = R.id.llay_roll_dice;
      LinearLayout llayRollDice = ViewBindings.findChildViewById(rootView, id);
      if (llayRollDice == null) {
        break missingId;
      }

      id = R.id.llay_setting;
      LinearLayout llaySetting = ViewBindings.findChildViewById(rootView, id);
      if (llaySetting == null) {
        break missingId;
      }

      id = R.id.llay_share;
      LinearLayout llayShare = ViewBindings.findChildViewById(rootView, id);
      if (llayShare == null) {
        break missingId;
      }

      id = R.id.llay_sound;
      LinearLayout llaySound = ViewBindings.findChildViewById(rootView, id);
      if (llaySound == null) {
        break missingId;
      }

      id = R.id.llay_tuning;
      LinearLayout llayTuning = ViewBindings.findChildViewById(rootView, id);
      if (llayTuning == null) {
        break missingId;
      }

      id = R.id.llay_wedding_mode;
      LinearLayout llayWeddingMode = ViewBindings.findChildViewById(rootView, id);
      if (llayWeddingMode == null) {
        break missingId;
      }

      id = R.id.room_game_list;
      RecyclerView roomGameList = ViewBindings.findChildViewById(rootView, id);
      if (roomGameList == null) {
        break missingId;
      }

      // The cast happens only after the thirty-two lookups above succeed. A missing earlier view
      // therefore still produces the descriptive error first. A wrong root type with those views
      // present throws ClassCastException here, before the two text views are checked.
      LikeDouYinFrameLayout rootLayout = (LikeDouYinFrameLayout) rootView;

      id = R.id.tv_charm_switch;
      TextView tvCharmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmSwitch == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and the public rootView field.
      return new DialogKroomMultifunctionBinding(rootLayout, imgEnterEffect,
          ivCharmSwitch, ivGiftEffect, ivLiteMode, ivMsgState, ivSound, llBroadcast, llClearCharm,
          llPk, llRoomBgLightSetting, llayActivity, llayAdmin, llayCharmSwitch, llayEnterEffect,
          llayFilmMode, llayGiftEffect, llayInviteBg, llayLiteMode, llayLuckyBag, llayMember,
          llayMettingBg, llayMsgOn, llayMusic, llayPhoto, llayPic, llayRollDice, llaySetting,
          llayShare, llaySound, llayTuning, llayWeddingMode, roomGameList, rootLayout,
          tvCharmSwitch, tvMsgState);
    }
    // Converts the failing numeric id into its resource name of the form package:id/entry, e.g.
    // ending in id/tv_msg_state if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here. Any layout change that removes or renames one of the
    // thirty-four ids makes bind fail immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
