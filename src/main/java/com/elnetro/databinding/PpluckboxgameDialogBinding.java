/*
 * Binds the ppluckboxgame_dialog layout, whose root is a LinearLayout, to typed final fields.
 * These cover buttons, text views, frame containers, a radio group with three price buttons, a
 * CircularProgressBar from an external library and a SmashEggNormalGiftDialog view. Inflation
 * always goes through bind, which resolves every child by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names that id. Callers then read the
 * fields directly; nothing here sets text, listeners or selection state, so all behaviour is left
 * to whoever holds the binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnetro.R;
import com.elnetro.activity.dialog.SmashEggNormalGiftDialog;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind through the private constructor; once constructed, each field points at a
 * view inside the tree returned by getRoot.
 */
public final class PpluckboxgameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoPlayBtn;

  @NonNull
  public final TextView balanceDiamondsTv;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the lookup.
   */
  @NonNull
  public final View bgView;

  /**
   * Bound from R.id.fl_anim_smash_egg; the field name is its camelCase form, so a text search for
   * the field name will not find the XML id.
   */
  @NonNull
  public final FrameLayout flAnimSmashEgg;

  @NonNull
  public final FrameLayout giftsBanner;

  /**
   * Bound from R.id.iv_close_smash_egg, again under a camelCase field name that differs from the
   * XML id.
   */
  @NonNull
  public final ImageView ivCloseSmashEgg;

  @NonNull
  public final TextView jackPotBtn;

  @NonNull
  public final FrameLayout luckBoxBag;

  @NonNull
  public final TextView luckBoxRank;

  @NonNull
  public final FrameLayout luckBoxRecord;

  @NonNull
  public final FrameLayout luckBoxRule;

  @NonNull
  public final TextView newBottomLuckyValueText;

  @NonNull
  public final LinearLayout newLuckyValueHelp;

  @NonNull
  public final CircularProgressBar newLuckyValueProgressBar;

  @NonNull
  public final TextView newLuckyValueText;

  @NonNull
  public final TextView newLuckyValueUseText;

  @NonNull
  public final TextView newTopLuckyValueText;

  @NonNull
  public final ImageView openAwardIv;

  @NonNull
  public final TextView playBtn;

  /**
   * The three price buttons and selectPriceRg are each looked up separately from the root; bind
   * does not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton priceSelect1;

  @NonNull
  public final RadioButton priceSelect2;

  @NonNull
  public final RadioButton priceSelect3;

  @NonNull
  public final RelativeLayout rechargeRl;

  /**
   * Resolved by findChildViewById like the other fields, so SmashEggNormalGiftDialog has to be a
   * View subclass placed in the layout under R.id.result_dialog.
   */
  @NonNull
  public final SmashEggNormalGiftDialog resultDialog;

  @NonNull
  public final RadioGroup selectPriceRg;

  @NonNull
  public final TextView tvLuckyOneSmashEgg;

  @NonNull
  public final TextView tvLuckyThreeSmashEgg;

  @NonNull
  public final TextView tvLuckyTwoSmashEgg;

  private PpluckboxgameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoPlayBtn, @NonNull TextView balanceDiamondsTv, @NonNull View bgView,
      @NonNull FrameLayout flAnimSmashEgg, @NonNull FrameLayout giftsBanner,
      @NonNull ImageView ivCloseSmashEgg, @NonNull TextView jackPotBtn,
      @NonNull FrameLayout luckBoxBag, @NonNull TextView luckBoxRank,
      @NonNull FrameLayout luckBoxRecord, @NonNull FrameLayout luckBoxRule,
      @NonNull TextView newBottomLuckyValueText, @NonNull LinearLayout newLuckyValueHelp,
      @NonNull CircularProgressBar newLuckyValueProgressBar, @NonNull TextView newLuckyValueText,
      @NonNull TextView newLuckyValueUseText, @NonNull TextView newTopLuckyValueText,
      @NonNull ImageView openAwardIv, @NonNull TextView playBtn,
      @NonNull RadioButton priceSelect1, @NonNull RadioButton priceSelect2,
      @NonNull RadioButton priceSelect3, @NonNull RelativeLayout rechargeRl,
      @NonNull SmashEggNormalGiftDialog resultDialog, @NonNull RadioGroup selectPriceRg,
      @NonNull TextView tvLuckyOneSmashEgg, @NonNull TextView tvLuckyThreeSmashEgg,
      @NonNull TextView tvLuckyTwoSmashEgg) {
    this.rootView = rootView;
    this.autoPlayBtn = autoPlayBtn;
    this.balanceDiamondsTv = balanceDiamondsTv;
    this.bgView = bgView;
    this.flAnimSmashEgg = flAnimSmashEgg;
    this.giftsBanner = giftsBanner;
    this.ivCloseSmashEgg = ivCloseSmashEgg;
    this.jackPotBtn = jackPotBtn;
    this.luckBoxBag = luckBoxBag;
    this.luckBoxRank = luckBoxRank;
    this.luckBoxRecord = luckBoxRecord;
    this.luckBoxRule = luckBoxRule;
    this.newBottomLuckyValueText = newBottomLuckyValueText;
    this.newLuckyValueHelp = newLuckyValueHelp;
    this.newLuckyValueProgressBar = newLuckyValueProgressBar;
    this.newLuckyValueText = newLuckyValueText;
    this.newLuckyValueUseText = newLuckyValueUseText;
    this.newTopLuckyValueText = newTopLuckyValueText;
    this.openAwardIv = openAwardIv;
    this.playBtn = playBtn;
    this.priceSelect1 = priceSelect1;
    this.priceSelect2 = priceSelect2;
    this.priceSelect3 = priceSelect3;
    this.rechargeRl = rechargeRl;
    this.resultDialog = resultDialog;
    this.selectPriceRg = selectPriceRg;
    this.tvLuckyOneSmashEgg = tvLuckyOneSmashEgg;
    this.tvLuckyThreeSmashEgg = tvLuckyThreeSmashEgg;
    this.tvLuckyTwoSmashEgg = tvLuckyTwoSmashEgg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpluckboxgameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpluckboxgameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false. With
    // attachToParent true, a null parent makes addView throw NullPointerException. The view is
    // added before bind runs, so if bind then throws, the view stays attached to the parent.
    View root = inflater.inflate(R.layout.ppluckboxgame_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpluckboxgameDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id it just tried. Lookups run in the order written, and that order decides which
    // id is reported. If both priceSelect2 and rechargeRl were absent, only priceSelect2 would be
    // named, because the search stops there.
    missingId: {
      id = R.id.autoPlayBtn;
      // findChildViewById searches the root's descendants and returns whichever match the search
      // reaches first, so if an id appears twice in the layout, the earlier view is bound.
      TextView autoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayBtn == null) {
        break missingId;
      }

      id = R.id.balanceDiamondsTv;
      TextView balanceDiamondsTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceDiamondsTv == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fl_anim_smash_egg;
      FrameLayout flAnimSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (flAnimSmashEgg == null) {
        break missingId;
      }

      id = R.id.giftsBanner;
      FrameLayout giftsBanner = ViewBindings.findChildViewById(rootView, id);
      if (giftsBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_smash_egg;
      ImageView ivCloseSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSmashEgg == null) {
        break missingId;
      }

      id = R.id.jackPotBtn;
      TextView jackPotBtn = ViewBindings.findChildViewById(rootView, id);
      if (jackPotBtn == null) {
        break missingId;
      }

      id = R.id.luckBoxBag;
      FrameLayout luckBoxBag = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxBag == null) {
        break missingId;
      }

      id = R.id.luckBoxRank;
      TextView luckBoxRank = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxRank == null) {
        break missingId;
      }

      id = R.id.luckBoxRecord;
      FrameLayout luckBoxRecord = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxRecord == null) {
        break missingId;
      }

      id = R.id.luckBoxRule;
      FrameLayout luckBoxRule = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxRule == null) {
        break missingId;
      }

      id = R.id.newBottomLuckyValueText;
      TextView newBottomLuckyValueText = ViewBindings.findChildViewById(rootView, id);
      if (newBottomLuckyValueText == null) {
        break missingId;
      }

      id = R.id.newLuckyValueHelp;
      LinearLayout newLuckyValueHelp = ViewBindings.findChildViewById(rootView, id);
      if (newLuckyValueHelp == null) {
        break missingId;
      }

      // The generic lookup is assigned to a CircularProgressBar, so a view of another class under
      // this id fails with ClassCastException, not the missing-id error.
      id = R.id.newLuckyValueProgressBar;
      CircularProgressBar newLuckyValueProgressBar =
          ViewBindings.findChildViewById(rootView, id);
      if (newLuckyValueProgressBar == null) {
        break missingId;
      }

      id = R.id.newLuckyValueText;
      TextView newLuckyValueText = ViewBindings.findChildViewById(rootView, id);
      if (newLuckyValueText == null) {
        break missingId;
      }

      id = R.id.newLuckyValueUseText;
      TextView newLuckyValueUseText = ViewBindings.findChildViewById(rootView, id);
      if (newLuckyValueUseText == null) {
        break missingId;
      }

      id = R.id.newTopLuckyValueText;
      TextView newTopLuckyValueText = ViewBindings.findChildViewById(rootView, id);
      if (newTopLuckyValueText == null) {
        break missingId;
      }

      id = R.id.openAwardIv;
      ImageView openAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (openAwardIv == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.priceSelect1;
      RadioButton priceSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (priceSelect1 == null) {
        break missingId;
      }

      id = R.id.priceSelect2;
      RadioButton priceSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (priceSelect2 == null) {
        break missingId;
      }

      id = R.id.priceSelect3;
      RadioButton priceSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (priceSelect3 == null) {
        break missingId;
      }

      id = R.id.rechargeRl;
      RelativeLayout rechargeRl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRl == null) {
        break missingId;
      }

      id = R.id.result_dialog;
      SmashEggNormalGiftDialog resultDialog =
          ViewBindings.findChildViewById(rootView, id);
      if (resultDialog == null) {
        break missingId;
      }

      id = R.id.selectPriceRg;
      RadioGroup selectPriceRg = ViewBindings.findChildViewById(rootView, id);
      if (selectPriceRg == null) {
        break missingId;
      }

      id = R.id.tvLuckyOneSmashEgg;
      TextView tvLuckyOneSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyOneSmashEgg == null) {
        break missingId;
      }

      // tvLuckyThreeSmashEgg is checked before tvLuckyTwoSmashEgg, so when both are missing, the
      // Three id is the one reported.
      id = R.id.tvLuckyThreeSmashEgg;
      TextView tvLuckyThreeSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyThreeSmashEgg == null) {
        break missingId;
      }

      id = R.id.tvLuckyTwoSmashEgg;
      TextView tvLuckyTwoSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTwoSmashEgg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to LinearLayout here, so a
      // layout with a different root type throws ClassCastException at this point even when all
      // children exist.
      return new PpluckboxgameDialogBinding((LinearLayout) rootView, autoPlayBtn,
          balanceDiamondsTv, bgView, flAnimSmashEgg, giftsBanner, ivCloseSmashEgg, jackPotBtn,
          luckBoxBag, luckBoxRank, luckBoxRecord, luckBoxRule, newBottomLuckyValueText,
          newLuckyValueHelp, newLuckyValueProgressBar, newLuckyValueText, newLuckyValueUseText,
          newTopLuckyValueText, openAwardIv, playBtn, priceSelect1, priceSelect2, priceSelect3,
          rechargeRl, resultDialog, selectPriceRg, tvLuckyOneSmashEgg, tvLuckyThreeSmashEgg,
          tvLuckyTwoSmashEgg);
    }
    // getResourceName maps the saved id back to its package:type/entry name, so a missing
    // result_dialog gives a message ending in id/result_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
