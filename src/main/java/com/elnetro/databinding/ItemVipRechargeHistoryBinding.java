/*
 * Keeps direct references to the five text views of the recharge history row, so callers skip
 * repeated id lookups. Each inflate overload builds the tree from item_vip_recharge_history and
 * passes it to bind. bind finds each child by id, throws on the first one that is absent, and
 * otherwise wraps the root and children in an immutable instance.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVipRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardno;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemVipRechargeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardType, @NonNull TextView tvCardno, @NonNull TextView tvMoney,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCardType = tvCardType;
    this.tvCardno = tvCardno;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while still returning the row rather than the parent. Because the view is added by
    // hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRechargeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each one sets id before it searches, so a break
    // leaves id naming the first missing view. For example, if tv_card_type and tv_cardno are
    // found but tv_money is not, the block exits with id equal to R.id.tv_money.
    missingId: {
      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_cardno;
      TextView tvCardno = ViewBindings.findChildViewById(rootView, id);
      if (tvCardno == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVipRechargeHistoryBinding((LinearLayout) rootView, tvCardType, tvCardno,
          tvMoney, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
