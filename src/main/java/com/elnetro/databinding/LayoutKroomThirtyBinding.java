/*
 * Binds the views of the layout_kroom_thirty layout to typed final fields, so callers reach each
 * child directly instead of searching the tree. Data flows one way: an inflate overload builds the
 * view tree, bind then looks up every required child by id, and only when all are found does the
 * private constructor store them. The root must be a FrameLayout, and it fills both rootView and
 * flBase. A single missing child stops the lookups and throws, so callers get either a fully
 * populated binding or an exception.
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

public final class LayoutKroomThirtyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind passes in the same FrameLayout instance
   * that it also stores as flBase.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final, like every view field here: callers can read it at any time but cannot
   * reassign it. If the view is later removed from the tree and replaced, this reference still
   * points at the old view.
   */
  @NonNull
  public final BoxRewardComboView boxRewardView;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FallingView fallingView;

  /**
   * Not a separate child: this is the root view cast to FrameLayout, so for every instance built
   * by bind, flBase and getRoot() are the same object.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flHbRainFull;

  /**
   * Typed as the custom MyDragView rather than a platform widget, so the layout must hold that
   * class, or a subclass of it, at this id.
   */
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

  /**
   * Both RecyclerView fields are only located by bind. No adapter or layout manager is set on
   * either, so callers must supply them before any items can appear.
   */
  @NonNull
  public final RecyclerView msgGameRecyclerView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout msgTabGame;

  /**
   * Declared as plain View, so only View methods are available without a cast; msgTabRoomLine is
   * typed the same way.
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
   * Fields sit1 to sit29 are declared in string order (sit1, sit10 … sit19, sit2, sit20 …), not
   * numeric order. The constructor and bind follow the same order, so code that treats seats by
   * number must map the names itself rather than rely on declaration order.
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
  public final RippleViewLayout sit15;

  @NonNull
  public final RippleViewLayout sit16;

  @NonNull
  public final RippleViewLayout sit17;

  @NonNull
  public final RippleViewLayout sit18;

  @NonNull
  public final RippleViewLayout sit19;

  @NonNull
  public final RippleViewLayout sit2;

  @NonNull
  public final RippleViewLayout sit20;

  @NonNull
  public final RippleViewLayout sit21;

  @NonNull
  public final RippleViewLayout sit22;

  @NonNull
  public final RippleViewLayout sit23;

  @NonNull
  public final RippleViewLayout sit24;

  @NonNull
  public final RippleViewLayout sit25;

  @NonNull
  public final RippleViewLayout sit26;

  @NonNull
  public final RippleViewLayout sit27;

  @NonNull
  public final RippleViewLayout sit28;

  @NonNull
  public final RippleViewLayout sit29;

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
   * svgaCar and svgaImageView are the two SVGAImageView fields; the binding loads no animation
   * into either one.
   */
  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvHbRainTenSecond;

  @NonNull
  public final TextView tvHbRainTime;

  /**
   * EmojiTextView, like tvInRoomNameYellow; every other text field in this class is a plain
   * TextView.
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
   * Private, so bind is the only way to obtain an instance. The constructor stores each argument
   * as given without checking it, relying on bind to have rejected every missing view first.
   */
  private LayoutKroomThirtyBinding(@NonNull FrameLayout rootView,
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
      @NonNull RippleViewLayout sit10, @NonNull RippleViewLayout sit11,
      @NonNull RippleViewLayout sit12, @NonNull RippleViewLayout sit13,
      @NonNull RippleViewLayout sit14, @NonNull RippleViewLayout sit15,
      @NonNull RippleViewLayout sit16, @NonNull RippleViewLayout sit17,
      @NonNull RippleViewLayout sit18, @NonNull RippleViewLayout sit19,
      @NonNull RippleViewLayout sit2, @NonNull RippleViewLayout sit20,
      @NonNull RippleViewLayout sit21, @NonNull RippleViewLayout sit22,
      @NonNull RippleViewLayout sit23, @NonNull RippleViewLayout sit24,
      @NonNull RippleViewLayout sit25, @NonNull RippleViewLayout sit26,
      @NonNull RippleViewLayout sit27, @NonNull RippleViewLayout sit28,
      @NonNull RippleViewLayout sit29, @NonNull RippleViewLayout sit3,
      @NonNull RippleViewLayout sit4, @NonNull RippleViewLayout sit5,
      @NonNull RippleViewLayout sit6, @NonNull RippleViewLayout sit7,
      @NonNull RippleViewLayout sit8, @NonNull RippleViewLayout sit9,
      @NonNull SVGAImageView svgaCar, @NonNull SVGAImageView svgaImageView,
      @NonNull TextView tvHbRainTenSecond, @NonNull TextView tvHbRainTime,
      @NonNull EmojiTextView tvInRoomName, @NonNull EmojiTextView tvInRoomNameYellow,
      @NonNull TextView tvInRoomText, @NonNull TextView tvOnlineTopic,
      @NonNull TextView tvRoomFamilyEnter) {
    // bind passes the same object here and as flBase. Since both fields are final, the two stay
    // identical for the life of the binding.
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
    this.sit15 = sit15;
    this.sit16 = sit16;
    this.sit17 = sit17;
    this.sit18 = sit18;
    this.sit19 = sit19;
    this.sit2 = sit2;
    this.sit20 = sit20;
    this.sit21 = sit21;
    this.sit22 = sit22;
    this.sit23 = sit23;
    this.sit24 = sit24;
    this.sit25 = sit25;
    this.sit26 = sit26;
    this.sit27 = sit27;
    this.sit28 = sit28;
    this.sit29 = sit29;
    this.sit3 = sit3;
    this.sit4 = sit4;
    this.sit5 = sit5;
    this.sit6 = sit6;
    this.sit7 = sit7;
    this.sit8 = sit8;
    this.sit9 = sit9;
    // The constructor does nothing beyond these assignments, such as adding listeners or changing
    // visibility, so each view keeps whatever state the layout XML gave it.
    this.svgaCar = svgaCar;
    this.svgaImageView = svgaImageView;
    this.tvHbRainTenSecond = tvHbRainTenSecond;
    this.tvHbRainTime = tvHbRainTime;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
    this.tvOnlineTopic = tvOnlineTopic;
    // Last assignment. A new field needs a matching parameter and assignment here, plus a lookup
    // in bind, or it stays unset.
    this.tvRoomFamilyEnter = tvRoomFamilyEnter;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to FrameLayout, which Java allows as a covariant
   * override, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root unchanged; repeated calls always return the same instance.
    return rootView;
  }

  /**
   * Convenience overload for callers with no container yet.
   */
  @NonNull
  public static LayoutKroomThirtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes in the XML
    // are not turned into LayoutParams. The caller must add the root to a container and set its
    // own params.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. With attachToParent false,
   * parent may be null and is used only during inflation.
   */
  @NonNull
  public static LayoutKroomThirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_kroom_thirty, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. A null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already in the parent
    // when the exception escapes.
    return bind(root);
  }

  /**
   * Reads only rootView. It works on any tree whose root is a FrameLayout containing every
   * required id, including a tree inflated elsewhere. It creates no views and changes none.
   */
  @NonNull
  public static LayoutKroomThirtyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A labeled block, not a loop: break missingId jumps past the block's closing brace to the
    // error code and skips the return. Reaching the return means every lookup succeeded.
    missingId: {
      // Each step sets id before its lookup, so after a break, id holds the failing id. Swapping
      // the two lines would make the error name the previous view instead. Example: if fallingView
      // is absent, id equals R.id.fallingView when the break runs.
      id = R.id.box_reward_view;
      // findChildViewById searches below the root. Its generic result is cast to the variable's
      // type at this assignment, so a view of the wrong class with this id throws
      // ClassCastException here instead of being reported as missing.
      BoxRewardComboView boxRewardView = ViewBindings.findChildViewById(rootView, id);
      if (boxRewardView == null) {
        break missingId;
      }

      // A literal int id. The lookup and the error message treat it exactly like the named ids,
      // and getResourceName gives it a name only if the app's resources define that value.
      id = 2131296946;
      ControlRippleLayout controlImg = ViewBindings.findChildViewById(rootView, id);
      if (controlImg == null) {
        break missingId;
      }

      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      // Taken from the parameter rather than looked up, because the lookups search only below the
      // root. The cast runs after the first three lookups, so a root that is not a FrameLayout but
      // has those three children fails here with ClassCastException.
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

      id = 2131297435;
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

      // msgGameRecyclerView and msgRecyclerView are separate lookups, so the layout must contain
      // both lists for bind to succeed.
      id = R.id.msgGameRecyclerView;
      RecyclerView msgGameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgGameRecyclerView == null) {
        break missingId;
      }

      id = 2131298928;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      // The game and room tab groups each need a container, a line View and a TextView. All six
      // lookups are required, so a layout that drops either tab fails bind.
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

      // The four openVipBanner views are each checked individually. Finding their RelativeLayout
      // alone is not enough, since every child listed here must also be present.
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

      // Seat lookups run in string order sit1, sit10 … sit19, sit2, sit20 … sit29, sit3 … sit9, so
      // when several seats are absent, the exception names the first one in that order. For
      // example, with sit2 and sit15 both missing, sit15 is reported, because it is looked up
      // earlier.
      id = 2131300089;
      RippleViewLayout sit1 = ViewBindings.findChildViewById(rootView, id);
      if (sit1 == null) {
        break missingId;
      }

      id = 2131300090;
      RippleViewLayout sit10 = ViewBindings.findChildViewById(rootView, id);
      if (sit10 == null) {
        break missingId;
      }

      id = 2131300091;
      RippleViewLayout sit11 = ViewBindings.findChildViewById(rootView, id);
      if (sit11 == null) {
        break missingId;
      }

      id = 2131300092;
      RippleViewLayout sit12 = ViewBindings.findChildViewById(rootView, id);
      if (sit12 == null) {
        break missingId;
      }

      id = 2131300093;
      RippleViewLayout sit13 = ViewBindings.findChildViewById(rootView, id);
      if (sit13 == null) {
        break missingId;
      }

      id = 2131300094;
      RippleViewLayout sit14 = ViewBindings.findChildViewById(rootView, id);
      if (sit14 == null) {
        break missingId;
      }

      id = 2131300095;
      RippleViewLayout sit15 = ViewBindings.findChildViewById(rootView, id);
      if (sit15 == null) {
        break missingId;
      }

      id = 2131300096;
      RippleViewLayout sit16 = ViewBindings.findChildViewById(rootView, id);
      if (sit16 == null) {
        break missingId;
      }

      id = 2131300097;
      RippleViewLayout sit17 = ViewBindings.findChildViewById(rootView, id);
      if (sit17 == null) {
        break missingId;
      }

      id = 2131300098;
      RippleViewLayout sit18 = ViewBindings.findChildViewById(rootView, id);
      if (sit18 == null) {
        break missingId;
      }

      id = 2131300099;
      RippleViewLayout sit19 = ViewBindings.findChildViewById(rootView, id);
      if (sit19 == null) {
        break missingId;
      }

      id = 2131300100;
      RippleViewLayout sit2 = ViewBindings.findChildViewById(rootView, id);
      if (sit2 == null) {
        break missingId;
      }

      id = 2131300101;
      RippleViewLayout sit20 = ViewBindings.findChildViewById(rootView, id);
      if (sit20 == null) {
        break missingId;
      }

      id = 2131300102;
      RippleViewLayout sit21 = ViewBindings.findChildViewById(rootView, id);
      if (sit21 == null) {
        break missingId;
      }

      id = 2131300103;
      RippleViewLayout sit22 = ViewBindings.findChildViewById(rootView, id);
      if (sit22 == null) {
        break missingId;
      }

      id = 2131300104;
      RippleViewLayout sit23 = ViewBindings.findChildViewById(rootView, id);
      if (sit23 == null) {
        break missingId;
      }

      id = 2131300105;
      RippleViewLayout sit24 = ViewBindings.findChildViewById(rootView, id);
      if (sit24 == null) {
        break missingId;
      }

      id = 2131300106;
      RippleViewLayout sit25 = ViewBindings.findChildViewById(rootView, id);
      if (sit25 == null) {
        break missingId;
      }

      id = 2131300107;
      RippleViewLayout sit26 = ViewBindings.findChildViewById(rootView, id);
      if (sit26 == null) {
        break missingId;
      }

      id = 2131300108;
      RippleViewLayout sit27 = ViewBindings.findChildViewById(rootView, id);
      if (sit27 == null) {
        break missingId;
      }

      id = 2131300109;
      RippleViewLayout sit28 = ViewBindings.findChildViewById(rootView, id);
      if (sit28 == null) {
        break missingId;
      }

      id = 2131300110;
      RippleViewLayout sit29 = ViewBindings.findChildViewById(rootView, id);
      if (sit29 == null) {
        break missingId;
      }

      // sit3 through sit9 come after sit29 in this sequence, matching the constructor's parameter
      // order rather than the seat numbers.
      id = 2131300111;
      RippleViewLayout sit3 = ViewBindings.findChildViewById(rootView, id);
      if (sit3 == null) {
        break missingId;
      }

      id = 2131300112;
      RippleViewLayout sit4 = ViewBindings.findChildViewById(rootView, id);
      if (sit4 == null) {
        break missingId;
      }

      id = 2131300113;
      RippleViewLayout sit5 = ViewBindings.findChildViewById(rootView, id);
      if (sit5 == null) {
        break missingId;
      }

      id = 2131300114;
      RippleViewLayout sit6 = ViewBindings.findChildViewById(rootView, id);
      if (sit6 == null) {
        break missingId;
      }

      id = 2131300115;
      RippleViewLayout sit7 = ViewBindings.findChildViewById(rootView, id);
      if (sit7 == null) {
        break missingId;
      }

      id = 2131300116;
      RippleViewLayout sit8 = ViewBindings.findChildViewById(rootView, id);
      if (sit8 == null) {
        break missingId;
      }

      id = 2131300117;
      RippleViewLayout sit9 = ViewBindings.findChildViewById(rootView, id);
      if (sit9 == null) {
        break missingId;
      }

      // Both SVGAImageView lookups are required even though the binding never starts playback; it
      // only hands the views to callers.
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

      // Assigned to EmojiTextView, so a plain TextView at this id fails the cast at this line
      // rather than being reported as missing.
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

      // Last required lookup. Control reaches the return only after this passes, so adding another
      // required view means another step in this block, a new constructor parameter and a new
      // field.
      id = 2131301032;
      TextView tvRoomFamilyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFamilyEnter == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside flBase, so the first two FrameLayout arguments
      // are the same object. Arguments must stay in the constructor's parameter order: many share
      // a type (the 29 RippleViewLayouts, the TextViews, the ImageViews), so swapping two of them
      // still compiles but binds the wrong view to a field.
      return new LayoutKroomThirtyBinding((FrameLayout) rootView, boxRewardView, controlImg,
          fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner,
          flaySecond, hbResetNum, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llBanner,
          llInRoom, llOnlineTopic, lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView,
          msgTabGame, msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv,
          musicSongIcon, onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV,
          openVipBannerNobleIconIV, openVipBannerRl, pkMainView, redpackageIcon, roomLeadLayout,
          sit1, sit10, sit11, sit12, sit13, sit14, sit15, sit16, sit17, sit18, sit19, sit2, sit20,
          sit21, sit22, sit23, sit24, sit25, sit26, sit27, sit28, sit29, sit3, sit4, sit5, sit6,
          sit7, sit8, sit9, svgaCar, svgaImageView, tvHbRainTenSecond, tvHbRainTime, tvInRoomName,
          tvInRoomNameYellow, tvInRoomText, tvOnlineTopic, tvRoomFamilyEnter);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name. If
    // id is not a defined resource, it throws Resources.NotFoundException instead, which replaces
    // the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resolved name, e.g. "Missing required view with ID:
    // <package>:id/fallingView". bind never returns a partially filled binding; callers either get
    // every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
