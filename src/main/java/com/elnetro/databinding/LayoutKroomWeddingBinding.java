/*
 * Binds the views of one FrameLayout-rooted layout into typed, final fields so callers reach each
 * view without repeated id lookups. The two inflate methods create the view tree from
 * R.layout.layout_kroom_wedding and hand its root to bind, which can also be called directly on a
 * tree inflated elsewhere. bind looks up every required view by id in a fixed order and builds the
 * binding only when all of them are found; the first absent id ends the search and is reported in
 * a NullPointerException. Once built, an instance holds no other state and never changes.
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
 * Instances come only from the static bind method, since the constructor is private. Every field
 * is final and assigned once, so a binding stays tied to the one tree it was built from; to bind a
 * new tree, call bind or inflate again rather than reusing an instance.
 */
public final class LayoutKroomWeddingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same FrameLayout object that flBase
   * holds, because bind passes the root to both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields here, constructor parameters and the argument list in bind all use one order. When a
   * view is added or removed, all three must be edited together, and the names in the argument
   * list must line up with the parameters.
   */
  @NonNull
  public final BoxRewardComboView boxRewardView;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FallingView fallingView;

  /**
   * Unlike every other public field, this is not a child lookup: bind casts the root itself into
   * it. flBase and getRoot() therefore return the same instance, and changing one changes what the
   * other shows.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flHbRainFull;

  @NonNull
  public final MyDragView flHbRainShow;

  @NonNull
  public final FrameLayout flInRoomVipYellow;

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

  @NonNull
  public final RecyclerView msgGameRecyclerView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout msgTabGame;

  /**
   * msgTabGameLine and msgTabRoomLine are declared as plain View. Any view type under those ids
   * binds without error, but only View methods are available on them without a cast.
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
   * The ten seats are separate fields, not an array, and are listed in text order: sit1, sit10,
   * then sit2 to sit9. Code that picks a seat by number must map the number to the field itself.
   * For example, index 2 in this list is sit2, not sit3.
   */
  @NonNull
  public final RippleViewLayout sit1;

  @NonNull
  public final RippleViewLayout sit10;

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

  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvHbRainTenSecond;

  @NonNull
  public final TextView tvHbRainTime;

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

  @NonNull
  public final TextView weddingTopHeartText;

  @NonNull
  public final TextView weddingTopInfoId;

  @NonNull
  public final TextView weddingTopInfoName;

  @NonNull
  public final TextView weddingTopInfoNumber;

  @NonNull
  public final TextView weddingTopInfoTitle;

  /**
   * Arguments are positional, and many neighbours share a type (TextView, RippleViewLayout,
   * FrameLayout). Swapping two of them still compiles but binds each field to the other view, so a
   * call must follow the parameter order exactly.
   */
  private LayoutKroomWeddingBinding(@NonNull FrameLayout rootView,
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
      @NonNull View msgTabRoomLine, @NonNull TextView msgTabRoomTv,
      @NonNull ImageView musicSongIcon, @NonNull LinearLayout onlinePeopleLL,
      @NonNull TextView openVipBannerContentTV, @NonNull CircleImageView openVipBannerHeadCIV,
      @NonNull ImageView openVipBannerNobleIconIV, @NonNull RelativeLayout openVipBannerRl,
      @NonNull FrameLayout pkMainView, @NonNull FrameLayout redpackageIcon,
      @NonNull RelativeLayout roomLeadLayout, @NonNull RippleViewLayout sit1,
      @NonNull RippleViewLayout sit10, @NonNull RippleViewLayout sit2,
      @NonNull RippleViewLayout sit3, @NonNull RippleViewLayout sit4,
      @NonNull RippleViewLayout sit5, @NonNull RippleViewLayout sit6,
      @NonNull RippleViewLayout sit7, @NonNull RippleViewLayout sit8,
      @NonNull RippleViewLayout sit9, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvHbRainTenSecond,
      @NonNull TextView tvHbRainTime, @NonNull EmojiTextView tvInRoomName,
      @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
      @NonNull TextView tvOnlineTopic, @NonNull TextView tvRoomFamilyEnter,
      @NonNull TextView weddingTopHeartText, @NonNull TextView weddingTopInfoId,
      @NonNull TextView weddingTopInfoName, @NonNull TextView weddingTopInfoNumber,
      @NonNull TextView weddingTopInfoTitle) {
    // No argument is checked here. The @NonNull promise on every field rests on bind having
    // rejected each null lookup before it calls this constructor.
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
    this.tvHbRainTenSecond = tvHbRainTenSecond;
    this.tvHbRainTime = tvHbRainTime;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
    this.tvOnlineTopic = tvOnlineTopic;
    this.tvRoomFamilyEnter = tvRoomFamilyEnter;
    this.weddingTopHeartText = weddingTopHeartText;
    this.weddingTopInfoId = weddingTopInfoId;
    this.weddingTopInfoName = weddingTopInfoName;
    this.weddingTopInfoNumber = weddingTopInfoNumber;
    this.weddingTopInfoTitle = weddingTopInfoTitle;
  }

  /**
   * The return type is narrowed from View in ViewBinding to FrameLayout, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container.
   * The caller must add getRoot() to a parent, for example with setContentView or addView.
   */
  @NonNull
  public static LayoutKroomWeddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKroomWeddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With that flag, LayoutInflater returns the inflated root
    // and uses parent only to build matching LayoutParams. Passing true would make inflate return
    // the parent instead, and bind would then look up views in the wrong tree.
    View root = inflater.inflate(R.layout.layout_kroom_wedding, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is then
    // called on it. With false, parent may be null, and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect binding, because bind searches only inside the inflated
    // root, never the parent.
    return bind(root);
  }

  /**
   * The view passed in must be a FrameLayout, and it must contain every required id among its
   * descendants. Calls on the same tree always yield equal field values, because the lookups only
   * read the tree and never change it.
   */
  @NonNull
  public static LayoutKroomWeddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it. The only way to
    // return normally is the constructor call at its end, so a partly filled binding can never
    // escape.
    missingId: {
      // findChildViewById walks the root's children and calls findViewById on each, so the root
      // itself never matches an id. Its result type is taken from the variable it is assigned to.
      // If a view has the right id but a different class, the assignment throws ClassCastException
      // instead of breaking to the missing-view path.
      id = R.id.box_reward_view;
      BoxRewardComboView boxRewardView = ViewBindings.findChildViewById(rootView, id);
      if (boxRewardView == null) {
        break missingId;
      }

      id = R.id.control_img;
      ControlRippleLayout controlImg = ViewBindings.findChildViewById(rootView, id);
      if (controlImg == null) {
        break missingId;
      }

      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, and it runs only
      // after the first three lookups succeed. For example, take a LinearLayout root: if it lacks
      // fallingView, the call fails with NullPointerException naming fallingView; if all three
      // views are present, it fails here with ClassCastException.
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

      id = R.id.flay_second;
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

      // msgGameRecyclerView and msgRecyclerView are separate ids with separate checks. Finding one
      // says nothing about the other, and each must be present for the binding to succeed.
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

      // Seats are checked in the same text order as the fields. If both sit10 and sit2 are absent,
      // sit10 is tested first, so the exception names sit10 and sit2 is never checked.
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

      id = R.id.tv_room_family_enter;
      TextView tvRoomFamilyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFamilyEnter == null) {
        break missingId;
      }

      id = R.id.wedding_top_heart_text;
      TextView weddingTopHeartText = ViewBindings.findChildViewById(rootView, id);
      if (weddingTopHeartText == null) {
        break missingId;
      }

      id = R.id.wedding_top_info_id;
      TextView weddingTopInfoId = ViewBindings.findChildViewById(rootView, id);
      if (weddingTopInfoId == null) {
        break missingId;
      }

      id = R.id.wedding_top_info_name;
      TextView weddingTopInfoName = ViewBindings.findChildViewById(rootView, id);
      if (weddingTopInfoName == null) {
        break missingId;
      }

      id = R.id.wedding_top_info_number;
      TextView weddingTopInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (weddingTopInfoNumber == null) {
        break missingId;
      }

      // This is the last lookup. Only after it passes does control reach the constructor, so
      // adding a required view means adding a check above this point and an argument below.
      id = R.id.wedding_top_info_title;
      TextView weddingTopInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (weddingTopInfoTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. The first argument and the flBase argument are the
      // same object, which is why getRoot() and flBase are identical. The remaining arguments must
      // follow the constructor's parameter order exactly.
      return new LayoutKroomWeddingBinding((FrameLayout) rootView, boxRewardView, controlImg,
          fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner, flaySecond,
          hbResetNum, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead, ivInRoomVipYellowVest,
          ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llBanner, llInRoom, llOnlineTopic,
          lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView, msgTabGame,
          msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv, musicSongIcon,
          onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV, openVipBannerNobleIconIV,
          openVipBannerRl, pkMainView, redpackageIcon, roomLeadLayout, sit1, sit10, sit2, sit3, sit4,
          sit5, sit6, sit7, sit8, sit9, svgaCar, svgaImageView, tvHbRainTenSecond, tvHbRainTime,
          tvInRoomName, tvInRoomNameYellow, tvInRoomText, tvOnlineTopic, tvRoomFamilyEnter,
          weddingTopHeartText, weddingTopInfoId, weddingTopInfoName, weddingTopInfoNumber,
          weddingTopInfoTitle);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName gives the
    // full "package:type/entry" form, for example "com.elnetro:id/sit10" when sit10 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name. For example, "Missing
    // required view with ID: " plus the name of the first failed id. Because id always comes from
    // an R.id constant of this package, getResourceName resolves it and returns the name rather
    // than failing itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
