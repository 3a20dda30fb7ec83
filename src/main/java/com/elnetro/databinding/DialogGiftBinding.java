/*
 * Inflates or wraps the dialog_gift layout and gives typed, non-null access to the views inside it
 * through public final fields. Both inflate overloads end in bind. bind looks up each required
 * child by resource id in a fixed order, then passes all of them to the private constructor, with
 * the root cast to RelativeLayout. If any lookup returns null, bind stops at that view and throws
 * a NullPointerException naming its resource, so an instance exists only when every listed view
 * was found. After construction the object holds only these references and never searches the view
 * tree again.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can be created only through bind, because the constructor is private; inflate builds
 * the view tree and then delegates to bind.
 */
public final class DialogGiftBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, exposed through getRoot. bind casts it to
   * RelativeLayout, so the top element of the layout must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddNum;

  /**
   * Although the name starts with btn, the field is typed TextView. The element with id
   * btn_recharge must therefore be a TextView or subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TextView btnRecharge;

  /**
   * This is a FrameLayout, not a button widget, so any click handling for sending has to be
   * attached to this container.
   */
  @NonNull
  public final FrameLayout btnSendGift;

  @NonNull
  public final LinearLayout carsLL;

  /**
   * The five CircleDotView fields are filled from ids dotView_gfit, dotView_gfitBag,
   * dotView_gfitBox, dotView_gfitCard and dotView_gfitNoble. The spelling gfit appears in both the
   * ids and the field names, so changing the spelling on one side only breaks the lookup in bind.
   */
  @NonNull
  public final CircleDotView dotViewGfit;

  @NonNull
  public final CircleDotView dotViewGfitBag;

  @NonNull
  public final CircleDotView dotViewGfitBox;

  @NonNull
  public final CircleDotView dotViewGfitCard;

  @NonNull
  public final CircleDotView dotViewGfitNoble;

  /**
   * This field is an ImageButton even though its name starts with fl; the element with id
   * fl_allMic must match that type.
   */
  @NonNull
  public final ImageButton flAllMic;

  @NonNull
  public final ImageView giftDetailIcon;

  @NonNull
  public final LinearLayout giftDetailLayout;

  @NonNull
  public final TextView giftDetailText;

  @NonNull
  public final LinearLayout llFirstRecharge;

  /**
   * This field is a RelativeLayout even though its name starts with ll; the other two
   * first-recharge fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llFirstRecharge2;

  @NonNull
  public final LinearLayout llFirstRechargeBtn;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout luckGiftTab;

  @NonNull
  public final TextView luckyBoxRewardPoolCountTV;

  @NonNull
  public final TextView luckyBoxTipTV;

  @NonNull
  public final LinearLayout noPackageData;

  @NonNull
  public final LinearLayout nobleLL;

  @NonNull
  public final FrameLayout pagerRoot;

  @NonNull
  public final LinearLayout quickEnterLL;

  /**
   * The fields rb1 through rb11 are declared in text order: rb1, rb10, rb11, then rb2 onward. The
   * constructor parameters and the lookups in bind follow that same sequence.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioButton rbGiftBag;

  @NonNull
  public final RadioButton rbLuckbag;

  @NonNull
  public final RadioButton rbQuickEnter;

  @NonNull
  public final LinearLayout receiverUserLayout;

  /**
   * These are the only two RadioGroup references held here; bind only finds them and sets no
   * listeners or checked state.
   */
  @NonNull
  public final RadioGroup rgGiftBag;

  @NonNull
  public final RadioGroup rgGiftPrice;

  /**
   * bind only finds this RecyclerView and does no configuration of it.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTimingPrompt;

  /**
   * Despite the tv prefix, this field is an ImageView; tvYuanbaoNum beside it is the TextView.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  /**
   * The four ViewPager fields are only looked up; no adapter or page listener is set in this
   * class.
   */
  @NonNull
  public final ViewPager vpGift;

  @NonNull
  public final ViewPager vpGiftBag;

  @NonNull
  public final ViewPager vpGiftBox;

  @NonNull
  public final ViewPager vpGiftCard;

  @NonNull
  public final LinearLayout wearsLL;

  /**
   * The constructor only assigns fields. Its arguments are positional and many share a type, such
   * as the fifteen RadioButton parameters and several LinearLayout and TextView ones. Swapping two
   * arguments of the same type in the call from bind would compile but bind the wrong view.
   */
  private DialogGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddNum,
      @NonNull TextView btnRecharge, @NonNull FrameLayout btnSendGift, @NonNull LinearLayout carsLL,
      @NonNull CircleDotView dotViewGfit, @NonNull CircleDotView dotViewGfitBag,
      @NonNull CircleDotView dotViewGfitBox, @NonNull CircleDotView dotViewGfitCard,
      @NonNull CircleDotView dotViewGfitNoble, @NonNull ImageButton flAllMic,
      @NonNull ImageView giftDetailIcon, @NonNull LinearLayout giftDetailLayout,
      @NonNull TextView giftDetailText, @NonNull LinearLayout llFirstRecharge,
      @NonNull RelativeLayout llFirstRecharge2, @NonNull LinearLayout llFirstRechargeBtn,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftNum,
      @NonNull LinearLayout luckGiftTab, @NonNull TextView luckyBoxRewardPoolCountTV,
      @NonNull TextView luckyBoxTipTV, @NonNull LinearLayout noPackageData,
      @NonNull LinearLayout nobleLL, @NonNull FrameLayout pagerRoot,
      @NonNull LinearLayout quickEnterLL, @NonNull RadioButton rb1, @NonNull RadioButton rb10,
      @NonNull RadioButton rb11, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb8, @NonNull RadioButton rb9,
      @NonNull RadioButton rbGift, @NonNull RadioButton rbGiftBag, @NonNull RadioButton rbLuckbag,
      @NonNull RadioButton rbQuickEnter, @NonNull LinearLayout receiverUserLayout,
      @NonNull RadioGroup rgGiftBag, @NonNull RadioGroup rgGiftPrice, @NonNull RecyclerView rvUser,
      @NonNull TextView tvGiftNum, @NonNull TextView tvTimingPrompt, @NonNull ImageView tvYuanbao,
      @NonNull TextView tvYuanbaoNum, @NonNull ViewPager vpGift, @NonNull ViewPager vpGiftBag,
      @NonNull ViewPager vpGiftBox, @NonNull ViewPager vpGiftCard, @NonNull LinearLayout wearsLL) {
    this.rootView = rootView;
    this.btnAddNum = btnAddNum;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.carsLL = carsLL;
    this.dotViewGfit = dotViewGfit;
    this.dotViewGfitBag = dotViewGfitBag;
    this.dotViewGfitBox = dotViewGfitBox;
    this.dotViewGfitCard = dotViewGfitCard;
    this.dotViewGfitNoble = dotViewGfitNoble;
    this.flAllMic = flAllMic;
    this.giftDetailIcon = giftDetailIcon;
    this.giftDetailLayout = giftDetailLayout;
    this.giftDetailText = giftDetailText;
    this.llFirstRecharge = llFirstRecharge;
    this.llFirstRecharge2 = llFirstRecharge2;
    this.llFirstRechargeBtn = llFirstRechargeBtn;
    this.llGift = llGift;
    this.llGiftNum = llGiftNum;
    this.luckGiftTab = luckGiftTab;
    this.luckyBoxRewardPoolCountTV = luckyBoxRewardPoolCountTV;
    this.luckyBoxTipTV = luckyBoxTipTV;
    this.noPackageData = noPackageData;
    this.nobleLL = nobleLL;
    this.pagerRoot = pagerRoot;
    this.quickEnterLL = quickEnterLL;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rbGift = rbGift;
    this.rbGiftBag = rbGiftBag;
    this.rbLuckbag = rbLuckbag;
    this.rbQuickEnter = rbQuickEnter;
    this.receiverUserLayout = receiverUserLayout;
    this.rgGiftBag = rgGiftBag;
    this.rgGiftPrice = rgGiftPrice;
    this.rvUser = rvUser;
    this.tvGiftNum = tvGiftNum;
    this.tvTimingPrompt = tvTimingPrompt;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.vpGift = vpGift;
    this.vpGiftBag = vpGiftBag;
    this.vpGiftBox = vpGiftBox;
    this.vpGiftCard = vpGiftCard;
    this.wearsLL = wearsLL;
  }

  /**
   * Returns the same view object that was given to bind, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from, and the
   * root's layout_ attributes from the XML are not applied. The caller decides where the returned
   * root goes.
   */
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is used only
    // to generate layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * bind works on any view tree that has already been built, not only one produced by inflate
   * here.
   */
  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_addNum;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup. Its result type is taken from the local variable, so a view of the wrong
      // class fails with ClassCastException at the assignment instead of producing the
      // missing-view message.
      ImageView btnAddNum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNum == null) {
        break missingId;
      }

      // Example: if btn_addNum is found but btn_recharge is not, id holds R.id.btn_recharge when
      // the break runs. No later id is looked up, and the thrown message ends with btn_recharge's
      // resource name.
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_sendGift;
      FrameLayout btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.carsLL;
      LinearLayout carsLL = ViewBindings.findChildViewById(rootView, id);
      if (carsLL == null) {
        break missingId;
      }

      id = R.id.dotView_gfit;
      CircleDotView dotViewGfit = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfit == null) {
        break missingId;
      }

      id = R.id.dotView_gfitBag;
      CircleDotView dotViewGfitBag = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitBag == null) {
        break missingId;
      }

      id = R.id.dotView_gfitBox;
      CircleDotView dotViewGfitBox = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitBox == null) {
        break missingId;
      }

      id = R.id.dotView_gfitCard;
      CircleDotView dotViewGfitCard = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitCard == null) {
        break missingId;
      }

      id = R.id.dotView_gfitNoble;
      CircleDotView dotViewGfitNoble = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitNoble == null) {
        break missingId;
      }

      id = R.id.fl_allMic;
      ImageButton flAllMic = ViewBindings.findChildViewById(rootView, id);
      if (flAllMic == null) {
        break missingId;
      }

      id = R.id.gift_detail_icon;
      ImageView giftDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailIcon == null) {
        break missingId;
      }

      id = R.id.gift_detail_layout;
      LinearLayout giftDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailLayout == null) {
        break missingId;
      }

      id = R.id.gift_detail_text;
      TextView giftDetailText = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailText == null) {
        break missingId;
      }

      id = R.id.ll_first_recharge;
      LinearLayout llFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRecharge == null) {
        break missingId;
      }

      id = R.id.ll_first_recharge_2;
      RelativeLayout llFirstRecharge2 = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRecharge2 == null) {
        break missingId;
      }

      id = R.id.ll_first_recharge_btn;
      LinearLayout llFirstRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRechargeBtn == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_num;
      LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.luck_gift_tab;
      LinearLayout luckGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTab == null) {
        break missingId;
      }

      id = R.id.luckyBoxRewardPoolCountTV;
      TextView luckyBoxRewardPoolCountTV = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxRewardPoolCountTV == null) {
        break missingId;
      }

      id = R.id.luckyBoxTipTV;
      TextView luckyBoxTipTV = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxTipTV == null) {
        break missingId;
      }

      id = R.id.no_package_data;
      LinearLayout noPackageData = ViewBindings.findChildViewById(rootView, id);
      if (noPackageData == null) {
        break missingId;
      }

      id = R.id.nobleLL;
      LinearLayout nobleLL = ViewBindings.findChildViewById(rootView, id);
      if (nobleLL == null) {
        break missingId;
      }

      id = R.id.pagerRoot;
      FrameLayout pagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (pagerRoot == null) {
        break missingId;
      }

      id = R.id.quickEnterLL;
      LinearLayout quickEnterLL = ViewBindings.findChildViewById(rootView, id);
      if (quickEnterLL == null) {
        break missingId;
      }

      // Radio button ids are checked as rb_1, rb_10, rb_11, rb_2 and so on. When several are
      // missing, the error names the first missing one in this sequence, not the lowest-numbered
      // one.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb_8;
      RadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton rb9 = ViewBindings.findChildViewById(rootView, id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.id.rb_gift;
      RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
      if (rbGift == null) {
        break missingId;
      }

      id = R.id.rb_giftBag;
      RadioButton rbGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftBag == null) {
        break missingId;
      }

      id = R.id.rb_luckbag;
      RadioButton rbLuckbag = ViewBindings.findChildViewById(rootView, id);
      if (rbLuckbag == null) {
        break missingId;
      }

      id = R.id.rb_quickEnter;
      RadioButton rbQuickEnter = ViewBindings.findChildViewById(rootView, id);
      if (rbQuickEnter == null) {
        break missingId;
      }

      id = R.id.receiverUserLayout;
      LinearLayout receiverUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverUserLayout == null) {
        break missingId;
      }

      // The two RadioGroups are looked up only after every RadioButton above has been found, so a
      // missing button is reported before a missing group.
      id = R.id.rg_giftBag;
      RadioGroup rgGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftBag == null) {
        break missingId;
      }

      id = R.id.rg_giftPrice;
      RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftPrice == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_timing_prompt;
      TextView tvTimingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingPrompt == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      ImageView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_yuanbaoNum;
      TextView tvYuanbaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoNum == null) {
        break missingId;
      }

      // The four ViewPagers are checked in the order vp_gift, vp_giftBag, vp_giftBox, vp_giftCard,
      // and the first missing one decides the message.
      id = R.id.vp_gift;
      ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      id = R.id.vp_giftBag;
      ViewPager vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      id = R.id.vp_giftBox;
      ViewPager vpGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBox == null) {
        break missingId;
      }

      id = R.id.vp_giftCard;
      ViewPager vpGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftCard == null) {
        break missingId;
      }

      id = R.id.wearsLL;
      LinearLayout wearsLL = ViewBindings.findChildViewById(rootView, id);
      if (wearsLL == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The RelativeLayout cast runs last,
      // so a root of another type throws ClassCastException only after all children were found.
      return new DialogGiftBinding((RelativeLayout) rootView, btnAddNum, btnRecharge, btnSendGift,
          carsLL, dotViewGfit, dotViewGfitBag, dotViewGfitBox, dotViewGfitCard, dotViewGfitNoble,
          flAllMic, giftDetailIcon, giftDetailLayout, giftDetailText, llFirstRecharge,
          llFirstRecharge2, llFirstRechargeBtn, llGift, llGiftNum, luckGiftTab,
          luckyBoxRewardPoolCountTV, luckyBoxTipTV, noPackageData, nobleLL, pagerRoot, quickEnterLL,
          rb1, rb10, rb11, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rbGift, rbGiftBag, rbLuckbag,
          rbQuickEnter, receiverUserLayout, rgGiftBag, rgGiftPrice, rvUser, tvGiftNum,
          tvTimingPrompt, tvYuanbao, tvYuanbaoNum, vpGift, vpGiftBag, vpGiftBox, vpGiftCard,
          wearsLL);
    }
    // The label and this local variable share the name missingId without conflict, because labels
    // are in a separate namespace. id still holds the value from the lookup that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
