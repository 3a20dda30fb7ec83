/*
 * Binds the views of the R.layout.layout_kroom_film layout to typed, final fields so callers can
 * reach them without repeated findViewById calls. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or they call bind directly with a root they
 * already inflated. bind looks up each child by its resource ID in a fixed order. It stops at the
 * first one that is absent and throws with that ID's resource name; otherwise it passes every
 * found view to the private constructor. The root must be a FrameLayout, because it is cast to one
 * and also serves as the flBase field.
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
 * Holds one reference per bound view. Instances exist only through bind, because the constructor
 * is private. Every field is final, so a binding always points at the views of the one hierarchy
 * it was built from, and a freshly inflated copy of the layout needs a new binding.
 */
public final class LayoutKroomFilmBinding implements ViewBinding {
  /**
   * Bound from R.id.box_reward_view. Like every field below, it is non-null after construction,
   * because bind throws rather than building a binding with a missing view.
   */
  @NonNull
  public final BoxRewardComboView boxRewardView;

  /**
   * Bound from R.id.close_video. The view must be an ImageView or a subclass, otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FrameLayout controlVideoLayout;

  @NonNull
  public final LinearLayout enterVideoUrl;

  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final FrameLayout filmPlayLayout;

  /**
   * Not looked up by ID: bind sets it to the root view itself. flBase and getRoot() therefore
   * return the same FrameLayout, and a change made through either affects the same view.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flHbRainFull;

  /**
   * Despite the fl prefix, its declared type is MyDragView, so the layout element with
   * R.id.fl_hb_rain_show must be that class or a subclass.
   */
  @NonNull
  public final MyDragView flHbRainShow;

  @NonNull
  public final FrameLayout flInRoomVipYellow;

  /**
   * Likewise typed as RoomBannerPageView rather than FrameLayout, to match the element with
   * R.id.fl_room_banner.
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

  /**
   * A CircleImageView, while its neighbours ivInRoomVipYellowVest and ivInRoomVipYellowVip are
   * plain ImageViews; all three must be present for bind to succeed.
   */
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
   * This field and msgRecyclerView come from separate IDs. The binding only looks them up, so the
   * caller must give each its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView msgGameRecyclerView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout msgTabGame;

  /**
   * Declared as plain View, so a view of any class with R.id.msg_tab_game_line satisfies the
   * lookup; the same holds for msgTabRoomLine and videoMask.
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
  public final ImageView progressView;

  @NonNull
  public final FrameLayout redpackageIcon;

  @NonNull
  public final RelativeLayout roomLeadLayout;

  /**
   * First of nine RippleViewLayout fields, sit1 through sit9, each bound from the ID with the
   * matching digit, sit_1 through sit_9. They are separate fields, not an array, so code that
   * walks them must name each one.
   */
  @NonNull
  public final RippleViewLayout sit1;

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

