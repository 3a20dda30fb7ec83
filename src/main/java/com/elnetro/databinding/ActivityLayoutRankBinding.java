/*
 * Binds the activity_layout_rank layout: a RelativeLayout root with two ImageViews, a
 * SlidingTabLayout, a RelativeLayout, a plain View and a ViewPager. bind resolves six child ids in
 * order and throws for the first one missing. The root is exposed twice, as the private rootView
 * returned by getRoot and as the public field rlRankParent, and both refer to the same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLayoutRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankBack;

  @NonNull
  public final ImageView ivRankBgTop;

  @NonNull
  public final SlidingTabLayout rankTitle;

  /**
   * Holds the root view itself, so it is always the same object as rootView and is never looked up
   * by id.
   */
  @NonNull
  public final RelativeLayout rlRankParent;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager vpRank;

  private ActivityLayoutRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRankBack,
      @NonNull ImageView ivRankBgTop, @NonNull SlidingTabLayout rankTitle,
      @NonNull RelativeLayout rlRankParent, @NonNull RelativeLayout rlTopTitle,
      @NonNull View viewBar, @NonNull ViewPager vpRank) {
    this.rootView = rootView;
    this.ivRankBack = ivRankBack;
    this.ivRankBgTop = ivRankBgTop;
    this.rankTitle = rankTitle;
    this.rlRankParent = rlRankParent;
    this.rlTopTitle = rlTopTitle;
    this.viewBar = viewBar;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here. Attaching is done below and requires parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_layout_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_rank_back;
      ImageView ivRankBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBack == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_top;
      ImageView ivRankBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBgTop == null) {
        break missingId;
      }

      id = R.id.rank_title;
      // The lookup casts to SlidingTabLayout, so a view of another class under this id throws
      // ClassCastException.
      SlidingTabLayout rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      // findChildViewById does not match the view it is given, so the root is cast and reused
      // instead of searched for. This step cannot return null, so it leaves id unchanged.
      RelativeLayout rlRankParent = (RelativeLayout) rootView;

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Typed as View, so this lookup can fail only when the id is absent.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.vp_rank;
      // Last lookup. If it fails, the five before it have passed and the message names vp_rank.
      ViewPager vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // rlRankParent is passed twice, once as the root and once as the public field, so both
      // fields share one view.
      return new ActivityLayoutRankBinding(rlRankParent, ivRankBack, ivRankBgTop, rankTitle,
          rlRankParent, rlTopTitle, viewBar, vpRank);
    }
    // Reached only by a break, so id is the id of the failed lookup and never comes from the root
    // cast step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
