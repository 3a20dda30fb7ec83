/*
 * Gives typed, non-null access to 74 views of the activity_yys_user_zone layout, so callers need
 * no findViewById calls or casts of their own. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind can also be called directly on a tree that other
 * code has already inflated. bind looks up each child by ID in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that ID. Only when every
 * lookup succeeds does it hand the views to the private constructor, whose final fields keep
 * pointing at the same views for the object's whole life.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.widget.AgeGenderVecoView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.FallEffectView.EffectView;
import com.elnetro.widget.MyFlowLayout;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TabMainGiftBannerView;
import com.elnetro.widget.UserHeadWearView;
import com.elnetro.widget.blurkit.BlurLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view plus the root, and implements ViewBinding so it can be
 * passed wherever a generic binding is expected. Instances exist only through bind, directly or
 * through inflate, so every field is non-null as its annotation states.
 */
public final class ActivityYysUserZoneBinding implements ViewBinding {
  /**
   * Bound from R.id.agv, the first ID that bind checks; if that ID is absent, bind fails before
   * any other lookup runs.
   */
  @NonNull
  public final AgeGenderVecoView agv;

  @NonNull
  public final LinearLayout albumBgLayout;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView authenticationIV;

  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final TextView authenticationTV;

  /**
   * Typed as a FrameLayout despite the LL suffix, and moreLL follows the same pattern, so
   * LinearLayout-specific calls such as setOrientation are not available through either field.
   */
  @NonNull
  public final FrameLayout backLL;

  @NonNull
  public final LinearLayout badgeLayoutLL;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final LinearLayout bottomEditInfoLL;

  @NonNull
  public final RelativeLayout cardGoodIdParentRL;

  @NonNull
  public final TextView cardGoodIdTV;

  /**
   * Despite the IV suffix, this field is declared as a LinearLayout, because bind assigns it from
   * R.id.chatIV as one. Treat it as a container rather than an ImageView.
   */
  @NonNull
  public final LinearLayout chatIV;

  /**
   * Declared as a LinearLayout, not a Button, and clickPraiseImageView is a separate field bound
   * under its own ID.
   */
  @NonNull
  public final LinearLayout clickPraiseButton;

  @NonNull
  public final ImageView clickPraiseImageView;

  /**
   * The camel-case field name maps to the snake_case ID content_layout; bind looks it up under
   * that ID, not under contentLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView copyImgBtn;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView defaultBgImageView;

  @NonNull
  public final ImageView familyBadgeIV;

  @NonNull
  public final LinearLayout fansLL;

  @NonNull
  public final TextView fansTV;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Declared as a TextView, so text calls such as setText compile here while ImageView methods do
   * not, whatever the suffix suggests.
   */
  @NonNull
  public final TextView followIV;

  @NonNull
  public final LinearLayout followsLL;

  @NonNull
  public final TextView followsTV;

  @NonNull
  public final FrameLayout forzenLy;

  @NonNull
  public final TabMainGiftBannerView giftBannerView;

  /**
   * Declared as a RoundImageView, whereas inRoomHeadCIV, with the same suffix, is a
   * CircleImageView. The declared type is the one bind casts to.
   */
  @NonNull
  public final RoundImageView headCIV;

  @NonNull
  public final RelativeLayout headParentRL;

  @NonNull
  public final UserHeadWearView headUHWV;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView idTV;

  @NonNull
  public final CircleImageView inRoomHeadCIV;

  @NonNull
  public final LinearLayout inRoomLL;

  @NonNull
  public final TextView inRoomRoomNameTV;

  @NonNull
  public final ImageView ivRoomOnline;

  @NonNull
  public final LinearLayout llLayoutPosition;

  @NonNull
  public final LinearLayout llLayoutUseragencyinfo;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Typed as EffectView, a class nested in FallEffectView, and bound from the snake_case ID
   * main_page_fall_effect_view.
   */
  @NonNull
  public final EffectView mainPageFallEffectView;

  @NonNull
  public final FrameLayout moreLL;

  @NonNull
  public final TextView nickTV;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final LinearLayout operationsLL;

