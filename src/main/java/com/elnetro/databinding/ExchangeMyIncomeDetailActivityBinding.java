/*
 * Binds the exchange_my_income_detail_activity layout, a LinearLayout with a back button, a
 * RecyclerView, a TwinklingRefreshLayout and a plain View under statusBarView. Inflating goes
 * through bind, which looks up the four children in order and hands them to the private
 * constructor. A missing child ends in a NullPointerException carrying its resource name, so
 * callers never receive a partly filled binding.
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

public final class ExchangeMyIncomeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at back_btn must be an AutoMirroredImageView; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TwinklingRefreshLayout refrushTw;

  @NonNull
  public final View statusBarView;

  private ExchangeMyIncomeDetailActivityBinding(@NonNull LinearLayout rootView,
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
  public static ExchangeMyIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Any attaching
    // happens through the explicit addView below.
    View root = inflater.inflate(R.layout.exchange_my_income_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if back_btn and data_list exist but refrush_tw does not, the break fires at the
    // third check. The message then names refrush_tw, even if statusBarView is also absent.
    missingId: {
      id = R.id.back_btn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.data_list;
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

      // Casting the root requires bind to receive a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ExchangeMyIncomeDetailActivityBinding((LinearLayout) rootView, backBtn, dataList,
          refrushTw, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
