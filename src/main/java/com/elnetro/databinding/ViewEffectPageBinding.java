/*
 * Binds the view_effect_page layout: a buy row, a TwinklingRefreshLayout, a RecyclerView and four
 * price TextViews under a LinearLayout root. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the seven children one after another and calls the private
 * constructor only when none is missing. A missing child produces a NullPointerException that
 * names its resource instead of a binding with empty fields.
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
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewEffectPageBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is private so that access goes through the interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEffectBuy;

  @NonNull
  public final TwinklingRefreshLayout refreshEffectBox;

  @NonNull
  public final RecyclerView rvEffectBox;

  @NonNull
  public final TextView tvEffectPriceBuy;

  @NonNull
  public final TextView tvEffectPriceOne;

  @NonNull
  public final TextView tvEffectPriceSend;

  @NonNull
  public final TextView tvEffectPriceTwo;

  /**
   * Only reachable from bind, after every lookup has succeeded.
   */
  private ViewEffectPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEffectBuy, @NonNull TwinklingRefreshLayout refreshEffectBox,
      @NonNull RecyclerView rvEffectBox, @NonNull TextView tvEffectPriceBuy,
      @NonNull TextView tvEffectPriceOne, @NonNull TextView tvEffectPriceSend,
      @NonNull TextView tvEffectPriceTwo) {
    this.rootView = rootView;
    this.llEffectBuy = llEffectBuy;
    this.refreshEffectBox = refreshEffectBox;
    this.rvEffectBox = rvEffectBox;
    this.tvEffectPriceBuy = tvEffectPriceBuy;
    this.tvEffectPriceOne = tvEffectPriceOne;
    this.tvEffectPriceSend = tvEffectPriceSend;
    this.tvEffectPriceTwo = tvEffectPriceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEffectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEffectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it; the
    // following check attaches it once if requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_effect_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEffectPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // The sequence of lookups fixes which id is reported: the first one that returns null ends
      // the block.
      id = R.id.ll_effect_buy;
      LinearLayout llEffectBuy = ViewBindings.findChildViewById(rootView, id);
      if (llEffectBuy == null) {
        break missingId;
      }

      id = R.id.refresh_effect_box;
      TwinklingRefreshLayout refreshEffectBox =
          ViewBindings.findChildViewById(rootView, id);
      if (refreshEffectBox == null) {
        break missingId;
      }

      id = R.id.rv_effect_box;
      RecyclerView rvEffectBox = ViewBindings.findChildViewById(rootView, id);
      if (rvEffectBox == null) {
        break missingId;
      }

      id = R.id.tv_effect_price_buy;
      TextView tvEffectPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_effect_price_one;
      TextView tvEffectPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_effect_price_send;
      TextView tvEffectPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_effect_price_two;
      TextView tvEffectPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectPriceTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after the
      // children were already found.
      return new ViewEffectPageBinding((LinearLayout) rootView, llEffectBuy, refreshEffectBox,
          rvEffectBox, tvEffectPriceBuy, tvEffectPriceOne, tvEffectPriceSend, tvEffectPriceTwo);
    }
    // Only reached by a break, with id set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
