/*
 * Binds the layout_week_ranking layout, whose root is a FrameLayout, to typed fields for a
 * RecyclerView, a LinearLayout and a TwinklingRefreshLayout. inflate creates the view tree and
 * passes it to bind. bind looks up the three views in order and returns the binding only when all
 * three exist, and otherwise it throws with the missing id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutWeekRankingBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Typed as the project's own TwinklingRefreshLayout, so the layout element under refreshLayout
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  private LayoutWeekRankingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false resolves layout parameters but returns the
    // layout's root, which bind expects; a null parent with attachToParent true throws a
    // NullPointerException on the next line.
    View root = inflater.inflate(R.layout.layout_week_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is mRecyclerView, no_data_layout, refreshLayout, and only the first
      // missing id is reported.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView,
          id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new LayoutWeekRankingBinding((FrameLayout) rootView, mRecyclerView, noDataLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
