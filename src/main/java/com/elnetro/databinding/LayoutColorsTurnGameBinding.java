/*
 * Gives typed access to the child views of R.layout.layout_colors_turn_game. Either inflate
 * overload inflates that layout and passes the root to bind. bind resolves each required child by
 * id in one fixed order and constructs the binding only when all of them are present. A missing
 * child stops the chain at that point and raises NullPointerException naming the id, so a layout
 * edit that drops an id fails at bind rather than at a later field access. After construction
 * every field is final and non-null, and getRoot returns the RelativeLayout that bind was given.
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

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are listed alphabetically, with rootView among them, while the constructor takes rootView
 * first. The field order carries no meaning, but the argument order in bind's constructor call
 * must line up with the constructor parameters.
 */
public final class LayoutColorsTurnGameBinding implements ViewBinding {
    /**
     * Resolved from R.id.balanceLl, the first lookup in bind. When it is absent, the exception
     * names it no matter which later ids are also absent.
     */
    public final LinearLayout balanceLl;

    /**
     * Field names follow the ids converted to camelCase (betting_layout becomes bettingLayout),
     * while ids already in camelCase, such as balanceLl and editLl, keep their spelling. To find a
     * field's view in the layout XML, reverse that conversion.
     */
    public final LinearLayout bettingLayout;

    public final LinearLayout editLl;

    /**
     * ivAudio, ivBettingRecord, ivClose and ivHelp are plain ImageViews. Nothing in this class
     * attaches listeners or images to them or to any other field, so callers set those up after
     * bind returns.
     */
    public final ImageView ivAudio;

    public final ImageView ivBettingRecord;

    public final ImageView ivClose;

    public final ImageView ivHelp;

    /**
     * First of the five iv_select_coin_N views. bind resolves them in order 1 to 5, so when
     * several are absent the lowest-numbered missing one is the one reported.
     */
    public final ImageView ivSelectCoin1;

    public final ImageView ivSelectCoin2;

    public final ImageView ivSelectCoin3;

    public final ImageView ivSelectCoin4;

    public final ImageView ivSelectCoin5;

    /**
     * llCoin1 to llCoin5 are FrameLayouts, even though other ll-prefixed fields here are
     * LinearLayouts. The view with id ll_coin_1 must be a FrameLayout or subclass, otherwise bind
     * fails with ClassCastException when assigning the generic findChildViewById result.
     */
    public final FrameLayout llCoin1;

    public final FrameLayout llCoin2;

    public final FrameLayout llCoin3;

    public final FrameLayout llCoin4;

    public final FrameLayout llCoin5;

    /**
     * Declared as ImageView despite the ll prefix. The element with id ll_rank must be an
     * ImageView or subclass for bind to succeed.
     */
    public final ImageView llRank;

    public final LinearLayout llRest;

    /**
     * The ids for llResult2, tvResultBetting2 and tvResultCoundown2 end in 2 with no counterpart
     * ending in 1 in this binding. Each is still required, so removing any of them from the layout
     * breaks bind.
     */
    public final LinearLayout llResult2;

    /**
     * mainResultIcon1 to 3 and showResultIcon1 to 3 are separate ImageView triples with distinct
     * ids (main_result_icon_N, show_result_icon_N). bind resolves the main triple before the show
     * triple, and each triple in ascending order.
     */
    public final ImageView mainResultIcon1;

    public final ImageView mainResultIcon2;

    public final ImageView mainResultIcon3;

    public final TextView myDiamonsTextView;

    /**
     * The only private field. It is the view bind received, cast to RelativeLayout, and is exposed
     * through getRoot instead of as a public field.
     */
    private final RelativeLayout rootView;

    /**
     * Same RelativeLayout type as the root, but a different object. findChildViewById only
     * searches the root's children, so the root itself never matches rl_center_animal.
     */
    public final RelativeLayout rlCenterAnimal;

    public final TextView roundOfTodayTextView;

    /**
     * The type is androidx RecyclerView, so the layout must declare that class, or a subclass,
     * under rv_winner_list; any other class fails the cast in bind. No adapter or layout manager
     * is set here.
     */
    public final RecyclerView rvWinnerList;

    public final ImageView showResultIcon1;

    public final ImageView showResultIcon2;

    public final ImageView showResultIcon3;

    public final LinearLayout slotLl;

    /**
     * slotRest and slotRestCountdown sit beside llRest and tvRestCountdown but use separate ids
     * (slot_rest, ll_rest, slot_rest_countdown, tv_rest_countdown). All four are required, and
     * because their ids differ they refer to different views.
     */
    public final LinearLayout slotRest;

