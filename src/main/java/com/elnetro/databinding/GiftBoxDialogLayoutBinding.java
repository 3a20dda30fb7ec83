/*
 * Binds the views of the gift_box_dialog_layout resource to typed public fields, so dialog code
 * can reach each one without doing its own lookups. Callers either inflate the layout through one
 * of the inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order, stops at the first one that is
 * not found, and throws with that ID's resource name. Only when every lookup succeeds does it call
 * the private constructor, so a binding object never holds a null view. The root itself is cast to
 * the layout's root class and returned by getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CoustomProgressView;

import androidx.viewbinding.ViewBindings;

/**
 * Final, and instances come only from bind through the private constructor. Adding a view to the
 * binding therefore means adding a field, a constructor parameter, an assignment and a lookup
 * step, all kept in step with one another.
 */
public final class GiftBoxDialogLayoutBinding implements ViewBinding {
    /**
     * Every public field is assigned once in the constructor and is non-null in any instance,
     * because bind constructs only after all lookups returned a view. The fields are public final,
     * so callers read them directly but cannot repoint them.
     */
    public final ImageView awardGift1;
    public final ImageView awardGift2;
    public final ImageView awardGift3;
    public final ImageView awardGift4;
    public final ImageView awardGift5;
    public final TextView awardText1;
    public final TextView awardText2;
    public final TextView awardText3;
    public final TextView awardText4;
    public final TextView awardText5;
    public final FrameLayout buleStepSelect;
    public final TextView cionTitle;
    public final FrameLayout fiveStepSelect;
    public final FrameLayout fourStepSelect;
    public final FrameLayout giftPrice1;
    public final FrameLayout giftPrice2;
    public final FrameLayout giftPrice3;
    public final FrameLayout giftPrice4;
    public final FrameLayout giftPrice5;
    public final FrameLayout greenStepSelect;
    public final ImageView ivAwardIcon;
    public final FrameLayout ivAwardLayout;
    /**
     * These three images pair by rank name with the three tvBoxGongxianRank name text views
     * further down, but bind checks all three images well before any of the names.
     */
    public final CircleImageView ivBoxGongxianRankKing;
    public final CircleImageView ivBoxGongxianRankSecond;
    public final CircleImageView ivBoxGongxianRankThird;
    public final LinearLayout llCurrentProgress;
    public final LinearLayout llFinishedGrade;
    public final LinearLayout mainPage;
    public final FrameLayout myawardLayout;
    public final FrameLayout purpleStepSelect;
    public final ImageView ruleBtn;
    public final FrameLayout stageProgressLayout;
    public final LinearLayout stageawardLayout;
    public final ImageView topIcon;
    public final TextView tvAwardAmount;
    public final TextView tvBoxGongxianRankKingName;
    public final TextView tvBoxGongxianRankSecondName;
    public final TextView tvBoxGongxianRankThirdName;
    /**
     * Private and exposed only through getRoot. It is the same object that was passed to bind,
     * cast to the root class, not a child found by ID.
     */
    private final LikeDouYinFrameLayout rootView;
    /**
     * Declared last and also looked up last in bind, so a layout that lacks it is reported only
     * after every other view has been found.
     */
    public final CoustomProgressView valueProgress;

