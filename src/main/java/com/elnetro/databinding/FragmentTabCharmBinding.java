/*
 * Wraps the view tree inflated from R.layout.fragment_tab_charm and exposes each view with a known
 * id as a final field, so callers can reach those views without repeated findViewById calls.
 * Callers either use one of the two inflate methods, which inflate the layout and pass its root to
 * bind, or call bind directly on a root that was already inflated. bind looks up every required id
 * in a fixed order, casts the root to RelativeLayout and passes all the views to the private
 * constructor, so an instance exists only when every view was found. If any id is absent, no
 * instance is made and a NullPointerException names the first missing resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot meets the ViewBinding contract by returning the same RelativeLayout that bind was given.
 */
public final class FragmentTabCharmBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view passed to bind, cast, rather than the
   * result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * builds an instance only after every lookup has succeeded. Code holding a binding can therefore
   * use these fields without null checks.
   */
  @NonNull
  public final TextView bestGoal;

  @NonNull
  public final ImageView bestIcon;

  @NonNull
  public final TextView bestName;

  @NonNull
  public final ImageView firstIconIV;

  @NonNull
  public final TextView gapGoal;

  @NonNull
  public final ImageView ivFirstRankGrade;

  /**
   * Typed as the app's RoundImageView. The view found under this id in the layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivRankFirstHead;

  @NonNull
  public final RoundImageView ivRankSecondHead;

  @NonNull
  public final RoundImageView ivRankThirdHead;

  @NonNull
  public final ImageView ivSecondRankGrade;

  @NonNull
  public final ImageView ivThirdRankGrade;

  @NonNull
  public final RoundImageView lastCircle;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoThree;

  @NonNull
  public final LinearLayout llInfoTwo;

  @NonNull
  public final RelativeLayout medium;

  @NonNull
  public final RelativeLayout medium1;

  @NonNull
  public final RelativeLayout mineRL;

  @NonNull
  public final TextView monthList;

  @NonNull
  public final RoundImageView myHeadPortraitCIV;

  @NonNull
  public final TextView myNickNameTV;

  @NonNull
  public final TextView myRankingTV;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RelativeLayout rlFirstHead;

  @NonNull
  public final RelativeLayout rlHeadSecond;

  @NonNull
  public final RelativeLayout rlHeadThree;

  @NonNull
  public final RelativeLayout rlRankFirst;

  @NonNull
  public final RecyclerView rlRankList;

  @NonNull
  public final LinearLayout rlTopThree;

  @NonNull
  public final ImageView secIconIV;

  @NonNull
  public final LinearLayout secondLevelTabLL;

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

  @NonNull
  public final TextView weekList;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * All arguments are positional and many share a type, so they must stay in the order bind passes
   * them: a swap would still compile but would quietly mix up the fields.
   */
  private FragmentTabCharmBinding(@NonNull RelativeLayout rootView, @NonNull TextView bestGoal,
      @NonNull ImageView bestIcon, @NonNull TextView bestName, @NonNull ImageView firstIconIV,
      @NonNull TextView gapGoal, @NonNull ImageView ivFirstRankGrade,
      @NonNull RoundImageView ivRankFirstHead, @NonNull RoundImageView ivRankSecondHead,
      @NonNull RoundImageView ivRankThirdHead, @NonNull ImageView ivSecondRankGrade,
      @NonNull ImageView ivThirdRankGrade, @NonNull RoundImageView lastCircle,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoThree,
      @NonNull LinearLayout llInfoTwo, @NonNull RelativeLayout medium,
      @NonNull RelativeLayout medium1, @NonNull RelativeLayout mineRL, @NonNull TextView monthList,
      @NonNull RoundImageView myHeadPortraitCIV, @NonNull TextView myNickNameTV,
      @NonNull TextView myRankingTV, @NonNull NestedScrollView nest,
      @NonNull RelativeLayout rlFirstHead, @NonNull RelativeLayout rlHeadSecond,
      @NonNull RelativeLayout rlHeadThree, @NonNull RelativeLayout rlRankFirst,
      @NonNull RecyclerView rlRankList, @NonNull LinearLayout rlTopThree,
      @NonNull ImageView secIconIV, @NonNull LinearLayout secondLevelTabLL,
      @NonNull ImageView thirdIconIV, @NonNull TextView tvGotFirst, @NonNull TextView tvGotSecond,
      @NonNull TextView tvGotThird, @NonNull TextView tvRankFirstName,
      @NonNull TextView tvRankSecondName, @NonNull TextView tvRankThreeName,
      @NonNull TextView weekList) {
    this.rootView = rootView;
    this.bestGoal = bestGoal;
    this.bestIcon = bestIcon;
    this.bestName = bestName;
    this.firstIconIV = firstIconIV;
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
    this.nest = nest;
    this.rlFirstHead = rlFirstHead;
    this.rlHeadSecond = rlHeadSecond;
    this.rlHeadThree = rlHeadThree;
    this.rlRankFirst = rlRankFirst;
    this.rlRankList = rlRankList;
    this.rlTopThree = rlTopThree;
    this.secIconIV = secIconIV;
    this.secondLevelTabLL = secondLevelTabLL;
    this.thirdIconIV = thirdIconIV;
    this.tvGotFirst = tvGotFirst;
    this.tvGotSecond = tvGotSecond;
    this.tvGotThird = tvGotThird;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankSecondName = tvRankSecondName;
    this.tvRankThreeName = tvRankThreeName;
    this.weekList = weekList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the layout's root element are not
   * resolved against any container. The returned root is detached, and the caller must add it
   * wherever it is needed.
   */
  @NonNull
  public static FragmentTabCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent is dereferenced by
   * addView when attaching.
   */
  @NonNull
  public static FragmentTabCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, the inflater would return parent instead of
    // the layout's own root, and bind would then search and cast the wrong view. parent still
    // supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_tab_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads every required view from a tree that is already inflated. It works on any view whose
   * class is RelativeLayout and whose descendants carry all the ids below, whether or not it came
   * from inflate.
   */
  @NonNull
  public static FragmentTabCharmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can read whichever
    // id was being looked up when a break happened.
    int id;
    // Labeled block: any failed lookup breaks out past the return and lands on the error path
    // below. Reaching the return means every lookup passed.
    missingId: {
      // Each step sets id before searching, so if this lookup fails the error path reports exactly
      // this resource.
      id = R.id.bestGoal;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself. It returns the first match in child order, so a duplicated id resolves to the view
      // in the earliest subtree.
      TextView bestGoal = ViewBindings.findChildViewById(rootView, id);
      if (bestGoal == null) {
        break missingId;
      }

      id = R.id.bestIcon;
      ImageView bestIcon = ViewBindings.findChildViewById(rootView, id);
      if (bestIcon == null) {
        break missingId;
      }

      id = R.id.bestName;
      TextView bestName = ViewBindings.findChildViewById(rootView, id);
      if (bestName == null) {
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

      // Lookups go by resource id, not by field name. Renaming the field changes nothing here, but
      // renaming or removing this id in the layout makes this step fail.
      id = R.id.iv_first_rank_grade;
      ImageView ivFirstRankGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRankGrade == null) {
        break missingId;
      }

      id = R.id.iv_rank_first_head;
      RoundImageView ivRankFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_rank_second_head;
      RoundImageView ivRankSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecondHead == null) {
        break missingId;
      }

      id = R.id.iv_rank_third_head;
      RoundImageView ivRankThirdHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lastCircle;
      RoundImageView lastCircle = ViewBindings.findChildViewById(rootView, id);
      if (lastCircle == null) {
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
      RelativeLayout medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.medium1;
      RelativeLayout medium1 = ViewBindings.findChildViewById(rootView, id);
      if (medium1 == null) {
        break missingId;
      }

      id = R.id.mineRL;
      RelativeLayout mineRL = ViewBindings.findChildViewById(rootView, id);
      if (mineRL == null) {
        break missingId;
      }

      id = R.id.monthList;
      TextView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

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

      // Views placed inside this NestedScrollView are still found by the other lookups, because
      // the search descends through every level below the root.
      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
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

      // The generic lookup casts its result to the local's declared type. If the layout placed a
      // different view class under this id, the assignment throws ClassCastException instead of
      // breaking to the missing-id path.
      id = R.id.rl_rank_list;
      RecyclerView rlRankList = ViewBindings.findChildViewById(rootView, id);
      if (rlRankList == null) {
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

      id = R.id.secondLevelTabLL;
      LinearLayout secondLevelTabLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelTabLL == null) {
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

      // Last lookup. The order only decides which id is reported when several are missing: for
      // example, if both bestGoal and weekList are absent, only bestGoal is named, because its
      // lookup runs first and breaks.
      id = R.id.weekList;
      TextView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root class throws
      // ClassCastException here, even when every child view was found.
      return new FragmentTabCharmBinding((RelativeLayout) rootView, bestGoal, bestIcon, bestName,
          firstIconIV, gapGoal, ivFirstRankGrade, ivRankFirstHead, ivRankSecondHead,
          ivRankThirdHead, ivSecondRankGrade, ivThirdRankGrade, lastCircle, llInfo, llInfoThree,
          llInfoTwo, medium, medium1, mineRL, monthList, myHeadPortraitCIV, myNickNameTV,
          myRankingTV, nest, rlFirstHead, rlHeadSecond, rlHeadThree, rlRankFirst, rlRankList,
          rlTopThree, secIconIV, secondLevelTabLL, thirdIconIV, tvGotFirst, tvGotSecond, tvGotThird,
          tvRankFirstName, tvRankSecondName, tvRankThreeName, weekList);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that number into the resource's full name, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with no binding returned, so a partly matching layout
    // never produces an instance whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
