/*
 * Binds the layout_activities_list_page layout: a FrameLayout root with a FrameLayout, a
 * RecyclerView and a TwinklingRefreshLayout, reached through final fields. inflate creates the
 * tree and delegates to bind, which looks up the three IDs in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutActivitiesListPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TwinklingRefreshLayout comes from the com.elnetro.tkrefreshlayout package. The view at
   * refresh_layout must be that type or a subclass.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  private LayoutActivitiesListPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoData, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flNoData = flNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitiesListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitiesListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_activities_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitiesListPageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id holding that ID. For example, if fl_no_data is
    // absent, recycler_view and refresh_layout are never searched.
    missingId: {
      id = R.id.fl_no_data;
      FrameLayout flNoData = ViewBindings.findChildViewById(rootView, id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three views were found.
      return new LayoutActivitiesListPageBinding((FrameLayout) rootView, flNoData, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
