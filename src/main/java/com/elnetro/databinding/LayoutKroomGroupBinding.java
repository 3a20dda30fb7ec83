/*
 * Holds typed references to the views of the layout_kroom_group layout, so callers reach them as
 * fields instead of searching the view tree themselves. Both inflate overloads inflate that layout
 * and hand its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming the first missing id, so a binding object exists only when every
 * field has been filled. The root must be a FrameLayout; getRoot returns it, and it is the same
 * object stored in flBase.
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

public final class LayoutKroomGroupBinding implements ViewBinding {
  /**
   * The view the binding was built from. It is the same object as flBase, because bind passes the
   * cast rootView for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoxRewardComboView boxRewardView;

  @NonNull
  public final ControlRippleLayout controlImg;

  @NonNull
  public final FallingView fallingView;

  /**
   * Not found by id: bind fills it by casting rootView. Changing its properties therefore changes
   * the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flHbRainFull;

  /**
   * Typed as MyDragView even though its name starts with fl like the FrameLayout fields. The
   * layout must use MyDragView for this id, or bind throws ClassCastException.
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
   * Typed as plain View, so any view class carrying this id in the layout binds without a cast
   * failure. The same holds for msgTabRoomLine.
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
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout roomLeadLayout;

  /**
   * sit1 through sit4 are four separate lookups with no array or index behind them, so code that
   * handles all four must name each field.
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

  /**
   * tvInRoomName and tvInRoomNameYellow use the project's EmojiTextView type. The layout must
   * declare that class for these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvInRoomName;

  @NonNull
  public final EmojiTextView tvInRoomNameYellow;

  @NonNull
  public final TextView tvInRoomText;

  @NonNull
  public final TextView tvRoomFamilyEnter;

  /**
   * Called only from bind, which passes arguments in parameter order. Many neighbouring parameters
   * share a type, such as the FrameLayout, ImageView and TextView runs. A swapped argument would
   * still compile and would silently bind the wrong view to a field.
   */
  private LayoutKroomGroupBinding(@NonNull FrameLayout rootView,
      @NonNull BoxRewardComboView boxRewardView, @NonNull ControlRippleLayout controlImg,
      @NonNull FallingView fallingView, @NonNull FrameLayout flBase,
      @NonNull FrameLayout flHbRainFull, @NonNull MyDragView flHbRainShow,
      @NonNull FrameLayout flInRoomVipYellow, @NonNull RoomBannerPageView flRoomBanner,
      @NonNull FrameLayout flaySecond, @NonNull TextView hbResetNum, @NonNull ImageView ivInRoomAvator,
      @NonNull ImageView ivInRoomVip, @NonNull CircleImageView ivInRoomVipYellowHead,
      @NonNull ImageView ivInRoomVipYellowVest, @NonNull ImageView ivInRoomVipYellowVip,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivStoreMountsShowMounts,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llInRoom,
      @NonNull LottieAnimationView lottieGiftFull, @NonNull FrameLayout middleMusic,
      @NonNull RecyclerView msgGameRecyclerView, @NonNull RecyclerView msgRecyclerView,
      @NonNull LinearLayout msgTabGame, @NonNull View msgTabGameLine,
      @NonNull TextView msgTabGameTv, @NonNull LinearLayout msgTabRoom, @NonNull View msgTabRoomLine,
      @NonNull TextView msgTabRoomTv, @NonNull ImageView musicSongIcon,
      @NonNull LinearLayout onlinePeopleLL, @NonNull TextView openVipBannerContentTV,
      @NonNull CircleImageView openVipBannerHeadCIV, @NonNull ImageView openVipBannerNobleIconIV,
      @NonNull RelativeLayout openVipBannerRl, @NonNull FrameLayout pkMainView,
      @NonNull FrameLayout redpackageIcon, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout roomLeadLayout, @NonNull RippleViewLayout sit1,
      @NonNull RippleViewLayout sit2, @NonNull RippleViewLayout sit3,
      @NonNull RippleViewLayout sit4, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull LinearLayout tvGongxian,
      @NonNull TextView tvGxNum, @NonNull TextView tvHbRainTenSecond,
      @NonNull TextView tvHbRainTime, @NonNull EmojiTextView tvInRoomName,
      @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
      @NonNull TextView tvRoomFamilyEnter) {
    // Plain assignments with no checks. Non-null values rely on bind having rejected every null
    // lookup before calling here.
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
   * Returns the stored root typed as FrameLayout, which narrows the View return type of the
   * ViewBinding contract. Callers get the same instance as flBase.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater needs a parent to build layout params, so the root's
   * own layout_ attributes are not turned into params. Use the three-argument form when the view
   * will live inside a known ViewGroup.
   */
  @NonNull
  public static LayoutKroomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build layout params for the root, and attachment is done
   * separately below. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutKroomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so inflate returns the layout root itself
    // rather than the parent. bind needs that root because it casts it to FrameLayout and searches
    // beneath it.
    View root = inflater.inflate(R.layout.layout_kroom_group, parent, false);
    // Attaching after inflation adds the root as the parent's last child, using the layout params
    // built from parent above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So if a required view is missing, the exception is thrown only
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on ones created by inflate. Lookups run
   * in the order written, and the first null ends the search. Later ids are not checked, so each
   * call reports at most one missing id.
   */
  @NonNull
  public static LayoutKroomGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup jump straight to the error code after the block, with id
    // still holding the value that failed. The only normal exit from the block is the return at
    // its end.
    missingId: {
      id = R.id.box_reward_view;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but of another class throws ClassCastException here instead of
      // reaching the missing-id path.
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

      // No lookup: the root itself is this view. The cast runs only after the first three lookups
      // succeed. A non-FrameLayout root that lacks box_reward_view is reported as a missing id,
      // while one that has the first three views throws ClassCastException here.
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

      // Both RecyclerViews are bound with no adapter or layout manager set. Whoever uses the
      // binding must set those before either list shows anything.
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

      // Last lookup. Reaching the return after it means every id above resolved to a non-null view
      // of its declared type.
      id = R.id.tv_room_family_enter;
      TextView tvRoomFamilyEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFamilyEnter == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the root field and once as flBase, so both refer
      // to one object. The argument order must match the constructor's parameter order exactly.
      return new LayoutKroomGroupBinding((FrameLayout) rootView, boxRewardView, controlImg,
          fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner,
          flaySecond, hbResetNum, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts, llBanner,
          llInRoom, lottieGiftFull, middleMusic, msgGameRecyclerView, msgRecyclerView, msgTabGame,
          msgTabGameLine, msgTabGameTv, msgTabRoom, msgTabRoomLine, msgTabRoomTv, musicSongIcon,
          onlinePeopleLL, openVipBannerContentTV, openVipBannerHeadCIV, openVipBannerNobleIconIV,
          openVipBannerRl, pkMainView, redpackageIcon, rlTop, roomLeadLayout, sit1, sit2, sit3,
          sit4, svgaCar, svgaImageView, tvGongxian, tvGxNum, tvHbRainTenSecond, tvHbRainTime,
          tvInRoomName, tvInRoomNameYellow, tvInRoomText, tvRoomFamilyEnter);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form; for example, a missing R.id.sit3
    // gives a name ending in id/sit3. An id these resources do not know would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding. The message carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