    /**
     * Only stores references and performs no null checks of its own; it relies on bind having
     * verified every argument. Many parameters share a type (ImageView, TextView, FrameLayout), so
     * swapping two of them here or in the call from bind would compile and silently bind the wrong
     * view.
     */
    private GiftBoxDialogLayoutBinding(LikeDouYinFrameLayout rootView, ImageView awardGift1, ImageView awardGift2, ImageView awardGift3, ImageView awardGift4, ImageView awardGift5, TextView awardText1, TextView awardText2, TextView awardText3, TextView awardText4, TextView awardText5, FrameLayout buleStepSelect, TextView cionTitle, FrameLayout fiveStepSelect, FrameLayout fourStepSelect, FrameLayout giftPrice1, FrameLayout giftPrice2, FrameLayout giftPrice3, FrameLayout giftPrice4, FrameLayout giftPrice5, FrameLayout greenStepSelect, ImageView ivAwardIcon, FrameLayout ivAwardLayout, CircleImageView ivBoxGongxianRankKing, CircleImageView ivBoxGongxianRankSecond, CircleImageView ivBoxGongxianRankThird, LinearLayout llCurrentProgress, LinearLayout llFinishedGrade, LinearLayout mainPage, FrameLayout myawardLayout, FrameLayout purpleStepSelect, ImageView ruleBtn, FrameLayout stageProgressLayout, LinearLayout stageawardLayout, ImageView topIcon, TextView tvAwardAmount, TextView tvBoxGongxianRankKingName, TextView tvBoxGongxianRankSecondName, TextView tvBoxGongxianRankThirdName, CoustomProgressView valueProgress) {
        this.rootView = rootView;
        this.awardGift1 = awardGift1;
        this.awardGift2 = awardGift2;
        this.awardGift3 = awardGift3;
        this.awardGift4 = awardGift4;
        this.awardGift5 = awardGift5;
        this.awardText1 = awardText1;
        this.awardText2 = awardText2;
        this.awardText3 = awardText3;
        this.awardText4 = awardText4;
        this.awardText5 = awardText5;
        this.buleStepSelect = buleStepSelect;
        this.cionTitle = cionTitle;
        this.fiveStepSelect = fiveStepSelect;
        this.fourStepSelect = fourStepSelect;
        this.giftPrice1 = giftPrice1;
        this.giftPrice2 = giftPrice2;
        this.giftPrice3 = giftPrice3;
        this.giftPrice4 = giftPrice4;
        this.giftPrice5 = giftPrice5;
        this.greenStepSelect = greenStepSelect;
        this.ivAwardIcon = ivAwardIcon;
        this.ivAwardLayout = ivAwardLayout;
        this.ivBoxGongxianRankKing = ivBoxGongxianRankKing;
        this.ivBoxGongxianRankSecond = ivBoxGongxianRankSecond;
        this.ivBoxGongxianRankThird = ivBoxGongxianRankThird;
        this.llCurrentProgress = llCurrentProgress;
        this.llFinishedGrade = llFinishedGrade;
        this.mainPage = mainPage;
        this.myawardLayout = myawardLayout;
        this.purpleStepSelect = purpleStepSelect;
        this.ruleBtn = ruleBtn;
        this.stageProgressLayout = stageProgressLayout;
        this.stageawardLayout = stageawardLayout;
        this.topIcon = topIcon;
        this.tvAwardAmount = tvAwardAmount;
        this.tvBoxGongxianRankKingName = tvBoxGongxianRankKingName;
        this.tvBoxGongxianRankSecondName = tvBoxGongxianRankSecondName;
        this.tvBoxGongxianRankThirdName = tvBoxGongxianRankThirdName;
        this.valueProgress = valueProgress;
    }

