/*
 * Binds the views of the activity_group_kroom layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind looks up each required child by resource id in a fixed order. Only when every lookup
 * returns a view does it call the private constructor, which stores them all in final fields. If
 * any lookup fails, no binding is created and a NullPointerException names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CommonGameRewardBanner;
import com.elnetro.widget.EggBigRewardBanner;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GiftComboButtonView;
import com.elnetro.widget.LuckBoxRewardBannerView;
import com.elnetro.widget.PkWinBannerView;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoomBroadcastMsgWidget;
import com.elnetro.widget.RoomGiftBannerView;
import com.elnetro.widget.RoomLuckGiftBanner;
import com.elnetro.widget.RoomMagicBoxGiftBannerView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.SevenGameBannerView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every public field of a
 * returned binding refers to a view found under the same root. The fields are final, so a binding
 * never follows later changes to the hierarchy, such as a view that is removed or replaced after
 * bind ran.
 */
public final class ActivityGroupKroomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, so the layout's
   * root must be a FrameLayout; otherwise bind fails with a ClassCastException at the flGroupKRoom
   * step.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is filled from the local of the same name in bind. findChildViewById
   * is generic and returns whatever type that local declares, so a view whose real class differs
   * from the declared one fails with a ClassCastException inside bind, not later at first use.
   */
  @NonNull
  public final ImageView bgEntityNotice;

  @NonNull
  public final CommonGameRewardBanner commonGameBanner;

  @NonNull
  public final TextView desWordsTextView;

  @NonNull
  public final EggBigRewardBanner eggBannerView;

  /**
   * Not looked up like the other fields: bind assigns the root view itself here, so this field and
   * getRoot() return the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout flGroupKRoom;

  @NonNull
  public final FrameLayout flayBannerCommon;

  @NonNull
  public final RelativeLayout fruitGameLayout;

  @NonNull
  public final LinearLayout fruitGameNumBg;

  @NonNull
  public final RoundImageView fruitGameProfilePath;

  @NonNull
  public final TextView fruitGameText1;

  @NonNull
  public final TextView fruitGameText2;

  @NonNull
  public final RoomGiftBannerView giftBannerView;

  @NonNull
  public final GiftComboButtonView giftComboView;

  @NonNull
  public final ImageView headerFourFive;

  @NonNull
  public final CircleImageView ivEntityHead;

  @NonNull
  public final ImageView ivFruitGameIcon;

  @NonNull
  public final CircleImageView ivNiudanHead;

  @NonNull
  public final ImageView ivNiudanNoticeBg;

  @NonNull
  public final ImageView ivSlotIcon;

  @NonNull
  public final ImageView ivSupperIcon;

  @NonNull
  public final CircleImageView kingUser;

  @NonNull
  public final CircleImageView kingUserFourFive;

  @NonNull
  public final FrameLayout llFruitGame;

  @NonNull
  public final LinearLayout llSuperWinner;

  @NonNull
  public final LuckBoxRewardBannerView luckBoxBannerView;

  @NonNull
  public final RoomLuckGiftBanner luckGiftBannerView;

  @NonNull
  public final RoomMagicBoxGiftBannerView magicBoxGiftBannerView;

  /**
   * Typed as plain View, like navigationBarView and topMask, so only View methods are reachable
   * without a further cast, and any kind of view under this id satisfies bind.
   */
  @NonNull
  public final View maskBlack;

  @NonNull
  public final View navigationBarView;

  /**
   * Declared as Button; the cast made during bind accepts any subclass of Button under this id, so
   * a subclass in the layout still binds.
   */
  @NonNull
  public final Button opPkResult;

  @NonNull
  public final Button openRocket;

  @NonNull
  public final PkWinBannerView pkBannerView;

  @NonNull
  public final LinearLayout pkRewardLL;

  @NonNull
  public final TextView pkRewardTimer;

  @NonNull
  public final TextView redSenderDes;

  @NonNull
  public final RelativeLayout rlEntityNotice;

  @NonNull
  public final RelativeLayout rlNiudan;

  @NonNull
  public final LinearLayout rocketAwardLl;

  @NonNull
  public final RocketBannerView rocketBannerView;

  @NonNull
  public final TextView rocketBlueTv;

  @NonNull
  public final TextView rocketFiveTv;

  @NonNull
  public final ImageView rocketFourFiveGiftDamondsIcon;

  @NonNull
  public final LinearLayout rocketFourFiveLayout;

  @NonNull
  public final TextView rocketFourTv;

  @NonNull
  public final ImageView rocketGiftDamondsIcon;

  @NonNull
  public final TextView rocketGreenTv;

  @NonNull
  public final LinearLayout rocketOneTwoThreeLayout;

  @NonNull
  public final TextView rocketPurpleTv;

  @NonNull
  public final RoomBroadcastMsgWidget roomBroadcast;

  @NonNull
  public final ViewPager roomUiPager;

  @NonNull
  public final CircleImageView senderAvator;

  @NonNull
  public final TextView senderNick;

  @NonNull
  public final SevenGameBannerView sevenGameBanner;

  @NonNull
  public final EmojiTextView showRecentPrivateMessageInMesageContentView;

  @NonNull
  public final TextView showRecentPrivateMessageInNickNameView;

  @NonNull
  public final LinearLayout showRecentPrivateMessageInRoomBg;

  @NonNull
  public final RoundImageView showRecentPrivateMessageInRoomImageView;

  @NonNull
  public final FrameLayout showRecentPrivateMessageInRoomView;

  @NonNull
  public final ConstraintLayout superRedLayout;

  @NonNull
  public final RelativeLayout superWinnerLayout;

  @NonNull
  public final TextView superWinnerText1;

  @NonNull
  public final TextView superWinnerText2;

  @NonNull
  public final View topMask;

  @NonNull
  public final TextView tvEntityNotice;

  @NonNull
  public final TextView tvNiudanContent;

  /**
   * Holds the stub exactly as bind found it. Inflating a ViewStub replaces the stub in its parent
   * with the inflated content, so after that this final field still points at the detached stub,
   * and the new content has to be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final ImageView wholeLayout;

  @NonNull
  public final TextView winAwardName;

  @NonNull
  public final RoundImageView winnerProfilePath;

  /**
   * Only copies references and makes no lookups or checks of its own, so the non-null promise of
   * every field rests on bind having tested each argument first. The argument order in bind must
   * match this parameter list exactly. Many neighbouring parameters share a type, such as the runs
   * of TextView and ImageView, so a swapped pair would still compile and would silently bind one
   * field to another view.
   */
  private ActivityGroupKroomBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgEntityNotice,
      @NonNull CommonGameRewardBanner commonGameBanner, @NonNull TextView desWordsTextView,
      @NonNull EggBigRewardBanner eggBannerView, @NonNull FrameLayout flGroupKRoom,
      @NonNull FrameLayout flayBannerCommon, @NonNull RelativeLayout fruitGameLayout,
      @NonNull LinearLayout fruitGameNumBg, @NonNull RoundImageView fruitGameProfilePath,
      @NonNull TextView fruitGameText1, @NonNull TextView fruitGameText2,
      @NonNull RoomGiftBannerView giftBannerView, @NonNull GiftComboButtonView giftComboView,
      @NonNull ImageView headerFourFive, @NonNull CircleImageView ivEntityHead,
      @NonNull ImageView ivFruitGameIcon, @NonNull CircleImageView ivNiudanHead,
      @NonNull ImageView ivNiudanNoticeBg, @NonNull ImageView ivSlotIcon,
      @NonNull ImageView ivSupperIcon, @NonNull CircleImageView kingUser,
      @NonNull CircleImageView kingUserFourFive, @NonNull FrameLayout llFruitGame,
      @NonNull LinearLayout llSuperWinner, @NonNull LuckBoxRewardBannerView luckBoxBannerView,
      @NonNull RoomLuckGiftBanner luckGiftBannerView,
      @NonNull RoomMagicBoxGiftBannerView magicBoxGiftBannerView, @NonNull View maskBlack,
      @NonNull View navigationBarView, @NonNull Button opPkResult, @NonNull Button openRocket,
      @NonNull PkWinBannerView pkBannerView, @NonNull LinearLayout pkRewardLL,
      @NonNull TextView pkRewardTimer, @NonNull TextView redSenderDes,
      @NonNull RelativeLayout rlEntityNotice, @NonNull RelativeLayout rlNiudan,
      @NonNull LinearLayout rocketAwardLl, @NonNull RocketBannerView rocketBannerView,
      @NonNull TextView rocketBlueTv, @NonNull TextView rocketFiveTv,
      @NonNull ImageView rocketFourFiveGiftDamondsIcon,
      @NonNull LinearLayout rocketFourFiveLayout, @NonNull TextView rocketFourTv,
      @NonNull ImageView rocketGiftDamondsIcon, @NonNull TextView rocketGreenTv,
      @NonNull LinearLayout rocketOneTwoThreeLayout, @NonNull TextView rocketPurpleTv,
      @NonNull RoomBroadcastMsgWidget roomBroadcast, @NonNull ViewPager roomUiPager,
      @NonNull CircleImageView senderAvator, @NonNull TextView senderNick,
      @NonNull SevenGameBannerView sevenGameBanner,
      @NonNull EmojiTextView showRecentPrivateMessageInMesageContentView,
      @NonNull TextView showRecentPrivateMessageInNickNameView,
      @NonNull LinearLayout showRecentPrivateMessageInRoomBg,
      @NonNull RoundImageView showRecentPrivateMessageInRoomImageView,
      @NonNull FrameLayout showRecentPrivateMessageInRoomView,
      @NonNull ConstraintLayout superRedLayout, @NonNull RelativeLayout superWinnerLayout,
      @NonNull TextView superWinnerText1, @NonNull TextView superWinnerText2, @NonNull View topMask,
      @NonNull TextView tvEntityNotice, @NonNull TextView tvNiudanContent,
      @NonNull ViewStub viewStub, @NonNull ImageView wholeLayout, @NonNull TextView winAwardName,
      @NonNull RoundImageView winnerProfilePath) {
    this.rootView = rootView;
    this.bgEntityNotice = bgEntityNotice;
    this.commonGameBanner = commonGameBanner;
    this.desWordsTextView = desWordsTextView;
    this.eggBannerView = eggBannerView;
    this.flGroupKRoom = flGroupKRoom;
    this.flayBannerCommon = flayBannerCommon;
    this.fruitGameLayout = fruitGameLayout;
    this.fruitGameNumBg = fruitGameNumBg;
    this.fruitGameProfilePath = fruitGameProfilePath;
    this.fruitGameText1 = fruitGameText1;
    this.fruitGameText2 = fruitGameText2;
    this.giftBannerView = giftBannerView;
    this.giftComboView = giftComboView;
    this.headerFourFive = headerFourFive;
    this.ivEntityHead = ivEntityHead;
    this.ivFruitGameIcon = ivFruitGameIcon;
    this.ivNiudanHead = ivNiudanHead;
    this.ivNiudanNoticeBg = ivNiudanNoticeBg;
    this.ivSlotIcon = ivSlotIcon;
    this.ivSupperIcon = ivSupperIcon;
    this.kingUser = kingUser;
    this.kingUserFourFive = kingUserFourFive;
    this.llFruitGame = llFruitGame;
    this.llSuperWinner = llSuperWinner;
    this.luckBoxBannerView = luckBoxBannerView;
    this.luckGiftBannerView = luckGiftBannerView;
    this.magicBoxGiftBannerView = magicBoxGiftBannerView;
    this.maskBlack = maskBlack;
    this.navigationBarView = navigationBarView;
    this.opPkResult = opPkResult;
    this.openRocket = openRocket;
    this.pkBannerView = pkBannerView;
    this.pkRewardLL = pkRewardLL;
    this.pkRewardTimer = pkRewardTimer;
    this.redSenderDes = redSenderDes;
    this.rlEntityNotice = rlEntityNotice;
    this.rlNiudan = rlNiudan;
    this.rocketAwardLl = rocketAwardLl;
    this.rocketBannerView = rocketBannerView;
    this.rocketBlueTv = rocketBlueTv;
    this.rocketFiveTv = rocketFiveTv;
    this.rocketFourFiveGiftDamondsIcon = rocketFourFiveGiftDamondsIcon;
    this.rocketFourFiveLayout = rocketFourFiveLayout;
    this.rocketFourTv = rocketFourTv;
    this.rocketGiftDamondsIcon = rocketGiftDamondsIcon;
    this.rocketGreenTv = rocketGreenTv;
    this.rocketOneTwoThreeLayout = rocketOneTwoThreeLayout;
    this.rocketPurpleTv = rocketPurpleTv;
    this.roomBroadcast = roomBroadcast;
    this.roomUiPager = roomUiPager;
    this.senderAvator = senderAvator;
    this.senderNick = senderNick;
    this.sevenGameBanner = sevenGameBanner;
    this.showRecentPrivateMessageInMesageContentView = showRecentPrivateMessageInMesageContentView;
    this.showRecentPrivateMessageInNickNameView = showRecentPrivateMessageInNickNameView;
    this.showRecentPrivateMessageInRoomBg = showRecentPrivateMessageInRoomBg;
    this.showRecentPrivateMessageInRoomImageView = showRecentPrivateMessageInRoomImageView;
    this.showRecentPrivateMessageInRoomView = showRecentPrivateMessageInRoomView;
    this.superRedLayout = superRedLayout;
    this.superWinnerLayout = superWinnerLayout;
    this.superWinnerText1 = superWinnerText1;
    this.superWinnerText2 = superWinnerText2;
    this.topMask = topMask;
    this.tvEntityNotice = tvEntityNotice;
    this.tvNiudanContent = tvNiudanContent;
    this.viewStub = viewStub;
    this.wholeLayout = wholeLayout;
    this.winAwardName = winAwardName;
    this.winnerProfilePath = winnerProfilePath;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout, which Java allows
   * for an overriding method, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root element are
   * not turned into LayoutParams. The returned root is not attached anywhere, and the caller has
   * to place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityGroupKroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly on it.
   */
  @NonNull
  public static ActivityGroupKroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the root
    // element's layout attributes. Attaching is kept false because with attaching the inflater
    // returns parent instead of the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_group_kroom, parent, false);
    // Attaching happens before bind runs. If a lookup then fails, the inflated root has already
    // been added to parent when the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind; inflate itself
    // does no checking of its own.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required id, whether it came from the inflate
   * methods above or was inflated elsewhere. rootView itself must be a FrameLayout, because it is
   * cast twice: once for flGroupKRoom and once for the constructor's root argument.
   */
  @NonNull
  public static ActivityGroupKroomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the failure path below can still
    // read which id was being looked up.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out to the code after
    // the block and skips the return, so success has one exit inside the block and every failure
    // shares the one path after it.
    missingId: {
      id = R.id.bgEntityNotice;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when none carries the id. It also returns null when rootView is not a ViewGroup.
      // Every null test below relies on this.
      ImageView bgEntityNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgEntityNotice == null) {
        break missingId;
      }

      id = R.id.commonGameBanner;
      CommonGameRewardBanner commonGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (commonGameBanner == null) {
        break missingId;
      }

      // The R constant uses the layout's underscore spelling while the local and field use camel
      // case; the lookup depends only on the id constant, so the field name plays no part in
      // finding the view.
      id = R.id.des_words_text_view;
      TextView desWordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (desWordsTextView == null) {
        break missingId;
      }

      id = R.id.eggBannerView;
      EggBigRewardBanner eggBannerView = ViewBindings.findChildViewById(rootView, id);
      if (eggBannerView == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root view itself serves as this field. The
      // cast throws a ClassCastException if the root is another kind of view, and it is reached
      // only after the four earlier lookups have succeeded.
      FrameLayout flGroupKRoom = (FrameLayout) rootView;

      id = R.id.flayBannerCommon;
      FrameLayout flayBannerCommon = ViewBindings.findChildViewById(rootView, id);
      if (flayBannerCommon == null) {
        break missingId;
      }

      id = R.id.fruit_game_layout;
      RelativeLayout fruitGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameLayout == null) {
        break missingId;
      }

      id = R.id.fruit_game_num_bg;
      LinearLayout fruitGameNumBg = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameNumBg == null) {
        break missingId;
      }

      id = R.id.fruit_game_profile_path;
      RoundImageView fruitGameProfilePath = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameProfilePath == null) {
        break missingId;
      }

      id = R.id.fruit_game_text1;
      TextView fruitGameText1 = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameText1 == null) {
        break missingId;
      }

      id = R.id.fruit_game_text2;
      TextView fruitGameText2 = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameText2 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. If, for example, both this
      // view and giftComboView were missing, only giftBannerView's id would appear in the
      // exception message.
      id = R.id.giftBannerView;
      RoomGiftBannerView giftBannerView = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerView == null) {
        break missingId;
      }

      id = R.id.gift_combo_view;
      GiftComboButtonView giftComboView = ViewBindings.findChildViewById(rootView, id);
      if (giftComboView == null) {
        break missingId;
      }

      id = R.id.headerFourFive;
      ImageView headerFourFive = ViewBindings.findChildViewById(rootView, id);
      if (headerFourFive == null) {
        break missingId;
      }

      id = R.id.ivEntityHead;
      CircleImageView ivEntityHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEntityHead == null) {
        break missingId;
      }

      id = R.id.iv_fruit_game_icon;
      ImageView ivFruitGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitGameIcon == null) {
        break missingId;
      }

      id = R.id.ivNiudanHead;
      CircleImageView ivNiudanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNiudanHead == null) {
        break missingId;
      }

      id = R.id.ivNiudanNoticeBg;
      ImageView ivNiudanNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNiudanNoticeBg == null) {
        break missingId;
      }

      id = R.id.iv_slot_icon;
      ImageView ivSlotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotIcon == null) {
        break missingId;
      }

      id = R.id.iv_supper_icon;
      ImageView ivSupperIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSupperIcon == null) {
        break missingId;
      }

      id = R.id.kingUser;
      CircleImageView kingUser = ViewBindings.findChildViewById(rootView, id);
      if (kingUser == null) {
        break missingId;
      }

      id = R.id.kingUserFourFive;
      CircleImageView kingUserFourFive = ViewBindings.findChildViewById(rootView, id);
      if (kingUserFourFive == null) {
        break missingId;
      }

      id = R.id.ll_fruit_game;
      FrameLayout llFruitGame = ViewBindings.findChildViewById(rootView, id);
      if (llFruitGame == null) {
        break missingId;
      }

      id = R.id.ll_super_winner;
      LinearLayout llSuperWinner = ViewBindings.findChildViewById(rootView, id);
      if (llSuperWinner == null) {
        break missingId;
      }

      id = R.id.luckBoxBannerView;
      LuckBoxRewardBannerView luckBoxBannerView = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxBannerView == null) {
        break missingId;
      }

      id = R.id.luckGiftBannerView;
      RoomLuckGiftBanner luckGiftBannerView = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftBannerView == null) {
        break missingId;
      }

      id = R.id.magicBoxGiftBannerView;
      RoomMagicBoxGiftBannerView magicBoxGiftBannerView = ViewBindings.findChildViewById(rootView, id);
      if (magicBoxGiftBannerView == null) {
        break missingId;
      }

      // Declared as plain View, so any view carrying this id passes, and no cast can fail at this
      // step; only a missing id stops bind here.
      id = R.id.mask_black;
      View maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      // Both buttons are only collected. bind sets no listener, text or state on them or on any
      // other view, so all behaviour is left to whoever holds the binding.
      id = R.id.opPkResult;
      Button opPkResult = ViewBindings.findChildViewById(rootView, id);
      if (opPkResult == null) {
        break missingId;
      }

      id = R.id.openRocket;
      Button openRocket = ViewBindings.findChildViewById(rootView, id);
      if (openRocket == null) {
        break missingId;
      }

      id = R.id.pkBannerView;
      PkWinBannerView pkBannerView = ViewBindings.findChildViewById(rootView, id);
      if (pkBannerView == null) {
        break missingId;
      }

      id = R.id.pkRewardLL;
      LinearLayout pkRewardLL = ViewBindings.findChildViewById(rootView, id);
      if (pkRewardLL == null) {
        break missingId;
      }

      id = R.id.pkRewardTimer;
      TextView pkRewardTimer = ViewBindings.findChildViewById(rootView, id);
      if (pkRewardTimer == null) {
        break missingId;
      }

      id = R.id.red_sender_des;
      TextView redSenderDes = ViewBindings.findChildViewById(rootView, id);
      if (redSenderDes == null) {
        break missingId;
      }

      id = R.id.rlEntityNotice;
      RelativeLayout rlEntityNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlEntityNotice == null) {
        break missingId;
      }

      id = R.id.rlNiudan;
      RelativeLayout rlNiudan = ViewBindings.findChildViewById(rootView, id);
      if (rlNiudan == null) {
        break missingId;
      }

      id = R.id.rocketAwardLl;
      LinearLayout rocketAwardLl = ViewBindings.findChildViewById(rootView, id);
      if (rocketAwardLl == null) {
        break missingId;
      }

      id = R.id.rocketBannerView;
      RocketBannerView rocketBannerView = ViewBindings.findChildViewById(rootView, id);
      if (rocketBannerView == null) {
        break missingId;
      }

      id = R.id.rocketBlueTv;
      TextView rocketBlueTv = ViewBindings.findChildViewById(rootView, id);
      if (rocketBlueTv == null) {
        break missingId;
      }

      id = R.id.rocketFiveTv;
      TextView rocketFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (rocketFiveTv == null) {
        break missingId;
      }

      id = R.id.rocketFourFiveGiftDamondsIcon;
      ImageView rocketFourFiveGiftDamondsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rocketFourFiveGiftDamondsIcon == null) {
        break missingId;
      }

      id = R.id.rocketFourFiveLayout;
      LinearLayout rocketFourFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rocketFourFiveLayout == null) {
        break missingId;
      }

      id = R.id.rocketFourTv;
      TextView rocketFourTv = ViewBindings.findChildViewById(rootView, id);
      if (rocketFourTv == null) {
        break missingId;
      }

      id = R.id.rocketGiftDamondsIcon;
      ImageView rocketGiftDamondsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rocketGiftDamondsIcon == null) {
        break missingId;
      }

      id = R.id.rocketGreenTv;
      TextView rocketGreenTv = ViewBindings.findChildViewById(rootView, id);
      if (rocketGreenTv == null) {
        break missingId;
      }

      id = R.id.rocketOneTwoThreeLayout;
      LinearLayout rocketOneTwoThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rocketOneTwoThreeLayout == null) {
        break missingId;
      }

      id = R.id.rocketPurpleTv;
      TextView rocketPurpleTv = ViewBindings.findChildViewById(rootView, id);
      if (rocketPurpleTv == null) {
        break missingId;
      }

      id = R.id.room_broadcast;
      RoomBroadcastMsgWidget roomBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (roomBroadcast == null) {
        break missingId;
      }

      // The pager is bound as found, with no adapter, page or listener set by this class; the same
      // holds for every other view bind collects.
      id = R.id.room_ui_pager;
      ViewPager roomUiPager = ViewBindings.findChildViewById(rootView, id);
      if (roomUiPager == null) {
        break missingId;
      }

      id = R.id.sender_avator;
      CircleImageView senderAvator = ViewBindings.findChildViewById(rootView, id);
      if (senderAvator == null) {
        break missingId;
      }

      id = R.id.sender_nick;
      TextView senderNick = ViewBindings.findChildViewById(rootView, id);
      if (senderNick == null) {
        break missingId;
      }

      id = R.id.sevenGameBanner;
      SevenGameBannerView sevenGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (sevenGameBanner == null) {
        break missingId;
      }

      // The ids for this group of private-message views are distinct constants, so each field gets
      // its own view even though their names differ only in their endings.
      id = R.id.show_recent_private_message_in_mesage_content_view;
      EmojiTextView showRecentPrivateMessageInMesageContentView = ViewBindings.findChildViewById(rootView, id);
      if (showRecentPrivateMessageInMesageContentView == null) {
        break missingId;
      }

      id = R.id.show_recent_private_message_in_nick_name_view;
      TextView showRecentPrivateMessageInNickNameView = ViewBindings.findChildViewById(rootView, id);
      if (showRecentPrivateMessageInNickNameView == null) {
        break missingId;
      }

      id = R.id.show_recent_private_message_in_room_bg;
      LinearLayout showRecentPrivateMessageInRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (showRecentPrivateMessageInRoomBg == null) {
        break missingId;
      }

      id = R.id.show_recent_private_message_in_room_image_view;
      RoundImageView showRecentPrivateMessageInRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (showRecentPrivateMessageInRoomImageView == null) {
        break missingId;
      }

      id = R.id.show_recent_private_message_in_room_view;
      FrameLayout showRecentPrivateMessageInRoomView = ViewBindings.findChildViewById(rootView, id);
      if (showRecentPrivateMessageInRoomView == null) {
        break missingId;
      }

      id = R.id.superRedLayout;
      ConstraintLayout superRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (superRedLayout == null) {
        break missingId;
      }

      id = R.id.super_winner_layout;
      RelativeLayout superWinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (superWinnerLayout == null) {
        break missingId;
      }

      id = R.id.super_winner_text1;
      TextView superWinnerText1 = ViewBindings.findChildViewById(rootView, id);
      if (superWinnerText1 == null) {
        break missingId;
      }

      id = R.id.super_winner_text2;
      TextView superWinnerText2 = ViewBindings.findChildViewById(rootView, id);
      if (superWinnerText2 == null) {
        break missingId;
      }

      id = R.id.topMask;
      View topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tvEntityNotice;
      TextView tvEntityNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityNotice == null) {
        break missingId;
      }

      id = R.id.tvNiudanContent;
      TextView tvNiudanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNiudanContent == null) {
        break missingId;
      }

      // The stub can only be found while it is still in the hierarchy. Once it has been inflated
      // it is no longer in its parent, so this lookup returns null, unless the inflated view
      // carries the same id and is not a ViewStub, in which case the cast fails. Either way, bind
      // has to run before the stub is inflated.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.wholeLayout;
      ImageView wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      id = R.id.winAwardName;
      TextView winAwardName = ViewBindings.findChildViewById(rootView, id);
      if (winAwardName == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local has been tested for null, so the
      // constructor call below never receives a null argument.
      id = R.id.winner_profile_path;
      RoundImageView winnerProfilePath = ViewBindings.findChildViewById(rootView, id);
      if (winnerProfilePath == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root goes in twice: once cast
      // to FrameLayout as rootView, and once as the local flGroupKRoom, so both fields refer to
      // one object.
      return new ActivityGroupKroomBinding((FrameLayout) rootView, bgEntityNotice, commonGameBanner,
          desWordsTextView, eggBannerView, flGroupKRoom, flayBannerCommon, fruitGameLayout,
          fruitGameNumBg, fruitGameProfilePath, fruitGameText1, fruitGameText2, giftBannerView,
          giftComboView, headerFourFive, ivEntityHead, ivFruitGameIcon, ivNiudanHead,
          ivNiudanNoticeBg, ivSlotIcon, ivSupperIcon, kingUser, kingUserFourFive, llFruitGame,
          llSuperWinner, luckBoxBannerView, luckGiftBannerView, magicBoxGiftBannerView, maskBlack,
          navigationBarView, opPkResult, openRocket, pkBannerView, pkRewardLL, pkRewardTimer,
          redSenderDes, rlEntityNotice, rlNiudan, rocketAwardLl, rocketBannerView, rocketBlueTv,
          rocketFiveTv, rocketFourFiveGiftDamondsIcon, rocketFourFiveLayout, rocketFourTv,
          rocketGiftDamondsIcon, rocketGreenTv, rocketOneTwoThreeLayout, rocketPurpleTv,
          roomBroadcast, roomUiPager, senderAvator, senderNick, sevenGameBanner,
          showRecentPrivateMessageInMesageContentView, showRecentPrivateMessageInNickNameView,
          showRecentPrivateMessageInRoomBg, showRecentPrivateMessageInRoomImageView,
          showRecentPrivateMessageInRoomView, superRedLayout, superWinnerLayout, superWinnerText1,
          superWinnerText2, topMask, tvEntityNotice, tvNiudanContent, viewStub, wholeLayout,
          winAwardName, winnerProfilePath);
    }
    // The id still holds the lookup that failed, so the message names the first missing view in
    // lookup order, in the form "package:id/name", for example "com.elnetro:id/bgEntityNotice".
    // Later views are never checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's non-null return promise, so no partly
    // filled binding is ever handed out. A caller that wants to recover must catch the
    // NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
