/*
 * Wraps view_incom_detail, a LinearLayout root with a RecyclerView, a no-data LinearLayout and a
 * TwinklingRefreshLayout. inflate creates the tree without attaching it, adds it to parent only
 * when asked, then calls bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one absent, so an instance exists only with all three
 * present.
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

public final class ViewIncomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Found by the refresh_income_layout id, not by a name matching the field.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshIncomeLayout;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ViewIncomDetailBinding(@NonNull LinearLayout rootView,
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
  public static ViewIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.view_incom_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncomDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // With mRecyclerView and refresh_income_layout both missing, the break happens at the first,
      // so the message names mRecyclerView.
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
      TwinklingRefreshLayout refreshIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshIncomeLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException here.
      return new ViewIncomDetailBinding((LinearLayout) rootView, mRecyclerView, noDataLayout,
          refreshIncomeLayout);
    }
    // id holds the failed lookup's id, which becomes a full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