  @NonNull
  public final FrameLayout photosNumLayout;

  @NonNull
  public final TextView photosNumTextView;

  @NonNull
  public final ImageView playSignVoiceBtn;

  @NonNull
  public final ImageView playSignVoiceWave;

  @NonNull
  public final TextView praiseNumTextView;

  @NonNull
  public final ImageView richIV;

  @NonNull
  public final RocketBannerView rocketBannerView;

  @NonNull
  public final LinearLayout roomsLL;

  @NonNull
  public final TextView roomsTV;

  @NonNull
  public final TextView signVoiceDuration;

  @NonNull
  public final TextView signatureTV;

  /**
   * Declared as a plain View, so any view class under R.id.statusView satisfies bind, and only
   * base View methods are reachable through this field.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final SVGAImageView svgaCp;

  @NonNull
  public final ImageView svipIcon;

  /**
   * Typed as CollapsingToolbarLayout rather than a Toolbar, so Toolbar-only methods cannot be
   * called through this field.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final BlurLayout topBlurLayout;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final FrameLayout userNameLayout;

  @NonNull
  public final LinearLayout userTagLL;

  @NonNull
  public final MyFlowLayout userTagList;

  @NonNull
  public final RelativeLayout userVoiceSignRl;

  /**
   * Typed as the androidx.viewpager ViewPager, so anything set as its adapter must be a
   * PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout visitorsLL;

  @NonNull
  public final TextView visitorsTV;

  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so that instances come only from bind, which passes each view only after confirming it
   * is non-null. The parameter order must stay in step with the argument list in bind, because
   * many neighbouring parameters share a type, and a swap there would still compile while binding
   * the wrong views.
   */
  private ActivityYysUserZoneBinding(@NonNull RelativeLayout rootView, @NonNull AgeGenderVecoView agv,
      @NonNull LinearLayout albumBgLayout, @NonNull RecyclerView albumRecyclerView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView authenticationIV,
      @NonNull LinearLayout authenticationLayout, @NonNull TextView authenticationTV,
      @NonNull FrameLayout backLL, @NonNull LinearLayout badgeLayoutLL,
      @NonNull FrameLayout bannerFL, @NonNull BlurLayout blurLayout,
      @NonNull LinearLayout bottomEditInfoLL, @NonNull RelativeLayout cardGoodIdParentRL,
      @NonNull TextView cardGoodIdTV, @NonNull LinearLayout chatIV,
      @NonNull LinearLayout clickPraiseButton, @NonNull ImageView clickPraiseImageView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView copyImgBtn,
      @NonNull ImageView countryFlag, @NonNull ImageView defaultBgImageView,
      @NonNull ImageView familyBadgeIV, @NonNull LinearLayout fansLL, @NonNull TextView fansTV,
      @NonNull FrameLayout flTab, @NonNull TextView followIV, @NonNull LinearLayout followsLL,
      @NonNull TextView followsTV, @NonNull FrameLayout forzenLy,
      @NonNull TabMainGiftBannerView giftBannerView, @NonNull RoundImageView headCIV,
      @NonNull RelativeLayout headParentRL, @NonNull UserHeadWearView headUHWV,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout iconsLayout,
      @NonNull LinearLayout idLayout, @NonNull TextView idTV, @NonNull CircleImageView inRoomHeadCIV,
      @NonNull LinearLayout inRoomLL, @NonNull TextView inRoomRoomNameTV,
      @NonNull ImageView ivRoomOnline, @NonNull LinearLayout llLayoutPosition,
      @NonNull LinearLayout llLayoutUseragencyinfo, @NonNull LinearLayout llUserInfo,
      @NonNull EffectView mainPageFallEffectView, @NonNull FrameLayout moreLL,
      @NonNull TextView nickTV, @NonNull LinearLayout nicknameLayout,
      @NonNull ImageView nobleIcon, @NonNull LinearLayout operationsLL,
      @NonNull FrameLayout photosNumLayout, @NonNull TextView photosNumTextView,
      @NonNull ImageView playSignVoiceBtn, @NonNull ImageView playSignVoiceWave,
      @NonNull TextView praiseNumTextView, @NonNull ImageView richIV,
      @NonNull RocketBannerView rocketBannerView, @NonNull LinearLayout roomsLL,
      @NonNull TextView roomsTV, @NonNull TextView signVoiceDuration,
      @NonNull TextView signatureTV, @NonNull View statusView, @NonNull SVGAImageView svgaCp,
      @NonNull ImageView svipIcon, @NonNull CollapsingToolbarLayout toolbar,
      @NonNull BlurLayout topBlurLayout, @NonNull LinearLayout topMenu,
      @NonNull FrameLayout userNameLayout, @NonNull LinearLayout userTagLL,
      @NonNull MyFlowLayout userTagList, @NonNull RelativeLayout userVoiceSignRl,
      @NonNull ViewPager viewPager, @NonNull LinearLayout visitorsLL,
      @NonNull TextView visitorsTV) {
    // Every assignment targets a final field, so the binding cannot be repointed at another tree;
    // calling bind again on a new root gives a new instance.
    this.rootView = rootView;
    this.agv = agv;
    this.albumBgLayout = albumBgLayout;
    this.albumRecyclerView = albumRecyclerView;
    this.appBarLayout = appBarLayout;
    this.authenticationIV = authenticationIV;
    this.authenticationLayout = authenticationLayout;
    this.authenticationTV = authenticationTV;
    this.backLL = backLL;
    this.badgeLayoutLL = badgeLayoutLL;
    this.bannerFL = bannerFL;
    this.blurLayout = blurLayout;
    this.bottomEditInfoLL = bottomEditInfoLL;
    this.cardGoodIdParentRL = cardGoodIdParentRL;
    this.cardGoodIdTV = cardGoodIdTV;
    this.chatIV = chatIV;
    this.clickPraiseButton = clickPraiseButton;
    this.clickPraiseImageView = clickPraiseImageView;
    this.contentLayout = contentLayout;
    this.copyImgBtn = copyImgBtn;
    this.countryFlag = countryFlag;
    this.defaultBgImageView = defaultBgImageView;
    this.familyBadgeIV = familyBadgeIV;
    this.fansLL = fansLL;
    this.fansTV = fansTV;
    this.flTab = flTab;
    this.followIV = followIV;
    this.followsLL = followsLL;
    this.followsTV = followsTV;
    this.forzenLy = forzenLy;
    this.giftBannerView = giftBannerView;
    this.headCIV = headCIV;
    this.headParentRL = headParentRL;
    this.headUHWV = headUHWV;
    this.headerLayout = headerLayout;
    this.iconsLayout = iconsLayout;
    this.idLayout = idLayout;
    this.idTV = idTV;
    this.inRoomHeadCIV = inRoomHeadCIV;
    this.inRoomLL = inRoomLL;
    this.inRoomRoomNameTV = inRoomRoomNameTV;
    this.ivRoomOnline = ivRoomOnline;
    this.llLayoutPosition = llLayoutPosition;
    this.llLayoutUseragencyinfo = llLayoutUseragencyinfo;
    this.llUserInfo = llUserInfo;
    this.mainPageFallEffectView = mainPageFallEffectView;
    this.moreLL = moreLL;
    this.nickTV = nickTV;
    this.nicknameLayout = nicknameLayout;
    this.nobleIcon = nobleIcon;
    this.operationsLL = operationsLL;
    this.photosNumLayout = photosNumLayout;
    this.photosNumTextView = photosNumTextView;
    this.playSignVoiceBtn = playSignVoiceBtn;
    this.playSignVoiceWave = playSignVoiceWave;
    this.praiseNumTextView = praiseNumTextView;
    this.richIV = richIV;
    this.rocketBannerView = rocketBannerView;
    this.roomsLL = roomsLL;
    this.roomsTV = roomsTV;
    this.signVoiceDuration = signVoiceDuration;
    this.signatureTV = signatureTV;
    this.statusView = statusView;
    this.svgaCp = svgaCp;
    this.svipIcon = svipIcon;
    this.toolbar = toolbar;
    this.topBlurLayout = topBlurLayout;
    this.topMenu = topMenu;
    this.userNameLayout = userNameLayout;
    this.userTagLL = userTagLL;
    this.userTagList = userTagList;
    this.userVoiceSignRl = userVoiceSignRl;
    this.viewPager = viewPager;
    this.visitorsLL = visitorsLL;
    this.visitorsTV = visitorsTV;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout type, so callers can
   * use it without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysUserZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. attachToParent is false, so the null
    // parent is never dereferenced, and the root's layout_ attributes are not resolved against any
    // container, which suits a root installed later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_yys_user_zone and binds it, adding the root to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityYysUserZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. parent is still passed
    // so the inflater can build the root's layout parameters from it. Attaching separately below
    // keeps root as the inflated layout itself; with true, inflate would return parent, and bind
    // would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_yys_user_zone, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The root is added before bind runs, so if bind later throws, the
    // inflated tree remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, never parent, and throws if a required ID is missing
    // from the layout.
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must be a RelativeLayout holding all 74 IDs below.
   * It only looks up views and creates none, so it works on trees inflated by other code as well
   * as by inflate.
   */
  @NonNull
  public static ActivityYysUserZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used for early exit. Any break missingId skips the constructor call and lands
    // at the error path after the block, with id still holding the ID whose lookup just failed.
    // The only normal way out of the block is the return.
    missingId: {
      // id is set before each lookup rather than after a failure, so every break leaves it naming
      // the right ID with no extra code per branch. For example, if agv is found but albumBgLayout
      // is not, id equals R.id.albumBgLayout when control reaches the throw.
      id = R.id.agv;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. Its result type is generic, so the assignment carries an implicit cast: a view of
      // the wrong class under this ID throws ClassCastException instead of taking the missing-view
      // path.
      AgeGenderVecoView agv = ViewBindings.findChildViewById(rootView, R.id.agv);
      if (agv == null) {
        break missingId;
      }

      id = R.id.albumBgLayout;
      LinearLayout albumBgLayout = ViewBindings.findChildViewById(rootView, R.id.albumBgLayout);
      if (albumBgLayout == null) {
        break missingId;
      }

      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, R.id.albumRecyclerView);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authenticationIV;
      ImageView authenticationIV = ViewBindings.findChildViewById(rootView, R.id.authenticationIV);
      if (authenticationIV == null) {
        break missingId;
      }

      id = R.id.authenticationLayout;
      LinearLayout authenticationLayout = ViewBindings.findChildViewById(rootView, R.id.authenticationLayout);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.authenticationTV;
      TextView authenticationTV = ViewBindings.findChildViewById(rootView, R.id.authenticationTV);
      if (authenticationTV == null) {
        break missingId;
      }

      id = R.id.backLL;
      FrameLayout backLL = ViewBindings.findChildViewById(rootView, R.id.backLL);
      if (backLL == null) {
        break missingId;
      }

      id = R.id.badgeLayoutLL;
      LinearLayout badgeLayoutLL = ViewBindings.findChildViewById(rootView, R.id.badgeLayoutLL);
      if (badgeLayoutLL == null) {
        break missingId;
      }

      id = R.id.bannerFL;
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, R.id.bannerFL);
      if (bannerFL == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, R.id.blurLayout);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.bottomEditInfoLL;
      LinearLayout bottomEditInfoLL = ViewBindings.findChildViewById(rootView, R.id.bottomEditInfoLL);
      if (bottomEditInfoLL == null) {
        break missingId;
      }

