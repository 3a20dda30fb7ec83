/*
 * Holds typed references to the child views of the dialog_meeting_room_user_info layout, so
 * callers avoid repeated id lookups and casts. A caller either uses inflate, which inflates the
 * layout and hands its root to bind, or calls bind on a root it already holds. bind looks up each
 * required child in a fixed order and either passes all of them to the private constructor or
 * throws, naming the first id it could not find. The finished object keeps the root in a private
 * field returned by getRoot and exposes the children as public final fields that do not change
 * after construction.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cxd.regularpolygonview.RegularPolygonView;
import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view found under the same root.
 */
public final class DialogMeetingRoomUserInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view that the dialog shows or that inflate
   * may already have added to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields below are final and non-null: bind throws rather than build an object with
   * any of them absent, so code using this binding needs no null checks.
   */
  @NonNull
  public final LinearLayout atSomeoneBtn;

  @NonNull
  public final LinearLayout badgesLL;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout flBestGuard;

  @NonNull
  public final FrameLayout flGoodId;

  @NonNull
  public final ImageView imageUserState;

  @NonNull
  public final ImageView ivAdmin;

  /**
   * Typed as RoundImageView, so the layout element with id iv_best_guard_avatar must be that class
   * or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final RoundImageView ivBestGuardAvatar;

  @NonNull
  public final ImageView ivBestGuardHead;

  /**
   * Same rule as above: the element behind iv_family_icon must be a RegularPolygonView.
   */
  @NonNull
  public final RegularPolygonView ivFamilyIcon;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGoodId;

  /**
   * Declared as TextView while most neighbouring iv fields are ImageView; the element behind
   * iv_isadmin must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView ivIsadmin;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivLockState;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivNobleShow;

  @NonNull
  public final ImageView ivPowerLevel;

  @NonNull
  public final ImageView ivRechargeBadge;

  @NonNull
  public final ImageView ivUserCar;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final LinearLayout kickMic;

  @NonNull
  public final LinearLayout kickRoom;

  /**
   * The element behind ll_age must be an AgeGenderView, not a LinearLayout, for bind to succeed.
   */
  @NonNull
  public final AgeGenderView llAge;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llFamilyInfo;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGiftList;

  @NonNull
  public final LinearLayout llGiftWall;

  @NonNull
  public final LinearLayout llGiveGift;

  @NonNull
  public final LinearLayout llHeadWear;

  @NonNull
  public final LinearLayout llPowerInfo;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout mute;

  @NonNull
  public final LinearLayout rlAdmin;

  @NonNull
  public final TextView textUserState;

  /**
   * The element behind tire_bg_layout must be a UserHeadWearView.
   */
  @NonNull
  public final UserHeadWearView tireBgLayout;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvFamilyTitle;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGoodId;

  @NonNull
  public final TextView tvJoinTimes;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserWords;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final TextView tvWinTimes;

  /**
   * The element behind user_icon must be a CircleImageView.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNobleIco;

  /**
   * Only stores references and does no lookups or checks, relying on bind to pass non-null views
   * found under rootView. The parameter order must match the argument list in bind; many
   * neighbouring parameters share a type, so a swapped pair would still compile and bind the wrong
   * view.
   */
  private DialogMeetingRoomUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout atSomeoneBtn, @NonNull LinearLayout badgesLL,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout flBestGuard,
      @NonNull FrameLayout flGoodId, @NonNull ImageView imageUserState, @NonNull ImageView ivAdmin,
      @NonNull RoundImageView ivBestGuardAvatar, @NonNull ImageView ivBestGuardHead,
      @NonNull RegularPolygonView ivFamilyIcon, @NonNull ImageView ivFollow,
      @NonNull ImageView ivGoodId, @NonNull TextView ivIsadmin, @NonNull ImageView ivJubao,
      @NonNull ImageView ivLockState, @NonNull ImageView ivMute, @NonNull ImageView ivNobleShow,
      @NonNull ImageView ivPowerLevel, @NonNull ImageView ivRechargeBadge,
      @NonNull ImageView ivUserCar, @NonNull ImageView ivUserVip, @NonNull LinearLayout kickMic,
      @NonNull LinearLayout kickRoom, @NonNull AgeGenderView llAge, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llFamilyInfo, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGiftList, @NonNull LinearLayout llGiftWall,
      @NonNull LinearLayout llGiveGift, @NonNull LinearLayout llHeadWear,
      @NonNull LinearLayout llPowerInfo, @NonNull LinearLayout lock, @NonNull LinearLayout mute,
      @NonNull LinearLayout rlAdmin, @NonNull TextView textUserState,
      @NonNull UserHeadWearView tireBgLayout, @NonNull TextView tvFamilyMember,
      @NonNull TextView tvFamilyTitle, @NonNull TextView tvFollowState,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGoodId, @NonNull TextView tvJoinTimes,
      @NonNull TextView tvUserId, @NonNull TextView tvUserWords, @NonNull TextView tvWinRate,
      @NonNull TextView tvWinTimes, @NonNull CircleImageView userIcon, @NonNull TextView userName,
      @NonNull ImageView userNobleIco) {
    this.rootView = rootView;
    this.atSomeoneBtn = atSomeoneBtn;
    this.badgesLL = badgesLL;
    this.bottomLayout = bottomLayout;
    this.flBestGuard = flBestGuard;
    this.flGoodId = flGoodId;
    this.imageUserState = imageUserState;
    this.ivAdmin = ivAdmin;
    this.ivBestGuardAvatar = ivBestGuardAvatar;
    this.ivBestGuardHead = ivBestGuardHead;
    this.ivFamilyIcon = ivFamilyIcon;
    this.ivFollow = ivFollow;
    this.ivGoodId = ivGoodId;
    this.ivIsadmin = ivIsadmin;
    this.ivJubao = ivJubao;
    this.ivLockState = ivLockState;
    this.ivMute = ivMute;
    this.ivNobleShow = ivNobleShow;
    this.ivPowerLevel = ivPowerLevel;
    this.ivRechargeBadge = ivRechargeBadge;
    this.ivUserCar = ivUserCar;
    this.ivUserVip = ivUserVip;
    this.kickMic = kickMic;
    this.kickRoom = kickRoom;
    this.llAge = llAge;
    this.llBg = llBg;
    this.llFamilyInfo = llFamilyInfo;
    this.llFollow = llFollow;
    this.llGiftList = llGiftList;
    this.llGiftWall = llGiftWall;
    this.llGiveGift = llGiveGift;
    this.llHeadWear = llHeadWear;
    this.llPowerInfo = llPowerInfo;
    this.lock = lock;
    this.mute = mute;
    this.rlAdmin = rlAdmin;
    this.textUserState = textUserState;
    this.tireBgLayout = tireBgLayout;
    this.tvFamilyMember = tvFamilyMember;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvFollowState = tvFollowState;
    this.tvGiftNum = tvGiftNum;
    this.tvGoodId = tvGoodId;
    this.tvJoinTimes = tvJoinTimes;
    this.tvUserId = tvUserId;
    this.tvUserWords = tvUserWords;
    this.tvWinRate = tvWinRate;
    this.tvWinTimes = tvWinTimes;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userNobleIco = userNobleIco;
  }

  /**
   * Returns the same FrameLayout that bind was given, narrowed from the View type the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller attaches it itself.
   */
  @NonNull
  public static DialogMeetingRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the returned view is the layout's own root and not
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_meeting_room_user_info, parent, false);
    // Attaching is done by hand after inflation. parent is dereferenced on this path, so a caller
    // passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root, whether or not inflate produced it; it never inflates or attaches anything
   * itself.
   */
  @NonNull
  public static DialogMeetingRoomUserInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below, while the
    // successful path returns from inside the block; id is set before each search, so at a break
    // it always holds the id that failed.
    missingId: {
      // Lookups run in field order; reordering them only changes which id is reported when several
      // are missing.
      id = R.id.at_someone_btn;
      // findChildViewById searches the views beneath rootView for the id; its generic result is
      // cast to the declared local type at assignment, so a view of the wrong class throws
      // ClassCastException instead of yielding null.
      LinearLayout atSomeoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (atSomeoneBtn == null) {
        break missingId;
      }

      id = R.id.badgesLL;
      LinearLayout badgesLL = ViewBindings.findChildViewById(rootView, id);
      // Example: if both badgesLL and iv_admin were absent, the search stops here with id equal to
      // R.id.badgesLL, so the message names only badgesLL and iv_admin is never looked up.
      if (badgesLL == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_best_guard;
      FrameLayout flBestGuard = ViewBindings.findChildViewById(rootView, id);
      if (flBestGuard == null) {
        break missingId;
      }

      id = R.id.fl_good_id;
      FrameLayout flGoodId = ViewBindings.findChildViewById(rootView, id);
      if (flGoodId == null) {
        break missingId;
      }

      id = R.id.image_user_state;
      ImageView imageUserState = ViewBindings.findChildViewById(rootView, id);
      if (imageUserState == null) {
        break missingId;
      }

      id = R.id.iv_admin;
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.iv_best_guard_avatar;
      // The assignment casts to RoundImageView, so an element of another class fails here and not
      // at the null check.
      RoundImageView ivBestGuardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBestGuardAvatar == null) {
        break missingId;
      }

      id = R.id.iv_best_guard_head;
      ImageView ivBestGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBestGuardHead == null) {
        break missingId;
      }

      id = R.id.iv_family_icon;
      RegularPolygonView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_good_id;
      ImageView ivGoodId = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodId == null) {
        break missingId;
      }

      id = R.id.iv_isadmin;
      // Found as a TextView, matching the field type; an ImageView under this id would fail the
      // assignment cast.
      TextView ivIsadmin = ViewBindings.findChildViewById(rootView, id);
      if (ivIsadmin == null) {
        break missingId;
      }

      id = R.id.iv_jubao;
      ImageView ivJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivJubao == null) {
        break missingId;
      }

      id = R.id.iv_lock_state;
      ImageView ivLockState = ViewBindings.findChildViewById(rootView, id);
      if (ivLockState == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_noble_show;
      ImageView ivNobleShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleShow == null) {
        break missingId;
      }

      id = R.id.iv_power_level;
      ImageView ivPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerLevel == null) {
        break missingId;
      }

      id = R.id.iv_recharge_badge;
      ImageView ivRechargeBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBadge == null) {
        break missingId;
      }

      id = R.id.iv_user_car;
      ImageView ivUserCar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCar == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.kickMic;
      LinearLayout kickMic = ViewBindings.findChildViewById(rootView, id);
      if (kickMic == null) {
        break missingId;
      }

      id = R.id.kickRoom;
      LinearLayout kickRoom = ViewBindings.findChildViewById(rootView, id);
      if (kickRoom == null) {
        break missingId;
      }

      id = R.id.ll_age;
      // Cast to AgeGenderView at assignment, so the layout element must be that class.
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_gift_list;
      LinearLayout llGiftList = ViewBindings.findChildViewById(rootView, id);
      if (llGiftList == null) {
        break missingId;
      }

      id = R.id.ll_gift_wall;
      LinearLayout llGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (llGiftWall == null) {
        break missingId;
      }

      id = R.id.ll_give_gift;
      LinearLayout llGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (llGiveGift == null) {
        break missingId;
      }

      id = R.id.ll_head_wear;
      LinearLayout llHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (llHeadWear == null) {
        break missingId;
      }

      id = R.id.ll_power_info;
      LinearLayout llPowerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPowerInfo == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mute;
      LinearLayout mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.rl_admin;
      LinearLayout rlAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlAdmin == null) {
        break missingId;
      }

      id = R.id.text_user_state;
      TextView textUserState = ViewBindings.findChildViewById(rootView, id);
      if (textUserState == null) {
        break missingId;
      }

      id = R.id.tire_bg_layout;
      // Cast to UserHeadWearView at assignment.
      UserHeadWearView tireBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tireBgLayout == null) {
        break missingId;
      }

      id = R.id.tv_family_member;
      TextView tvFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMember == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_good_id;
      TextView tvGoodId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodId == null) {
        break missingId;
      }

      id = R.id.tv_join_times;
      TextView tvJoinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTimes == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_words;
      TextView tvUserWords = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWords == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_times;
      TextView tvWinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTimes == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Cast to CircleImageView at assignment.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last of the fifty lookups; reaching the return below means every required child was found.
      id = R.id.user_nobleIco;
      ImageView userNobleIco = ViewBindings.findChildViewById(rootView, id);
      if (userNobleIco == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only after all children are found, so a root
      // of another type passes every lookup and then fails here with ClassCastException, not with
      // the missing-view message.
      return new DialogMeetingRoomUserInfoBinding((FrameLayout) rootView, atSomeoneBtn, badgesLL,
          bottomLayout, flBestGuard, flGoodId, imageUserState, ivAdmin, ivBestGuardAvatar,
          ivBestGuardHead, ivFamilyIcon, ivFollow, ivGoodId, ivIsadmin, ivJubao, ivLockState, ivMute,
          ivNobleShow, ivPowerLevel, ivRechargeBadge, ivUserCar, ivUserVip, kickMic, kickRoom, llAge,
          llBg, llFamilyInfo, llFollow, llGiftList, llGiftWall, llGiveGift, llHeadWear, llPowerInfo,
          lock, mute, rlAdmin, textUserState, tireBgLayout, tvFamilyMember, tvFamilyTitle,
          tvFollowState, tvGiftNum, tvGoodId, tvJoinTimes, tvUserId, tvUserWords, tvWinRate,
          tvWinTimes, userIcon, userName, userNobleIco);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract; concat joins the
    // fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
