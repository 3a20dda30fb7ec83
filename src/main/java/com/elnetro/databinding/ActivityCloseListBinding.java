/*
 * Inflates or wraps the activity_close_list layout and holds a typed, non-null reference to each
 * of its 34 ID'd views, so callers never call findViewById themselves. The two inflate overloads
 * both end in bind, and bind is the only path to the private constructor. bind looks up every ID
 * in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that resource, so a binding object exists only when the layout fully
 * matches the fields.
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
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCloseListBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; it stays private and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a lookup in bind
   * that has already been null-checked, so it is never null. Here the lookup is
   * R.id.close_recycleView.
   */
  @NonNull
  public final RecyclerView closeRecycleView;

  @NonNull
  public final ImageView firstIconIV;

  @NonNull
  public final TextView gapGoal;

  @NonNull
  public final ImageView imgHelp;

  /**
   * The declared type matters: bind assigns the result of the R.id.iv_back lookup to an
   * AutoMirroredImageView local, so a view of another class under that ID fails with a
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final ImageView ivFirstRankGrade;

  /**
   * The three rank head views share the CircleImageView type. The layout views behind
   * R.id.iv_rank_first_head, iv_rank_second_head and iv_rank_third_head must each be that class.
   */
  @NonNull
  public final CircleImageView ivRankFirstHead;

  @NonNull
  public final CircleImageView ivRankSecondHead;

  @NonNull
  public final CircleImageView ivRankThirdHead;

  @NonNull
  public final ImageView ivSecondRankGrade;

  @NonNull
  public final ImageView ivThirdRankGrade;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoThree;

  @NonNull
  public final LinearLayout llInfoTwo;

  @NonNull
  public final AutoMirroredImageView medium;

  @NonNull
  public final RelativeLayout mineRL;

  /**
   * Typed RoundImageView, unlike the three rank heads, so the view behind R.id.myHeadPortraitCIV
   * must be a RoundImageView for bind to succeed.
   */
  @NonNull
  public final RoundImageView myHeadPortraitCIV;

  @NonNull
  public final TextView myNickNameTV;

  @NonNull
  public final TextView myRankingTV;

  @NonNull
  public final RelativeLayout rlFirstHead;

  @NonNull
  public final RelativeLayout rlHeadSecond;

  @NonNull
  public final RelativeLayout rlHeadThree;

  @NonNull
  public final RelativeLayout rlRankFirst;

  /**
   * Declared as LinearLayout, while rlFirstHead, rlHeadSecond, rlHeadThree and rlRankFirst are
   * RelativeLayout. The R.id.rl_top_three view must therefore be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlTopThree;

  @NonNull
  public final ImageView secIconIV;

  @NonNull
  public final LinearLayout sendGift;

  @NonNull
  public final ImageView thirdIconIV;

  @NonNull
  public final TextView tvGotFirst;

  @NonNull
  public final TextView tvGotSecond;

  @NonNull
  public final TextView tvGotThird;

  @NonNull
  public final TextView tvRankFirstName;

  @NonNull
  public final TextView tvRankSecondName;

  @NonNull
  public final TextView tvRankThreeName;

  /**
   * Declared as plain View, so any view class carrying R.id.view_bar satisfies bind. Callers need
   * a cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewBar;

  /**
   * Private, so bind is the only caller, and it passes arguments only after all 34 lookups have
   * returned non-null. The parameter order must match the argument order in bind's return
   * statement. Adjacent parameters of the same type, such as the three CircleImageView heads or
   * the three tvGot TextViews, would still compile if swapped but would bind the wrong views.
   */
  private ActivityCloseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView closeRecycleView, @NonNull ImageView firstIconIV,
      @NonNull TextView gapGoal, @NonNull ImageView imgHelp, @NonNull AutoMirroredImageView ivBack,
      @NonNull ImageView ivFirstRankGrade, @NonNull CircleImageView ivRankFirstHead,
      @NonNull CircleImageView ivRankSecondHead, @NonNull CircleImageView ivRankThirdHead,
      @NonNull ImageView ivSecondRankGrade, @NonNull ImageView ivThirdRankGrade,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoThree,
      @NonNull LinearLayout llInfoTwo, @NonNull AutoMirroredImageView medium,
      @NonNull RelativeLayout mineRL, @NonNull RoundImageView myHeadPortraitCIV,
      @NonNull TextView myNickNameTV, @NonNull TextView myRankingTV,
      @NonNull RelativeLayout rlFirstHead, @NonNull RelativeLayout rlHeadSecond,
      @NonNull RelativeLayout rlHeadThree, @NonNull RelativeLayout rlRankFirst,
      @NonNull LinearLayout rlTopThree, @NonNull ImageView secIconIV,
      @NonNull LinearLayout sendGift, @NonNull ImageView thirdIconIV, @NonNull TextView tvGotFirst,
      @NonNull TextView tvGotSecond, @NonNull TextView tvGotThird,
      @NonNull TextView tvRankFirstName, @NonNull TextView tvRankSecondName,
      @NonNull TextView tvRankThreeName, @NonNull View viewBar) {
    this.rootView = rootView;
    this.closeRecycleView = closeRecycleView;
    this.firstIconIV = firstIconIV;
    this.gapGoal = gapGoal;
    this.imgHelp = imgHelp;
    this.ivBack = ivBack;
    this.ivFirstRankGrade = ivFirstRankGrade;
    this.ivRankFirstHead = ivRankFirstHead;
    this.ivRankSecondHead = ivRankSecondHead;
    this.ivRankThirdHead = ivRankThirdHead;
    this.ivSecondRankGrade = ivSecondRankGrade;
    this.ivThirdRankGrade = ivThirdRankGrade;
    this.llInfo = llInfo;
    this.llInfoThree = llInfoThree;
    this.llInfoTwo = llInfoTwo;
    this.medium = medium;
    this.mineRL = mineRL;
    this.myHeadPortraitCIV = myHeadPortraitCIV;
    this.myNickNameTV = myNickNameTV;
    this.myRankingTV = myRankingTV;
    this.rlFirstHead = rlFirstHead;
    this.rlHeadSecond = rlHeadSecond;
    this.rlHeadThree = rlHeadThree;
    this.rlRankFirst = rlRankFirst;
    this.rlTopThree = rlTopThree;
    this.secIconIV = secIconIV;
    this.sendGift = sendGift;
    this.thirdIconIV = thirdIconIV;
    this.tvGotFirst = tvGotFirst;
    this.tvGotSecond = tvGotSecond;
    this.tvGotThird = tvGotThird;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankSecondName = tvRankSecondName;
    this.tvRankThreeName = tvRankThreeName;
    this.viewBar = viewBar;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type declared
   * by ViewBinding, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the parent and
   * attach flag are passed on as null and false.
   */
  @NonNull
  public static ActivityCloseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still makes the inflater build
    // layout params for the root from the XML, while attaching stays a separate, explicit step
    // below.
    View root = inflater.inflate(R.layout.activity_close_list, parent, false);
    // Only when the caller asks is the root added to the parent, after inflation and before bind;
    // bind itself never touches the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can leave the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated view, which must be the root of activity_close_list or a layout with
   * the same IDs and view types. The view must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCloseListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the one that was not
    // found, which is how the code after the block knows what to report.
    int id;
    // Every failed lookup breaks out of this labeled block, and the return at its end is the only
    // normal exit. Falling out of the block therefore always means one required view was missing.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. If both
      // close_recycleView and gapGoal are absent, only close_recycleView is reported, and the IDs
      // after it are never checked.
      id = R.id.close_recycleView;
      RecyclerView closeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (closeRecycleView == null) {
        break missingId;
      }

      id = R.id.firstIconIV;
      ImageView firstIconIV = ViewBindings.findChildViewById(rootView, id);
      if (firstIconIV == null) {
        break missingId;
      }

      id = R.id.gapGoal;
      TextView gapGoal = ViewBindings.findChildViewById(rootView, id);
      if (gapGoal == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_first_rank_grade;
      ImageView ivFirstRankGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRankGrade == null) {
        break missingId;
      }

      id = R.id.iv_rank_first_head;
      CircleImageView ivRankFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_rank_second_head;
      CircleImageView ivRankSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecondHead == null) {
        break missingId;
      }

      id = R.id.iv_rank_third_head;
      CircleImageView ivRankThirdHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThirdHead == null) {
        break missingId;
      }

      id = R.id.iv_second_rank_grade;
      ImageView ivSecondRankGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRankGrade == null) {
        break missingId;
      }

      id = R.id.iv_third_rank_grade;
      ImageView ivThirdRankGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdRankGrade == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_three;
      LinearLayout llInfoThree = ViewBindings.findChildViewById(rootView, id);
      if (llInfoThree == null) {
        break missingId;
      }

      id = R.id.ll_info_two;
      LinearLayout llInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTwo == null) {
        break missingId;
      }

      id = R.id.medium;
      AutoMirroredImageView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.mineRL;
      RelativeLayout mineRL = ViewBindings.findChildViewById(rootView, id);
      if (mineRL == null) {
        break missingId;
      }

      // The local's RoundImageView type makes the assignment check the class of the view found
      // under this ID, as described on the field.
      id = R.id.myHeadPortraitCIV;
      RoundImageView myHeadPortraitCIV = ViewBindings.findChildViewById(rootView, id);
      if (myHeadPortraitCIV == null) {
        break missingId;
      }

      id = R.id.myNickNameTV;
      TextView myNickNameTV = ViewBindings.findChildViewById(rootView, id);
      if (myNickNameTV == null) {
        break missingId;
      }

      id = R.id.myRankingTV;
      TextView myRankingTV = ViewBindings.findChildViewById(rootView, id);
      if (myRankingTV == null) {
        break missingId;
      }

      id = R.id.rl_first_head;
      RelativeLayout rlFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstHead == null) {
        break missingId;
      }

      id = R.id.rl_head_second;
      RelativeLayout rlHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadSecond == null) {
        break missingId;
      }

      id = R.id.rl_head_three;
      RelativeLayout rlHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadThree == null) {
        break missingId;
      }

      id = R.id.rl_rank_first;
      RelativeLayout rlRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlRankFirst == null) {
        break missingId;
      }

      id = R.id.rl_top_three;
      LinearLayout rlTopThree = ViewBindings.findChildViewById(rootView, id);
      if (rlTopThree == null) {
        break missingId;
      }

      id = R.id.secIconIV;
      ImageView secIconIV = ViewBindings.findChildViewById(rootView, id);
      if (secIconIV == null) {
        break missingId;
      }

      id = R.id.sendGift;
      LinearLayout sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.thirdIconIV;
      ImageView thirdIconIV = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconIV == null) {
        break missingId;
      }

      id = R.id.tv_got_first;
      TextView tvGotFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvGotFirst == null) {
        break missingId;
      }

      id = R.id.tv_got_second;
      TextView tvGotSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvGotSecond == null) {
        break missingId;
      }

      id = R.id.tv_got_third;
      TextView tvGotThird = ViewBindings.findChildViewById(rootView, id);
      if (tvGotThird == null) {
        break missingId;
      }

      id = R.id.tv_rank_first_name;
      TextView tvRankFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFirstName == null) {
        break missingId;
      }

      id = R.id.tv_rank_second_name;
      TextView tvRankSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSecondName == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_name;
      TextView tvRankThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeName == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // A View local accepts whatever class the R.id.view_bar view has, so this lookup can fail
      // only by being absent.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-ID exception.
      return new ActivityCloseListBinding((LinearLayout) rootView, closeRecycleView, firstIconIV,
          gapGoal, imgHelp, ivBack, ivFirstRankGrade, ivRankFirstHead, ivRankSecondHead,
          ivRankThirdHead, ivSecondRankGrade, ivThirdRankGrade, llInfo, llInfoThree, llInfoTwo,
          medium, mineRL, myHeadPortraitCIV, myNickNameTV, myRankingTV, rlFirstHead, rlHeadSecond,
          rlHeadThree, rlRankFirst, rlTopThree, secIconIV, sendGift, thirdIconIV, tvGotFirst,
          tvGotSecond, tvGotThird, tvRankFirstName, tvRankSecondName, tvRankThreeName, viewBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows a readable resource name rather than a raw
    // integer. The local reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message is the fixed
    // prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
