/*
 * Holds typed references to the views of the dialog_kroom_multifunction_old layout, so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind looks up twenty child views by id in a fixed order and builds
 * the object only if all of them are found. Otherwise it throws NullPointerException naming the
 * first missing id. The root is kept privately and returned by getRoot, and every field is final
 * and set once by the private constructor, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogKroomMultifunctionOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view that bind has
   * already checked, so code using the binding can dereference them without null checks.
   */
  @NonNull
  public final ImageView ivGiftEffect;

  @NonNull
  public final ImageView ivLiteMode;

  @NonNull
  public final ImageView ivMsgState;

  @NonNull
  public final LinearLayout llayActivity;

  @NonNull
  public final LinearLayout llayAdmin;

  @NonNull
  public final LinearLayout llayBroadcast;

  @NonNull
  public final LinearLayout llayCharmSwitch;

  @NonNull
  public final LinearLayout llayGiftEffect;

  @NonNull
  public final LinearLayout llayLiteMode;

  @NonNull
  public final LinearLayout llayLuckyBag;

  @NonNull
  public final LinearLayout llayMsgOn;

  @NonNull
  public final LinearLayout llayMusic;

  @NonNull
  public final LinearLayout llayPic;

  @NonNull
  public final LinearLayout llayRollDice;

  @NonNull
  public final LinearLayout llaySetting;

  @NonNull
  public final LinearLayout llayShare;

  @NonNull
  public final LinearLayout llayToneQuality;

  @NonNull
  public final LinearLayout llayTuning;

  @NonNull
  public final TextView tvCharmSwitch;

  @NonNull
  public final TextView tvMsgState;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments unchanged and
   * does no lookups or checks of its own.
   */
  private DialogKroomMultifunctionOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftEffect, @NonNull ImageView ivLiteMode, @NonNull ImageView ivMsgState,
      @NonNull LinearLayout llayActivity, @NonNull LinearLayout llayAdmin,
      @NonNull LinearLayout llayBroadcast, @NonNull LinearLayout llayCharmSwitch,
      @NonNull LinearLayout llayGiftEffect, @NonNull LinearLayout llayLiteMode,
      @NonNull LinearLayout llayLuckyBag, @NonNull LinearLayout llayMsgOn,
      @NonNull LinearLayout llayMusic, @NonNull LinearLayout llayPic,
      @NonNull LinearLayout llayRollDice, @NonNull LinearLayout llaySetting,
      @NonNull LinearLayout llayShare, @NonNull LinearLayout llayToneQuality,
      @NonNull LinearLayout llayTuning, @NonNull TextView tvCharmSwitch,
      @NonNull TextView tvMsgState) {
    this.rootView = rootView;
    this.ivGiftEffect = ivGiftEffect;
    this.ivLiteMode = ivLiteMode;
    this.ivMsgState = ivMsgState;
    this.llayActivity = llayActivity;
    this.llayAdmin = llayAdmin;
    this.llayBroadcast = llayBroadcast;
    this.llayCharmSwitch = llayCharmSwitch;
    this.llayGiftEffect = llayGiftEffect;
    this.llayLiteMode = llayLiteMode;
    this.llayLuckyBag = llayLuckyBag;
    this.llayMsgOn = llayMsgOn;
    this.llayMusic = llayMusic;
    this.llayPic = llayPic;
    this.llayRollDice = llayRollDice;
    this.llaySetting = llaySetting;
    this.llayShare = llayShare;
    this.llayToneQuality = llayToneQuality;
    this.llayTuning = llayTuning;
    this.tvCharmSwitch = tvCharmSwitch;
    this.tvMsgState = tvMsgState;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a window or view itself.
   */
  @NonNull
  public static DialogKroomMultifunctionOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root, while
   * attaching is left to this method; attachToParent set to true needs a non-null parent because
   * parent.addView is called on it.
   */
  @NonNull
  public static DialogKroomMultifunctionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means bind always receives the layout's
    // own root, not the parent the inflater would return if it attached the view.
    View root = inflater.inflate(R.layout.dialog_kroom_multifunction_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the twenty ids, such as a root inflated elsewhere; it
   * looks them up in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static DialogKroomMultifunctionOldBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was searched for,
    // and the code after the block can name it.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; success returns from inside, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.iv_gift_effect;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; the result is cast to the declared ImageView, so a view of another class under this id
      // fails with ClassCastException.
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

      id = R.id.llay_activity;
      LinearLayout llayActivity = ViewBindings.findChildViewById(rootView, id);
      if (llayActivity == null) {
        break missingId;
      }

      // For example, if the layout lacks llay_admin, id holds R.id.llay_admin at this break, the
      // later lookups never run, and the exception names llay_admin even if further ids are also
      // missing.
      id = R.id.llay_admin;
      LinearLayout llayAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llayAdmin == null) {
        break missingId;
      }

      id = R.id.llay_broadcast;
      LinearLayout llayBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llayBroadcast == null) {
        break missingId;
      }

      id = R.id.llay_charm_switch;
      LinearLayout llayCharmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llayCharmSwitch == null) {
        break missingId;
      }

      id = R.id.llay_gift_effect;
      LinearLayout llayGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (llayGiftEffect == null) {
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

      id = R.id.llay_tone_quality;
      LinearLayout llayToneQuality = ViewBindings.findChildViewById(rootView, id);
      if (llayToneQuality == null) {
        break missingId;
      }

      id = R.id.llay_tuning;
      LinearLayout llayTuning = ViewBindings.findChildViewById(rootView, id);
      if (llayTuning == null) {
        break missingId;
      }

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

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout and throws ClassCastException for any other root.
      return new DialogKroomMultifunctionOldBinding((LinearLayout) rootView, ivGiftEffect,
          ivLiteMode, ivMsgState, llayActivity, llayAdmin, llayBroadcast, llayCharmSwitch,
          llayGiftEffect, llayLiteMode, llayLuckyBag, llayMsgOn, llayMusic, llayPic, llayRollDice,
          llaySetting, llayShare, llayToneQuality, llayTuning, tvCharmSwitch, tvMsgState);
    }
    // Turns the numeric id into its resource name, for example "com.elnetro:id/llay_music", so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout without one of these views fail as
    // soon as it is bound rather than later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
