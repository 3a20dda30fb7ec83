/*
 * Wraps the fragment_tab_room layout, whose root is a RelativeLayout, as a ViewBinding. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds 33 required
 * descendants by id in a fixed order and passes them, with the root, to the private constructor.
 * Because the constructor is reached only through bind after every lookup has succeeded, no view
 * field of an instance is null. If any lookup returns null, no binding is built and a
 * NullPointerException naming the first absent id is thrown instead.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references into one inflated tree; binding another tree needs a new instance
 * from bind or inflate.
 */
public final class FragmentTabRoomBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the view handed to bind, cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * TextView under R.id.bestName, the first id bind checks.
     */
    public final TextView bestName;

    /**
     * TextView under R.id.gapGoal.
     */
    public final TextView gapGoal;

    /**
     * ImageView under R.id.iv_first_rank_grade.
     */
    public final ImageView ivFirstRankGrade;

    /**
     * Instance of the app's CircleImageView widget under R.id.iv_rank_first_head; bind casts to
     * this type, so the layout must declare that class at this id.
     */
    public final CircleImageView ivRankFirstHead;

    /**
     * CircleImageView under R.id.iv_rank_second_head.
     */
    public final CircleImageView ivRankSecondHead;

    /**
     * CircleImageView under R.id.iv_rank_third_head.
     */
    public final CircleImageView ivRankThirdHead;

    /**
     * ImageView under R.id.iv_second_rank_grade.
     */
    public final ImageView ivSecondRankGrade;

    /**
     * ImageView under R.id.iv_third_rank_grade.
     */
    public final ImageView ivThirdRankGrade;

    /**
     * Fourth CircleImageView, under R.id.lastCircle.
     */
    public final CircleImageView lastCircle;

    /**
     * LinearLayout under R.id.ll_info; the next two fields come from R.id.ll_info_three and
     * R.id.ll_info_two, in that order.
     */
    public final LinearLayout llInfo;

    public final LinearLayout llInfoThree;

    public final LinearLayout llInfoTwo;

    /**
     * RelativeLayout under R.id.medium; medium1 is a separate view under R.id.medium1.
     */
    public final RelativeLayout medium;

    public final RelativeLayout medium1;

    /**
     * RelativeLayout under R.id.mineRL.
     */
    public final RelativeLayout mineRL;

    /**
     * TextView under R.id.monthList.
     */
    public final TextView monthList;

    /**
     * Typed RoundImageView, unlike the four CircleImageView fields, and found under
     * R.id.myHeadPortraitCIV; the layout must declare that class at this id.
     */
    public final RoundImageView myHeadPortraitCIV;

    /**
     * TextView under R.id.myNickNameTV; myRankingTV comes from R.id.myRankingTV.
     */
    public final TextView myNickNameTV;

    public final TextView myRankingTV;

    /**
     * RelativeLayout under R.id.rl_first_head; the next two come from R.id.rl_head_second and
     * R.id.rl_head_three, whose word order differs from this id.
     */
    public final RelativeLayout rlFirstHead;

    public final RelativeLayout rlHeadSecond;

    public final RelativeLayout rlHeadThree;

    /**
     * RelativeLayout under R.id.rl_rank_first.
     */
    public final RelativeLayout rlRankFirst;

    /**
     * A RecyclerView despite sharing the rl prefix with the RelativeLayout fields; found under
     * R.id.rl_rank_list. This class only looks it up and sets no adapter or layout manager on it.
     */
    public final RecyclerView rlRankList;

    /**
     * A LinearLayout under R.id.rl_top_three, again despite the rl prefix.
     */
    public final LinearLayout rlTopThree;

    /**
     * LinearLayout under R.id.second_level_tab_l_l, an id spelled differently from the field name.
     */
    public final LinearLayout secondLevelTabLL;

    /**
     * TextView under R.id.tv_got_first; tvGotSecond and tvGotThird come from R.id.tv_got_second
     * and R.id.tv_got_third.
     */
    public final TextView tvGotFirst;

    public final TextView tvGotSecond;

    public final TextView tvGotThird;

    /**
     * TextView under R.id.tv_rank_first_name; the next two come from R.id.tv_rank_second_name and
     * R.id.tv_rank_three_name.
     */
    public final TextView tvRankFirstName;

    public final TextView tvRankSecondName;

    public final TextView tvRankThreeName;

    /**
     * TextView under R.id.weekList, the last id bind checks.
     */
    public final TextView weekList;

    /**
     * Private, so bind is the only caller and every argument has already been null-checked.
     * Parameters follow the field order, which is also the order bind looks the views up. Swapping
     * two arguments of the same type, such as two TextViews, would still compile but would store
     * the wrong view in each field.
     */
    private FragmentTabRoomBinding(RelativeLayout rootView, TextView bestName, TextView gapGoal, ImageView ivFirstRankGrade, CircleImageView ivRankFirstHead, CircleImageView ivRankSecondHead, CircleImageView ivRankThirdHead, ImageView ivSecondRankGrade, ImageView ivThirdRankGrade, CircleImageView lastCircle, LinearLayout llInfo, LinearLayout llInfoThree, LinearLayout llInfoTwo, RelativeLayout medium, RelativeLayout medium1, RelativeLayout mineRL, TextView monthList, RoundImageView myHeadPortraitCIV, TextView myNickNameTV, TextView myRankingTV, RelativeLayout rlFirstHead, RelativeLayout rlHeadSecond, RelativeLayout rlHeadThree, RelativeLayout rlRankFirst, RecyclerView rlRankList, LinearLayout rlTopThree, LinearLayout secondLevelTabLL, TextView tvGotFirst, TextView tvGotSecond, TextView tvGotThird, TextView tvRankFirstName, TextView tvRankSecondName, TextView tvRankThreeName, TextView weekList) {
        this.rootView = rootView;
        this.bestName = bestName;
        this.gapGoal = gapGoal;
        this.ivFirstRankGrade = ivFirstRankGrade;
        this.ivRankFirstHead = ivRankFirstHead;
        this.ivRankSecondHead = ivRankSecondHead;
        this.ivRankThirdHead = ivRankThirdHead;
        this.ivSecondRankGrade = ivSecondRankGrade;
        this.ivThirdRankGrade = ivThirdRankGrade;
        this.lastCircle = lastCircle;
        this.llInfo = llInfo;
        this.llInfoThree = llInfoThree;
        this.llInfoTwo = llInfoTwo;
        this.medium = medium;
        this.medium1 = medium1;
        this.mineRL = mineRL;
        this.monthList = monthList;
        this.myHeadPortraitCIV = myHeadPortraitCIV;
        this.myNickNameTV = myNickNameTV;
        this.myRankingTV = myRankingTV;
        this.rlFirstHead = rlFirstHead;
        this.rlHeadSecond = rlHeadSecond;
        this.rlHeadThree = rlHeadThree;
        this.rlRankFirst = rlRankFirst;
        this.rlRankList = rlRankList;
        this.rlTopThree = rlTopThree;
        this.secondLevelTabLL = secondLevelTabLL;
        this.tvGotFirst = tvGotFirst;
        this.tvGotSecond = tvGotSecond;
        this.tvGotThird = tvGotThird;
        this.tvRankFirstName = tvRankFirstName;
        this.tvRankSecondName = tvRankSecondName;
        this.tvRankThreeName = tvRankThreeName;
        this.weekList = weekList;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * view must be a RelativeLayout: a view of another type can pass every lookup and then fail
     * with ClassCastException in the final cast. ViewBindings.findChildViewById searches the
     * descendants of view, not view itself, and returns null when no descendant has the id. Each
     * returned view is cast to the field's declared type. A view with a matching id but an
     * incompatible class throws ClassCastException at its cast, not the missing-view exception,
     * while a null result passes the cast unchanged.
     */
    public static FragmentTabRoomBinding bind(View view) {
        // i is overwritten just before each lookup and never after a failure, so when a lookup
        // returns null the nested ifs fall through with i still holding that id. Example: if
        // R.id.bestName and R.id.gapGoal resolve but R.id.iv_first_rank_grade does not, i holds
        // R.id.iv_first_rank_grade at the throw, and no later id is searched.
        int i = R.id.bestName;
        TextView textView = ((TextView) ViewBindings.findChildViewById(view, i));
        if (textView != null) {
            i = R.id.gapGoal;
            TextView textView2 = ((TextView) ViewBindings.findChildViewById(view, i));
            if (textView2 != null) {
                i = R.id.iv_first_rank_grade;
                ImageView imageView = ((ImageView) ViewBindings.findChildViewById(view, i));
                if (imageView != null) {
                    i = R.id.iv_rank_first_head;
                    CircleImageView circleImageView = ((CircleImageView) ViewBindings.findChildViewById(view, i));
                    if (circleImageView != null) {
                        i = R.id.iv_rank_second_head;
                        CircleImageView circleImageView2 = ((CircleImageView) ViewBindings.findChildViewById(view, i));
                        if (circleImageView2 != null) {
                            i = R.id.iv_rank_third_head;
                            CircleImageView circleImageView3 = ((CircleImageView) ViewBindings.findChildViewById(view, i));
                            if (circleImageView3 != null) {
                                i = R.id.iv_second_rank_grade;
                                ImageView imageView2 = ((ImageView) ViewBindings.findChildViewById(view, i));
                                if (imageView2 != null) {
                                    i = R.id.iv_third_rank_grade;
                                    ImageView imageView3 = ((ImageView) ViewBindings.findChildViewById(view, i));
                                    if (imageView3 != null) {
                                        i = R.id.lastCircle;
                                        CircleImageView circleImageView4 = ((CircleImageView) ViewBindings.findChildViewById(view, i));
                                        if (circleImageView4 != null) {
                                            i = R.id.ll_info;
                                            LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                                            if (linearLayout != null) {
                                                i = R.id.ll_info_three;
                                                LinearLayout linearLayout2 = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                                                if (linearLayout2 != null) {
                                                    i = R.id.ll_info_two;
                                                    LinearLayout linearLayout3 = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                                                    if (linearLayout3 != null) {
                                                        i = R.id.medium;
                                                        RelativeLayout relativeLayout = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                        if (relativeLayout != null) {
                                                            i = R.id.medium1;
                                                            RelativeLayout relativeLayout2 = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.mineRL;
                                                                RelativeLayout relativeLayout3 = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                                if (relativeLayout3 != null) {
                                                                    i = R.id.monthList;
                                                                    TextView textView3 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                    if (textView3 != null) {
                                                                        i = R.id.myHeadPortraitCIV;
                                                                        // The only lookup cast to RoundImageView; the
                                                                        // layout's view at this id must be that class or a
                                                                        // subclass of it.
                                                                        RoundImageView roundImageView = ((RoundImageView) ViewBindings.findChildViewById(view, i));
                                                                        if (roundImageView != null) {
                                                                            i = R.id.myNickNameTV;
                                                                            TextView textView4 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                            if (textView4 != null) {
                                                                                i = R.id.myRankingTV;
                                                                                TextView textView5 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                if (textView5 != null) {
                                                                                    i = R.id.rl_first_head;
                                                                                    RelativeLayout relativeLayout4 = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                                                    if (relativeLayout4 != null) {
                                                                                        i = R.id.rl_head_second;
                                                                                        RelativeLayout relativeLayout5 = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                                                        if (relativeLayout5 != null) {
                                                                                            i = R.id.rl_head_three;
                                                                                            RelativeLayout relativeLayout6 = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                                                            if (relativeLayout6 != null) {
                                                                                                i = R.id.rl_rank_first;
                                                                                                RelativeLayout relativeLayout7 = ((RelativeLayout) ViewBindings.findChildViewById(view, i));
                                                                                                if (relativeLayout7 != null) {
                                                                                                    i = R.id.rl_rank_list;
                                                                                                    // Cast to RecyclerView although the neighbouring rl
                                                                                                    // ids are RelativeLayout or LinearLayout; the layout
                                                                                                    // must match this type.
                                                                                                    RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(view, i));
                                                                                                    if (recyclerView != null) {
                                                                                                        i = R.id.rl_top_three;
                                                                                                        LinearLayout linearLayout4 = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                                                                                                        if (linearLayout4 != null) {
                                                                                                            i = R.id.second_level_tab_l_l;
                                                                                                            LinearLayout linearLayout5 = ((LinearLayout) ViewBindings.findChildViewById(view, i));
                                                                                                            if (linearLayout5 != null) {
                                                                                                                i = R.id.tv_got_first;
                                                                                                                TextView textView6 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                if (textView6 != null) {
                                                                                                                    i = R.id.tv_got_second;
                                                                                                                    TextView textView7 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = R.id.tv_got_third;
                                                                                                                        TextView textView8 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = R.id.tv_rank_first_name;
                                                                                                                            TextView textView9 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                            if (textView9 != null) {
                                                                                                                                i = R.id.tv_rank_second_name;
                                                                                                                                TextView textView10 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                                if (textView10 != null) {
                                                                                                                                    i = R.id.tv_rank_three_name;
                                                                                                                                    TextView textView11 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        i = R.id.weekList;
                                                                                                                                        TextView textView12 = ((TextView) ViewBindings.findChildViewById(view, i));
                                                                                                                                        if (textView12 != null) {
                                                                                                                                            // Reached only when all 33 lookups returned
                                                                                                                                            // non-null; the arguments repeat the lookup order
                                                                                                                                            // above, which is also the constructor's parameter
                                                                                                                                            // order.
                                                                                                                                            return new FragmentTabRoomBinding((RelativeLayout) view, textView, textView2, imageView, circleImageView, circleImageView2, circleImageView3, imageView2, imageView3, circleImageView4, linearLayout, linearLayout2, linearLayout3, relativeLayout, relativeLayout2, relativeLayout3, textView3, roundImageView, textView4, textView5, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, recyclerView, linearLayout4, linearLayout5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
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
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id rather than a number.
        String missingId = view.getResources().getResourceName(i);
        // Signalled as a NullPointerException, so callers that catch only other exception types
        // will not handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root gets no layout params from a container and is left detached for the
     * caller to add.
     */
    public static FragmentTabRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // parent, which bind needs; parent, if non-null, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_tab_room, parent, false);
        // parent must be non-null when attachToParent is true. The root is added before bind runs,
        // so if bind throws, the root is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the tree inflated just above, so each call yields fresh views.
        return bind(root);
    }
}
