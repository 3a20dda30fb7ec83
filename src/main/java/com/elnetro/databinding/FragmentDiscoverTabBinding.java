/*
 * Binds the discover tab layout to ten public references. Nine are children found by ID: two
 * HorizontalListViews, two RecyclerViews, two LinearLayouts, a NestedScrollView, a
 * TwinklingRefreshLayout and a PagerTopWidget. The tenth, layout, is the root itself. inflate
 * creates the tree from R.layout.fragment_discover_tab and calls bind, which fills the references
 * in a fixed order and throws naming the first ID it cannot find.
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

public final class FragmentDiscoverTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalListView horListView;

  /**
   * Same object as rootView, exposed publicly under this name; bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Two RecyclerViews, this one and rvVoiceTabPoster, are bound from different IDs, so each can
   * have its own adapter.
   */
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
  public final RecyclerView rvVoiceTabPoster;

  @NonNull
  public final HorizontalListView topListView;

  private FragmentDiscoverTabBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListView horListView, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llTop, @NonNull RecyclerView mRoomRecyclerView,
      @NonNull NestedScrollView mScrollView, @NonNull LinearLayout noDataLayout,
      @NonNull PagerTopWidget pagerTopWidget, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVoiceTabPoster, @NonNull HorizontalListView topListView) {
    this.rootView = rootView;
    this.horListView = horListView;
    this.layout = layout;
    this.llTop = llTop;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.mScrollView = mScrollView;
    this.noDataLayout = noDataLayout;
    this.pagerTopWidget = pagerTopWidget;
    this.refreshLayout = refreshLayout;
    this.rvVoiceTabPoster = rvVoiceTabPoster;
    this.topListView = topListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater supplies no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_discover_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // If mScrollView is absent, horListView, llTop and mRoomRecyclerView have already been found;
    // they are discarded and the message names mScrollView.
    missingId: {
      id = R.id.horListView;
      HorizontalListView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      // The root is reused directly with no lookup or null check, so this step can never take the
      // missing-ID path. A root that is not a RelativeLayout fails here with ClassCastException.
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
      // Typed as the app's TwinklingRefreshLayout; a view of another class under this ID throws
      // ClassCastException instead of breaking to the error path.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_voice_tab_poster;
      RecyclerView rvVoiceTabPoster = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceTabPoster == null) {
        break missingId;
      }

      id = R.id.topListView;
      HorizontalListView topListView = ViewBindings.findChildViewById(rootView, id);
      if (topListView == null) {
        break missingId;
      }

      // layout and the cast rootView are the same object passed as two arguments, so getRoot() and
      // layout are always identical.
      return new FragmentDiscoverTabBinding((RelativeLayout) rootView, horListView, layout, llTop,
          mRoomRecyclerView, mScrollView, noDataLayout, pagerTopWidget, refreshLayout,
          rvVoiceTabPoster, topListView);
    }
    // Runs only after a break, with id set to the lookup that failed; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