    public final TextView slotRestCountdown;

    /**
     * tvBalance and balanceLl come from separate ids and are different views. bind checks
     * balanceLl first and tvBalance much later, after slot_rest_countdown.
     */
    public final TextView tvBalance;

    /**
     * tvCoin1 to tvCoin5 are bound after the iv_select_coin_N and ll_coin_N groups. Nothing in
     * this class ties tvCoin1 to llCoin1 or ivSelectCoin1 beyond the shared number in their ids.
     */
    public final TextView tvCoin1;

    public final TextView tvCoin2;

    public final TextView tvCoin3;

    public final TextView tvCoin4;

    public final TextView tvCoin5;

    /**
     * Its id mixes both naming styles, tv_countdownTextView, and the field name comes out as
     * tvCountdownTextView.
     */
    public final TextView tvCountdownTextView;

    /**
     * Required like every other field: bind has no optional lookups, so a layout variant lacking
     * tv_no_data or tv_not_started cannot be bound with this class.
     */
    public final TextView tvNoData;

    public final TextView tvNotStarted;

    public final TextView tvRestCountdown;

    public final TextView tvResultBetting2;

    /**
     * bind refers to R.id.tv_result_coundown2 directly. Renaming that id in the layout removes the
     * constant, unless another resource still declares it, and this class then stops compiling
     * until the reference is updated.
     */
    public final TextView tvResultCoundown2;

    public final TextView tvResultRound;

    /**
     * Only bind calls this constructor, and it matches arguments purely by position. Many
     * neighbouring parameters share the ImageView or TextView type, so an argument swapped in
     * bind's call still compiles but wires fields to the wrong views.
     */
    private LayoutColorsTurnGameBinding(RelativeLayout rootView, LinearLayout balanceLl, LinearLayout bettingLayout, LinearLayout editLl, ImageView ivAudio, ImageView ivBettingRecord, ImageView ivClose, ImageView ivHelp, ImageView ivSelectCoin1, ImageView ivSelectCoin2, ImageView ivSelectCoin3, ImageView ivSelectCoin4, ImageView ivSelectCoin5, FrameLayout llCoin1, FrameLayout llCoin2, FrameLayout llCoin3, FrameLayout llCoin4, FrameLayout llCoin5, ImageView llRank, LinearLayout llRest, LinearLayout llResult2, ImageView mainResultIcon1, ImageView mainResultIcon2, ImageView mainResultIcon3, TextView myDiamonsTextView, RelativeLayout rlCenterAnimal, TextView roundOfTodayTextView, RecyclerView rvWinnerList, ImageView showResultIcon1, ImageView showResultIcon2, ImageView showResultIcon3, LinearLayout slotLl, LinearLayout slotRest, TextView slotRestCountdown, TextView tvBalance, TextView tvCoin1, TextView tvCoin2, TextView tvCoin3, TextView tvCoin4, TextView tvCoin5, TextView tvCountdownTextView, TextView tvNoData, TextView tvNotStarted, TextView tvRestCountdown, TextView tvResultBetting2, TextView tvResultCoundown2, TextView tvResultRound) {
        this.rootView = rootView;
        this.balanceLl = balanceLl;
        this.bettingLayout = bettingLayout;
        this.editLl = editLl;
        this.ivAudio = ivAudio;
        this.ivBettingRecord = ivBettingRecord;
        this.ivClose = ivClose;
        this.ivHelp = ivHelp;
        this.ivSelectCoin1 = ivSelectCoin1;
        this.ivSelectCoin2 = ivSelectCoin2;
        this.ivSelectCoin3 = ivSelectCoin3;
        this.ivSelectCoin4 = ivSelectCoin4;
        this.ivSelectCoin5 = ivSelectCoin5;
        this.llCoin1 = llCoin1;
        this.llCoin2 = llCoin2;
        this.llCoin3 = llCoin3;
        this.llCoin4 = llCoin4;
        this.llCoin5 = llCoin5;
        this.llRank = llRank;
        this.llRest = llRest;
        this.llResult2 = llResult2;
        this.mainResultIcon1 = mainResultIcon1;
        this.mainResultIcon2 = mainResultIcon2;
        this.mainResultIcon3 = mainResultIcon3;
        this.myDiamonsTextView = myDiamonsTextView;
        this.rlCenterAnimal = rlCenterAnimal;
        this.roundOfTodayTextView = roundOfTodayTextView;
        this.rvWinnerList = rvWinnerList;
        this.showResultIcon1 = showResultIcon1;
        this.showResultIcon2 = showResultIcon2;
        this.showResultIcon3 = showResultIcon3;
        this.slotLl = slotLl;
        this.slotRest = slotRest;
        this.slotRestCountdown = slotRestCountdown;
        this.tvBalance = tvBalance;
        this.tvCoin1 = tvCoin1;
        this.tvCoin2 = tvCoin2;
        this.tvCoin3 = tvCoin3;
        this.tvCoin4 = tvCoin4;
        this.tvCoin5 = tvCoin5;
        this.tvCountdownTextView = tvCountdownTextView;
        this.tvNoData = tvNoData;
        this.tvNotStarted = tvNotStarted;
        this.tvRestCountdown = tvRestCountdown;
        this.tvResultBetting2 = tvResultBetting2;
        this.tvResultCoundown2 = tvResultCoundown2;
        this.tvResultRound = tvResultRound;
    }

