/*
 * Binds the exchange_my_income_record_activity layout, whose root is a LinearLayout, to four typed
 * fields: a back button, a RecyclerView, a TwinklingRefreshLayout and a status-bar view. Either
 * inflate overload passes the inflated root to bind. Bind finds the four children in order and
 * throws on the first one that is missing, naming its ID.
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
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ExchangeMyIncomeRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final RecyclerView dataList;

  /**
   * Bound from refrush_tw and kept under that spelling in camel case.
   */
  @NonNull
  public final TwinklingRefreshLayout refrushTw;

  /**
   * Typed as a plain View, so any view class under statusBarView is accepted without a cast
   * failure.
   */
  @NonNull
  public final View statusBarView;

  private ExchangeMyIncomeRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull RecyclerView dataList,
      @NonNull TwinklingRefreshLayout refrushTw, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dataList = dataList;
    this.refrushTw = refrushTw;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMyIncomeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked for, happens on the next
    // line, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.exchange_my_income_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID back_btn must resolve to an AutoMirroredImageView. Any other class makes the
      // assignment throw ClassCastException.
      id = R.id.back_btn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.refrush_tw;
      TwinklingRefreshLayout refrushTw = ViewBindings.findChildViewById(rootView, id);
      if (refrushTw == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ExchangeMyIncomeRecordActivityBinding((LinearLayout) rootView, backBtn, dataList,
          refrushTw, statusBarView);
    }
    // For example, a layout that lacks refrush_tw leaves id equal to R.id.refrush_tw, and the
    // exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
