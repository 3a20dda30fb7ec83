/*
 * Builds a typed holder for the view tree of the layout_kroom_normal resource. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required descendant
 * by ID, takes it as its declared widget type, and passes the root and all the views to the
 * private constructor. The object only stores references to views that already exist, and every
 * field is set once and never reassigned. If any required ID is absent, construction stops with a
 * NullPointerException naming that ID, so any instance that does exist has no null fields.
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
 * Holds final references into one inflated tree. Instances come only from the static inflate and
 * bind methods, because the constructor is private and does no checking itself.
 */
public final class LayoutKroomNormalBinding implements ViewBinding {
  /**
   * The same object that bind received. Keeping it private means callers reach it only through
   * getRoot, which returns the FrameLayout type and not a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is filled by an ID lookup in bind except flBase, and each lookup must
   * succeed before any instance exists. A field typed more narrowly than the view the layout
   * declares for that ID fails with a ClassCastException in bind, not here.
   */
  @NonNull
  public final BoxRewardComboView boxRewardView;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FallingView fallingView;

  /**
   * Not looked up by ID. bind casts the root itself to FrameLayout and stores it here, so flBase
   * and getRoot() return the same view instance.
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
  public final LottieAnimationView lottieGiftFull;

  @NonNull
  public final FrameLayout middleMusic;

  @NonNull
  public final RecyclerView msgGameRecyclerView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout msgTabGame;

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
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout roomLeadLayout;

  /**
   * sit1 through sit8 are eight separate lookups of eight separate IDs. Adding a ninth means
   * adding a field, a constructor parameter, an assignment, a lookup block in bind, and an
   * argument in the constructor call, all in matching positions.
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
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final LinearLayout tvGongxian;

  @NonNull
  public final TextView tvGxNum;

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
  public final TextView tvRoomFamilyEnter;

  /**
   * Receives views that bind has already checked for null. Parameters are positional, so the
   * argument list in bind must keep this exact order; two swapped arguments of the same type would
   * compile and silently bind the wrong views.
   */
  private LayoutKroomNormalBinding(@NonNull FrameLayout rootView,
      @NonNull BoxRewardComboView boxRewardView, @NonNull ControlRippleLayout controlImg,
      @NonNull FallingView fallingView, @NonNull FrameLayout flBase,
      @NonNull FrameLayout flHbRainFull, @NonNull MyDragView flHbRainShow,
      @NonNull FrameLayout flInRoomVipYellow, @NonNull RoomBannerPageView flRoomBanner,
      @NonNull FrameLayout flaySecond, @NonNull TextView hbResetNum,
      @NonNull ImageView ivInRoomAvator, @NonNull ImageView ivInRoomVip,
      @NonNull CircleImageView ivInRoomVipYellowHead, @NonNull ImageView ivInRoomVipYellowVest,
      @NonNull ImageView ivInRoomVipYellowVip, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivStoreMountsShowMounts, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llInRoom, @NonNull LottieAnimationView lottieGiftFull,
      @NonNull FrameLayout middleMusic, @NonNull RecyclerView msgGameRecyclerView,
      @NonNull RecyclerView msgRecyclerView, @NonNull LinearLayout msgTabGame,
      @NonNull View msgTabGameLine, @NonNull TextView msgTabGameTv,
      @NonNull LinearLayout msgTabRoom, @NonNull View msgTabRoomLine,
      @NonNull TextView msgTabRoomTv, @NonNull ImageView musicSongIcon,
      @NonNull LinearLayout onlinePeopleLL, @NonNull TextView openVipBannerContentTV,
      @NonNull CircleImageView openVipBannerHeadCIV, @NonNull ImageView openVipBannerNobleIconIV,
      @NonNull RelativeLayout openVipBannerRl, @NonNull FrameLayout pkMainView,
      @NonNull FrameLayout redpackageIcon, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout roomLeadLayout, @NonNull RippleViewLayout sit1,
      @NonNull RippleViewLayout sit2, @NonNull RippleViewLayout sit3,
      @NonNull RippleViewLayout sit4, @NonNull RippleViewLayout sit5,
      @NonNull RippleViewLayout sit6, @NonNull RippleViewLayout sit7,
      @NonNull RippleViewLayout sit8, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull LinearLayout tvGongxian,
      @NonNull TextView tvGxNum, @NonNull TextView tvHbRainTenSecond, @NonNull TextView tvHbRainTime,
      @NonNull EmojiTextView tvInRoomName, @NonNull EmojiTextView tvInRoomNameYellow,
      @NonNull TextView tvInRoomText, @NonNull TextView tvRoomFamilyEnter) {
    // Plain copies of references with no validation, which is why only bind, after its null
    // checks, may call this constructor.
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
    this.rlTop = rlTop;
    this.roomLeadLayout = roomLeadLayout;
    this.sit1 = sit1;
    this.sit2 = sit2;
    this.sit3 = sit3;
    this.sit4 = sit4;
    this.sit5 = sit5;
    this.sit6 = sit6;
    this.sit7 = sit7;
    this.sit8 = sit8;
    this.svgaCar = svgaCar;
    this.svgaImageView = svgaImageView;
    this.tvGongxian = tvGongxian;
    this.tvGxNum = tvGxNum;
    this.tvHbRainTenSecond = tvHbRainTenSecond;
    this.tvHbRainTime = tvHbRainTime;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
    this.tvRoomFamilyEnter = tvRoomFamilyEnter;
  }

