/*
 * Binds the activity_kroom_zhoubang layout under a RelativeLayout root. It exposes thirteen
 * required views: an ImageButton, three image views (one a RoundImageView), two LinearLayouts, a
 * RadioGroup with two RadioButton fields, three TextViews and a ViewPager. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each id in declaration order and either
 * constructs the holder or throws naming the first id not found. Every field is final and assigned
 * only in the private constructor, and getRoot returns the root that bind was given.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityKroomZhoubangBinding implements ViewBinding {
  /**
   * The outermost view of the layout, and the one getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * RoundImageView comes from the app's own widget package, and the lookup below casts to it.
   */
  @NonNull
  public final RoundImageView ivMyAvatar;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final LinearLayout llayRankingIn;

  @NonNull
  public final LinearLayout llayRankingState;

  @NonNull
  public final RadioButton rbCharm;

  @NonNull
  public final RadioButton rbWealth;

  /**
   * Each radio view is found independently by id, and bind does not check that rbCharm and
   * rbWealth sit inside this group.
   */
  @NonNull
  public final RadioGroup rgRanking;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvRankingOut;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ViewPager viewPager;

  private ActivityKroomZhoubangBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtAdd, @NonNull ImageView ivBack, @NonNull RoundImageView ivMyAvatar,
      @NonNull ImageView ivRoomBg, @NonNull LinearLayout llayRankingIn,
      @NonNull LinearLayout llayRankingState, @NonNull RadioButton rbCharm,
      @NonNull RadioButton rbWealth, @NonNull RadioGroup rgRanking, @NonNull TextView tvMyRanking,
      @NonNull TextView tvRankingOut, @NonNull TextView tvValue, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibtAdd = ibtAdd;
    this.ivBack = ivBack;
    this.ivMyAvatar = ivMyAvatar;
    this.ivRoomBg = ivRoomBg;
    this.llayRankingIn = llayRankingIn;
    this.llayRankingState = llayRankingState;
    this.rbCharm = rbCharm;
    this.rbWealth = rbWealth;
    this.rgRanking = rgRanking;
    this.tvMyRanking = tvMyRanking;
    this.tvRankingOut = tvRankingOut;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityKroomZhoubangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKroomZhoubangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kroom_zhoubang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKroomZhoubangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.ibt_add;
      // The first of thirteen lookups. Searching covers views below rootView but not rootView
      // itself.
      ImageButton ibtAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibtAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      // If the view under this id is not a RoundImageView, the assignment throws
      // ClassCastException rather than reporting a missing id.
      RoundImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.llay_ranking_in;
      LinearLayout llayRankingIn = ViewBindings.findChildViewById(rootView, id);
      if (llayRankingIn == null) {
        break missingId;
      }

      id = R.id.llay_ranking_state;
      LinearLayout llayRankingState = ViewBindings.findChildViewById(rootView, id);
      if (llayRankingState == null) {
        break missingId;
      }

      id = R.id.rb_charm;
      // Looked up from rootView rather than from rgRanking, so the button only needs to be
      // somewhere below the root.
      RadioButton rbCharm = ViewBindings.findChildViewById(rootView, id);
      if (rbCharm == null) {
        break missingId;
      }

      id = R.id.rb_wealth;
      RadioButton rbWealth = ViewBindings.findChildViewById(rootView, id);
      if (rbWealth == null) {
        break missingId;
      }

      id = R.id.rg_ranking;
      RadioGroup rgRanking = ViewBindings.findChildViewById(rootView, id);
      if (rgRanking == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_out;
      TextView tvRankingOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingOut == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the androidx ViewPager, so any view under this id must be that class or a
      // subclass.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed. The root must be a RelativeLayout for the
      // cast to pass.
      return new ActivityKroomZhoubangBinding((RelativeLayout) rootView, ibtAdd, ivBack, ivMyAvatar,
          ivRoomBg, llayRankingIn, llayRankingState, rbCharm, rbWealth, rgRanking, tvMyRanking,
          tvRankingOut, tvValue, viewPager);
    }
    // For example, if tv_value is absent, eleven lookups have passed, id holds R.id.tv_value,
    // viewPager is never searched, and the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
