/*
 * Holds typed references to the views of the layout_food_ferris_wheel_game layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and then pass its root to bind, and
 * callers holding an already inflated tree can call bind directly. bind looks up every required
 * child id in a fixed order and passes the views to the private constructor. If any lookup fails,
 * bind throws instead of returning a partly filled object, so every public field of an instance is
 * non-null. An instance holds no state beyond these final references.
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

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way an instance is made.
 */
public final class LayoutFoodFerrisWheelGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to RelativeLayout, so a root of any
   * other type fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bettingLayout;

  @NonNull
  public final FrameLayout btnLeftBg;

  @NonNull
  public final FrameLayout btnRightBg;

  @NonNull
  public final ImageView itemRewardLeft;

  @NonNull
  public final ImageView itemRewardRight;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBettingRecord;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivCoin1 to ivCoin4, llCoin1 to llCoin4 and tvCoin1 to tvCoin4 are bound from iv_coin_1..4,
   * ll_coin_1..4 and tv_coin_1..4, with matching indexes.
   */
  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivCoin4;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivResultAvatar;

  @NonNull
  public final ImageView ivResultAvatar2;

  @NonNull
  public final LinearLayout llCoin1;

  @NonNull
  public final LinearLayout llCoin2;

  @NonNull
  public final LinearLayout llCoin3;

  @NonNull
  public final LinearLayout llCoin4;

  /**
   * Typed as ImageView even though its prefix matches the LinearLayout fields. It is bound from
   * ll_rank, and code using it can rely only on ImageView methods.
   */
  @NonNull
  public final ImageView llRank;

  @NonNull
  public final LinearLayout llRest;

  @NonNull
  public final LinearLayout llResult2;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final LinearLayout numLayout;

  /**
   * Typed as plain View, so any view class under result_mask is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View resultMask;

  @NonNull
  public final RelativeLayout resultWheel;

  @NonNull
  public final RelativeLayout rlCenterAnimal;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvCountdownTextView;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvRestCountdown;

  @NonNull
  public final TextView tvResultBetting2;

  @NonNull
  public final TextView tvResultCoundown2;

  @NonNull
  public final TextView tvResultIncome2;

  @NonNull
  public final TextView tvResultRound;

  /**
   * Assumes every argument is non-null because bind tests each lookup before calling it.
   * Parameters are positional, and many neighbours share a type (for example tvCoin1 to tvCoin4),
   * so a reordering here or in bind would still compile but bind the wrong views.
   */
  private LayoutFoodFerrisWheelGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bettingLayout, @NonNull FrameLayout btnLeftBg,
      @NonNull FrameLayout btnRightBg, @NonNull ImageView itemRewardLeft,
      @NonNull ImageView itemRewardRight, @NonNull ImageView ivAudio,
      @NonNull ImageView ivBettingRecord, @NonNull ImageView ivClose, @NonNull ImageView ivCoin1,
      @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3, @NonNull ImageView ivCoin4,
      @NonNull ImageView ivHelp, @NonNull ImageView ivResultAvatar,
      @NonNull ImageView ivResultAvatar2, @NonNull LinearLayout llCoin1,
      @NonNull LinearLayout llCoin2, @NonNull LinearLayout llCoin3, @NonNull LinearLayout llCoin4,
      @NonNull ImageView llRank, @NonNull LinearLayout llRest, @NonNull LinearLayout llResult2,
      @NonNull TextView nameLeft, @NonNull TextView nameRight, @NonNull LinearLayout numLayout,
      @NonNull View resultMask, @NonNull RelativeLayout resultWheel,
      @NonNull RelativeLayout rlCenterAnimal, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvWinnerList, @NonNull TextView tvBalance, @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2, @NonNull TextView tvCoin3, @NonNull TextView tvCoin4,
      @NonNull TextView tvCountdownTextView, @NonNull TextView tvIncomeToday,
      @NonNull TextView tvNoData, @NonNull TextView tvNotStarted, @NonNull TextView tvRestCountdown,
      @NonNull TextView tvResultBetting2, @NonNull TextView tvResultCoundown2,
      @NonNull TextView tvResultIncome2, @NonNull TextView tvResultRound) {
    this.rootView = rootView;
    this.bettingLayout = bettingLayout;
    this.btnLeftBg = btnLeftBg;
    this.btnRightBg = btnRightBg;
    this.itemRewardLeft = itemRewardLeft;
    this.itemRewardRight = itemRewardRight;
    this.ivAudio = ivAudio;
    this.ivBettingRecord = ivBettingRecord;
    this.ivClose = ivClose;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoin4 = ivCoin4;
    this.ivHelp = ivHelp;
    this.ivResultAvatar = ivResultAvatar;
    this.ivResultAvatar2 = ivResultAvatar2;
    this.llCoin1 = llCoin1;
    this.llCoin2 = llCoin2;
    this.llCoin3 = llCoin3;
    this.llCoin4 = llCoin4;
    this.llRank = llRank;
    this.llRest = llRest;
    this.llResult2 = llResult2;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.numLayout = numLayout;
    this.resultMask = resultMask;
    this.resultWheel = resultWheel;
    this.rlCenterAnimal = rlCenterAnimal;
    this.rvResult = rvResult;
    this.rvWinnerList = rvWinnerList;
    this.tvBalance = tvBalance;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCountdownTextView = tvCountdownTextView;
    this.tvIncomeToday = tvIncomeToday;
    this.tvNoData = tvNoData;
    this.tvNotStarted = tvNotStarted;
    this.tvRestCountdown = tvRestCountdown;
    this.tvResultBetting2 = tvResultBetting2;
    this.tvResultCoundown2 = tvResultCoundown2;
    this.tvResultIncome2 = tvResultIncome2;
    this.tvResultRound = tvResultRound;
  }

  /**
   * Narrows ViewBinding's getRoot return type to RelativeLayout. It returns the same view bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use it when the
   * view is attached elsewhere later.
   */
  @NonNull
  public static LayoutFoodFerrisWheelGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params to the inflated root. attachToParent true requires a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutFoodFerrisWheelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_food_ferris_wheel_game, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as every id below is found under
   * rootView. The lookups stop at the first miss.
   */
  @NonNull
  public static LayoutFoodFerrisWheelGameBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Falling out of this labeled block without returning means a break fired, and id then holds
    // the failing lookup's id. Example: if iv_help is absent, the checks from betting_layout
    // through iv_coin_4 pass, id becomes R.id.iv_help, its null test breaks, and the exception
    // names that id.
    missingId: {
      id = R.id.betting_layout;
      // findChildViewById is generic, so the declared variable type decides the cast. A view of
      // another class under this id throws ClassCastException here, not the missing-view error.
      LinearLayout bettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bettingLayout == null) {
        break missingId;
      }

      id = R.id.btn_left_bg;
      FrameLayout btnLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBg == null) {
        break missingId;
      }

      id = R.id.btn_right_bg;
      FrameLayout btnRightBg = ViewBindings.findChildViewById(rootView, id);
      if (btnRightBg == null) {
        break missingId;
      }

      id = R.id.item_reward_left;
      ImageView itemRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardLeft == null) {
        break missingId;
      }

      id = R.id.item_reward_right;
      ImageView itemRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardRight == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_betting_record;
      ImageView ivBettingRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingRecord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin_1;
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.iv_coin_3;
      ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.iv_coin_4;
      ImageView ivCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin4 == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_result_avatar;
      ImageView ivResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivResultAvatar == null) {
        break missingId;
      }

      id = R.id.iv_result_avatar2;
      ImageView ivResultAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultAvatar2 == null) {
        break missingId;
      }

      id = R.id.ll_coin_1;
      LinearLayout llCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin1 == null) {
        break missingId;
      }

      id = R.id.ll_coin_2;
      LinearLayout llCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin2 == null) {
        break missingId;
      }

      id = R.id.ll_coin_3;
      LinearLayout llCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin3 == null) {
        break missingId;
      }

      id = R.id.ll_coin_4;
      LinearLayout llCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin4 == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      // Declared as ImageView, so the view under ll_rank must be an ImageView or a subclass for
      // this assignment to succeed.
      ImageView llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_rest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.ll_result2;
      LinearLayout llResult2 = ViewBindings.findChildViewById(rootView, id);
      if (llResult2 == null) {
        break missingId;
      }

      id = R.id.name_left;
      TextView nameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.name_right;
      TextView nameRight = ViewBindings.findChildViewById(rootView, id);
      if (nameRight == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.result_mask;
      // Accepts any View subclass, so this lookup fails only when the id is absent.
      View resultMask = ViewBindings.findChildViewById(rootView, id);
      if (resultMask == null) {
        break missingId;
      }

      id = R.id.result_wheel;
      RelativeLayout resultWheel = ViewBindings.findChildViewById(rootView, id);
      if (resultWheel == null) {
        break missingId;
      }

      id = R.id.rl_center_animal;
      RelativeLayout rlCenterAnimal = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterAnimal == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_winner_list;
      RecyclerView rvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coin_1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_4;
      TextView tvCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin4 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text_view;
      TextView tvCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTextView == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_not_started;
      TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStarted == null) {
        break missingId;
      }

      id = R.id.tv_rest_countdown;
      TextView tvRestCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCountdown == null) {
        break missingId;
      }

      id = R.id.tv_result_betting2;
      TextView tvResultBetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBetting2 == null) {
        break missingId;
      }

      id = R.id.tv_result_coundown2;
      TextView tvResultCoundown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCoundown2 == null) {
        break missingId;
      }

      id = R.id.tv_result_income2;
      TextView tvResultIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_result_round;
      TextView tvResultRound = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRound == null) {
        break missingId;
      }

      // Reached only after all 44 lookups have found a view. Arguments must follow the
      // constructor's parameter order exactly.
      return new LayoutFoodFerrisWheelGameBinding((RelativeLayout) rootView, bettingLayout,
          btnLeftBg, btnRightBg, itemRewardLeft, itemRewardRight, ivAudio, ivBettingRecord,
          ivClose, ivCoin1, ivCoin2, ivCoin3, ivCoin4, ivHelp, ivResultAvatar, ivResultAvatar2,
          llCoin1, llCoin2, llCoin3, llCoin4, llRank, llRest, llResult2, nameLeft, nameRight,
          numLayout, resultMask, resultWheel, rlCenterAnimal, rvResult, rvWinnerList, tvBalance,
          tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCountdownTextView, tvIncomeToday, tvNoData,
          tvNotStarted, tvRestCountdown, tvResultBetting2, tvResultCoundown2, tvResultIncome2,
          tvResultRound);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result honest, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
