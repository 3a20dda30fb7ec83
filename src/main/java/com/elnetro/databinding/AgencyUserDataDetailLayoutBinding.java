/*
 * Binds the agency_user_data_detail_layout layout: a LinearLayout root with a RecyclerView, a
 * date-row container and two date text views, all required. inflate builds the tree and hands it
 * to bind, and bind can also take a tree inflated elsewhere. bind resolves the four children in
 * declaration order, then returns the binding or throws naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AgencyUserDataDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view. Holding it in the binding does not set an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dataList;

  /**
   * A LinearLayout child. If the layout gives this id another view class, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout topDateLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private AgencyUserDataDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataList, @NonNull LinearLayout topDateLayout,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.topDateLayout = topDateLayout;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyUserDataDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyUserDataDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The addView below attaches it only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.agency_user_data_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyUserDataDetailLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it names the missing view.
    int id;
    missingId: {
      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.topDateLayout;
      LinearLayout topDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDateLayout == null) {
        break missingId;
      }

      // tvEndDate is checked before tvStartDate. So if both are absent, the end-date id is the one
      // reported.
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root class throws ClassCastException here
      // instead of the missing-view error.
      return new AgencyUserDataDetailLayoutBinding((LinearLayout) rootView, dataList,
          topDateLayout, tvEndDate, tvStartDate);
    }
    // A missing tvEndDate, for example, gives "Missing required view with ID:
    // com.elnetro:id/tvEndDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate get no compile-time prompt to handle a missing
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