    /**
     * Runs one findChildViewById per field, each nested inside the previous null check, so it
     * stops at the first absent id. findChildViewById searches the children of view and returns
     * null if view is not a ViewGroup; in that case the first lookup fails and bind reports
     * balanceLl.
     */
    public static LayoutColorsTurnGameBinding bind(View view) {
        // i is set before each lookup, so after any failure it holds the id that came back null.
        // Its first value is R.id.balanceLl because that is the first lookup.
        int i = R.id.balanceLl;
        LinearLayout balanceLl = ViewBindings.findChildViewById(view, R.id.balanceLl);
        if (balanceLl != null) {
            i = R.id.betting_layout;
            LinearLayout bettingLayout = ViewBindings.findChildViewById(view, R.id.betting_layout);
            if (bettingLayout != null) {
                i = R.id.editLl;
                LinearLayout editLl = ViewBindings.findChildViewById(view, R.id.editLl);
                if (editLl != null) {
                    i = R.id.iv_audio;
                    ImageView ivAudio = ViewBindings.findChildViewById(view, R.id.iv_audio);
                    if (ivAudio != null) {
                        i = R.id.iv_betting_record;
                        ImageView ivBettingRecord = ViewBindings.findChildViewById(view, R.id.iv_betting_record);
                        if (ivBettingRecord != null) {
                            i = R.id.iv_close;
                            ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
                            if (ivClose != null) {
                                i = R.id.iv_help;
                                ImageView ivHelp = ViewBindings.findChildViewById(view, R.id.iv_help);
                                if (ivHelp != null) {
                                    i = R.id.iv_select_coin_1;
                                    ImageView ivSelectCoin1 = ViewBindings.findChildViewById(view, R.id.iv_select_coin_1);
                                    if (ivSelectCoin1 != null) {
                                        i = R.id.iv_select_coin_2;
                                        ImageView ivSelectCoin2 = ViewBindings.findChildViewById(view, R.id.iv_select_coin_2);
                                        if (ivSelectCoin2 != null) {
                                            i = R.id.iv_select_coin_3;
                                            ImageView ivSelectCoin3 = ViewBindings.findChildViewById(view, R.id.iv_select_coin_3);
                                            if (ivSelectCoin3 != null) {
                                                i = R.id.iv_select_coin_4;
                                                ImageView ivSelectCoin4 = ViewBindings.findChildViewById(view, R.id.iv_select_coin_4);
                                                if (ivSelectCoin4 != null) {
                                                    i = R.id.iv_select_coin_5;
                                                    ImageView ivSelectCoin5 = ViewBindings.findChildViewById(view, R.id.iv_select_coin_5);
                                                    if (ivSelectCoin5 != null) {
                                                        i = R.id.ll_coin_1;
                                                        // From here the lookups expect FrameLayout. A view
                                                        // of another type under any ll_coin_N id throws
                                                        // ClassCastException at the assignment instead of
                                                        // the missing-view NullPointerException.
                                                        FrameLayout llCoin1 = ViewBindings.findChildViewById(view, R.id.ll_coin_1);
                                                        if (llCoin1 != null) {
                                                            i = R.id.ll_coin_2;
                                                            FrameLayout llCoin2 = ViewBindings.findChildViewById(view, R.id.ll_coin_2);
                                                            if (llCoin2 != null) {
                                                                i = R.id.ll_coin_3;
                                                                FrameLayout llCoin3 = ViewBindings.findChildViewById(view, R.id.ll_coin_3);
                                                                if (llCoin3 != null) {
                                                                    i = R.id.ll_coin_4;
                                                                    FrameLayout llCoin4 = ViewBindings.findChildViewById(view, R.id.ll_coin_4);
                                                                    if (llCoin4 != null) {
                                                                        i = R.id.ll_coin_5;
                                                                        FrameLayout llCoin5 = ViewBindings.findChildViewById(view, R.id.ll_coin_5);
                                                                        if (llCoin5 != null) {
                                                                            i = R.id.ll_rank;
                                                                            ImageView llRank = ViewBindings.findChildViewById(view, R.id.ll_rank);
                                                                            if (llRank != null) {
                                                                                i = R.id.ll_rest;
                                                                                LinearLayout llRest = ViewBindings.findChildViewById(view, R.id.ll_rest);
                                                                                if (llRest != null) {
                                                                                    i = R.id.ll_result_2;
                                                                                    LinearLayout llResult2 = ViewBindings.findChildViewById(view, R.id.ll_result_2);
                                                                                    if (llResult2 != null) {
                                                                                        i = R.id.main_result_icon_1;
                                                                                        ImageView mainResultIcon1 = ViewBindings.findChildViewById(view, R.id.main_result_icon_1);
                                                                                        if (mainResultIcon1 != null) {
                                                                                            i = R.id.main_result_icon_2;
                                                                                            ImageView mainResultIcon2 = ViewBindings.findChildViewById(view, R.id.main_result_icon_2);
                                                                                            if (mainResultIcon2 != null) {
                                                                                                i = R.id.main_result_icon_3;
                                                                                                ImageView mainResultIcon3 = ViewBindings.findChildViewById(view, R.id.main_result_icon_3);
                                                                                                if (mainResultIcon3 != null) {
                                                                                                    i = R.id.myDiamonsTextView;
                                                                                                    TextView myDiamonsTextView = ViewBindings.findChildViewById(view, R.id.myDiamonsTextView);
                                                                                                    if (myDiamonsTextView != null) {
                                                                                                        i = R.id.rl_center_animal;
                                                                                                        RelativeLayout rlCenterAnimal = ViewBindings.findChildViewById(view, R.id.rl_center_animal);
                                                                                                        if (rlCenterAnimal != null) {
                                                                                                            i = R.id.roundOfTodayTextView;
                                                                                                            TextView roundOfTodayTextView = ViewBindings.findChildViewById(view, R.id.roundOfTodayTextView);
                                                                                                            if (roundOfTodayTextView != null) {
                                                                                                                i = R.id.rv_winner_list;
                                                                                                                RecyclerView rvWinnerList = ViewBindings.findChildViewById(view, R.id.rv_winner_list);
                                                                                                                if (rvWinnerList != null) {
                                                                                                                    i = R.id.show_result_icon_1;
                                                                                                                    ImageView showResultIcon1 = ViewBindings.findChildViewById(view, R.id.show_result_icon_1);
                                                                                                                    if (showResultIcon1 != null) {
                                                                                                                        i = R.id.show_result_icon_2;
                                                                                                                        ImageView showResultIcon2 = ViewBindings.findChildViewById(view, R.id.show_result_icon_2);
                                                                                                                        if (showResultIcon2 != null) {
                                                                                                                            i = R.id.show_result_icon_3;
                                                                                                                            ImageView showResultIcon3 = ViewBindings.findChildViewById(view, R.id.show_result_icon_3);
                                                                                                                            if (showResultIcon3 != null) {
                                                                                                                                i = R.id.slotLl;
                                                                                                                                LinearLayout slotLl = ViewBindings.findChildViewById(view, R.id.slotLl);
                                                                                                                                if (slotLl != null) {
                                                                                                                                    i = R.id.slot_rest;
                                                                                                                                    LinearLayout slotRest = ViewBindings.findChildViewById(view, R.id.slot_rest);
                                                                                                                                    if (slotRest != null) {
                                                                                                                                        i = R.id.slot_rest_countdown;
                                                                                                                                        TextView slotRestCountdown = ViewBindings.findChildViewById(view, R.id.slot_rest_countdown);
                                                                                                                                        if (slotRestCountdown != null) {
                                                                                                                                            i = R.id.tvBalance;
                                                                                                                                            TextView tvBalance = ViewBindings.findChildViewById(view, R.id.tvBalance);
                                                                                                                                            if (tvBalance != null) {
                                                                                                                                                i = R.id.tv_coin_1;
                                                                                                                                                TextView tvCoin1 = ViewBindings.findChildViewById(view, R.id.tv_coin_1);
                                                                                                                                                if (tvCoin1 != null) {
                                                                                                                                                    i = R.id.tv_coin_2;
                                                                                                                                                    TextView tvCoin2 = ViewBindings.findChildViewById(view, R.id.tv_coin_2);
                                                                                                                                                    if (tvCoin2 != null) {
                                                                                                                                                        i = R.id.tv_coin_3;
                                                                                                                                                        TextView tvCoin3 = ViewBindings.findChildViewById(view, R.id.tv_coin_3);
                                                                                                                                                        if (tvCoin3 != null) {
                                                                                                                                                            i = R.id.tv_coin_4;
                                                                                                                                                            TextView tvCoin4 = ViewBindings.findChildViewById(view, R.id.tv_coin_4);
                                                                                                                                                            if (tvCoin4 != null) {
                                                                                                                                                                i = R.id.tv_coin_5;
                                                                                                                                                                TextView tvCoin5 = ViewBindings.findChildViewById(view, R.id.tv_coin_5);
                                                                                                                                                                if (tvCoin5 != null) {
                                                                                                                                                                    i = R.id.tv_countdownTextView;
                                                                                                                                                                    TextView tvCountdownTextView = ViewBindings.findChildViewById(view, R.id.tv_countdownTextView);
                                                                                                                                                                    if (tvCountdownTextView != null) {
                                                                                                                                                                        i = R.id.tv_no_data;
                                                                                                                                                                        TextView tvNoData = ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                                                                                                                                                        if (tvNoData != null) {
                                                                                                                                                                            i = R.id.tv_not_started;
                                                                                                                                                                            TextView tvNotStarted = ViewBindings.findChildViewById(view, R.id.tv_not_started);
                                                                                                                                                                            if (tvNotStarted != null) {
                                                                                                                                                                                i = R.id.tv_rest_countdown;
                                                                                                                                                                                TextView tvRestCountdown = ViewBindings.findChildViewById(view, R.id.tv_rest_countdown);
                                                                                                                                                                                if (tvRestCountdown != null) {
                                                                                                                                                                                    i = R.id.tv_result_betting2;
                                                                                                                                                                                    TextView tvResultBetting2 = ViewBindings.findChildViewById(view, R.id.tv_result_betting2);
                                                                                                                                                                                    if (tvResultBetting2 != null) {
                                                                                                                                                                                        i = R.id.tv_result_coundown2;
                                                                                                                                                                                        TextView tvResultCoundown2 = ViewBindings.findChildViewById(view, R.id.tv_result_coundown2);
                                                                                                                                                                                        if (tvResultCoundown2 != null) {
                                                                                                                                                                                            i = R.id.tv_result_round;
                                                                                                                                                                                            TextView tvResultRound = ViewBindings.findChildViewById(view, R.id.tv_result_round);
                                                                                                                                                                                            // Last check in the chain. The constructor runs only
                                                                                                                                                                                            // if tv_result_round is found too, and view is cast
                                                                                                                                                                                            // to RelativeLayout only at that point, after every
                                                                                                                                                                                            // child lookup has passed.
                                                                                                                                                                                            if (tvResultRound != null)
                                                                                                                                                                                                return new LayoutColorsTurnGameBinding((RelativeLayout)view, balanceLl, bettingLayout, editLl, ivAudio, ivBettingRecord, ivClose, ivHelp, ivSelectCoin1, ivSelectCoin2, ivSelectCoin3, ivSelectCoin4, ivSelectCoin5, llCoin1, llCoin2, llCoin3, llCoin4, llCoin5, llRank, llRest, llResult2, mainResultIcon1, mainResultIcon2, mainResultIcon3, myDiamonsTextView, rlCenterAnimal, roundOfTodayTextView, rvWinnerList, showResultIcon1, showResultIcon2, showResultIcon3, slotLl, slotRest, slotRestCountdown, tvBalance, tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCoin5, tvCountdownTextView, tvNoData, tvNotStarted, tvRestCountdown, tvResultBetting2, tvResultCoundown2, tvResultRound);
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if balanceLl through iv_help are all found but iv_select_coin_1 is not, i
        // equals R.id.iv_select_coin_1. getResourceName then returns the package-qualified name
        // ending in id/iv_select_coin_1, and the message is the fixed prefix followed by that
        // name.
        String resourceName = view.getResources().getResourceName(i);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment, so layout_ attributes on the root RelativeLayout
     * have no parent to be resolved against.
     */
    public static LayoutColorsTurnGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutColorsTurnGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, so the inflater returns the layout's own root, which
        // bind casts to RelativeLayout. With true it would return parent instead.
        View view = inflater.inflate(R.layout.layout_colors_turn_game, parent, false);
        // With attachToParent true, parent must be non-null, since addView on a null parent throws
        // before bind runs. With false, parent may be null.
        if (attachToParent)
            parent.addView(view); 
        // addView has already run by now, so if bind throws for a missing id, the inflated view
        // stays inside parent.
        return bind(view);
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind, so callers
     * get the concrete root type without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