      id = R.id.cardGoodIdParentRL;
      RelativeLayout cardGoodIdParentRL = ViewBindings.findChildViewById(rootView, R.id.cardGoodIdParentRL);
      if (cardGoodIdParentRL == null) {
        break missingId;
      }

      id = R.id.cardGoodIdTV;
      TextView cardGoodIdTV = ViewBindings.findChildViewById(rootView, R.id.cardGoodIdTV);
      if (cardGoodIdTV == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field's declared type. A different view class
      // under R.id.chatIV would fail at this assignment with ClassCastException, not at the throw
      // below.
      id = R.id.chatIV;
      LinearLayout chatIV = ViewBindings.findChildViewById(rootView, R.id.chatIV);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.clickPraiseButton;
      LinearLayout clickPraiseButton = ViewBindings.findChildViewById(rootView, R.id.clickPraiseButton);
      if (clickPraiseButton == null) {
        break missingId;
      }

      id = R.id.clickPraiseImageView;
      ImageView clickPraiseImageView = ViewBindings.findChildViewById(rootView, R.id.clickPraiseImageView);
      if (clickPraiseImageView == null) {
        break missingId;
      }

      // First of several snake_case IDs that map to camel-case names, such as content_layout to
      // contentLayout. The constant written into id and the one searched are the same, which keeps
      // the error message accurate.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyImgBtn;
      ImageView copyImgBtn = ViewBindings.findChildViewById(rootView, R.id.copyImgBtn);
      if (copyImgBtn == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, R.id.country_flag);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.defaultBgImageView;
      ImageView defaultBgImageView = ViewBindings.findChildViewById(rootView, R.id.defaultBgImageView);
      if (defaultBgImageView == null) {
        break missingId;
      }

      id = R.id.familyBadgeIV;
      ImageView familyBadgeIV = ViewBindings.findChildViewById(rootView, R.id.familyBadgeIV);
      if (familyBadgeIV == null) {
        break missingId;
      }

      id = R.id.fansLL;
      LinearLayout fansLL = ViewBindings.findChildViewById(rootView, R.id.fansLL);
      if (fansLL == null) {
        break missingId;
      }

      id = R.id.fansTV;
      TextView fansTV = ViewBindings.findChildViewById(rootView, R.id.fansTV);
      if (fansTV == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, R.id.flTab);
      if (flTab == null) {
        break missingId;
      }

      // Bound as a TextView. An ImageView under R.id.followIV would throw ClassCastException here
      // rather than being reported as missing.
      id = R.id.followIV;
      TextView followIV = ViewBindings.findChildViewById(rootView, R.id.followIV);
      if (followIV == null) {
        break missingId;
      }

      id = R.id.followsLL;
      LinearLayout followsLL = ViewBindings.findChildViewById(rootView, R.id.followsLL);
      if (followsLL == null) {
        break missingId;
      }

      id = R.id.followsTV;
      TextView followsTV = ViewBindings.findChildViewById(rootView, R.id.followsTV);
      if (followsTV == null) {
        break missingId;
      }

      id = R.id.forzenLy;
      FrameLayout forzenLy = ViewBindings.findChildViewById(rootView, R.id.forzenLy);
      if (forzenLy == null) {
        break missingId;
      }

      id = R.id.giftBannerView;
      TabMainGiftBannerView giftBannerView = ViewBindings.findChildViewById(rootView, R.id.giftBannerView);
      if (giftBannerView == null) {
        break missingId;
      }

      id = R.id.headCIV;
      RoundImageView headCIV = ViewBindings.findChildViewById(rootView, R.id.headCIV);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.headParentRL;
      RelativeLayout headParentRL = ViewBindings.findChildViewById(rootView, R.id.headParentRL);
      if (headParentRL == null) {
        break missingId;
      }

      id = R.id.headUHWV;
      UserHeadWearView headUHWV = ViewBindings.findChildViewById(rootView, R.id.headUHWV);
      if (headUHWV == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, R.id.iconsLayout);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.idLayout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, R.id.idLayout);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.idTV;
      TextView idTV = ViewBindings.findChildViewById(rootView, R.id.idTV);
      if (idTV == null) {
        break missingId;
      }

