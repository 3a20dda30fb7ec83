/*
 * Binds the medal_page_activity layout, whose FrameLayout root holds an AutoMirroredImageView, two
 * RecyclerViews, an ImageView, a nested FrameLayout, two TextViews, a plain View and a
 * CircleImageView. bind looks up all nine children by id in a fixed order and hands them to the
 * private constructor. The first id with no match aborts the chain and becomes a
 * NullPointerException naming that resource. Both inflate overloads end in bind, so every path
 * yields either a fully populated binding or that exception.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class MedalPageActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final RecyclerView badgeWearList;

  @NonNull
  public final ImageView detailBtn;

  /**
   * A FrameLayout found by the id fragment; the binding only holds the reference and places
   * nothing in it.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as plain View, so any view class with the statusBar id satisfies the lookup. Callers
   * that need a subtype must cast it themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private MedalPageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull RecyclerView badgeList,
      @NonNull RecyclerView badgeWearList, @NonNull ImageView detailBtn,
      @NonNull FrameLayout fragment, @NonNull TextView nickName, @NonNull View statusBar,
      @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.badgeList = badgeList;
    this.badgeWearList = badgeWearList;
    this.detailBtn = detailBtn;
    this.fragment = fragment;
    this.nickName = nickName;
    this.statusBar = statusBar;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly. If attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.medal_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalPageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Several ids use underscores (back_btn, badge_list, badge_wear_list, detail_btn, user_name)
      // while others are camel case. Each lookup uses the id exactly as it appears in the layout
      // resources.
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        id = R.id.back_btn;
        break missingId;
      }

      RecyclerView badgeList = ViewBindings.findChildViewById(rootView, R.id.badge_list);
      if (badgeList == null) {
        id = R.id.badge_list;
        break missingId;
      }

      RecyclerView badgeWearList = ViewBindings.findChildViewById(rootView, R.id.badge_wear_list);
      if (badgeWearList == null) {
        id = R.id.badge_wear_list;
        break missingId;
      }

      ImageView detailBtn = ViewBindings.findChildViewById(rootView, R.id.detail_btn);
      if (detailBtn == null) {
        id = R.id.detail_btn;
        break missingId;
      }

      FrameLayout fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragment == null) {
        id = R.id.fragment;
        break missingId;
      }

      TextView nickName = ViewBindings.findChildViewById(rootView, R.id.nickName);
      if (nickName == null) {
        id = R.id.nickName;
        break missingId;
      }

      View statusBar = ViewBindings.findChildViewById(rootView, R.id.statusBar);
      if (statusBar == null) {
        id = R.id.statusBar;
        break missingId;
      }

      // The generic lookup is checked when assigned. An element with id userIcon that is not a
      // CircleImageView throws a ClassCastException here instead of the missing-view error.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.userIcon);
      if (userIcon == null) {
        id = R.id.userIcon;
        break missingId;
      }

      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      return new MedalPageActivityBinding((FrameLayout) rootView, backBtn, badgeList, badgeWearList,
          detailBtn, fragment, nickName, statusBar, userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
