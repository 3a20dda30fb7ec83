/*
 * Binds the views of the layout_kroom_fullscreentwelve layout to typed fields, so callers can
 * reach them without their own findViewById calls. Callers get an instance from either inflate
 * overload, which inflates the layout and passes the root to bind. They can also call bind
 * directly on a root view that is already inflated. bind resolves each required child id under the
 * root in a fixed order and passes the results to the private constructor, which stores them in
 * final fields; getRoot then returns the root FrameLayout. A child that cannot be found stops
 * binding with a NullPointerException naming its id, so a returned binding holds no null looked-up
 * view.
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
import com.elnetro.widget.FullScreenTwelveRoomBottomView;
import com.elnetro.widget.MyDragView;
import com.elnetro.widget.RippleViewLayout;
import com.elnetro.widget.fallingview.FallingView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of one inflated layout's views: every field is final and assigned once in the
 * private constructor, so a binding stays tied to the view tree it was built from. Inflating a
 * second copy needs a second binding.
 */
public final class LayoutKroomFullscreentwelveBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in flBase as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullScreenTwelveRoomBottomView bottomView;

  @NonNull
  public final BoxRewardComboView boxRewardView;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FallingView fallingView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flHbRainFull;

  /**
   * Typed as MyDragView although bound from the id fl_hb_rain_show, so only MyDragView members are
   * available through this field.
   */
  @NonNull
  public final MyDragView flHbRainShow;

  @NonNull
  public final FrameLayout flInRoomVipYellow;

  @NonNull
  public final FrameLayout flaySecond;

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
   * Declared as plain View, so a view of any class carrying the id msg_tab_game_line satisfies
   * bind, and callers get only View methods.
   */
  @NonNull
  public final View msgTabGameLine;

  @NonNull
  public final TextView msgTabGameTv;

  @NonNull
  public final LinearLayout msgTabRoom;

  /**
   * Plain View, like msgTabGameLine, for the id msg_tab_room_line.
   */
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
  public final RelativeLayout roomLeadLayout;

  /**
   * The eleven seat fields sit1 to sit11 all share the RippleViewLayout type. The constructor and
   * bind list them in string order (sit1, sit10, sit11, sit2, …), not numeric order, so any edit
   * must keep both lists aligned.
   */
  @NonNull
  public final RippleViewLayout sit1;

  @NonNull
  public final RippleViewLayout sit10;

  @NonNull
  public final RippleViewLayout sit11;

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

  /**
   * Holds a LinearLayout even though the name starts with tv, so TextView methods such as setText
   * are not available on it; the text view found by tv_gxNum is the separate tvGxNum field.
   */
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
  public final TextView tvOnlineTopic;

  @NonNull
  public final TextView tvRoomFamilyEnter;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null. Parameters are positional and many share a type (eleven RippleViewLayouts, several
   * TextViews and ImageViews). Swapping two of the same type still compiles but binds the wrong
   * view, so the argument order in bind must match this list exactly.
   */
  private LayoutKroomFullscreentwelveBinding(@NonNull FrameLayout rootView,
      @NonNull FullScreenTwelveRoomBottomView bottomView,
      @NonNull BoxRewardComboView boxRewardView, @NonNull ControlRippleLayout controlImg,
      @NonNull FallingView fallingView, @NonNull FrameLayout flBase,
      @NonNull FrameLayout flHbRainFull, @NonNull MyDragView flHbRainShow,
      @NonNull FrameLayout flInRoomVipYellow, @NonNull FrameLayout flaySecond,
      @NonNull ImageView ivInRoomAvator, @NonNull ImageView ivInRoomVip,
      @NonNull CircleImageView ivInRoomVipYellowHead, @NonNull ImageView ivInRoomVipYellowVest,
      @NonNull ImageView ivInRoomVipYellowVip, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivStoreMountsShowMounts, @NonNull LinearLayout llInRoom,
      @NonNull LinearLayout llOnlineTopic, @NonNull LottieAnimationView lottieGiftFull,
      @NonNull FrameLayout middleMusic, @NonNull RecyclerView msgGameRecyclerView,
      @NonNull RecyclerView msgRecyclerView, @NonNull LinearLayout msgTabGame,
      @NonNull View msgTabGameLine, @NonNull TextView msgTabGameTv,
      @NonNull LinearLayout msgTabRoom, @NonNull View msgTabRoomLine,
      @NonNull TextView msgTabRoomTv, @NonNull ImageView musicSongIcon,
      @NonNull LinearLayout onlinePeopleLL, @NonNull TextView openVipBannerContentTV,
      @NonNull CircleImageView openVipBannerHeadCIV,
      @NonNull ImageView openVipBannerNobleIconIV, @NonNull RelativeLayout openVipBannerRl,
      @NonNull FrameLayout pkMainView, @NonNull RelativeLayout roomLeadLayout,
      @NonNull RippleViewLayout sit1, @NonNull RippleViewLayout sit10,
      @NonNull RippleViewLayout sit11, @NonNull RippleViewLayout sit2,
      @NonNull RippleViewLayout sit3, @NonNull RippleViewLayout sit4,
      @NonNull RippleViewLayout sit5, @NonNull RippleViewLayout sit6,
      @NonNull RippleViewLayout sit7, @NonNull RippleViewLayout sit8,
      @NonNull RippleViewLayout sit9, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull LinearLayout tvGongxian,
      @NonNull TextView tvGxNum, @NonNull TextView tvHbRainTenSecond,
      @NonNull TextView tvHbRainTime, @NonNull EmojiTextView tvInRoomName,
      @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
      @NonNull TextView tvOnlineTopic, @NonNull TextView tvRoomFamilyEnter) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.boxRewardView = boxRewardView;
    this.controlImg = controlImg;
    this.fallingView = fallingView;
    this.flBase = flBase;
    this.flHbRainFull = flHbRainFull;
    this.flHbRainShow = flHbRainShow;
    this.flInRoomVipYellow = flInRoomVipYellow;
    this.flaySecond = flaySecond;
    this.ivInRoomAvator = ivInRoomAvator;
    this.ivInRoomVip = ivInRoomVip;
    this.ivInRoomVipYellowHead = ivInRoomVipYellowHead;
    this.ivInRoomVipYellowVest = ivInRoomVipYellowVest;
    this.ivInRoomVipYellowVip = ivInRoomVipYellowVip;
    this.ivRedIcon = ivRedIcon;
    this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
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
    this.roomLeadLayout = roomLeadLayout;
    this.sit1 = sit1;
    this.sit10 = sit10;
    this.sit11 = sit11;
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

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, which lets callers use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params are then not resolved
   * against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutKroomFullscreentwelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the parent.addView branch in the
    // three-argument overload is not reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it as the last child of parent, and binds it. When
   * attachToParent is true, parent must be non-null, because the addView call dereferences it
   * directly.
   */
  @NonNull
  public static LayoutKroomFullscreentwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type.
    // Passing false keeps the inflater from attaching on its own: attaching here would make
    // inflate return parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_kroom_fullscreentwelve, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own FrameLayout
      // while still honouring the caller's request.
      parent.addView(root);
    }
    // Can throw the NullPointerException from bind if the inflated layout lacks any required id;
    // in that case the view may already have been added to parent above.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. It searches rootView's descendants for each id
   * with ViewBindings.findChildViewById and returns the type the declaration expects, relying on
   * the id matching a view of that class. rootView must be a FrameLayout, because it is cast for
   * both flBase and the root field. Repeated calls on the same tree yield separate binding objects
   * that refer to the same views.
   */
  @NonNull
  public static LayoutKroomFullscreentwelveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each break skips the rest of the lookups and the return, landing on the
    // exception code after the block. A full run returns from inside the block, so the throw is
    // reached only when some lookup found nothing.
    missingId: {
      id = R.id.bottomView;
      FullScreenTwelveRoomBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.box_reward_view;
      BoxRewardComboView boxRewardView = ViewBindings.findChildViewById(rootView, id);
      if (boxRewardView == null) {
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

      // The cast happens after the first four lookups. A root that is not a FrameLayout but holds
      // bottomView, box_reward_view, controlImg and fallingView fails here with a
      // ClassCastException. If one of those four is missing, the missing-view exception comes
      // first instead.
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

      id = R.id.flaySecond;
      FrameLayout flaySecond = ViewBindings.findChildViewById(rootView, id);
      if (flaySecond == null) {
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

      // The target type is View, so this lookup fails only when the id is absent, never because of
      // the view's class.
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

      id = R.id.room_lead_layout;
      RelativeLayout roomLeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLeadLayout == null) {
        break missingId;
      }

      // Seats are checked in string order. If both sit2 and sit10 were missing, the exception
      // would name sit10, since sit10 is looked up earlier than sit2.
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

      // Every local here is non-null by this point. rootView is cast again for the root field, so
      // getRoot() and flBase refer to one object. The argument order mirrors the constructor's
      // parameter list, including the string-ordered seats.
      return new LayoutKroomFullscreentwelveBinding((FrameLayout) rootView, bottomView,
          boxRewardView, controlImg, fallingView, flBase, flHbRainFull, flHbRainShow,
          flInRoomVipYellow, flaySecond, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llInRoom,
          llOnlineTopic, lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView,
          msgTabGame, msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv,
          musicSongIcon, onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV,
          openVipBannerNobleIconIV, openVipBannerRl, pkMainView, roomLeadLayout, sit1, sit10, sit11,
          sit2, sit3, sit4, sit5, sit6, sit7, sit8, sit9, svgaCar, svgaImageView, tvGongxian,
          tvGxNum, tvHbRainTenSecond, tvHbRainTime, tvInRoomName, tvInRoomNameYellow, tvInRoomText,
          tvOnlineTopic, tvRoomFamilyEnter);
    }
    // id still holds the last id assigned before the break, which is the first one that was not
    // found. getResourceName gives the package:type/entry form, so a missing sit10 yields a name
    // ending in id/sit10.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers cannot receive a partly filled binding. The
    // message carries the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