      id = R.id.inRoomHeadCIV;
      CircleImageView inRoomHeadCIV = ViewBindings.findChildViewById(rootView, R.id.inRoomHeadCIV);
      if (inRoomHeadCIV == null) {
        break missingId;
      }

      id = R.id.inRoomLL;
      LinearLayout inRoomLL = ViewBindings.findChildViewById(rootView, R.id.inRoomLL);
      if (inRoomLL == null) {
        break missingId;
      }

      id = R.id.inRoomRoomNameTV;
      TextView inRoomRoomNameTV = ViewBindings.findChildViewById(rootView, R.id.inRoomRoomNameTV);
      if (inRoomRoomNameTV == null) {
        break missingId;
      }

      id = R.id.iv_room_online;
      ImageView ivRoomOnline = ViewBindings.findChildViewById(rootView, R.id.iv_room_online);
      if (ivRoomOnline == null) {
        break missingId;
      }

      id = R.id.ll_layout_position;
      LinearLayout llLayoutPosition = ViewBindings.findChildViewById(rootView, R.id.ll_layout_position);
      if (llLayoutPosition == null) {
        break missingId;
      }

      id = R.id.ll_layout_useragencyinfo;
      LinearLayout llLayoutUseragencyinfo = ViewBindings.findChildViewById(rootView, R.id.ll_layout_useragencyinfo);
      if (llLayoutUseragencyinfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.main_page_fall_effect_view;
      EffectView mainPageFallEffectView = ViewBindings.findChildViewById(rootView, R.id.main_page_fall_effect_view);
      if (mainPageFallEffectView == null) {
        break missingId;
      }

      id = R.id.moreLL;
      FrameLayout moreLL = ViewBindings.findChildViewById(rootView, R.id.moreLL);
      if (moreLL == null) {
        break missingId;
      }

      // nickTV is the 47th lookup. A layout lacking it passes the 46 checks before it and breaks
      // here, and later IDs such as visitorsTV are never examined.
      id = R.id.nickTV;
      TextView nickTV = ViewBindings.findChildViewById(rootView, R.id.nickTV);
      if (nickTV == null) {
        break missingId;
      }

      id = R.id.nicknameLayout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, R.id.nicknameLayout);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, R.id.nobleIcon);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.operationsLL;
      LinearLayout operationsLL = ViewBindings.findChildViewById(rootView, R.id.operationsLL);
      if (operationsLL == null) {
        break missingId;
      }

      id = R.id.photos_num_layout;
      FrameLayout photosNumLayout = ViewBindings.findChildViewById(rootView, R.id.photos_num_layout);
      if (photosNumLayout == null) {
        break missingId;
      }

      id = R.id.photos_num_text_view;
      TextView photosNumTextView = ViewBindings.findChildViewById(rootView, R.id.photos_num_text_view);
      if (photosNumTextView == null) {
        break missingId;
      }

      id = R.id.playSignVoiceBtn;
      ImageView playSignVoiceBtn = ViewBindings.findChildViewById(rootView, R.id.playSignVoiceBtn);
      if (playSignVoiceBtn == null) {
        break missingId;
      }

      id = R.id.playSignVoiceWave;
      ImageView playSignVoiceWave = ViewBindings.findChildViewById(rootView, R.id.playSignVoiceWave);
      if (playSignVoiceWave == null) {
        break missingId;
      }

      id = R.id.praiseNumTextView;
      TextView praiseNumTextView = ViewBindings.findChildViewById(rootView, R.id.praiseNumTextView);
      if (praiseNumTextView == null) {
        break missingId;
      }

      id = R.id.richIV;
      ImageView richIV = ViewBindings.findChildViewById(rootView, R.id.richIV);
      if (richIV == null) {
        break missingId;
      }

      id = R.id.rocketBannerView;
      RocketBannerView rocketBannerView = ViewBindings.findChildViewById(rootView, R.id.rocketBannerView);
      if (rocketBannerView == null) {
        break missingId;
      }

      id = R.id.roomsLL;
      LinearLayout roomsLL = ViewBindings.findChildViewById(rootView, R.id.roomsLL);
      if (roomsLL == null) {
        break missingId;
      }

      id = R.id.roomsTV;
      TextView roomsTV = ViewBindings.findChildViewById(rootView, R.id.roomsTV);
      if (roomsTV == null) {
        break missingId;
      }

      id = R.id.signVoiceDuration;
      TextView signVoiceDuration = ViewBindings.findChildViewById(rootView, R.id.signVoiceDuration);
      if (signVoiceDuration == null) {
        break missingId;
      }

      id = R.id.signatureTV;
      TextView signatureTV = ViewBindings.findChildViewById(rootView, R.id.signatureTV);
      if (signatureTV == null) {
        break missingId;
      }

      // Because the target type is plain View, only the absence of R.id.statusView can make this
      // lookup fail.
      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.svga_cp;
      SVGAImageView svgaCp = ViewBindings.findChildViewById(rootView, R.id.svga_cp);
      if (svgaCp == null) {
        break missingId;
      }

      id = R.id.svipIcon;
      ImageView svipIcon = ViewBindings.findChildViewById(rootView, R.id.svipIcon);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBlurLayout;
      BlurLayout topBlurLayout = ViewBindings.findChildViewById(rootView, R.id.topBlurLayout);
      if (topBlurLayout == null) {
        break missingId;
      }

      id = R.id.topMenu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, R.id.topMenu);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      FrameLayout userNameLayout = ViewBindings.findChildViewById(rootView, R.id.user_name_layout);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userTagLL;
      LinearLayout userTagLL = ViewBindings.findChildViewById(rootView, R.id.userTagLL);
      if (userTagLL == null) {
        break missingId;
      }

      id = R.id.userTagList;
      MyFlowLayout userTagList = ViewBindings.findChildViewById(rootView, R.id.userTagList);
      if (userTagList == null) {
        break missingId;
      }

      id = R.id.userVoiceSignRl;
      RelativeLayout userVoiceSignRl = ViewBindings.findChildViewById(rootView, R.id.userVoiceSignRl);
      if (userVoiceSignRl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.visitorsLL;
      LinearLayout visitorsLL = ViewBindings.findChildViewById(rootView, R.id.visitorsLL);
      if (visitorsLL == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return below means all 74 lookups succeeded; there
      // are no optional views here, since each lookup breaks on null.
      id = R.id.visitorsTV;
      TextView visitorsTV = ViewBindings.findChildViewById(rootView, R.id.visitorsTV);
      if (visitorsTV == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after every child has been found, so a tree with all
      // 74 IDs but a different root class throws ClassCastException here rather than the
      // missing-view exception. The arguments follow the constructor's parameter order one for
      // one.
      return new ActivityYysUserZoneBinding((RelativeLayout) rootView, agv, albumBgLayout,
          albumRecyclerView, appBarLayout, authenticationIV, authenticationLayout, authenticationTV,
          backLL, badgeLayoutLL, bannerFL, blurLayout, bottomEditInfoLL, cardGoodIdParentRL,
          cardGoodIdTV, chatIV, clickPraiseButton, clickPraiseImageView, contentLayout, copyImgBtn,
          countryFlag, defaultBgImageView, familyBadgeIV, fansLL, fansTV, flTab, followIV,
          followsLL, followsTV, forzenLy, giftBannerView, headCIV, headParentRL, headUHWV,
          headerLayout, iconsLayout, idLayout, idTV, inRoomHeadCIV, inRoomLL, inRoomRoomNameTV,
          ivRoomOnline, llLayoutPosition, llLayoutUseragencyinfo, llUserInfo,
          mainPageFallEffectView, moreLL, nickTV, nicknameLayout, nobleIcon, operationsLL,
          photosNumLayout, photosNumTextView, playSignVoiceBtn, playSignVoiceWave, praiseNumTextView,
          richIV, rocketBannerView, roomsLL, roomsTV, signVoiceDuration, signatureTV, statusView,
          svgaCp, svipIcon, toolbar, topBlurLayout, topMenu, userNameLayout, userTagLL, userTagList,
          userVoiceSignRl, viewPager, visitorsLL, visitorsTV);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:type/entry, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without R.id.nickTV produces a message ending in id/nickTV. The
    // exception type is NullPointerException, so callers catching a different exception type will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
