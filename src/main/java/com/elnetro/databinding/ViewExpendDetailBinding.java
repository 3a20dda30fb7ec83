/*
 * Binds the view_expend_detail layout: a RecyclerView, a no-data LinearLayout and a
 * TwinklingRefreshLayout under a LinearLayout root. Each inflate overload inflates the layout and
 * passes its root to bind. bind looks up the three children in order and builds the binding only
 * once all are found; otherwise it throws with the resource name of the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewExpendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshIncomeLayout;

  /**
   * Private so that bind, which checks each view for null first, is the only way to create an
   * instance.
   */
  private ViewExpendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull TwinklingRefreshLayout refreshIncomeLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshIncomeLayout = refreshIncomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below attaches the root once, and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_expend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpendDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // If mRecyclerView and no_data_layout are both missing, the break happens here and
      // mRecyclerView is the id reported.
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

      id = R.id.refresh_income_layout;
      TwinklingRefreshLayout refreshIncomeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (refreshIncomeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewExpendDetailBinding((LinearLayout) rootView, mRecyclerView, noDataLayout,
          refreshIncomeLayout);
    }
    // id is left at the lookup that returned null, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