  /**
   * Returns the root passed to bind, which is the same instance as flBase. Callers hand this view
   * to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no container: no parent, so no layout params from a
   * parent, and nothing is attached.
   */
  @NonNull
  public static LayoutKroomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. Passing a parent with attachToParent false still lets the inflater build
   * layout params for the root from that parent.
   */
  @NonNull
  public static LayoutKroomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_kroom_normal, parent, false);
    // Attaching here instead of through the inflater gives the same final tree, and root still
    // refers to the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so the binding sees the same views whether or not the root
    // was added to parent.
    return bind(root);
  }

  /**
   * Wraps a view that already exists, for example one inflated elsewhere from layout_kroom_normal.
   * The argument must be a FrameLayout, because it is cast to that type both for flBase and for
   * the constructor call; any other view type throws a ClassCastException. The required IDs are
   * checked in a fixed order and the first missing one is reported, so a tree missing several IDs
   * reports only the earliest in this sequence.
   */
  @NonNull
  public static LayoutKroomNormalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Labeled block: each failed lookup breaks out of the block to the throw at its end. The only
    // normal exit is the return inside it, so falling past the block always means a view was
    // missing.
    missingId: {
      // id is set before each lookup so that, when the block is left, it holds the ID of the
      // lookup that just failed. Reordering an assignment after its null check would make the
      // error name the wrong view.
      id = R.id.box_reward_view;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when nothing matches. The generic result is cast to the declared type on
      // assignment.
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

      // No lookup and no null check, because the root cannot be missing. id still holds the
      // fallingView ID here, but nothing between this line and the next assignment can leave the
      // block, so the error message stays accurate.
      FrameLayout flBase = (FrameLayout) rootView;

      // From here to the end of the block the pattern is the same: assign id, look it up, break on
      // null. A new required view needs all three steps, or its failure would be reported under
      // the previous ID.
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

      id = R.id.redpackage_icon;
      FrameLayout redpackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (redpackageIcon == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.room_lead_layout;
      RelativeLayout roomLeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLeadLayout == null) {
        break missingId;
      }

      // The eight sit lookups are independent. If, say, sit5 is missing, sit1 to sit4 have been
      // found but are discarded, because no binding is built; the exception names only the sit5
      // ID.
      id = R.id.sit1;
      RippleViewLayout sit1 = ViewBindings.findChildViewById(rootView, id);
      if (sit1 == null) {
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

      // svgaCar and svgaImageView are separate IDs, both of type SVGAImageView. Swapping their
      // lookups would compile and bind each field to the other view.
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

      id = R.id.tv_gongxian;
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

      // Last required lookup. Reaching the return below proves that every lookup before it found a
      // view, so no argument passed to the constructor can be null.
      id = R.id.tv_room_family_enter;
      TextView tvRoomFamilyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFamilyEnter == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as flBase, which is why both
      // fields refer to one object. Arguments must follow the constructor's parameter order
      // exactly.
      return new LayoutKroomNormalBinding((FrameLayout) rootView, boxRewardView, controlImg,
          fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner,
          flaySecond, hbResetNum, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llBanner,
          llInRoom, lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView, msgTabGame,
          msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv, musicSongIcon,
          onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV, openVipBannerNobleIconIV,
          openVipBannerRl, pkMainView, redpackageIcon, rlTop, roomLeadLayout, sit1, sit2, sit3,
          sit4, sit5, sit6, sit7, sit8, svgaCar, svgaImageView, tvGongxian, tvGxNum,
          tvHbRainTenSecond, tvHbRainTime, tvInRoomName, tvInRoomNameYellow, tvInRoomText,
          tvRoomFamilyEnter);
    }
    // Reached only by a break, with id holding the failed view's ID. getResourceName turns that
    // int into its package:type/entry name so the message is readable. For example, a failed
    // control_img lookup is reported with the name of the control_img ID rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as an unchecked exception rather than returned as null, so callers of
    // inflate and bind need no null check but will fail at the call if the layout and this class
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
