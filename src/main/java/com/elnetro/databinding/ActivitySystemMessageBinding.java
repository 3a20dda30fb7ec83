/*
 * Binds the activity_system_message layout, rooted at a RelativeLayout, to twenty typed view
 * fields, including the app's EmojiTextView and CircleImageView widgets. Either inflate overload
 * builds the view tree and passes its root to bind, which also accepts a tree inflated elsewhere.
 * bind resolves the ids one after another in the order of its body and stops at the first one not
 * found, throwing with that id's resource name. Otherwise it builds an instance whose root and
 * final fields stay fixed for its lifetime.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, so every public field refers to a view found under the root given to bind.
 */
public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The local in bind has type EmojiTextView, so the view under Follwers_Emo must be that widget
   * or a subclass. Another class would raise a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final EmojiTextView FollwersEmo;

  @NonNull
  public final LinearLayout FollwersLot;

  @NonNull
  public final LinearLayout familyLot;

  @NonNull
  public final TextView familyTime;

  @NonNull
  public final TextView familyUnread;

  @NonNull
  public final TextView followerTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeadimg;

  @NonNull
  public final TextView readAllMessage;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final LinearLayout roomLot;

  @NonNull
  public final TextView roomTime;

  @NonNull
  public final TextView roomUnread;

  @NonNull
  public final LinearLayout systemNotificationLot;

  @NonNull
  public final TextView systemNotificationTime;

  @NonNull
  public final TextView systemNotificationUnread;

  @NonNull
  public final TextView tvFollowUnread;

  @NonNull
  public final EmojiTextView tvMsgContent;

  /**
   * Typed ImageView, not TextView, so the view under tv_system_message_clear_all must be an
   * ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvSystemMessageClearAll;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only bind calls this. The parameters follow bind's lookup order, and many adjacent ones are
   * all TextView, so a reordering here must be mirrored in bind, or views land in the wrong fields
   * without a compile error.
   */
  private ActivitySystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView FollwersEmo, @NonNull LinearLayout FollwersLot,
      @NonNull LinearLayout familyLot, @NonNull TextView familyTime, @NonNull TextView familyUnread,
      @NonNull TextView followerTime, @NonNull ImageView ivBack, @NonNull CircleImageView ivHeadimg,
      @NonNull TextView readAllMessage, @NonNull RelativeLayout rlSkillTitle,
      @NonNull LinearLayout roomLot, @NonNull TextView roomTime, @NonNull TextView roomUnread,
      @NonNull LinearLayout systemNotificationLot, @NonNull TextView systemNotificationTime,
      @NonNull TextView systemNotificationUnread, @NonNull TextView tvFollowUnread,
      @NonNull EmojiTextView tvMsgContent, @NonNull ImageView tvSystemMessageClearAll,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.FollwersEmo = FollwersEmo;
    this.FollwersLot = FollwersLot;
    this.familyLot = familyLot;
    this.familyTime = familyTime;
    this.familyUnread = familyUnread;
    this.followerTime = followerTime;
    this.ivBack = ivBack;
    this.ivHeadimg = ivHeadimg;
    this.readAllMessage = readAllMessage;
    this.rlSkillTitle = rlSkillTitle;
    this.roomLot = roomLot;
    this.roomTime = roomTime;
    this.roomUnread = roomUnread;
    this.systemNotificationLot = systemNotificationLot;
    this.systemNotificationTime = systemNotificationTime;
    this.systemNotificationUnread = systemNotificationUnread;
    this.tvFollowUnread = tvFollowUnread;
    this.tvMsgContent = tvMsgContent;
    this.tvSystemMessageClearAll = tvSystemMessageClearAll;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's XML layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned root is always the layout's RelativeLayout, even when
    // the caller asks for attachment.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten just before every lookup, a break always leaves it naming the
    // failed view. With iv_headimg absent, id is R.id.iv_headimg and the remaining twelve lookups
    // are skipped.
    missingId: {
      id = R.id.Follwers_Emo;
      EmojiTextView FollwersEmo = ViewBindings.findChildViewById(rootView, id);
      if (FollwersEmo == null) {
        break missingId;
      }

      id = R.id.Follwers_lot;
      LinearLayout FollwersLot = ViewBindings.findChildViewById(rootView, id);
      if (FollwersLot == null) {
        break missingId;
      }

      id = R.id.family_lot;
      LinearLayout familyLot = ViewBindings.findChildViewById(rootView, id);
      if (familyLot == null) {
        break missingId;
      }

      id = R.id.family_time;
      TextView familyTime = ViewBindings.findChildViewById(rootView, id);
      if (familyTime == null) {
        break missingId;
      }

      id = R.id.family_unread;
      TextView familyUnread = ViewBindings.findChildViewById(rootView, id);
      if (familyUnread == null) {
        break missingId;
      }

      id = R.id.follower_time;
      TextView followerTime = ViewBindings.findChildViewById(rootView, id);
      if (followerTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      // A view of another class under iv_headimg fails at this typed assignment with a
      // ClassCastException instead of reaching the break.
      CircleImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.read_all_message;
      TextView readAllMessage = ViewBindings.findChildViewById(rootView, id);
      if (readAllMessage == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.room_lot;
      LinearLayout roomLot = ViewBindings.findChildViewById(rootView, id);
      if (roomLot == null) {
        break missingId;
      }

      id = R.id.room_time;
      TextView roomTime = ViewBindings.findChildViewById(rootView, id);
      if (roomTime == null) {
        break missingId;
      }

      id = R.id.room_unread;
      TextView roomUnread = ViewBindings.findChildViewById(rootView, id);
      if (roomUnread == null) {
        break missingId;
      }

      id = R.id.system_notification_lot;
      LinearLayout systemNotificationLot = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationLot == null) {
        break missingId;
      }

      id = R.id.system_notification_time;
      TextView systemNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationTime == null) {
        break missingId;
      }

      id = R.id.system_notification_unread;
      TextView systemNotificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationUnread == null) {
        break missingId;
      }

      id = R.id.tv_follow_unread;
      TextView tvFollowUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUnread == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      EmojiTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_system_message_clear_all;
      ImageView tvSystemMessageClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageClearAll == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after every child was found, so a root of
      // the wrong class still goes through all twenty searches before failing.
      return new ActivitySystemMessageBinding((RelativeLayout) rootView, FollwersEmo, FollwersLot,
          familyLot, familyTime, familyUnread, followerTime, ivBack, ivHeadimg, readAllMessage,
          rlSkillTitle, roomLot, roomTime, roomUnread, systemNotificationLot,
          systemNotificationTime, systemNotificationUnread, tvFollowUnread, tvMsgContent,
          tvSystemMessageClearAll, tvTopTitle);
    }
    // Converts the failed integer id into its full package:type/entry name, so the message points
    // to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException means a missing view surfaces as that exception type, and
    // nothing partially bound is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
