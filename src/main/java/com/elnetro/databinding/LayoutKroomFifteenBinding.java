/*
 * Holds typed references to the views of the layout_kroom_fifteen layout so callers can reach them
 * without their own findViewById calls. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each child by its generated ID, stops at the first one
 * it cannot find, and otherwise hands all the views to the private constructor. The root must be a
 * FrameLayout, and it is stored both as the private root and as the public flBase field. Every
 * field is final, so a binding describes one view tree for its whole life.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.ControlRippleLayout;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.MyDragView;
import com.elnetro.widget.RippleViewLayout;
import com.elnetro.widget.RoomBannerPageView;
import com.elnetro.widget.fallingview.FallingView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so the static bind method, directly or through inflate, is the only
 * way to get an instance. Each field is final and assigned exactly once there.
 */
public final class LayoutKroomFifteenBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind stores this same object in flBase as
   * well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks this view up first, so a layout missing several IDs reports this one before any
   * other.
   */
  @NonNull
  public final BoxRewardComboView boxRewardView;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FallingView fallingView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flHbRainFull;

  /**
   * Typed as the app's MyDragView rather than a FrameLayout, so callers get its own methods
   * without a cast.
   */
  @NonNull
  public final MyDragView flHbRainShow;

  @NonNull
  public final FrameLayout flInRoomVipYellow;

  /**
   * Declared as the app's RoomBannerPageView, so the view under fl_room_banner must be that class
   * or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final RoomBannerPageView flRoomBanner;

  @NonNull
  public final FrameLayout flaySecond;

  @NonNull
  public final TextView hbResetNum;

  @NonNull
  public final ImageView ivInRoomAvator;

  @NonNull
  public final ImageView ivInRoomVip;

  @NonNull
  public final CircleImageView ivInRoomVipYellowHead;

  @NonNull
  public final ImageView ivInRoomVipYellowVest;

  @NonNull
  public final ImageView ivInRoomVipYellowVip;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivStoreMountsShowMounts;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final LinearLayout llOnlineTopic;

  @NonNull
  public final LottieAnimationView lottieGiftFull;

  @NonNull
  public final FrameLayout middleMusic;

  /**
   * One of two RecyclerView fields with separate IDs; nothing here sets an adapter or layout
   * manager, so callers must do that before either list shows anything.
   */
  @NonNull
  public final RecyclerView msgGameRecyclerView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout msgTabGame;

  /**
   * Typed only as View, so just the base View methods such as visibility and background are usable
   * without a cast; msgTabRoomLine is the same.
   */
  @NonNull
  public final View msgTabGameLine;

  @NonNull
  public final TextView msgTabGameTv;

  @NonNull
  public final LinearLayout msgTabRoom;

  @NonNull
  public final View msgTabRoomLine;

  @NonNull
  public final TextView msgTabRoomTv;

  @NonNull
  public final ImageView musicSongIcon;

  @NonNull
  public final LinearLayout onlinePeopleLL;

  @NonNull
  public final TextView openVipBannerContentTV;

  @NonNull
  public final CircleImageView openVipBannerHeadCIV;

  @NonNull
  public final ImageView openVipBannerNobleIconIV;

  @NonNull
  public final RelativeLayout openVipBannerRl;

  @NonNull
  public final FrameLayout pkMainView;

  @NonNull
  public final FrameLayout redpackageIcon;

  @NonNull
  public final RelativeLayout roomLeadLayout;

  /**
   * Fourteen RippleViewLayout fields, sit1 to sit14, are declared in string order, so sit10 to
   * sit14 come between sit1 and sit2. Since they share one type, swapping two of them in the
   * constructor call would still compile and would silently bind the wrong view.
   */
  @NonNull
  public final RippleViewLayout sit1;

  @NonNull
  public final RippleViewLayout sit10;

  @NonNull
  public final RippleViewLayout sit11;

  @NonNull
  public final RippleViewLayout sit12;

  @NonNull
  public final RippleViewLayout sit13;

  @NonNull
  public final RippleViewLayout sit14;

  @NonNull
  public final RippleViewLayout sit2;

  @NonNull
  public final RippleViewLayout sit3;

  @NonNull
  public final RippleViewLayout sit4;

  @NonNull
  public final RippleViewLayout sit5;

  @NonNull
  public final RippleViewLayout sit6;

  @NonNull
  public final RippleViewLayout sit7;

  @NonNull
  public final RippleViewLayout sit8;

  @NonNull
  public final RippleViewLayout sit9;

  /**
   * Both SVGA image view fields share a type, so the constructor and bind must keep svgaCar ahead
   * of svgaImageView to avoid swapping them.
   */
  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * Despite its prefix this is a LinearLayout container, not a TextView; its text, if any, lives
   * in child views such as the one behind tvGxNum.
   */
  @NonNull
  public final LinearLayout tvGongxian;

  @NonNull
  public final TextView tvGxNum;

  @NonNull
  public final TextView tvHbRainTenSecond;

  @NonNull
  public final TextView tvHbRainTime;

  /**
   * EmojiTextView is used for both name fields, so they come typed as the app's subclass instead
   * of a plain TextView.
   */
  @NonNull
  public final EmojiTextView tvInRoomName;

  @NonNull
  public final EmojiTextView tvInRoomNameYellow;

  @NonNull
  public final TextView tvInRoomText;

  @NonNull
  public final TextView tvOnlineTopic;

  @NonNull
  public final TextView tvRoomFamilyEnter;

  /**
   * Parameters are positional and follow the field order, including the string order of the sit
   * fields; the call at the end of bind must list its arguments in exactly this order. Nothing
   * here checks for null, because bind only reaches this call once every lookup has succeeded.
   */
  private LayoutKroomFifteenBinding(@NonNull FrameLayout rootView,
      @NonNull BoxRewardComboView boxRewardView, @NonNull ControlRippleLayout controlImg,
      @NonNull FallingView fallingView, @NonNull FrameLayout flBase,
      @NonNull FrameLayout flHbRainFull, @NonNull MyDragView flHbRainShow,
      @NonNull FrameLayout flInRoomVipYellow, @NonNull RoomBannerPageView flRoomBanner,
      @NonNull FrameLayout flaySecond, @NonNull TextView hbResetNum,
      @NonNull ImageView ivInRoomAvator, @NonNull ImageView ivInRoomVip,
      @NonNull CircleImageView ivInRoomVipYellowHead, @NonNull ImageView ivInRoomVipYellowVest,
      @NonNull ImageView ivInRoomVipYellowVip, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivStoreMountsShowMounts, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llInRoom, @NonNull LinearLayout llOnlineTopic,
      @NonNull LottieAnimationView lottieGiftFull, @NonNull FrameLayout middleMusic,
      @NonNull RecyclerView msgGameRecyclerView, @NonNull RecyclerView msgRecyclerView,
      @NonNull LinearLayout msgTabGame, @NonNull View msgTabGameLine,
      @NonNull TextView msgTabGameTv, @NonNull LinearLayout msgTabRoom,
      @NonNull View msgTabRoomLine, @NonNull TextView msgTabRoomTv, @NonNull ImageView musicSongIcon,
      @NonNull LinearLayout onlinePeopleLL, @NonNull TextView openVipBannerContentTV,
      @NonNull CircleImageView openVipBannerHeadCIV, @NonNull ImageView openVipBannerNobleIconIV,
      @NonNull RelativeLayout openVipBannerRl, @NonNull FrameLayout pkMainView,
      @NonNull FrameLayout redpackageIcon, @NonNull RelativeLayout roomLeadLayout,
      @NonNull RippleViewLayout sit1, @NonNull RippleViewLayout sit10,
      @NonNull RippleViewLayout sit11, @NonNull RippleViewLayout sit12,
      @NonNull RippleViewLayout sit13, @NonNull RippleViewLayout sit14,
      @NonNull RippleViewLayout sit2, @NonNull RippleViewLayout sit3,
      @NonNull RippleViewLayout sit4, @NonNull RippleViewLayout sit5,
      @NonNull RippleViewLayout sit6, @NonNull RippleViewLayout sit7,
      @NonNull RippleViewLayout sit8, @NonNull RippleViewLayout sit9, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull LinearLayout tvGongxian,
      @NonNull TextView tvGxNum, @NonNull TextView tvHbRainTenSecond,
      @NonNull TextView tvHbRainTime, @NonNull EmojiTextView tvInRoomName,
      @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
      @NonNull TextView tvOnlineTopic, @NonNull TextView tvRoomFamilyEnter) {
    // rootView and flBase receive the same object, so changing one through its field is seen
    // through the other.
    this.rootView = rootView;
    this.boxRewardView = boxRewardView;
    this.controlImg = controlImg;
    this.fallingView = fallingView;
    this.flBase = flBase;
    this.flHbRainFull = flHbRainFull;
    this.flHbRainShow = flHbRainShow;
    this.flInRoomVipYellow = flInRoomVipYellow;
    this.flRoomBanner = flRoomBanner;
    this.flaySecond = flaySecond;
    this.hbResetNum = hbResetNum;
    this.ivInRoomAvator = ivInRoomAvator;
    this.ivInRoomVip = ivInRoomVip;
    this.ivInRoomVipYellowHead = ivInRoomVipYellowHead;
    this.ivInRoomVipYellowVest = ivInRoomVipYellowVest;
    this.ivInRoomVipYellowVip = ivInRoomVipYellowVip;
    this.ivRedIcon = ivRedIcon;
    this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
    this.llBanner = llBanner;
    this.llInRoom = llInRoom;
    this.llOnlineTopic = llOnlineTopic;
    this.lottieGiftFull = lottieGiftFull;
    this.middleMusic = middleMusic;
    this.msgGameRecyclerView = msgGameRecyclerView;
    this.msgRecyclerView = msgRecyclerView;
    this.msgTabGame = msgTabGame;
    this.msgTabGameLine = msgTabGameLine;
    this.msgTabGameTv = msgTabGameTv;
    this.msgTabRoom = msgTabRoom;
    this.msgTabRoomLine = msgTabRoomLine;
    this.msgTabRoomTv = msgTabRoomTv;
    this.musicSongIcon = musicSongIcon;
    this.onlinePeopleLL = onlinePeopleLL;
    this.openVipBannerContentTV = openVipBannerContentTV;
    this.openVipBannerHeadCIV = openVipBannerHeadCIV;
    this.openVipBannerNobleIconIV = openVipBannerNobleIconIV;
    this.openVipBannerRl = openVipBannerRl;
    this.pkMainView = pkMainView;
    this.redpackageIcon = redpackageIcon;
    this.roomLeadLayout = roomLeadLayout;
    this.sit1 = sit1;
    this.sit10 = sit10;
    this.sit11 = sit11;
    this.sit12 = sit12;
    this.sit13 = sit13;
    this.sit14 = sit14;
    this.sit2 = sit2;
    this.sit3 = sit3;
    this.sit4 = sit4;
    this.sit5 = sit5;
    this.sit6 = sit6;
    this.sit7 = sit7;
    this.sit8 = sit8;
    this.sit9 = sit9;
    this.svgaCar = svgaCar;
    this.svgaImageView = svgaImageView;
    this.tvGongxian = tvGongxian;
    this.tvGxNum = tvGxNum;
    this.tvHbRainTenSecond = tvHbRainTenSecond;
    this.tvHbRainTime = tvHbRainTime;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
    this.tvOnlineTopic = tvOnlineTopic;
    this.tvRoomFamilyEnter = tvRoomFamilyEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given, which after inflate is the layout's own
    // top view rather than any parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutKroomFifteenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so
    // layout_width and similar attributes on the root are ignored until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it; when
   * false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static LayoutKroomFifteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_kroom_fifteen, parent, false);
    if (attachToParent) {
      // Adding the view here instead of through the inflater keeps root pointing at the inflated
      // view while still placing it in the parent.
      parent.addView(root);
    }
    // Any ID missing from the inflated tree surfaces here as the exception thrown by bind, after
    // the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutKroomFifteenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A labeled block: each failed lookup jumps past the return to the error code below, while
    // full success returns from inside the block. The label lives apart from the later String of
    // the same name, since Java keeps labels and variables in separate namespaces.
    missingId: {
      // The ID is stored before each lookup; this order is what lets the error message name the
      // exact view that was missing.
      id = R.id.box_reward_view;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of a null break.
      BoxRewardComboView boxRewardView = ViewBindings.findChildViewById(rootView, id);
      if (boxRewardView == null) {
        // Only the first missing ID is found; the lookups after it are never run, so a layout
        // missing both sit3 and svga_car reports only sit3.
        break missingId;
      }

      id = R.id.controlImg;
      ControlRippleLayout controlImg = ViewBindings.findChildViewById(rootView, id);
      if (controlImg == null) {
        break missingId;
      }

      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without an ID lookup; any other root class throws
      // ClassCastException here, not the missing-view exception.
      FrameLayout flBase = (FrameLayout) rootView;

      id = R.id.fl_hb_rain_full;
      FrameLayout flHbRainFull = ViewBindings.findChildViewById(rootView, id);
      if (flHbRainFull == null) {
        break missingId;
      }

      id = R.id.fl_hb_rain_show;
      MyDragView flHbRainShow = ViewBindings.findChildViewById(rootView, id);
      if (flHbRainShow == null) {
        break missingId;
      }

      // A FrameLayout wraps the yellow room-entry views that follow, ivInRoomVipYellowHead, Vest
      // and Vip and tvInRoomNameYellow, each of which is still required on its own by a separate
      // lookup.
      id = R.id.fl_inRoomVip_yellow;
      FrameLayout flInRoomVipYellow = ViewBindings.findChildViewById(rootView, id);
      if (flInRoomVipYellow == null) {
        break missingId;
      }

      id = R.id.fl_room_banner;
      RoomBannerPageView flRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBanner == null) {
        break missingId;
      }

      id = R.id.flaySecond;
      FrameLayout flaySecond = ViewBindings.findChildViewById(rootView, id);
      if (flaySecond == null) {
        break missingId;
      }

      id = R.id.hb_reset_num;
      TextView hbResetNum = ViewBindings.findChildViewById(rootView, id);
      if (hbResetNum == null) {
        break missingId;
      }

      id = R.id.iv_inRoomAvator;
      ImageView ivInRoomAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomAvator == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip;
      ImageView ivInRoomVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVip == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_head;
      CircleImageView ivInRoomVipYellowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowHead == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_vest;
      ImageView ivInRoomVipYellowVest = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowVest == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_vip;
      ImageView ivInRoomVipYellowVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowVip == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_mounts;
      ImageView ivStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowMounts == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_inRoom;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.ll_online_topic;
      LinearLayout llOnlineTopic = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineTopic == null) {
        break missingId;
      }

      id = R.id.lottie_gift_full;
      LottieAnimationView lottieGiftFull = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftFull == null) {
        break missingId;
      }

      id = R.id.middle_music;
      FrameLayout middleMusic = ViewBindings.findChildViewById(rootView, id);
      if (middleMusic == null) {
        break missingId;
      }

      // Each of the two list views must have its own ID in the layout; if they shared one, both
      // lookups would return the same RecyclerView.
      id = R.id.msgGameRecyclerView;
      RecyclerView msgGameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgGameRecyclerView == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_tab_game;
      LinearLayout msgTabGame = ViewBindings.findChildViewById(rootView, id);
      if (msgTabGame == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class under this ID is accepted; only the missing
      // case can fail.
      id = R.id.msg_tab_game_line;
      View msgTabGameLine = ViewBindings.findChildViewById(rootView, id);
      if (msgTabGameLine == null) {
        break missingId;
      }

      id = R.id.msg_tab_game_tv;
      TextView msgTabGameTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTabGameTv == null) {
        break missingId;
      }

      id = R.id.msg_tab_room;
      LinearLayout msgTabRoom = ViewBindings.findChildViewById(rootView, id);
      if (msgTabRoom == null) {
        break missingId;
      }

      id = R.id.msg_tab_room_line;
      View msgTabRoomLine = ViewBindings.findChildViewById(rootView, id);
      if (msgTabRoomLine == null) {
        break missingId;
      }

      id = R.id.msg_tab_room_tv;
      TextView msgTabRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTabRoomTv == null) {
        break missingId;
      }

      id = R.id.music_song_icon;
      ImageView musicSongIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicSongIcon == null) {
        break missingId;
      }

      id = R.id.onlinePeopleLL;
      LinearLayout onlinePeopleLL = ViewBindings.findChildViewById(rootView, id);
      if (onlinePeopleLL == null) {
        break missingId;
      }

      // The four openVipBanner lookups run in field order: content text, head image, icon and then
      // the RelativeLayout itself. If the RelativeLayout alone were missing, its child lookups
      // would still run first.
      id = R.id.openVipBannerContentTV;
      TextView openVipBannerContentTV = ViewBindings.findChildViewById(rootView, id);
      if (openVipBannerContentTV == null) {
        break missingId;
      }

      id = R.id.openVipBannerHeadCIV;
      CircleImageView openVipBannerHeadCIV = ViewBindings.findChildViewById(rootView, id);
      if (openVipBannerHeadCIV == null) {
        break missingId;
      }

      id = R.id.openVipBannerNobleIconIV;
      ImageView openVipBannerNobleIconIV = ViewBindings.findChildViewById(rootView, id);
      if (openVipBannerNobleIconIV == null) {
        break missingId;
      }

      id = R.id.openVipBannerRl;
      RelativeLayout openVipBannerRl = ViewBindings.findChildViewById(rootView, id);
      if (openVipBannerRl == null) {
        break missingId;
      }

      id = R.id.pkMainView;
      FrameLayout pkMainView = ViewBindings.findChildViewById(rootView, id);
      if (pkMainView == null) {
        break missingId;
      }

      id = R.id.redpackage_icon;
      FrameLayout redpackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (redpackageIcon == null) {
        break missingId;
      }

      id = R.id.room_lead_layout;
      RelativeLayout roomLeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLeadLayout == null) {
        break missingId;
      }

      // The sit lookups follow field order, so with sit10 absent and sit2 present, sit1 succeeds,
      // sit10 fails and the message gives the resource name of sit10, in package:type/entry form.
      id = R.id.sit1;
      RippleViewLayout sit1 = ViewBindings.findChildViewById(rootView, id);
      if (sit1 == null) {
        break missingId;
      }

      id = R.id.sit10;
      RippleViewLayout sit10 = ViewBindings.findChildViewById(rootView, id);
      if (sit10 == null) {
        break missingId;
      }

      id = R.id.sit11;
      RippleViewLayout sit11 = ViewBindings.findChildViewById(rootView, id);
      if (sit11 == null) {
        break missingId;
      }

      id = R.id.sit12;
      RippleViewLayout sit12 = ViewBindings.findChildViewById(rootView, id);
      if (sit12 == null) {
        break missingId;
      }

      id = R.id.sit13;
      RippleViewLayout sit13 = ViewBindings.findChildViewById(rootView, id);
      if (sit13 == null) {
        break missingId;
      }

      id = R.id.sit14;
      RippleViewLayout sit14 = ViewBindings.findChildViewById(rootView, id);
      if (sit14 == null) {
        break missingId;
      }

      id = R.id.sit2;
      RippleViewLayout sit2 = ViewBindings.findChildViewById(rootView, id);
      if (sit2 == null) {
        break missingId;
      }

      id = R.id.sit3;
      RippleViewLayout sit3 = ViewBindings.findChildViewById(rootView, id);
      if (sit3 == null) {
        break missingId;
      }

      id = R.id.sit4;
      RippleViewLayout sit4 = ViewBindings.findChildViewById(rootView, id);
      if (sit4 == null) {
        break missingId;
      }

      id = R.id.sit5;
      RippleViewLayout sit5 = ViewBindings.findChildViewById(rootView, id);
      if (sit5 == null) {
        break missingId;
      }

      id = R.id.sit6;
      RippleViewLayout sit6 = ViewBindings.findChildViewById(rootView, id);
      if (sit6 == null) {
        break missingId;
      }

      id = R.id.sit7;
      RippleViewLayout sit7 = ViewBindings.findChildViewById(rootView, id);
      if (sit7 == null) {
        break missingId;
      }

      id = R.id.sit8;
      RippleViewLayout sit8 = ViewBindings.findChildViewById(rootView, id);
      if (sit8 == null) {
        break missingId;
      }

      id = R.id.sit9;
      RippleViewLayout sit9 = ViewBindings.findChildViewById(rootView, id);
      if (sit9 == null) {
        break missingId;
      }

      // Both SVGA views are required like the rest; the library's playback state is not touched
      // here, only the reference is taken.
      id = R.id.svga_car;
      SVGAImageView svgaCar = ViewBindings.findChildViewById(rootView, id);
      if (svgaCar == null) {
        break missingId;
      }

      id = R.id.svga_image_view;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      // Declared as LinearLayout, so a view of another class under tvGongxian throws
      // ClassCastException at this assignment.
      id = R.id.tvGongxian;
      LinearLayout tvGongxian = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxian == null) {
        break missingId;
      }

      id = R.id.tv_gxNum;
      TextView tvGxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGxNum == null) {
        break missingId;
      }

      id = R.id.tv_hb_rain_ten_second;
      TextView tvHbRainTenSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHbRainTenSecond == null) {
        break missingId;
      }

      id = R.id.tv_hb_rain_time;
      TextView tvHbRainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHbRainTime == null) {
        break missingId;
      }

      // Both name views must be the app's EmojiTextView or a subclass for the casts in these two
      // lookups to succeed.
      id = R.id.tv_inRoomName;
      EmojiTextView tvInRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomName == null) {
        break missingId;
      }

      id = R.id.tv_inRoomName_yellow;
      EmojiTextView tvInRoomNameYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomNameYellow == null) {
        break missingId;
      }

      id = R.id.tv_inRoom_text;
      TextView tvInRoomText = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomText == null) {
        break missingId;
      }

      id = R.id.tv_online_topic;
      TextView tvOnlineTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTopic == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required view was found with the
      // expected type.
      id = R.id.tv_room_family_enter;
      TextView tvRoomFamilyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFamilyEnter == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter, and flBase is passed as the fifth
      // argument, so both constructor slots receive one object.
      return new LayoutKroomFifteenBinding((FrameLayout) rootView, boxRewardView, controlImg,
          fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner,
          flaySecond, hbResetNum, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llBanner,
          llInRoom, llOnlineTopic, lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView,
          msgTabGame, msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv,
          musicSongIcon, onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV,
          openVipBannerNobleIconIV, openVipBannerRl, pkMainView, redpackageIcon, roomLeadLayout,
          sit1, sit10, sit11, sit12, sit13, sit14, sit2, sit3, sit4, sit5, sit6, sit7, sit8, sit9,
          svgaCar, svgaImageView, tvGongxian, tvGxNum, tvHbRainTenSecond, tvHbRainTime,
          tvInRoomName, tvInRoomNameYellow, tvInRoomText, tvOnlineTopic, tvRoomFamilyEnter);
    }
    // Reached only through a break, with id holding the failed lookup's value; getResourceName
    // turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a half-built binding, so callers never
    // see fields that are null despite their NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
