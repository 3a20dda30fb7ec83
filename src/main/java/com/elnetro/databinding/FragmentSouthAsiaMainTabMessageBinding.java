/*
 * Binds fragment_south_asia_main_tab_message, which has a RelativeLayout root. It holds four image
 * views, a LinearLayout under msg_rigth_btn, a status bar View, tab and title LinearLayouts and a
 * ViewPager. bind finds the nine children in sequence and returns a binding only if none is
 * missing; inflate creates the tree and delegates to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSouthAsiaMainTabMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivMsgCls;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout msgRigthBtn;

  /**
   * Typed as a View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind constructs it, after all nine lookups have succeeded.
   */
  private FragmentSouthAsiaMainTabMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFriend, @NonNull ImageView ivHouse, @NonNull ImageView ivMsgCls,
      @NonNull ImageView ivSearch, @NonNull LinearLayout msgRigthBtn, @NonNull View statusBarView,
      @NonNull LinearLayout tabLL, @NonNull LinearLayout titleLL, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.ivHouse = ivHouse;
    this.ivMsgCls = ivMsgCls;
    this.ivSearch = ivSearch;
    this.msgRigthBtn = msgRigthBtn;
    this.statusBarView = statusBarView;
    this.tabLL = tabLL;
    this.titleLL = titleLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSouthAsiaMainTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSouthAsiaMainTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the addView below, only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_south_asia_main_tab_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSouthAsiaMainTabMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set. For example, a
    // layout without iv_search gets past the first three image views, and the error names
    // iv_search.
    missingId: {
      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_msg_cls;
      ImageView ivMsgCls = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgCls == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.msg_rigth_btn;
      LinearLayout msgRigthBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgRigthBtn == null) {
        break missingId;
      }

      // status_bar_view and tabLL are the same id names the soul friend binding uses. R ids are
      // shared across layouts, but this lookup only searches under this root.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentSouthAsiaMainTabMessageBinding((RelativeLayout) rootView, ivFriend, ivHouse,
          ivMsgCls, ivSearch, msgRigthBtn, statusBarView, tabLL, titleLL, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message holds the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