    /**
     * Returns the root typed as its concrete class rather than View, which the ViewBinding
     * interface allows through a covariant return. Callers can then use that class's methods
     * without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LikeDouYinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent. With a null parent the inflater has no container to build
     * layout params from, so the layout_ attributes on the XML root take effect only once
     * something later adds the root to a parent with suitable params.
     */
    public static GiftBoxDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
     * to add the view. With attachToParent false a null parent is accepted.
     */
    public static GiftBoxDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the inflater returns
        // the layout's own root rather than the parent. That root is what bind must receive to
        // search and cast. Passing parent still lets the root's layout_ attributes be resolved
        // against it.
        View root = inflater.inflate(R.layout.gift_box_dialog_layout, parent, false);
        // The root is added to the parent before bind runs, so if a required view is missing, the
        // exception is thrown with the root already attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, whether it came from inflate or was inflated elsewhere; the result holds
     * references into that view tree. A missing view raises an unchecked NullPointerException, so
     * no throws clause is declared.
     */
    public static GiftBoxDialogLayoutBinding bind(View rootView) {
        // id always holds the ID about to be searched. When a lookup returns null, the nested ifs
        // fall through to the bottom with id naming exactly that view. For example, if the five
        // awardGift_ views are found but awardText_1 is not, id is R.id.awardText_1 when the throw
        // is reached.
        int id = R.id.awardGift_1;
        // A null result from ViewBindings.findChildViewById counts as missing. A view that is
        // present but of another class fails at this cast with ClassCastException instead of the
        // missing-view error.
        ImageView awardGift1 = ViewBindings.findChildViewById(rootView, R.id.awardGift_1);
        // Each check guards the next lookup, and the method stops at the first absence. When
        // several views are missing, only the earliest in this order is reported, and a layout
        // must be fixed one ID at a time.
        if (awardGift1 != null) {
            // The value stored in id and the ID passed to the lookup on the next line are written
            // separately and must match. If they drift apart, the error message would name a view
            // other than the one actually missing.
            id = R.id.awardGift_2;
            ImageView awardGift2 = ViewBindings.findChildViewById(rootView, R.id.awardGift_2);
            if (awardGift2 != null) {
                id = R.id.awardGift_3;
                ImageView awardGift3 = ViewBindings.findChildViewById(rootView, R.id.awardGift_3);
                if (awardGift3 != null) {
                    id = R.id.awardGift_4;
                    ImageView awardGift4 = ViewBindings.findChildViewById(rootView, R.id.awardGift_4);
                    if (awardGift4 != null) {
                        id = R.id.awardGift_5;
                        ImageView awardGift5 = ViewBindings.findChildViewById(rootView, R.id.awardGift_5);
                        if (awardGift5 != null) {
                            // The text views are searched only after all five awardGift_ IDs have
                            // resolved, so a layout missing both an image and a text reports the
                            // image.
                            id = R.id.awardText_1;
                            TextView awardText1 = ViewBindings.findChildViewById(rootView, R.id.awardText_1);
                            if (awardText1 != null) {
                                id = R.id.awardText_2;
                                TextView awardText2 = ViewBindings.findChildViewById(rootView, R.id.awardText_2);
                                if (awardText2 != null) {
                                    id = R.id.awardText_3;
                                    TextView awardText3 = ViewBindings.findChildViewById(rootView, R.id.awardText_3);
                                    if (awardText3 != null) {
                                        id = R.id.awardText_4;
                                        TextView awardText4 = ViewBindings.findChildViewById(rootView, R.id.awardText_4);
                                        if (awardText4 != null) {
                                            id = R.id.awardText_5;
                                            TextView awardText5 = ViewBindings.findChildViewById(rootView, R.id.awardText_5);
                                            if (awardText5 != null) {
                                                // With all ten award views found and
                                                // bule_step_select absent, control leaves this if,
                                                // skips every deeper step, and the thrown message
                                                // carries the resource name of bule_step_select.
                                                id = R.id.bule_step_select;
                                                FrameLayout buleStepSelect = ViewBindings.findChildViewById(rootView, R.id.bule_step_select);
                                                if (buleStepSelect != null) {
                                                    id = R.id.cion_title;
                                                    TextView cionTitle = ViewBindings.findChildViewById(rootView, R.id.cion_title);
                                                    if (cionTitle != null) {
                                                        id = R.id.five_step_select;
                                                        FrameLayout fiveStepSelect = ViewBindings.findChildViewById(rootView, R.id.five_step_select);
                                                        if (fiveStepSelect != null) {
                                                            id = R.id.four_step_select;
                                                            FrameLayout fourStepSelect = ViewBindings.findChildViewById(rootView, R.id.four_step_select);
                                                            if (fourStepSelect != null) {
                                                                // The five gift_price IDs are checked in numeric
                                                                // order, 1 through 5, after the two select
                                                                // containers above. A gap at gift_price_3 is
                                                                // reported even if gift_price_4 and gift_price_5 are
                                                                // also absent.
                                                                id = R.id.gift_price_1;
                                                                FrameLayout giftPrice1 = ViewBindings.findChildViewById(rootView, R.id.gift_price_1);
                                                                if (giftPrice1 != null) {
                                                                    id = R.id.gift_price_2;
                                                                    FrameLayout giftPrice2 = ViewBindings.findChildViewById(rootView, R.id.gift_price_2);
                                                                    if (giftPrice2 != null) {
                                                                        id = R.id.gift_price_3;
                                                                        FrameLayout giftPrice3 = ViewBindings.findChildViewById(rootView, R.id.gift_price_3);
                                                                        if (giftPrice3 != null) {
                                                                            id = R.id.gift_price_4;
                                                                            FrameLayout giftPrice4 = ViewBindings.findChildViewById(rootView, R.id.gift_price_4);
                                                                            if (giftPrice4 != null) {
                                                                                id = R.id.gift_price_5;
                                                                                FrameLayout giftPrice5 = ViewBindings.findChildViewById(rootView, R.id.gift_price_5);
                                                                                if (giftPrice5 != null) {
                                                                                    id = R.id.green_step_select;
                                                                                    FrameLayout greenStepSelect = ViewBindings.findChildViewById(rootView, R.id.green_step_select);
                                                                                    if (greenStepSelect != null) {
                                                                                        id = R.id.iv_award_icon;
                                                                                        ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, R.id.iv_award_icon);
                                                                                        if (ivAwardIcon != null) {
                                                                                            id = R.id.iv_award_layout;
                                                                                            FrameLayout ivAwardLayout = ViewBindings.findChildViewById(rootView, R.id.iv_award_layout);
                                                                                            if (ivAwardLayout != null) {
                                                                                                // The rank images are searched in king, second,
                                                                                                // third order. Their name text views come much
                                                                                                // later, so a layout with the images but no names
                                                                                                // passes this point and fails at
                                                                                                // tv_box_gongxian_rank_king_name.
                                                                                                id = R.id.iv_box_gongxian_rank_king;
                                                                                                CircleImageView ivBoxGongxianRankKing = ViewBindings.findChildViewById(rootView, R.id.iv_box_gongxian_rank_king);
                                                                                                if (ivBoxGongxianRankKing != null) {
                                                                                                    id = R.id.iv_box_gongxian_rank_second;
                                                                                                    CircleImageView ivBoxGongxianRankSecond = ViewBindings.findChildViewById(rootView, R.id.iv_box_gongxian_rank_second);
                                                                                                    if (ivBoxGongxianRankSecond != null) {
                                                                                                        id = R.id.iv_box_gongxian_rank_third;
                                                                                                        CircleImageView ivBoxGongxianRankThird = ViewBindings.findChildViewById(rootView, R.id.iv_box_gongxian_rank_third);
                                                                                                        if (ivBoxGongxianRankThird != null) {
                                                                                                            id = R.id.ll_current_progress;
                                                                                                            LinearLayout llCurrentProgress = ViewBindings.findChildViewById(rootView, R.id.ll_current_progress);
                                                                                                            if (llCurrentProgress != null) {
                                                                                                                id = R.id.ll_finished_grade;
                                                                                                                LinearLayout llFinishedGrade = ViewBindings.findChildViewById(rootView, R.id.ll_finished_grade);
                                                                                                                if (llFinishedGrade != null) {
                                                                                                                    id = R.id.main_page;
                                                                                                                    // main_page is looked up as a descendant like any
                                                                                                                    // other ID. It is a separate view from the root
                                                                                                                    // object, which bind casts rather than looks up.
                                                                                                                    LinearLayout mainPage = ViewBindings.findChildViewById(rootView, R.id.main_page);
                                                                                                                    if (mainPage != null) {
                                                                                                                        id = R.id.myawardLayout;
                                                                                                                        FrameLayout myawardLayout = ViewBindings.findChildViewById(rootView, R.id.myawardLayout);
                                                                                                                        if (myawardLayout != null) {
                                                                                                                            id = R.id.purple_step_select;
                                                                                                                            FrameLayout purpleStepSelect = ViewBindings.findChildViewById(rootView, R.id.purple_step_select);
                                                                                                                            if (purpleStepSelect != null) {
                                                                                                                                id = R.id.ruleBtn;
                                                                                                                                ImageView ruleBtn = ViewBindings.findChildViewById(rootView, R.id.ruleBtn);
                                                                                                                                if (ruleBtn != null) {
                                                                                                                                    // stageProgressLayout and stageawardLayout are
                                                                                                                                    // distinct IDs of different types (FrameLayout and
                                                                                                                                    // LinearLayout); each must resolve on its own.
                                                                                                                                    id = R.id.stageProgressLayout;
                                                                                                                                    FrameLayout stageProgressLayout = ViewBindings.findChildViewById(rootView, R.id.stageProgressLayout);
                                                                                                                                    if (stageProgressLayout != null) {
                                                                                                                                        id = R.id.stageawardLayout;
                                                                                                                                        LinearLayout stageawardLayout = ViewBindings.findChildViewById(rootView, R.id.stageawardLayout);
                                                                                                                                        if (stageawardLayout != null) {
                                                                                                                                            id = R.id.topIcon;
                                                                                                                                            ImageView topIcon = ViewBindings.findChildViewById(rootView, R.id.topIcon);
                                                                                                                                            if (topIcon != null) {
                                                                                                                                                id = R.id.tv_award_amount;
                                                                                                                                                TextView tvAwardAmount = ViewBindings.findChildViewById(rootView, R.id.tv_award_amount);
                                                                                                                                                if (tvAwardAmount != null) {
                                                                                                                                                    id = R.id.tv_box_gongxian_rank_king_name;
                                                                                                                                                    TextView tvBoxGongxianRankKingName = ViewBindings.findChildViewById(rootView, R.id.tv_box_gongxian_rank_king_name);
                                                                                                                                                    if (tvBoxGongxianRankKingName != null) {
                                                                                                                                                        id = R.id.tv_box_gongxian_rank_second_name;
                                                                                                                                                        TextView tvBoxGongxianRankSecondName = ViewBindings.findChildViewById(rootView, R.id.tv_box_gongxian_rank_second_name);
                                                                                                                                                        if (tvBoxGongxianRankSecondName != null) {
                                                                                                                                                            id = R.id.tv_box_gongxian_rank_third_name;
                                                                                                                                                            TextView tvBoxGongxianRankThirdName = ViewBindings.findChildViewById(rootView, R.id.tv_box_gongxian_rank_third_name);
                                                                                                                                                            if (tvBoxGongxianRankThirdName != null) {
                                                                                                                                                                // This is the last required lookup; its success is
                                                                                                                                                                // the only path to a constructed binding.
                                                                                                                                                                id = R.id.valueProgress;
                                                                                                                                                                CoustomProgressView valueProgress = ViewBindings.findChildViewById(rootView, R.id.valueProgress);
                                                                                                                                                                if (valueProgress != null) {
                                                                                                                                                                    // Reached only when every lookup succeeded. The root
                                                                                                                                                                    // is cast here, after every child was found, so a
                                                                                                                                                                    // root of another class fails with
                                                                                                                                                                    // ClassCastException only for an otherwise complete
                                                                                                                                                                    // layout, and never with the missing-view message.
                                                                                                                                                                    return new GiftBoxDialogLayoutBinding((LikeDouYinFrameLayout) rootView, awardGift1, awardGift2, awardGift3, awardGift4, awardGift5, awardText1, awardText2, awardText3, awardText4, awardText5, buleStepSelect, cionTitle, fiveStepSelect, fourStepSelect, giftPrice1, giftPrice2, giftPrice3, giftPrice4, giftPrice5, greenStepSelect, ivAwardIcon, ivAwardLayout, ivBoxGongxianRankKing, ivBoxGongxianRankSecond, ivBoxGongxianRankThird, llCurrentProgress, llFinishedGrade, mainPage, myawardLayout, purpleStepSelect, ruleBtn, stageProgressLayout, stageawardLayout, topIcon, tvAwardAmount, tvBoxGongxianRankKingName, tvBoxGongxianRankSecondName, tvBoxGongxianRankThirdName, valueProgress);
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
        // Every failed check ends up here. getResourceName turns the integer ID into its full
        // package:type/entry name, which makes the message readable; it throws
        // Resources.NotFoundException instead if the ID is unknown to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; for a missing ruleBtn, the name
        // ends in id/ruleBtn. Since the exception is unchecked, callers that want to recover must
        // catch it around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
