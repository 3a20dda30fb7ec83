/*
 * Holds typed references to the eight required views of the activity_hot_romm_more_layout layout
 * under its RelativeLayout root. That set includes two RecyclerViews, a TwinklingRefreshLayout and
 * a LinearLayout. Callers either inflate the layout, optionally into a parent, or pass an already
 * inflated root to bind. bind looks up each id in a fixed order and stops at the first one that is
 * absent, so at most one missing id is reported per call. Every field is final and set once by the
 * private constructor, so a binding always refers to one inflated tree.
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
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityHotRommMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotRoomMoreBack;

  @NonNull
  public final ImageView ivHotRoomSearch;

  @NonNull
  public final LinearLayout llNoRooms;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rlHotRoomList;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView topTitle;

  @NonNull
  public final TextView tvHotCreateRoom;

  private ActivityHotRommMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotRoomMoreBack, @NonNull ImageView ivHotRoomSearch,
      @NonNull LinearLayout llNoRooms, @NonNull TwinklingRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rlHotRoomList, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView topTitle, @NonNull TextView tvHotCreateRoom) {
    this.rootView = rootView;
    this.ivHotRoomMoreBack = ivHotRoomMoreBack;
    this.ivHotRoomSearch = ivHotRoomSearch;
    this.llNoRooms = llNoRooms;
    this.mRefreshLayout = mRefreshLayout;
    this.rlHotRoomList = rlHotRoomList;
    this.rlTopTitle = rlTopTitle;
    this.topTitle = topTitle;
    this.tvHotCreateRoom = tvHotCreateRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotRommMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotRommMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params. The
    // manual addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_hot_romm_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRommMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_hot_room_more_back;
      // Lookups run in field order. If this one fails, id still holds R.id.iv_hot_room_more_back
      // and none of the later seven views are checked.
      ImageView ivHotRoomMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRoomMoreBack == null) {
        break missingId;
      }

      id = R.id.iv_hot_room_search;
      ImageView ivHotRoomSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRoomSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_rooms;
      LinearLayout llNoRooms = ViewBindings.findChildViewById(rootView, id);
      if (llNoRooms == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The generic lookup casts at this assignment, so a view under this id that is not a
      // TwinklingRefreshLayout throws ClassCastException instead of taking the missing-id path.
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_hot_room_list;
      RecyclerView rlHotRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rlHotRoomList == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.topTitle;
      // For example, if this lookup returns null, the first six have already succeeded and the
      // thrown message names the topTitle resource.
      RecyclerView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_create_room;
      TextView tvHotCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCreateRoom == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the inflated root
      // to be a RelativeLayout.
      return new ActivityHotRommMoreLayoutBinding((RelativeLayout) rootView, ivHotRoomMoreBack,
          ivHotRoomSearch, llNoRooms, mRefreshLayout, rlHotRoomList, rlTopTitle, topTitle,
          tvHotCreateRoom);
    }
    // Reached only through a break, so id holds the id of the lookup that failed. getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
