/*
 * Binds the fragment_main_tab_homepage layout, whose RelativeLayout root holds fourteen required
 * views. These are five ImageViews, a FrameLayout, five LinearLayouts, a plain View, a
 * CircleImageView and a ViewPager2. Note the field types: ivGlobal is a FrameLayout, and ivRank
 * and ivSearch are LinearLayouts. inflate builds the tree and forwards its root to bind. bind
 * looks up each view in field order and throws a NullPointerException with the resource name of
 * the first one absent. It builds the holder only when all fourteen are present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final FrameLayout ivGlobal;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final LinearLayout ivRank;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final ImageView ivSignToday;

  @NonNull
  public final ImageView ivSystemMessage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final ImageView unSign;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout uuLL;

  /**
   * This is androidx ViewPager2, not the older ViewPager used by the game tab binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments mirror the field order and the return statement in bind. Swapping two same-typed
   * parameters, such as ivRank and ivSearch, would still compile and cross the two fields.
   */
  private FragmentMainTabHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCreateRoom, @NonNull FrameLayout ivGlobal, @NonNull ImageView ivHouse,
      @NonNull LinearLayout ivRank, @NonNull LinearLayout ivSearch,
      @NonNull ImageView ivSignToday, @NonNull ImageView ivSystemMessage,
      @NonNull View statusBarView, @NonNull LinearLayout tabLL, @NonNull LinearLayout titleLL,
      @NonNull ImageView unSign, @NonNull CircleImageView userIcon, @NonNull LinearLayout uuLL,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivCreateRoom = ivCreateRoom;
    this.ivGlobal = ivGlobal;
    this.ivHouse = ivHouse;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.ivSignToday = ivSignToday;
    this.ivSystemMessage = ivSystemMessage;
    this.statusBarView = statusBarView;
    this.tabLL = tabLL;
    this.titleLL = titleLL;
    this.unSign = unSign;
    this.userIcon = userIcon;
    this.uuLL = uuLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the RelativeLayout root rather than the parent.
    // Attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomepageBinding bind(@NonNull View rootView) {
    // Each missing view records its id and leaves the block to be reported.
    int id;
    missingId: {
      // Fourteen lookups run in this order. If both iv_house and user_icon are missing, the
      // exception names iv_house, because the first break ends the block.
      ImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, R.id.iv_create_room);
      if (ivCreateRoom == null) {
        id = R.id.iv_create_room;
        break missingId;
      }

      FrameLayout ivGlobal = ViewBindings.findChildViewById(rootView, R.id.iv_global);
      if (ivGlobal == null) {
        id = R.id.iv_global;
        break missingId;
      }

      ImageView ivHouse = ViewBindings.findChildViewById(rootView, R.id.iv_house);
      if (ivHouse == null) {
        id = R.id.iv_house;
        break missingId;
      }

      LinearLayout ivRank = ViewBindings.findChildViewById(rootView, R.id.iv_rank);
      if (ivRank == null) {
        id = R.id.iv_rank;
        break missingId;
      }

      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        id = R.id.iv_search;
        break missingId;
      }

      ImageView ivSignToday = ViewBindings.findChildViewById(rootView, R.id.iv_sign_today);
      if (ivSignToday == null) {
        id = R.id.iv_sign_today;
        break missingId;
      }

      ImageView ivSystemMessage = ViewBindings.findChildViewById(rootView, R.id.iv_system_message);
      if (ivSystemMessage == null) {
        id = R.id.iv_system_message;
        break missingId;
      }

      // The lookup yields a plain View, so any widget class under status_bar_view is accepted.
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        id = R.id.status_bar_view;
        break missingId;
      }

      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, R.id.tabLL);
      if (tabLL == null) {
        id = R.id.tabLL;
        break missingId;
      }

      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, R.id.titleLL);
      if (titleLL == null) {
        id = R.id.titleLL;
        break missingId;
      }

      ImageView unSign = ViewBindings.findChildViewById(rootView, R.id.unSign);
      if (unSign == null) {
        id = R.id.unSign;
        break missingId;
      }

      // The result is assigned to CircleImageView, so a view of another class under user_icon
      // throws ClassCastException here.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.user_icon);
      if (userIcon == null) {
        id = R.id.user_icon;
        break missingId;
      }

      LinearLayout uuLL = ViewBindings.findChildViewById(rootView, R.id.uuLL);
      if (uuLL == null) {
        id = R.id.uuLL;
        break missingId;
      }

      // The pager is found by a literal numeric id rather than an R.id name. If no view carries
      // it, the same number goes to getResourceName for the message.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, 2131301284);
      if (viewPager == null) {
        id = 2131301284;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass. Any other root type throws
      // ClassCastException here.
      return new FragmentMainTabHomepageBinding((RelativeLayout) rootView, ivCreateRoom, ivGlobal,
          ivHouse, ivRank, ivSearch, ivSignToday, ivSystemMessage, statusBarView, tabLL, titleLL,
          unSign, userIcon, uuLL, viewPager);
    }
    // Converts the first missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
