/*
 * Binds the invite_reward_detail layout, whose root is a LinearLayout, to twelve final view
 * references. inflate creates the views and passes the root to bind. bind resolves each id in the
 * order written and keeps the views only if all twelve are present. The first missing id ends the
 * search and is reported by its resource name in a NullPointerException, so a partly bound object
 * is never returned.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InviteRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout awardDamondsLL;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout invitePeopleLL;

  @NonNull
  public final TextView nickname;

  /**
   * TwinklingRefreshLayout comes from com.elnetro.tkrefreshlayout. If the view under refrush_ll
   * has a different class, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TwinklingRefreshLayout refrushLl;

  @NonNull
  public final FrameLayout rewardListFl;

  @NonNull
  public final RecyclerView rewardListRv;

  /**
   * Declared as a plain View, so the layout may use any view class for this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView totalInvitePeople;

  @NonNull
  public final TextView totalReward;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView username;

  /**
   * Takes the twelve views in the same order that bind finds them. Because every field is final, a
   * re-inflated layout needs a new binding from bind.
   */
  private InviteRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout awardDamondsLL, @NonNull ImageView backBtn,
      @NonNull FrameLayout invitePeopleLL, @NonNull TextView nickname,
      @NonNull TwinklingRefreshLayout refrushLl, @NonNull FrameLayout rewardListFl,
      @NonNull RecyclerView rewardListRv, @NonNull View statusBarView,
      @NonNull TextView totalInvitePeople, @NonNull TextView totalReward,
      @NonNull CircleImageView userIcon, @NonNull TextView username) {
    this.rootView = rootView;
    this.awardDamondsLL = awardDamondsLL;
    this.backBtn = backBtn;
    this.invitePeopleLL = invitePeopleLL;
    this.nickname = nickname;
    this.refrushLl = refrushLl;
    this.rewardListFl = rewardListFl;
    this.rewardListRv = rewardListRv;
    this.statusBarView = statusBarView;
    this.totalInvitePeople = totalInvitePeople;
    this.totalReward = totalReward;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than parent, and bind casts
    // that root to LinearLayout. parent only lends layout params here, and addView attaches the
    // root afterwards when asked.
    View root = inflater.inflate(R.layout.invite_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, so at the throw id holds the first absent view's
    // id. For example, with award_damonds_LL and back_btn present but invite_people_LL missing,
    // the error names invite_people_LL and the nine lookups after it are skipped.
    missingId: {
      id = R.id.award_damonds_LL;
      FrameLayout awardDamondsLL = ViewBindings.findChildViewById(rootView, id);
      if (awardDamondsLL == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.invite_people_LL;
      FrameLayout invitePeopleLL = ViewBindings.findChildViewById(rootView, id);
      if (invitePeopleLL == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.refrush_ll;
      TwinklingRefreshLayout refrushLl = ViewBindings.findChildViewById(rootView, id);
      if (refrushLl == null) {
        break missingId;
      }

      id = R.id.reward_list_fl;
      FrameLayout rewardListFl = ViewBindings.findChildViewById(rootView, id);
      if (rewardListFl == null) {
        break missingId;
      }

      id = R.id.reward_list_rv;
      RecyclerView rewardListRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardListRv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.total_invite_people;
      TextView totalInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (totalInvitePeople == null) {
        break missingId;
      }

      id = R.id.total_reward;
      TextView totalReward = ViewBindings.findChildViewById(rootView, id);
      if (totalReward == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast still requires the
      // layout's root to be a LinearLayout.
      return new InviteRewardDetailBinding((LinearLayout) rootView, awardDamondsLL, backBtn,
          invitePeopleLL, nickname, refrushLl, rewardListFl, rewardListRv, statusBarView,
          totalInvitePeople, totalReward, userIcon, username);
    }
    // getResourceName gives the full name in package:type/entry form, ending here in id/ and the
    // missing entry, and that name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
