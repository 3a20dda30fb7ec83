/*
 * Gives typed access to the views of the activity_profit_record layout: a LinearLayout root with
 * add and back images, a RecyclerView, a no-data layout, a TwinklingRefreshLayout and a title
 * text. Both inflate overloads build that layout and pass its root to bind, which can also be
 * called on a view inflated elsewhere. bind looks up each required child by ID and constructs the
 * object only when all six are found, so every public field of an instance is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshIncomeLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityProfitRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshIncomeLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshIncomeLayout = refreshIncomeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while the
    // returned view stays the layout's own root, which bind needs; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_profit_record, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires rootView to be a
      // LinearLayout, so binding any other view type throws ClassCastException here.
      return new ActivityProfitRecordBinding((LinearLayout) rootView, ivAdd, ivBack, mRecyclerView,
          noDataLayout, refreshIncomeLayout, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed: if iv_add is
    // found but iv_back is not, id is R.id.iv_back and the message names it in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
