/*
 * Holds typed references to the views of the layout_lucky_fruit_game layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * finds each required child by ID in a fixed order, recording the ID before each lookup. Two
 * children are included sub-layouts, which bind wraps in their own binding objects by calling
 * those classes' bind methods. The first null lookup ends the sequence, and bind throws a
 * NullPointerException naming that ID; otherwise the private constructor stores every reference.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.MarqueeTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and is set once by the constructor; the root itself is private and
 * is returned by getRoot.
 */
public final class LayoutLuckyFruitGameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout balanceWinLayout;

    @NonNull
    public final LinearLayout bettingLayout;

    @NonNull
    public final MarqueeTextView gameMessage;

    /**
     * Not a View but a nested binding object, built by IncludeLuckyFruitGameBettingBinding.bind
     * from the view found under include_betting. Views of that sub-layout are reached through this
     * object rather than through fields of this class.
     */
    @NonNull
    public final IncludeLuckyFruitGameBettingBinding includeBetting;

    /**
     * Nested binding built by IncludeLuckyFruitGamePrizeBinding.bind from the view found under
     * include_prize, following the same pattern as includeBetting.
     */
    @NonNull
    public final IncludeLuckyFruitGamePrizeBinding includePrize;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivBettingRecord;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHelp;

    /**
     * The three result avatars are typed as RoundImageView. findChildViewById returns the found
     * view as that type, so the layout must declare them as RoundImageView or a subclass, or a
     * ClassCastException occurs in bind.
     */
    @NonNull
    public final RoundImageView ivResultAvatarOne;

    @NonNull
    public final RoundImageView ivResultAvatarThree;

    @NonNull
    public final RoundImageView ivResultAvatarTwo;

    /**
     * llCoin1 to llCoin6 are six LinearLayouts looked up one after another in ascending order in
     * bind, each under its own ll_coin_N ID.
     */
    @NonNull
    public final LinearLayout llCoin1;

    @NonNull
    public final LinearLayout llCoin2;

    @NonNull
    public final LinearLayout llCoin3;

    @NonNull
    public final LinearLayout llCoin4;

    @NonNull
    public final LinearLayout llCoin5;

    @NonNull
    public final LinearLayout llCoin6;

    /**
     * Typed as ImageView whatever its name suggests; bind assigns the view found under ll_rank to
     * this type, so that view must be an ImageView.
     */
    @NonNull
    public final ImageView llRank;

    @NonNull
    public final LinearLayout llRest;

    @NonNull
    public final LinearLayout llResult2;

    @NonNull
    public final RelativeLayout rlCenterAnimal;

    @NonNull
    public final TextView roundOfTodayTextView;

    /**
     * Both RecyclerViews are only looked up here; no adapter or layout manager is set by this
     * class.
     */
    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final RecyclerView rvWinnerList;

    @NonNull
    public final TextView stageTextView;

    @NonNull
    public final TextView tvBalance;

    /**
     * tvCoin1 to tvCoin6 are looked up in bind by integer literals, not by R.id names. The
     * literals increase by one from tvCoin1 to tvCoin6.
     */
    @NonNull
    public final TextView tvCoin1;

    @NonNull
    public final TextView tvCoin2;

    @NonNull
    public final TextView tvCoin3;

    @NonNull
    public final TextView tvCoin4;

    @NonNull
    public final TextView tvCoin5;

    @NonNull
    public final TextView tvCoin6;

    /**
     * A LinearLayout, not a TextView, despite the tv prefix; bind looks it up under
     * tv_countdown_layout with that type.
     */
    @NonNull
    public final LinearLayout tvCountdownLayout;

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

    /**
     * Named exactly after the tv_result_coundown_2 ID it is bound from.
     */
    @NonNull
    public final TextView tvResultCoundown2;

    @NonNull
    public final TextView tvResultIncome2;

    @NonNull
    public final TextView tvResultsOfThisRound;

    /**
     * Private and reached only from bind after every lookup, including both included sub-layouts,
     * has succeeded. Arguments arrive in the same order as the fields are declared, and the body
     * copies each one into the field of the same name.
     */
    private LayoutLuckyFruitGameBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout balanceWinLayout,
            @NonNull LinearLayout bettingLayout, @NonNull MarqueeTextView gameMessage,
            @NonNull IncludeLuckyFruitGameBettingBinding includeBetting,
            @NonNull IncludeLuckyFruitGamePrizeBinding includePrize,
            @NonNull ImageView ivAudio,
            @NonNull ImageView ivBettingRecord,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivHelp,
            @NonNull RoundImageView ivResultAvatarOne,
            @NonNull RoundImageView ivResultAvatarThree,
            @NonNull RoundImageView ivResultAvatarTwo,
            @NonNull LinearLayout llCoin1,
            @NonNull LinearLayout llCoin2,
            @NonNull LinearLayout llCoin3,
            @NonNull LinearLayout llCoin4,
            @NonNull LinearLayout llCoin5,
            @NonNull LinearLayout llCoin6,
            @NonNull ImageView llRank,
            @NonNull LinearLayout llRest,
            @NonNull LinearLayout llResult2,
            @NonNull RelativeLayout rlCenterAnimal,
            @NonNull TextView roundOfTodayTextView,
            @NonNull RecyclerView rvResult,
            @NonNull RecyclerView rvWinnerList,
            @NonNull TextView stageTextView,
            @NonNull TextView tvBalance,
            @NonNull TextView tvCoin1,
            @NonNull TextView tvCoin2,
            @NonNull TextView tvCoin3,
            @NonNull TextView tvCoin4,
            @NonNull TextView tvCoin5,
            @NonNull TextView tvCoin6,
            @NonNull LinearLayout tvCountdownLayout,
            @NonNull TextView tvIncomeToday,
            @NonNull TextView tvNoData,
            @NonNull TextView tvNotStarted,
            @NonNull TextView tvRestCountdown,
            @NonNull TextView tvResultBetting2,
            @NonNull TextView tvResultCoundown2,
            @NonNull TextView tvResultIncome2,
            @NonNull TextView tvResultsOfThisRound) {
        this.rootView = rootView;
        this.balanceWinLayout = balanceWinLayout;
        this.bettingLayout = bettingLayout;
        this.gameMessage = gameMessage;
        this.includeBetting = includeBetting;
        this.includePrize = includePrize;
        this.ivAudio = ivAudio;
        this.ivBettingRecord = ivBettingRecord;
        this.ivClose = ivClose;
        this.ivHelp = ivHelp;
        this.ivResultAvatarOne = ivResultAvatarOne;
        this.ivResultAvatarThree = ivResultAvatarThree;
        this.ivResultAvatarTwo = ivResultAvatarTwo;
        this.llCoin1 = llCoin1;
        this.llCoin2 = llCoin2;
        this.llCoin3 = llCoin3;
        this.llCoin4 = llCoin4;
        this.llCoin5 = llCoin5;
        this.llCoin6 = llCoin6;
        this.llRank = llRank;
        this.llRest = llRest;
        this.llResult2 = llResult2;
        this.rlCenterAnimal = rlCenterAnimal;
        this.roundOfTodayTextView = roundOfTodayTextView;
        this.rvResult = rvResult;
        this.rvWinnerList = rvWinnerList;
        this.stageTextView = stageTextView;
        this.tvBalance = tvBalance;
        this.tvCoin1 = tvCoin1;
        this.tvCoin2 = tvCoin2;
        this.tvCoin3 = tvCoin3;
        this.tvCoin4 = tvCoin4;
        this.tvCoin5 = tvCoin5;
        this.tvCoin6 = tvCoin6;
        this.tvCountdownLayout = tvCountdownLayout;
        this.tvIncomeToday = tvIncomeToday;
        this.tvNoData = tvNoData;
        this.tvNotStarted = tvNotStarted;
        this.tvRestCountdown = tvRestCountdown;
        this.tvResultBetting2 = tvResultBetting2;
        this.tvResultCoundown2 = tvResultCoundown2;
        this.tvResultIncome2 = tvResultIncome2;
        this.tvResultsOfThisRound = tvResultsOfThisRound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, cast to RelativeLayout, so the layout's root must be
        // that type.
        return rootView;
    }

    @NonNull
    public static LayoutLuckyFruitGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLuckyFruitGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent. Attaching is
        // then done by hand only when asked, which needs a non-null parent because addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_lucky_fruit_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated view; the caller must pass the root of
     * layout_lucky_fruit_game or an equivalent tree containing every required ID.
     */
    @NonNull
    public static LayoutLuckyFruitGameBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each step sets id, looks up one child, and breaks out of this labeled block on null. The
        // return at the end runs only if all forty-two lookups succeed.
        missingId: {
            id = R.id.balance_win_layout;
            LinearLayout balanceWinLayout = ViewBindings.findChildViewById(rootView, R.id.balance_win_layout);
            if (balanceWinLayout == null) {
                break missingId;
            }

            id = R.id.betting_layout;
            LinearLayout bettingLayout = ViewBindings.findChildViewById(rootView, R.id.betting_layout);
            if (bettingLayout == null) {
                break missingId;
            }

            id = R.id.game_message;
            MarqueeTextView gameMessage = ViewBindings.findChildViewById(rootView, R.id.game_message);
            if (gameMessage == null) {
                break missingId;
            }

            id = R.id.include_betting;
            // Fetched as a plain View because only the nested binding is kept; the next statement
            // wraps it.
            View includeBetting = ViewBindings.findChildViewById(rootView, R.id.include_betting);
            if (includeBetting == null) {
                break missingId;
            }
            // Runs before any later lookup here, so the betting sub-layout is bound as soon as its
            // root view is found.
            IncludeLuckyFruitGameBettingBinding includeBindingIncludeBetting = IncludeLuckyFruitGameBettingBinding.bind(includeBetting);

            id = R.id.include_prize;
            View includePrize = ViewBindings.findChildViewById(rootView, R.id.include_prize);
            if (includePrize == null) {
                break missingId;
            }
            // The prize sub-layout is handled the same way. id is set to include_prize before the
            // lookup, so a missing root for it is reported by that name.
            IncludeLuckyFruitGamePrizeBinding includeBindingIncludePrize = IncludeLuckyFruitGamePrizeBinding.bind(includePrize);

            id = R.id.iv_audio;
            ImageView ivAudio = ViewBindings.findChildViewById(rootView, R.id.iv_audio);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.iv_betting_record;
            ImageView ivBettingRecord = ViewBindings.findChildViewById(rootView, R.id.iv_betting_record);
            if (ivBettingRecord == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, R.id.iv_help);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_result_avatar_one;
            // The avatars are looked up in the order one, three, two, which decides which missing
            // avatar is reported first when several are absent.
            RoundImageView ivResultAvatarOne = ViewBindings.findChildViewById(rootView, R.id.iv_result_avatar_one);
            if (ivResultAvatarOne == null) {
                break missingId;
            }

            id = R.id.iv_result_avatar_three;
            RoundImageView ivResultAvatarThree = ViewBindings.findChildViewById(rootView, R.id.iv_result_avatar_three);
            if (ivResultAvatarThree == null) {
                break missingId;
            }

            id = R.id.iv_result_avatar_two;
            RoundImageView ivResultAvatarTwo = ViewBindings.findChildViewById(rootView, R.id.iv_result_avatar_two);
            if (ivResultAvatarTwo == null) {
                break missingId;
            }

            id = R.id.ll_coin_1;
            // The six coin layouts are checked in ascending order; if, say, ll_coin_1 to ll_coin_3
            // exist but ll_coin_4 does not, the error names ll_coin_4, and ll_coin_5 and ll_coin_6
            // are never looked up.
            LinearLayout llCoin1 = ViewBindings.findChildViewById(rootView, R.id.ll_coin_1);
            if (llCoin1 == null) {
                break missingId;
            }

            id = R.id.ll_coin_2;
            LinearLayout llCoin2 = ViewBindings.findChildViewById(rootView, R.id.ll_coin_2);
            if (llCoin2 == null) {
                break missingId;
            }

            id = R.id.ll_coin_3;
            LinearLayout llCoin3 = ViewBindings.findChildViewById(rootView, R.id.ll_coin_3);
            if (llCoin3 == null) {
                break missingId;
            }

            id = R.id.ll_coin_4;
            LinearLayout llCoin4 = ViewBindings.findChildViewById(rootView, R.id.ll_coin_4);
            if (llCoin4 == null) {
                break missingId;
            }

            id = R.id.ll_coin_5;
            LinearLayout llCoin5 = ViewBindings.findChildViewById(rootView, R.id.ll_coin_5);
            if (llCoin5 == null) {
                break missingId;
            }

            id = R.id.ll_coin_6;
            LinearLayout llCoin6 = ViewBindings.findChildViewById(rootView, R.id.ll_coin_6);
            if (llCoin6 == null) {
                break missingId;
            }

            id = R.id.ll_rank;
            // Looked up as ImageView to match the llRank field type.
            ImageView llRank = ViewBindings.findChildViewById(rootView, R.id.ll_rank);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.ll_rest;
            LinearLayout llRest = ViewBindings.findChildViewById(rootView, R.id.ll_rest);
            if (llRest == null) {
                break missingId;
            }

            id = R.id.ll_result_2;
            LinearLayout llResult2 = ViewBindings.findChildViewById(rootView, R.id.ll_result_2);
            if (llResult2 == null) {
                break missingId;
            }

            id = R.id.rl_center_animal;
            RelativeLayout rlCenterAnimal = ViewBindings.findChildViewById(rootView, R.id.rl_center_animal);
            if (rlCenterAnimal == null) {
                break missingId;
            }

            id = R.id.round_of_today_text_view;
            TextView roundOfTodayTextView = ViewBindings.findChildViewById(rootView, R.id.round_of_today_text_view);
            if (roundOfTodayTextView == null) {
                break missingId;
            }

            id = R.id.rv_result;
            // The two RecyclerViews are looked up back to back, result list first, so a missing
            // rv_result is reported before rv_winner_list is checked.
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, R.id.rv_result);
            if (rvResult == null) {
                break missingId;
            }

            id = R.id.rv_winner_list;
            RecyclerView rvWinnerList = ViewBindings.findChildViewById(rootView, R.id.rv_winner_list);
            if (rvWinnerList == null) {
                break missingId;
            }

            id = R.id.stage_text_view;
            TextView stageTextView = ViewBindings.findChildViewById(rootView, R.id.stage_text_view);
            if (stageTextView == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
            if (tvBalance == null) {
                break missingId;
            }

            id = 2131300629;
            // From here to tvCoin6, lookups use integer literals rather than R.id constants. id is
            // set to the same literal first, so if one is missing, getResourceName can still
            // resolve its name for the message.
            TextView tvCoin1 = ViewBindings.findChildViewById(rootView, 2131300629);
            if (tvCoin1 == null) {
                break missingId;
            }

            id = 2131300630;
            TextView tvCoin2 = ViewBindings.findChildViewById(rootView, 2131300630);
            if (tvCoin2 == null) {
                break missingId;
            }

            id = 2131300631;
            TextView tvCoin3 = ViewBindings.findChildViewById(rootView, 2131300631);
            if (tvCoin3 == null) {
                break missingId;
            }

            id = 2131300632;
            TextView tvCoin4 = ViewBindings.findChildViewById(rootView, 2131300632);
            if (tvCoin4 == null) {
                break missingId;
            }

            id = 2131300633;
            TextView tvCoin5 = ViewBindings.findChildViewById(rootView, 2131300633);
            if (tvCoin5 == null) {
                break missingId;
            }

            id = 2131300634;
            TextView tvCoin6 = ViewBindings.findChildViewById(rootView, 2131300634);
            if (tvCoin6 == null) {
                break missingId;
            }

            id = R.id.tv_countdown_layout;
            // Looked up as LinearLayout to match tvCountdownLayout's field type.
            LinearLayout tvCountdownLayout = ViewBindings.findChildViewById(rootView, R.id.tv_countdown_layout);
            if (tvCountdownLayout == null) {
                break missingId;
            }

            id = R.id.tv_income_today;
            TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, R.id.tv_income_today);
            if (tvIncomeToday == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_not_started;
            TextView tvNotStarted = ViewBindings.findChildViewById(rootView, R.id.tv_not_started);
            if (tvNotStarted == null) {
                break missingId;
            }

            id = R.id.tv_rest_countdown;
            TextView tvRestCountdown = ViewBindings.findChildViewById(rootView, R.id.tv_rest_countdown);
            if (tvRestCountdown == null) {
                break missingId;
            }

            id = R.id.tv_result_betting_2;
            TextView tvResultBetting2 = ViewBindings.findChildViewById(rootView, R.id.tv_result_betting_2);
            if (tvResultBetting2 == null) {
                break missingId;
            }

            id = R.id.tv_result_coundown_2;
            TextView tvResultCoundown2 = ViewBindings.findChildViewById(rootView, R.id.tv_result_coundown_2);
            if (tvResultCoundown2 == null) {
                break missingId;
            }

            id = R.id.tv_result_income_2;
            TextView tvResultIncome2 = ViewBindings.findChildViewById(rootView, R.id.tv_result_income_2);
            if (tvResultIncome2 == null) {
                break missingId;
            }

            id = R.id.tv_results_of_this_round;
            TextView tvResultsOfThisRound = ViewBindings.findChildViewById(rootView, R.id.tv_results_of_this_round);
            if (tvResultsOfThisRound == null) {
                break missingId;
            }

            // Reached only after all forty-two lookups succeeded. Casting rootView to
            // RelativeLayout assumes the layout's root is one; any other root type throws
            // ClassCastException here. The arguments follow the constructor's parameter order
            // exactly, with the two nested bindings passed in place of the raw included views.
            return new LayoutLuckyFruitGameBinding((RelativeLayout) rootView, balanceWinLayout,
                    bettingLayout, gameMessage, includeBindingIncludeBetting, includeBindingIncludePrize, ivAudio,
                    ivBettingRecord, ivClose, ivHelp, ivResultAvatarOne, ivResultAvatarThree,
                    ivResultAvatarTwo, llCoin1, llCoin2, llCoin3, llCoin4, llCoin5, llCoin6, llRank,
                    llRest, llResult2, rlCenterAnimal, roundOfTodayTextView, rvResult, rvWinnerList,
                    stageTextView, tvBalance, tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCoin5, tvCoin6,
                    tvCountdownLayout, tvIncomeToday, tvNoData, tvNotStarted, tvRestCountdown,
                    tvResultBetting2, tvResultCoundown2, tvResultIncome2, tvResultsOfThisRound);
        }
        // Reached only through a break, so id holds the ID of the first missing view. For example,
        // if tv_balance is absent while every earlier view exists, the message ends with the
        // resource name resolved for tv_balance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
