/*
 * Binds the exchange_my_income_activity layout, rooted at a LinearLayout, to a back image, two
 * month text views, a ViewPager2, a tab container and a plain view. The inflate overloads inflate
 * the layout and pass the tree to bind. bind must find all six children before the private
 * constructor runs; otherwise it throws with the resource name of the first missing one. The
 * binding keeps no state beyond these final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ExchangeMyIncomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ViewPager2 dataPager;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final LinearLayout selectTabLL;

  /**
   * Typed as plain View, so any view class with the id statusView satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  private ExchangeMyIncomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView currentMonth, @NonNull ViewPager2 dataPager,
      @NonNull TextView lastMonth, @NonNull LinearLayout selectTabLL, @NonNull View statusView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.currentMonth = currentMonth;
    this.dataPager = dataPager;
    this.lastMonth = lastMonth;
    this.selectTabLL = selectTabLL;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMyIncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.exchange_my_income_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids use the layout's names, such as back_i_v and select_tab_l_l, while the fields use
      // camel case. Each pairing is fixed by these assignments, not by matching names.
      id = R.id.back_i_v;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.data_pager;
      ViewPager2 dataPager = ViewBindings.findChildViewById(rootView, id);
      if (dataPager == null) {
        break missingId;
      }

      id = R.id.last_month;
      TextView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.select_tab_l_l;
      // The tab container is cast to LinearLayout on assignment. A different view class under this
      // id throws ClassCastException rather than counting as missing.
      LinearLayout selectTabLL = ViewBindings.findChildViewById(rootView, id);
      if (selectTabLL == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ExchangeMyIncomeActivityBinding((LinearLayout) rootView, backIV, currentMonth,
          dataPager, lastMonth, selectTabLL, statusView);
    }
    // Reached only through a break, where id still holds the last id tried: the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
