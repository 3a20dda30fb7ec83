/*
 * Binds the views of the room click-head dialog layout to typed final fields, so callers reach
 * them without repeated lookups. A caller either uses one of the two inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up 59 child views
 * by resource id in a fixed order. It stops at the first one that is absent and reports its id in
 * a NullPointerException. When all are present, it passes them and the root, cast to FrameLayout,
 * to the private constructor, and the instance afterwards only hands out the stored references.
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
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.EveryRoundImageView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per bound view plus the root. The constructor is private and checks nothing,
 * so an instance can only be obtained through inflate or bind.
 */
public final class LayoutRoomClickHeadDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). bind passes the cast root for both this field and
   * wholeBg, so they hold the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of the 60 public view fields. Each is final and is set once, in the constructor, to the
   * view bind found under the matching id.
   */
  @NonNull
  public final FrameLayout atSomeoneBtn;

  @NonNull
  public final LinearLayout badgesLL;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout flBestGuard;

  @NonNull
  public final FrameLayout flGoodId;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ImageView imageUserState;

  @NonNull
  public final EveryRoundImageView infoBg;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final RoundImageView ivBestGuardAvatar;

  @NonNull
  public final ImageView ivBestGuardHead;

  @NonNull
  public final RegularPolygonView ivFamilyIcon;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGoodId;

  @NonNull
  public final TextView ivIsadmin;

  @NonNull
  public final TextView ivIsseat;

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
  public final ImageView ivSeat;

  @NonNull
  public final ImageView ivUserCar;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final LinearLayout kickMic;

  @NonNull
  public final LinearLayout kickRoom;

  @NonNull
  public final AgeGenderView llAge;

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
  public final LinearLayout nickNameLayout;

  @NonNull
  public final ImageView nobleImage;

  @NonNull
  public final LinearLayout rlAdmin;

  @NonNull
  public final LinearLayout rlDownSeat;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView textUserState;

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

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userMangerInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNobleIco;

  @NonNull
  public final AutoMirroredImageView wearBadge;

  /**
   * Unlike every other public field, this one is not found by id: bind fills it with the root view
   * itself, so wholeBg and getRoot() return the same instance.
   */
  @NonNull
  public final FrameLayout wholeBg;

  /**
   * Stores the 61 references exactly as given. The non-null guarantee on the fields rests entirely
   * on bind, which returns before construction if any lookup fails.
   */
  private LayoutRoomClickHeadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout atSomeoneBtn, @NonNull LinearLayout badgesLL,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout flBestGuard,
      @NonNull FrameLayout flGoodId, @NonNull LinearLayout idLayout,
      @NonNull ImageView imageUserState, @NonNull EveryRoundImageView infoBg,
      @NonNull ImageView ivAdmin, @NonNull RoundImageView ivBestGuardAvatar,
      @NonNull ImageView ivBestGuardHead, @NonNull RegularPolygonView ivFamilyIcon,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGoodId, @NonNull TextView ivIsadmin,
      @NonNull TextView ivIsseat, @NonNull ImageView ivJubao, @NonNull ImageView ivLockState,
      @NonNull ImageView ivMute, @NonNull ImageView ivNobleShow, @NonNull ImageView ivPowerLevel,
      @NonNull ImageView ivRechargeBadge, @NonNull ImageView ivSeat, @NonNull ImageView ivUserCar,
      @NonNull ImageView ivUserVip, @NonNull LinearLayout kickMic, @NonNull LinearLayout kickRoom,
      @NonNull AgeGenderView llAge, @NonNull LinearLayout llFamilyInfo,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llGiftList,
      @NonNull LinearLayout llGiftWall, @NonNull LinearLayout llGiveGift,
      @NonNull LinearLayout llHeadWear, @NonNull LinearLayout llPowerInfo,
      @NonNull LinearLayout lock, @NonNull LinearLayout mute, @NonNull LinearLayout nickNameLayout,
      @NonNull ImageView nobleImage, @NonNull LinearLayout rlAdmin,
      @NonNull LinearLayout rlDownSeat, @NonNull ImageView svipIcon,
      @NonNull TextView textUserState, @NonNull UserHeadWearView tireBgLayout,
      @NonNull TextView tvFamilyMember, @NonNull TextView tvFamilyTitle,
      @NonNull TextView tvFollowState, @NonNull TextView tvGiftNum, @NonNull TextView tvGoodId,
      @NonNull TextView tvJoinTimes, @NonNull TextView tvUserId, @NonNull TextView tvUserWords,
      @NonNull TextView tvWinRate, @NonNull TextView tvWinTimes, @NonNull ImageView userIcon,
      @NonNull LinearLayout userMangerInfo, @NonNull TextView userName,
      @NonNull ImageView userNobleIco, @NonNull AutoMirroredImageView wearBadge,
      @NonNull FrameLayout wholeBg) {
    // The fields are final, so these assignments are the only writes they ever receive; the
    // binding never swaps a view after construction.
    this.rootView = rootView;
    this.atSomeoneBtn = atSomeoneBtn;
    this.badgesLL = badgesLL;
    this.bottomLayout = bottomLayout;
    this.flBestGuard = flBestGuard;
    this.flGoodId = flGoodId;
    this.idLayout = idLayout;
    this.imageUserState = imageUserState;
    this.infoBg = infoBg;
    this.ivAdmin = ivAdmin;
    this.ivBestGuardAvatar = ivBestGuardAvatar;
    this.ivBestGuardHead = ivBestGuardHead;
    this.ivFamilyIcon = ivFamilyIcon;
    this.ivFollow = ivFollow;
    this.ivGoodId = ivGoodId;
    this.ivIsadmin = ivIsadmin;
    this.ivIsseat = ivIsseat;
    this.ivJubao = ivJubao;
    this.ivLockState = ivLockState;
    this.ivMute = ivMute;
    this.ivNobleShow = ivNobleShow;
    this.ivPowerLevel = ivPowerLevel;
    this.ivRechargeBadge = ivRechargeBadge;
    this.ivSeat = ivSeat;
    this.ivUserCar = ivUserCar;
    this.ivUserVip = ivUserVip;
    this.kickMic = kickMic;
    this.kickRoom = kickRoom;
    this.llAge = llAge;
    this.llFamilyInfo = llFamilyInfo;
    this.llFollow = llFollow;
    this.llGiftList = llGiftList;
    this.llGiftWall = llGiftWall;
    this.llGiveGift = llGiveGift;
    this.llHeadWear = llHeadWear;
    this.llPowerInfo = llPowerInfo;
    this.lock = lock;
    this.mute = mute;
    this.nickNameLayout = nickNameLayout;
    this.nobleImage = nobleImage;
    this.rlAdmin = rlAdmin;
    this.rlDownSeat = rlDownSeat;
    this.svipIcon = svipIcon;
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
    this.userMangerInfo = userMangerInfo;
    this.userName = userName;
    this.userNobleIco = userNobleIco;
    this.wearBadge = wearBadge;
    this.wholeBg = wholeBg;
  }

  /**
   * Satisfies ViewBinding by returning the stored root FrameLayout, the same instance that is
   * exposed publicly as wholeBg.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutRoomClickHeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutRoomClickHeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. This makes inflate return the
    // layout's own root rather than parent, while a non-null parent is still used to build layout
    // params for that root.
    View root = inflater.inflate(R.layout.layout_room_click_head_dialog, parent, false);
    // Attaching by hand after inflation gives the same placement as attachToRoot true. It also
    // keeps root pointing at the inflated view, which bind needs to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces from bind as a NullPointerException. If attachToParent was true, the
    // inflated view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Validates and binds a root view. rootView must be a FrameLayout, since it is cast at the end,
   * and must contain a view for each of the 59 required child ids.
   */
  @NonNull
  public static LayoutRoomClickHeadDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    // Labeled block used as a single exit for all failures. Each null check breaks out of it,
    // skipping the constructor call, while the success path returns from inside it.
    missingId: {
      id = R.id.at_someone_btn;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The declared local type is the cast target, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      FrameLayout atSomeoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (atSomeoneBtn == null) {
        break missingId;
      }

      id = R.id.badgesLL;
      LinearLayout badgesLL = ViewBindings.findChildViewById(rootView, id);
      if (badgesLL == null) {
        break missingId;
      }

      // Lookups stop at the first absence. For example, if at_someone_btn and badgesLL are found
      // but bottomLayout is not, the break happens with id equal to R.id.bottomLayout, and no
      // later id is ever searched.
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

      id = R.id.idLayout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.image_user_state;
      ImageView imageUserState = ViewBindings.findChildViewById(rootView, id);
      if (imageUserState == null) {
        break missingId;
      }

      id = R.id.info_bg;
      // Custom view types are bound the same way; only the declared class of the local changes.
      // The layout must provide a view of that class or a subclass under this id.
      EveryRoundImageView infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.iv_admin;
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.iv_best_guard_avatar;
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
      // The declared type, not the name, decides what is expected here: ivIsadmin and ivIsseat are
      // bound as TextView, so code using them must treat them as text views.
      TextView ivIsadmin = ViewBindings.findChildViewById(rootView, id);
      if (ivIsadmin == null) {
        break missingId;
      }

      id = R.id.iv_isseat;
      TextView ivIsseat = ViewBindings.findChildViewById(rootView, id);
      if (ivIsseat == null) {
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

      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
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
      // AgeGenderView is taken as the exact declared type of ll_age, so the layout's view under
      // that id must be that class or a subclass of it.
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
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

      id = R.id.nickNameLayout;
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.noble_image;
      ImageView nobleImage = ViewBindings.findChildViewById(rootView, id);
      if (nobleImage == null) {
        break missingId;
      }

      id = R.id.rl_admin;
      LinearLayout rlAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlAdmin == null) {
        break missingId;
      }

      id = R.id.rl_down_seat;
      LinearLayout rlDownSeat = ViewBindings.findChildViewById(rootView, id);
      if (rlDownSeat == null) {
        break missingId;
      }

      id = R.id.svipIcon;
      ImageView svipIcon = ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.text_user_state;
      TextView textUserState = ViewBindings.findChildViewById(rootView, id);
      if (textUserState == null) {
        break missingId;
      }

      id = R.id.tire_bg_layout;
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

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userMangerInfo;
      LinearLayout userMangerInfo = ViewBindings.findChildViewById(rootView, id);
      if (userMangerInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nobleIco;
      ImageView userNobleIco = ViewBindings.findChildViewById(rootView, id);
      if (userNobleIco == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, all 59 child views are known to be non-null, and id
      // is no longer needed.
      id = R.id.wearBadge;
      AutoMirroredImageView wearBadge = ViewBindings.findChildViewById(rootView, id);
      if (wearBadge == null) {
        break missingId;
      }

      // The root itself fills wholeBg rather than a lookup. If rootView is not a FrameLayout, this
      // cast throws ClassCastException before any instance exists.
      FrameLayout wholeBg = (FrameLayout) rootView;

      // Arguments must stay in the constructor's parameter order. Many share a type, such as the
      // LinearLayouts and TextViews, so a swap would still compile but bind views to the wrong
      // fields.
      return new LayoutRoomClickHeadDialogBinding((FrameLayout) rootView, atSomeoneBtn, badgesLL,
          bottomLayout, flBestGuard, flGoodId, idLayout, imageUserState, infoBg, ivAdmin,
          ivBestGuardAvatar, ivBestGuardHead, ivFamilyIcon, ivFollow, ivGoodId, ivIsadmin, ivIsseat,
          ivJubao, ivLockState, ivMute, ivNobleShow, ivPowerLevel, ivRechargeBadge, ivSeat,
          ivUserCar, ivUserVip, kickMic, kickRoom, llAge, llFamilyInfo, llFollow, llGiftList,
          llGiftWall, llGiveGift, llHeadWear, llPowerInfo, lock, mute, nickNameLayout, nobleImage,
          rlAdmin, rlDownSeat, svipIcon, textUserState, tireBgLayout, tvFamilyMember, tvFamilyTitle,
          tvFollowState, tvGiftNum, tvGoodId, tvJoinTimes, tvUserId, tvUserWords, tvWinRate,
          tvWinTimes, userIcon, userMangerInfo, userName, userNobleIco, wearBadge, wholeBg);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that the hierarchy does not contain. Nothing is returned, so no
    // partly built binding escapes this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