  /**
   * Typed as EmojiTextView, as is tvInRoomNameYellow, while tvInRoomText is a plain TextView. The
   * layout must use a matching widget class for each ID, or bind fails with ClassCastException.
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

  @NonNull
  public final View videoMask;

  /**
   * Last field and last lookup in bind, bound from R.id.web_view_container.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Only stores its arguments and does no lookups or checks of its own, so the non-null guarantee
   * on the fields rests on bind having found each view first. The argument order must match the
   * call in bind exactly: many parameters share a type, and a swap would still compile but bind
   * views to the wrong fields.
   */
  private LayoutKroomFilmBinding(@NonNull FrameLayout rootView,
      @NonNull BoxRewardComboView boxRewardView, @NonNull ImageView closeVideo,
      @NonNull ControlRippleLayout controlImg, @NonNull FrameLayout controlVideoLayout,
      @NonNull LinearLayout enterVideoUrl, @NonNull FallingView fallingView,
      @NonNull FrameLayout filmPlayLayout, @NonNull FrameLayout flBase,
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
      @NonNull LinearLayout msgTabGame, @NonNull View msgTabGameLine, @NonNull TextView msgTabGameTv,
      @NonNull LinearLayout msgTabRoom, @NonNull View msgTabRoomLine, @NonNull TextView msgTabRoomTv,
      @NonNull ImageView musicSongIcon, @NonNull LinearLayout onlinePeopleLL,
      @NonNull TextView openVipBannerContentTV, @NonNull CircleImageView openVipBannerHeadCIV,
      @NonNull ImageView openVipBannerNobleIconIV, @NonNull RelativeLayout openVipBannerRl,
      @NonNull FrameLayout pkMainView, @NonNull ImageView progressView,
      @NonNull FrameLayout redpackageIcon, @NonNull RelativeLayout roomLeadLayout,
      @NonNull RippleViewLayout sit1, @NonNull RippleViewLayout sit2,
      @NonNull RippleViewLayout sit3, @NonNull RippleViewLayout sit4,
      @NonNull RippleViewLayout sit5, @NonNull RippleViewLayout sit6,
      @NonNull RippleViewLayout sit7, @NonNull RippleViewLayout sit8,
      @NonNull RippleViewLayout sit9, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvHbRainTenSecond,
      @NonNull TextView tvHbRainTime, @NonNull EmojiTextView tvInRoomName,
      @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
      @NonNull TextView tvOnlineTopic, @NonNull TextView tvRoomFamilyEnter, @NonNull View videoMask,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.boxRewardView = boxRewardView;
    this.closeVideo = closeVideo;
    this.controlImg = controlImg;
    this.controlVideoLayout = controlVideoLayout;
    this.enterVideoUrl = enterVideoUrl;
    this.fallingView = fallingView;
    this.filmPlayLayout = filmPlayLayout;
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
    this.progressView = progressView;
    this.redpackageIcon = redpackageIcon;
    this.roomLeadLayout = roomLeadLayout;
    this.sit1 = sit1;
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
    this.videoMask = videoMask;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Returns the layout's outermost FrameLayout, the same object as flBase. This is the view to add
   * to a container or hand to the framework as the screen's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; set once in
   * the constructor from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inflates with no parent and without attaching. Layout parameters declared on the layout's root
   * are therefore not turned into LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutKroomFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters suited to it, and attaches only
   * when asked. Passing attachToParent as true requires a non-null parent, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static LayoutKroomFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root. With true it would
    // return the parent instead, which bind would then search and cast as if it were the root.
    View root = inflater.inflate(R.layout.layout_kroom_film, parent, false);
    // Attaching after inflation leaves the root in hand for bind. When attachToParent is false,
    // the caller must add getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw here, so a mismatch between
    // layout and binding shows up at inflation time rather than on first use of a field.
    return bind(root);
  }

  /**
   * Works on a root that was inflated elsewhere. Each lookup stores its ID in id before searching,
   * so when a lookup yields null and the code breaks out of the labeled block, id still names the
   * missing view. Only the first missing view in the order below is reported; after that view is
   * added, the next run may report another.
   */
  @NonNull
  public static LayoutKroomFilmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a resource name after the block.
    int id;
    // A labeled block used as a forward jump: every break missingId skips the remaining lookups
    // and the return, and lands on the error path below. The block ends in a return, so control
    // never falls out of it without a break.
    missingId: {
      id = R.id.box_reward_view;
      // findChildViewById searches the views beneath rootView for the ID and returns null when
      // none matches. The result is cast to the declared type, so a view with this ID but an
      // unrelated class throws ClassCastException instead of being treated as missing.
      BoxRewardComboView boxRewardView = ViewBindings.findChildViewById(rootView, id);
      if (boxRewardView == null) {
        break missingId;
      }

      id = R.id.close_video;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.control_img;
      ControlRippleLayout controlImg = ViewBindings.findChildViewById(rootView, id);
      if (controlImg == null) {
        break missingId;
      }

      id = R.id.control_video_layout;
      FrameLayout controlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlVideoLayout == null) {
        break missingId;
      }

