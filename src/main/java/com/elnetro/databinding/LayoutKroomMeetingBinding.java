/*
 * Wraps one inflated layout whose root is a FrameLayout and gives typed, final references to that
 * root and to 39 required views found under it by id. The two inflate overloads only create the
 * view tree and pass it to bind, which does all the lookups. bind may also be called directly on a
 * tree inflated by other means. The lookups run in a fixed order and stop at the first id not
 * found, which becomes a NullPointerException naming that resource. The constructor is private and
 * is reached only after every lookup succeeds, so no instance ever holds a null field.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.HeightFixViewPager;
import com.elnetro.widget.MyDragView;
import com.elnetro.widget.NotificationView;
import com.elnetro.widget.RoomBannerPageView;
import com.elnetro.widget.fallingview.FallingView;

import androidx.viewbinding.ViewBindings;

public final class LayoutKroomMeetingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as flBase, since bind takes both from the view
   * passed to it.
   */
  private final FrameLayout rootView;

  public final BoxRewardComboView boxRewardView;

  public final CircleDotView dotView;

  public final FallingView fallingView;

  /**
   * Not found by id: bind assigns the root view itself here, so flBase and getRoot() are the same
   * object for every instance.
   */
  public final FrameLayout flBase;

  public final FrameLayout flHbRainFull;

  public final MyDragView flHbRainShow;

  public final FrameLayout flInRoomVipYellow;

  public final RoomBannerPageView flRoomBanner;

  public final FrameLayout flaySecond;

  public final TextView hbResetNum;

  public final ImageView ivInRoomAvator;

  public final ImageView ivInRoomVip;

  public final CircleImageView ivInRoomVipYellowHead;

  public final ImageView ivInRoomVipYellowVest;

  public final ImageView ivInRoomVipYellowVip;

  public final ImageView ivRedIcon;

  public final ImageView ivStoreMountsShowMounts;

  public final LinearLayout llBanner;

  public final LinearLayout llFixedView;

  public final LinearLayout llInRoom;

  public final LottieAnimationView lottieGiftFull;

  public final HeightFixViewPager mettingViews;

  public final RecyclerView msgRecyclerView;

  public final NotificationView notifyView;

  public final LinearLayout onlinePeopleNumLL;

  public final TextView onlinePeopleNumTV;

  public final TextView openVipBannerContentTV;

  public final CircleImageView openVipBannerHeadCIV;

  public final ImageView openVipBannerNobleIconIV;

  public final RelativeLayout openVipBannerRl;

  public final FrameLayout pkMainView;

  public final FrameLayout redpackageIcon;

  public final RelativeLayout roomLeadLayout;

  public final SVGAImageView svgaCar;

  public final SVGAImageView svgaImageView;

  public final TextView tvHbRainTenSecond;

  public final TextView tvHbRainTime;

  public final EmojiTextView tvInRoomName;

  public final EmojiTextView tvInRoomNameYellow;

  public final TextView tvInRoomText;

  /**
   * Only bind calls this, and only after each looked-up view has come back non-null, so every
   * field refers to a real view. The constructor itself checks nothing and does no other work.
   */
  private LayoutKroomMeetingBinding(FrameLayout rootView, BoxRewardComboView boxRewardView,
      CircleDotView dotView, FallingView fallingView, FrameLayout flBase, FrameLayout flHbRainFull,
      MyDragView flHbRainShow, FrameLayout flInRoomVipYellow, RoomBannerPageView flRoomBanner,
      FrameLayout flaySecond, TextView hbResetNum, ImageView ivInRoomAvator, ImageView ivInRoomVip,
      CircleImageView ivInRoomVipYellowHead, ImageView ivInRoomVipYellowVest,
      ImageView ivInRoomVipYellowVip, ImageView ivRedIcon, ImageView ivStoreMountsShowMounts,
      LinearLayout llBanner, LinearLayout llFixedView, LinearLayout llInRoom,
      LottieAnimationView lottieGiftFull, HeightFixViewPager mettingViews,
      RecyclerView msgRecyclerView, NotificationView notifyView, LinearLayout onlinePeopleNumLL,
      TextView onlinePeopleNumTV, TextView openVipBannerContentTV,
      CircleImageView openVipBannerHeadCIV, ImageView openVipBannerNobleIconIV,
      RelativeLayout openVipBannerRl, FrameLayout pkMainView, FrameLayout redpackageIcon,
      RelativeLayout roomLeadLayout, SVGAImageView svgaCar, SVGAImageView svgaImageView,
      TextView tvHbRainTenSecond, TextView tvHbRainTime, EmojiTextView tvInRoomName,
      EmojiTextView tvInRoomNameYellow, TextView tvInRoomText) {
    // Plain stores in no required order. Every field is final, so these references never change
    // afterwards, even if the views are later removed from the tree.
    this.rootView = rootView;
    this.boxRewardView = boxRewardView;
    this.dotView = dotView;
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
    this.llFixedView = llFixedView;
    this.llInRoom = llInRoom;
    this.lottieGiftFull = lottieGiftFull;
    this.mettingViews = mettingViews;
    this.msgRecyclerView = msgRecyclerView;
    this.notifyView = notifyView;
    this.onlinePeopleNumLL = onlinePeopleNumLL;
    this.onlinePeopleNumTV = onlinePeopleNumTV;
    this.openVipBannerContentTV = openVipBannerContentTV;
    this.openVipBannerHeadCIV = openVipBannerHeadCIV;
    this.openVipBannerNobleIconIV = openVipBannerNobleIconIV;
    this.openVipBannerRl = openVipBannerRl;
    this.pkMainView = pkMainView;
    this.redpackageIcon = redpackageIcon;
    this.roomLeadLayout = roomLeadLayout;
    this.svgaCar = svgaCar;
    this.svgaImageView = svgaImageView;
    this.tvHbRainTenSecond = tvHbRainTenSecond;
    this.tvHbRainTime = tvHbRainTime;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutKroomMeetingBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from; the caller supplies them when it adds the view. Delegating with false
    // keeps addView from being reached with a null parent.
    return inflate(inflater, null, false);
  }

  public static LayoutKroomMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies LayoutParams for the root. Passing false keeps inflate
    // returning the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_kroom_meeting, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A missing id therefore throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View, for example one inflated earlier elsewhere. That view must be a FrameLayout,
   * and each id is searched for among the views under it.
   */
  public static LayoutKroomMeetingBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.box_reward_view;
      // The result is cast to the declared type on assignment. A view with this id but another
      // class therefore throws ClassCastException here instead of taking the missing-id path.
      BoxRewardComboView boxRewardView = ViewBindings.findChildViewById(rootView, id);
      if (boxRewardView == null) {
        break missingId;
      }

      // Order decides the message. If both dot_view and svga_car were absent, id would hold
      // dot_view when the break runs, so only dot_view is named and svga_car is never checked.
      id = R.id.dot_view;
      CircleDotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      // The root is cast only after three lookups. A root that is not a FrameLayout fails here
      // with ClassCastException only if box_reward_view, dot_view and fallingView were found
      // first. If one of those is missing, the NullPointerException comes first.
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

      // None of these lookups is optional. A layout variant that omits any one of these ids, even
      // one never shown, cannot be bound by this class.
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

      id = R.id.ll_fixed_view;
      LinearLayout llFixedView = ViewBindings.findChildViewById(rootView, id);
      if (llFixedView == null) {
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

      id = R.id.mettingViews;
      HeightFixViewPager mettingViews = ViewBindings.findChildViewById(rootView, id);
      if (mettingViews == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      // If the layout held two views with this id, the search returns whichever it reaches first,
      // and only that one is bound.
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifyView;
      NotificationView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.onlinePeopleNumLL;
      LinearLayout onlinePeopleNumLL = ViewBindings.findChildViewById(rootView, id);
      if (onlinePeopleNumLL == null) {
        break missingId;
      }

      id = R.id.onlinePeopleNumTV;
      TextView onlinePeopleNumTV = ViewBindings.findChildViewById(rootView, id);
      if (onlinePeopleNumTV == null) {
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

      // svgaCar and svgaImageView share a class but use separate ids, so they are two distinct
      // views. Swapping the ids would swap the fields without raising any error.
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

      // rootView is cast again here. It is the same object as flBase, so the root is passed to the
      // constructor twice.
      return new LayoutKroomMeetingBinding((FrameLayout) rootView, boxRewardView, dotView,
          fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow, flRoomBanner,
          flaySecond, hbResetNum, ivInRoomAvator, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivRedIcon, ivStoreMountsShowMounts,
          llBanner, llFixedView, llInRoom, lottieGiftFull, mettingViews, msgRecyclerView,
          notifyView, onlinePeopleNumLL, onlinePeopleNumTV, openVipBannerContentTV,
          openVipBannerHeadCIV, openVipBannerNobleIconIV, openVipBannerRl, pkMainView,
          redpackageIcon, roomLeadLayout, svgaCar, svgaImageView, tvHbRainTenSecond, tvHbRainTime,
          tvInRoomName, tvInRoomNameYellow, tvInRoomText);
    }
    // Reached only through a break, when id still holds the id just looked up and not found.
    // getResourceName turns it into the package:type/entry form, e.g. a name ending in
    // id/dot_view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it, and it
    // propagates straight to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
