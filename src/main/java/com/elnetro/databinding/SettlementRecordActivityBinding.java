/*
 * Binds the settlement_record_activity layout, whose root must be a LinearLayout, to four typed
 * child references. inflate builds the tree and calls bind, which finds each child by ID in order
 * and throws a NullPointerException naming the first missing one. The private constructor only
 * stores what bind found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class SettlementRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TwinklingRefreshLayout refrushLayout;

  /**
   * Typed only as View, so callers get plain View methods unless they cast.
   */
  @NonNull
  public final View statusBarView;

  private SettlementRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView dataList,
      @NonNull TwinklingRefreshLayout refrushLayout, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dataList = dataList;
    this.refrushLayout = refrushLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root stays the layout's own root. A given parent still shapes
    // its layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.settlement_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still holding the missing ID, while
    // success returns from inside the block.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.refrush_layout;
      TwinklingRefreshLayout refrushLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrushLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four children were found.
      return new SettlementRecordActivityBinding((LinearLayout) rootView, backBtn, dataList,
          refrushLayout, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
