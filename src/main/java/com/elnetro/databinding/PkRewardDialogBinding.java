/*
 * Binds the pk_reward_dialog layout, a FrameLayout root with thirteen required children: five
 * TextViews, three RoundImageViews, two ImageViews, one Button and two FrameLayouts. inflate
 * creates the view tree and passes it to bind. bind resolves every child by ID in the same order
 * as the fields and returns a holder only when all thirteen were found. Otherwise it throws a
 * NullPointerException naming the first ID that was absent. All view fields are public and final,
 * so callers read and update the widgets directly through the holder.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

public final class PkRewardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftNum;

  /**
   * ivBoxGongxianRankKing, Second and Third sit alongside the three tvBoxGongxianRank...Name
   * TextViews further down. The holder stores each one independently, and nothing in it links an
   * image to its name.
   */
  @NonNull
  public final RoundImageView ivBoxGongxianRankKing;

  @NonNull
  public final RoundImageView ivBoxGongxianRankSecond;

  @NonNull
  public final RoundImageView ivBoxGongxianRankThird;

  @NonNull
  public final Button okBtn;

  /**
   * rewardEmptyIcon and rewardEmptyTv are required just like the other views, so bind fails if
   * either is absent from the layout.
   */
  @NonNull
  public final ImageView rewardEmptyIcon;

  @NonNull
  public final TextView rewardEmptyTv;

  @NonNull
  public final ImageView rewardIconIv;

  @NonNull
  public final FrameLayout rewardOptionFl;

  @NonNull
  public final FrameLayout rewardTopImg;

  @NonNull
  public final TextView tvBoxGongxianRankKingName;

  @NonNull
  public final TextView tvBoxGongxianRankSecondName;

  @NonNull
  public final TextView tvBoxGongxianRankThirdName;

  /**
   * The constructor is private, so instances come only from bind after all thirteen views are
   * found, and as a result no field is ever null.
   */
  private PkRewardDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView giftNum,
      @NonNull RoundImageView ivBoxGongxianRankKing,
      @NonNull RoundImageView ivBoxGongxianRankSecond,
      @NonNull RoundImageView ivBoxGongxianRankThird, @NonNull Button okBtn,
      @NonNull ImageView rewardEmptyIcon, @NonNull TextView rewardEmptyTv,
      @NonNull ImageView rewardIconIv, @NonNull FrameLayout rewardOptionFl,
      @NonNull FrameLayout rewardTopImg, @NonNull TextView tvBoxGongxianRankKingName,
      @NonNull TextView tvBoxGongxianRankSecondName,
      @NonNull TextView tvBoxGongxianRankThirdName) {
    this.rootView = rootView;
    this.giftNum = giftNum;
    this.ivBoxGongxianRankKing = ivBoxGongxianRankKing;
    this.ivBoxGongxianRankSecond = ivBoxGongxianRankSecond;
    this.ivBoxGongxianRankThird = ivBoxGongxianRankThird;
    this.okBtn = okBtn;
    this.rewardEmptyIcon = rewardEmptyIcon;
    this.rewardEmptyTv = rewardEmptyTv;
    this.rewardIconIv = rewardIconIv;
    this.rewardOptionFl = rewardOptionFl;
    this.rewardTopImg = rewardTopImg;
    this.tvBoxGongxianRankKingName = tvBoxGongxianRankKingName;
    this.tvBoxGongxianRankSecondName = tvBoxGongxianRankSecondName;
    this.tvBoxGongxianRankThirdName = tvBoxGongxianRankThirdName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only so the root gets matching layout params. Attaching happens in
    // the addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.pk_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups. For example, if the first eleven
    // succeed and tv_box_gongxian_rank_second_name is missing, id holds that ID at the break, and
    // getResourceName turns it into the text appended to the message.
    missingId: {
      id = R.id.giftNum;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.iv_box_gongxian_rank_king;
      RoundImageView ivBoxGongxianRankKing = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxGongxianRankKing == null) {
        break missingId;
      }

      id = R.id.iv_box_gongxian_rank_second;
      RoundImageView ivBoxGongxianRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxGongxianRankSecond == null) {
        break missingId;
      }

      id = R.id.iv_box_gongxian_rank_third;
      RoundImageView ivBoxGongxianRankThird = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxGongxianRankThird == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reward_empty_icon;
      ImageView rewardEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardEmptyIcon == null) {
        break missingId;
      }

      id = R.id.reward_empty_tv;
      TextView rewardEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardEmptyTv == null) {
        break missingId;
      }

      id = R.id.rewardIconIv;
      ImageView rewardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconIv == null) {
        break missingId;
      }

      id = R.id.reward_option_fl;
      // The lookup's result is assigned to a FrameLayout, so a view of a different class under
      // reward_option_fl, or under reward_top_img below, fails with ClassCastException instead of
      // the missing-view exception.
      FrameLayout rewardOptionFl = ViewBindings.findChildViewById(rootView, id);
      if (rewardOptionFl == null) {
        break missingId;
      }

      id = R.id.reward_top_img;
      FrameLayout rewardTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardTopImg == null) {
        break missingId;
      }

      id = R.id.tv_box_gongxian_rank_king_name;
      TextView tvBoxGongxianRankKingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxGongxianRankKingName == null) {
        break missingId;
      }

      id = R.id.tv_box_gongxian_rank_second_name;
      TextView tvBoxGongxianRankSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxGongxianRankSecondName == null) {
        break missingId;
      }

      id = R.id.tv_box_gongxian_rank_third_name;
      TextView tvBoxGongxianRankThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxGongxianRankThirdName == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position, and several share a type
      // (five TextViews, three RoundImageViews), so swapping two of them would compile and bind
      // the wrong widgets.
      return new PkRewardDialogBinding((FrameLayout) rootView, giftNum, ivBoxGongxianRankKing,
          ivBoxGongxianRankSecond, ivBoxGongxianRankThird, okBtn, rewardEmptyIcon, rewardEmptyTv,
          rewardIconIv, rewardOptionFl, rewardTopImg, tvBoxGongxianRankKingName,
          tvBoxGongxianRankSecondName, tvBoxGongxianRankThirdName);
    }
    // This line runs only after a break, because a successful bind returns inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
