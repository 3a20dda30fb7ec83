/*
 * Binds the layout_kroom_video layout to typed, final references, so callers reach each view
 * without making their own findViewById calls. An instance is obtained only through one of the two
 * inflate methods or through bind. Inflate builds the view tree with the given LayoutInflater and
 * hands the root to bind, which looks up every required child by its R.id constant and passes the
 * results to the private constructor. The root must be a FrameLayout, and every looked-up id must
 * exist with a matching class, or bind throws before any instance is created. After construction
 * the object holds no changing state, because every field is final and set once.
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
 * Implements ViewBinding, so getRoot gives the inflated root and the public final fields give the
 * child views found by bind. bind only returns after every lookup has succeeded, so none of these
 * fields is null on a constructed instance.
 */
public final class LayoutKroomVideoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It holds the same object as flBase, because bind
     * casts the root for both.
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
     * Not looked up by id. bind assigns the root view itself, so flBase and getRoot() return the
     * same FrameLayout object, and a change made through one shows through the other.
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
    public final FrameLayout frameVideo;

    @NonNull
    public final TextView hbResetNum;

    @NonNull
    public final ImageView ivFullScreen;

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

    /**
     * Declared as a FrameLayout, and the typed assignment in bind enforces that type. The view
     * carrying ll_video_bg must therefore be a FrameLayout or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout llVideoBg;

    @NonNull
    public final LinearLayout llayTopic;

    @NonNull
    public final LottieAnimationView lottieGiftFull;

    /**
     * Typed as the androidx RecyclerView, so the view with msg_RecyclerView must be that class or
     * a subclass to pass the typed assignment in bind.
     */
    @NonNull
    public final RecyclerView msgRecyclerView;

    @NonNull
    public final LinearLayout onlinePeopleLL;

    @NonNull
    public final TextView onlinePeopleNumTV;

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
    public final RelativeLayout rlSeat;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final FrameLayout rlVideo;

    @NonNull
    public final RelativeLayout rlVideoMain;

    @NonNull
    public final RelativeLayout roomLeadLayout;

    @NonNull
    public final ImageView screenBg;

    /**
     * sit1 through sit6 share the RippleViewLayout type and are looked up one after another in
     * bind, starting with sit1. If sit2 and sit5 are both absent, the error names sit2 and sit5 is
     * never searched.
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

    /**
     * svgaCar and svgaImageView are both SVGAImageView, so only the id used in bind decides which
     * field receives which view; the type check cannot tell them apart.
     */
    @NonNull
    public final SVGAImageView svgaCar;

    @NonNull
    public final SVGAImageView svgaImageView;

    /**
     * Declared as a LinearLayout, not a TextView, so the view with tv_gongxian must be a
     * LinearLayout or a subclass for bind to succeed.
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
     * Typed as EmojiTextView rather than plain TextView. The view with tv_inRoomName must be that
     * class or a subclass, and the same rule holds for tvInRoomNameYellow.
     */
    @NonNull
    public final EmojiTextView tvInRoomName;

    @NonNull
    public final EmojiTextView tvInRoomNameYellow;

    @NonNull
    public final TextView tvInRoomText;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvVideoTxt;

    /**
     * Private, so instances come only from bind, after every reference has been checked as
     * non-null. The parameters follow the field order, and many of them share a type, such as the
     * six RippleViewLayout parameters. A call that swaps two of them would still compile and would
     * silently bind the wrong views, so keep the positional order when editing.
     */
    private LayoutKroomVideoBinding(@NonNull FrameLayout rootView,
            @NonNull BoxRewardComboView boxRewardView, @NonNull ControlRippleLayout controlImg,
            @NonNull FallingView fallingView, @NonNull FrameLayout flBase,
            @NonNull FrameLayout flHbRainFull, @NonNull MyDragView flHbRainShow,
            @NonNull FrameLayout flInRoomVipYellow, @NonNull RoomBannerPageView flRoomBanner,
            @NonNull FrameLayout flaySecond, @NonNull FrameLayout frameVideo,
            @NonNull TextView hbResetNum, @NonNull ImageView ivFullScreen,
            @NonNull ImageView ivInRoomAvator, @NonNull ImageView ivInRoomVip,
            @NonNull CircleImageView ivInRoomVipYellowHead, @NonNull ImageView ivInRoomVipYellowVest,
            @NonNull ImageView ivInRoomVipYellowVip, @NonNull ImageView ivRedIcon,
            @NonNull ImageView ivStoreMountsShowMounts, @NonNull LinearLayout llBanner,
            @NonNull LinearLayout llInRoom, @NonNull FrameLayout llVideoBg,
            @NonNull LinearLayout llayTopic, @NonNull LottieAnimationView lottieGiftFull,
            @NonNull RecyclerView msgRecyclerView, @NonNull LinearLayout onlinePeopleLL,
            @NonNull TextView onlinePeopleNumTV, @NonNull TextView openVipBannerContentTV,
            @NonNull CircleImageView openVipBannerHeadCIV, @NonNull ImageView openVipBannerNobleIconIV,
            @NonNull RelativeLayout openVipBannerRl, @NonNull FrameLayout pkMainView,
            @NonNull FrameLayout redpackageIcon, @NonNull RelativeLayout rlSeat,
            @NonNull RelativeLayout rlTop, @NonNull FrameLayout rlVideo,
            @NonNull RelativeLayout rlVideoMain, @NonNull RelativeLayout roomLeadLayout,
            @NonNull ImageView screenBg, @NonNull RippleViewLayout sit1,
            @NonNull RippleViewLayout sit2, @NonNull RippleViewLayout sit3,
            @NonNull RippleViewLayout sit4, @NonNull RippleViewLayout sit5,
            @NonNull RippleViewLayout sit6, @NonNull SVGAImageView svgaCar,
            @NonNull SVGAImageView svgaImageView, @NonNull LinearLayout tvGongxian,
            @NonNull TextView tvGxNum, @NonNull TextView tvHbRainTenSecond,
            @NonNull TextView tvHbRainTime, @NonNull EmojiTextView tvInRoomName,
            @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
            @NonNull TextView tvTopic, @NonNull TextView tvVideoTxt) {
        // rootView and flBase receive the same object from bind, so these two fields point to one
        // view.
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
        this.frameVideo = frameVideo;
        this.hbResetNum = hbResetNum;
        this.ivFullScreen = ivFullScreen;
        this.ivInRoomAvator = ivInRoomAvator;
        this.ivInRoomVip = ivInRoomVip;
        this.ivInRoomVipYellowHead = ivInRoomVipYellowHead;
        this.ivInRoomVipYellowVest = ivInRoomVipYellowVest;
        this.ivInRoomVipYellowVip = ivInRoomVipYellowVip;
        this.ivRedIcon = ivRedIcon;
        this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
        this.llBanner = llBanner;
        this.llInRoom = llInRoom;
        this.llVideoBg = llVideoBg;
        this.llayTopic = llayTopic;
        this.lottieGiftFull = lottieGiftFull;
        this.msgRecyclerView = msgRecyclerView;
        this.onlinePeopleLL = onlinePeopleLL;
        this.onlinePeopleNumTV = onlinePeopleNumTV;
        this.openVipBannerContentTV = openVipBannerContentTV;
        this.openVipBannerHeadCIV = openVipBannerHeadCIV;
        this.openVipBannerNobleIconIV = openVipBannerNobleIconIV;
        this.openVipBannerRl = openVipBannerRl;
        this.pkMainView = pkMainView;
        this.redpackageIcon = redpackageIcon;
        this.rlSeat = rlSeat;
        this.rlTop = rlTop;
        this.rlVideo = rlVideo;
        this.rlVideoMain = rlVideoMain;
        this.roomLeadLayout = roomLeadLayout;
        this.screenBg = screenBg;
        this.sit1 = sit1;
        this.sit2 = sit2;
        this.sit3 = sit3;
        this.sit4 = sit4;
        this.sit5 = sit5;
        this.sit6 = sit6;
        this.svgaCar = svgaCar;
        this.svgaImageView = svgaImageView;
        this.tvGongxian = tvGongxian;
        this.tvGxNum = tvGxNum;
        this.tvHbRainTenSecond = tvHbRainTenSecond;
        this.tvHbRainTime = tvHbRainTime;
        this.tvInRoomName = tvInRoomName;
        this.tvInRoomNameYellow = tvInRoomNameYellow;
        this.tvInRoomText = tvInRoomText;
        this.tvTopic = tvTopic;
        this.tvVideoTxt = tvVideoTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKroomVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKroomVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here whatever attachToParent says. With true, LayoutInflater.inflate
        // would return the parent instead of the layout root, and bind needs the layout root
        // because it casts that view to FrameLayout.
        View root = inflater.inflate(R.layout.layout_kroom_video, parent, false);
        // Calling with attachToParent true and a null parent fails here with NullPointerException,
        // so a non-null parent is a precondition for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing, the root is already a child of
        // parent when the exception leaves this method.
        return bind(root);
    }

    @NonNull
    public static LayoutKroomVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set before each search, so after a failed
        // search the value left here is exactly the id that gets reported below the block.
        int id;
        // Each lookup leaves the block with the id of the first missing view.
        missingId: {
            // Lookups run in field order, so the reported id is the first absent one in that
            // order. For example, if both fl_hb_rain_full and sit3 are absent, the error names
            // fl_hb_rain_full and sit3 is never searched.
            id = R.id.box_reward_view;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view that has this id but a different class throws ClassCastException
            // here, instead of being reported as a missing id.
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

            // No lookup and no null check here, because the root itself is taken as flBase. A root
            // that is not a FrameLayout fails on this cast with ClassCastException before any
            // later id is searched, so no missing-id message is produced in that case.
            FrameLayout flBase = (FrameLayout) rootView;

            // From this lookup on, id is reassigned before each search. Removing one of these
            // assignments would make a failure report the id of the previous lookup instead of the
            // one that failed.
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

            id = R.id.frame_video;
            FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
            if (frameVideo == null) {
                break missingId;
            }

            id = R.id.hb_reset_num;
            TextView hbResetNum = ViewBindings.findChildViewById(rootView, id);
            if (hbResetNum == null) {
                break missingId;
            }

            id = R.id.iv_full_screen;
            ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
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

            id = R.id.ll_video_bg;
            FrameLayout llVideoBg = ViewBindings.findChildViewById(rootView, id);
            if (llVideoBg == null) {
                break missingId;
            }

            id = R.id.llay_topic;
            LinearLayout llayTopic = ViewBindings.findChildViewById(rootView, id);
            if (llayTopic == null) {
                break missingId;
            }

            id = R.id.lottie_gift_full;
            LottieAnimationView lottieGiftFull = ViewBindings.findChildViewById(rootView, id);
            if (lottieGiftFull == null) {
                break missingId;
            }

            // The only RecyclerView lookup. Like the others, it fails through break when absent
            // and through ClassCastException when the view has the wrong class.
            id = R.id.msg_RecyclerView;
            RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (msgRecyclerView == null) {
                break missingId;
            }

            id = R.id.onlinePeopleLL;
            LinearLayout onlinePeopleLL = ViewBindings.findChildViewById(rootView, id);
            if (onlinePeopleLL == null) {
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

            id = R.id.rl_seat;
            RelativeLayout rlSeat = ViewBindings.findChildViewById(rootView, id);
            if (rlSeat == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_video;
            FrameLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rl_video_main;
            RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoMain == null) {
                break missingId;
            }

            id = R.id.room_lead_layout;
            RelativeLayout roomLeadLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomLeadLayout == null) {
                break missingId;
            }

            id = R.id.screen_bg;
            ImageView screenBg = ViewBindings.findChildViewById(rootView, id);
            if (screenBg == null) {
                break missingId;
            }

            // First of the six consecutive RippleViewLayout lookups. Adding or reordering them
            // changes which id is reported when several are absent.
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

            // Despite the tv_ prefix of its id, this view is assigned to a LinearLayout, which is
            // the type the layout must use for this id.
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

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            // The last check. Reaching the return below means every lookup found a non-null view
            // of its declared type.
            id = R.id.tv_videoTxt;
            TextView tvVideoTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTxt == null) {
                break missingId;
            }

            // The root is cast a second time here, for the private rootView field. This cast
            // cannot fail, because the same cast already succeeded when flBase was set.
            return new LayoutKroomVideoBinding((FrameLayout) rootView, boxRewardView, controlImg,
                    fallingView, flBase, flHbRainFull, flHbRainShow, flInRoomVipYellow,
                    flRoomBanner, flaySecond, frameVideo, hbResetNum, ivFullScreen, ivInRoomAvator,
                    ivInRoomVip, ivInRoomVipYellowHead, ivInRoomVipYellowVest, ivInRoomVipYellowVip,
                    ivRedIcon, ivStoreMountsShowMounts, llBanner, llInRoom, llVideoBg, llayTopic,
                    lottieGiftFull, msgRecyclerView, onlinePeopleLL, onlinePeopleNumTV,
                    openVipBannerContentTV, openVipBannerHeadCIV, openVipBannerNobleIconIV,
                    openVipBannerRl, pkMainView, redpackageIcon, rlSeat, rlTop, rlVideo,
                    rlVideoMain, roomLeadLayout, screenBg, sit1, sit2, sit3, sit4, sit5, sit6,
                    svgaCar, svgaImageView, tvGongxian, tvGxNum, tvHbRainTenSecond, tvHbRainTime,
                    tvInRoomName, tvInRoomNameYellow, tvInRoomText, tvTopic, tvVideoTxt);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns the id into its full resource name, in package:type/entry form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than as a null binding.
        // Callers that bind a tree lacking any required id get no instance and must expect this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
