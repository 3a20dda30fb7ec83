/*
 * Binds the fragment_voice_tab2 layout, a RelativeLayout root, to twelve typed fields built from
 * platform, Material, androidx and app widget classes. inflate reads the layout and passes the
 * root to bind. bind looks up eleven children by id in a fixed order and uses the root itself for
 * the layout field. A binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.HorizontalListView;
import com.elnetro.widget.PagerTopWidget;

import androidx.viewbinding.ViewBindings;

public final class FragmentVoiceTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout fraTopStar;

  @NonNull
  public final HorizontalListView horListView;

  @NonNull
  public final CircleImageView ivHeadTop1;

  @NonNull
  public final CircleImageView ivHeadTop2;

  @NonNull
  public final CircleImageView ivHeadTop3;

  /**
   * This refers to the same object as rootView. bind assigns it from the root, not by a lookup, so
   * the two fields are always identical.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Private so that only bind creates instances. bind passes the same RelativeLayout as both
   * rootView and layout, and the argument order must match that call.
   */
  private FragmentVoiceTab2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull FrameLayout fraTopStar, @NonNull HorizontalListView horListView,
      @NonNull CircleImageView ivHeadTop1, @NonNull CircleImageView ivHeadTop2,
      @NonNull CircleImageView ivHeadTop3, @NonNull RelativeLayout layout,
      @NonNull RecyclerView mRoomRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull PagerTopWidget pagerTopWidget, @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.fraTopStar = fraTopStar;
    this.horListView = horListView;
    this.ivHeadTop1 = ivHeadTop1;
    this.ivHeadTop2 = ivHeadTop2;
    this.ivHeadTop3 = ivHeadTop3;
    this.layout = layout;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.noDataLayout = noDataLayout;
    this.pagerTopWidget = pagerTopWidget;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_voice_tab2, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTab2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup that returns null leaves this block with id naming that view, so later views are
    // never searched. Only the first missing view is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      // The lookup uses the underscored id fra_top_star, while the field is fraTopStar. Searching
      // for the field name will not turn up this id.
      id = R.id.fra_top_star;
      FrameLayout fraTopStar = ViewBindings.findChildViewById(rootView, id);
      if (fraTopStar == null) {
        break missingId;
      }

      id = R.id.horListView;
      // The view must be a HorizontalListView or a subclass, or this assignment throws
      // ClassCastException instead of the missing-view message.
      HorizontalListView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      // The three head views are looked up in the order 1, 2, 3. If iv_head_top2 and iv_head_top3
      // are both absent, the message names only iv_head_top2.
      id = R.id.iv_head_top1;
      CircleImageView ivHeadTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop1 == null) {
        break missingId;
      }

      id = R.id.iv_head_top2;
      CircleImageView ivHeadTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop2 == null) {
        break missingId;
      }

      id = R.id.iv_head_top3;
      CircleImageView ivHeadTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop3 == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, because findChildViewById searches only
      // the root's descendants. If the root is not a RelativeLayout, this throws
      // ClassCastException after the first seven lookups have already succeeded.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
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
      // TwinklingRefreshLayout is an app class. A view with this id of another class fails here
      // with ClassCastException.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. layout and the cast rootView are the same
      // object.
      return new FragmentVoiceTab2Binding((RelativeLayout) rootView, appBarLayout, collapsingLayout,
          fraTopStar, horListView, ivHeadTop1, ivHeadTop2, ivHeadTop3, layout, mRoomRecyclerView,
          noDataLayout, pagerTopWidget, refreshLayout);
    }
    // getResourceName gives the full name of the id left from the failed lookup, so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
