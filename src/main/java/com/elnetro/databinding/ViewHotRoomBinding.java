/*
 * Wraps view_hot_room, a RelativeLayout root that holds a TwinklingRefreshLayout, a
 * NestedScrollView, a RecyclerView, two HorizontalListViews, a PagerTopWidget and a no-data
 * layout. inflate builds the tree and hands it to bind. bind fetches eight children by id in a
 * fixed order and stops at the first missing one with a NullPointerException that names it. It
 * also uses the root itself as the layout field. Every field is final and set once in the private
 * constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.HorizontalListView;
import com.elnetro.widget.PagerTopWidget;

import androidx.viewbinding.ViewBindings;

public final class ViewHotRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its type with topListView, so mixing up their ids in bind would still compile while
   * binding the wrong view.
   */
  @NonNull
  public final HorizontalListView horListView;

  /**
   * Same object as rootView; bind fills it from the root, not by id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalListView topListView;

  /**
   * Private, so every instance comes from bind with all nine views present.
   */
  private ViewHotRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListView horListView, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llTop, @NonNull RecyclerView mRoomRecyclerView,
      @NonNull NestedScrollView mScrollView, @NonNull LinearLayout noDataLayout,
      @NonNull PagerTopWidget pagerTopWidget, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull HorizontalListView topListView) {
    this.rootView = rootView;
    this.horListView = horListView;
    this.layout = layout;
    this.llTop = llTop;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.mScrollView = mScrollView;
    this.noDataLayout = noDataLayout;
    this.pagerTopWidget = pagerTopWidget;
    this.refreshLayout = refreshLayout;
    this.topListView = topListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.view_hot_room, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotRoomBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // Order matters for the error: if mScrollView and topListView are both absent, the break
      // happens at mScrollView and that name is reported.
      id = R.id.horListView;
      HorizontalListView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      // Comes from the root without a lookup, so it needs no null check and adds no missing-view
      // case.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pagerTopWidget;
      PagerTopWidget pagerTopWidget = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopWidget == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view with the refreshLayout id must be a TwinklingRefreshLayout, or the assignment
      // throws ClassCastException.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topListView;
      HorizontalListView topListView = ViewBindings.findChildViewById(rootView, id);
      if (topListView == null) {
        break missingId;
      }

      // The same root cast as for layout; a non-RelativeLayout root fails earlier, at the cast for
      // layout.
      return new ViewHotRoomBinding((RelativeLayout) rootView, horListView, layout, llTop,
          mRoomRecyclerView, mScrollView, noDataLayout, pagerTopWidget, refreshLayout, topListView);
    }
    // getResourceName expands the last tried id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
