/*
 * Binds the views of the activity_wallet_coin_page_new layout, whose top view is a RelativeLayout,
 * to seven typed final fields. The inflate methods inflate the layout and hand its root to bind.
 * bind looks up exchange_btn through tv_coin in order and builds the instance only when all seven
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWalletCoinPageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final TextView tvCoin;

  private ActivityWalletCoinPageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeBtn, @NonNull ImageView ivHelp, @NonNull LinearLayout llHelp,
      @NonNull TextView textView, @NonNull TextView textView8, @NonNull LinearLayout topview,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.ivHelp = ivHelp;
    this.llHelp = llHelp;
    this.textView = textView;
    this.textView8 = textView8;
    this.topview = topview;
    this.tvCoin = tvCoin;
  }

  /**
   * Returns RelativeLayout, matching the cast in bind, unlike the LinearLayout roots of the other
   * bindings here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCoinPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCoinPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent,
    // while parent still shapes its LayoutParams; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_wallet_coin_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCoinPageNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // When a break leaves this block, id still holds the id that failed, and the two lines after
    // the block turn it into a readable name.
    missingId: {
      id = R.id.exchange_btn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, R.id.exchange_btn);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, R.id.ll_help);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, R.id.topview);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      // Cast to RelativeLayout: a root of another type throws ClassCastException here even when
      // all seven children exist.
      return new ActivityWalletCoinPageNewBinding((RelativeLayout) rootView, exchangeBtn, ivHelp,
          llHelp, textView, textView8, topview, tvCoin);
    }
    // For example, a layout without tv_coin passes the first six lookups, leaves id at
    // R.id.tv_coin, and yields a message ending in id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