      id = R.id.enter_video_url;
      LinearLayout enterVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (enterVideoUrl == null) {
        break missingId;
      }

      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      id = R.id.filmPlayLayout;
      FrameLayout filmPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmPlayLayout == null) {
        break missingId;
      }

      // The root becomes flBase directly, with no ID lookup and no null check. If rootView is not
      // a FrameLayout, this cast throws ClassCastException before any later lookup runs; for
      // example, a LinearLayout root holding every child passes the first seven lookups and then
      // fails here.
      FrameLayout flBase = (FrameLayout) rootView;

      // Lookups resume after flBase in the same pattern. The order of these blocks decides which
      // ID appears in the error when several views are missing.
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

      id = R.id.progress_view;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      // sit_1 through sit_9 are checked in ascending order. If sit_4 and sit_7 are both absent,
      // the exception names sit_4, and sit_7 is never searched for.
      id = R.id.sit_1;
      RippleViewLayout sit1 = ViewBindings.findChildViewById(rootView, id);
      if (sit1 == null) {
        break missingId;
      }

      id = R.id.sit_2;
      RippleViewLayout sit2 = ViewBindings.findChildViewById(rootView, id);
      if (sit2 == null) {
        break missingId;
      }

      id = R.id.sit_3;
      RippleViewLayout sit3 = ViewBindings.findChildViewById(rootView, id);
      if (sit3 == null) {
        break missingId;
      }

      id = R.id.sit_4;
      RippleViewLayout sit4 = ViewBindings.findChildViewById(rootView, id);
      if (sit4 == null) {
        break missingId;
      }

      id = R.id.sit_5;
      RippleViewLayout sit5 = ViewBindings.findChildViewById(rootView, id);
      if (sit5 == null) {
        break missingId;
      }

      id = R.id.sit_6;
      RippleViewLayout sit6 = ViewBindings.findChildViewById(rootView, id);
      if (sit6 == null) {
        break missingId;
      }

      id = R.id.sit_7;
      RippleViewLayout sit7 = ViewBindings.findChildViewById(rootView, id);
      if (sit7 == null) {
        break missingId;
      }

      id = R.id.sit_8;
      RippleViewLayout sit8 = ViewBindings.findChildViewById(rootView, id);
      if (sit8 == null) {
        break missingId;
      }

      id = R.id.sit_9;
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

      id = R.id.video_mask;
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found with its
      // declared type.
      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again for the constructor's first argument. It is the same
      // object already held in flBase, so the root and flBase end up identical.
      return new LayoutKroomFilmBinding((FrameLayout) rootView, boxRewardView, closeVideo,
          controlImg, controlVideoLayout, enterVideoUrl, fallingView, filmPlayLayout, flBase,
          flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner, flaySecond, hbResetNum,
          ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead, ivInRoomVipYellowVest,
          ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llBanner, llInRoom,
          llOnlineTopic, lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView,
          msgTabGame, msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv,
          musicSongIcon, onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV,
          openVipBannerNobleIconIV, openVipBannerRl, pkMainView, progressView, redpackageIcon,
          roomLeadLayout, sit1, sit2, sit3, sit4, sit5, sit6, sit7, sit8, sit9, svgaCar,
          svgaImageView, tvHbRainTenSecond, tvHbRainTime, tvInRoomName, tvInRoomNameYellow,
          tvInRoomText, tvOnlineTopic, tvRoomFamilyEnter, videoMask, webViewContainer);
    }
    // Reached only through a break, with id holding the missing view's ID. getResourceName turns
    // it into a full name in package:type/entry form, so a missing close_video yields a name
    // ending in id/close_video. It throws Resources.NotFoundException if the root's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, not a more specific type. Code
    // that catches failures around inflate or bind must catch this type, and the message carries
    // the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
