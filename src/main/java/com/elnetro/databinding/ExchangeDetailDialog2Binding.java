/*
 * Binds the exchange_detail_dialog2 layout, rooted at a LinearLayout, to six typed fields: a back
 * image, a RecyclerView, a TwinklingRefreshLayout and three text views. Both inflate overloads
 * feed into bind, which checks the children in a fixed order. It either builds the binding with
 * all six non-null or throws, naming the first id it could not find. The fields are final and set
 * once by the private constructor, so they keep the views found at bind time.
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

public final class ExchangeDetailDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExchangeDetail;

  @NonNull
  public final TwinklingRefreshLayout trRefresh;

  @NonNull
  public final TextView tvHammerNum;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvTitle;

  private ExchangeDetailDialog2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvExchangeDetail, @NonNull TwinklingRefreshLayout trRefresh,
      @NonNull TextView tvHammerNum, @NonNull TextView tvKeyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvExchangeDetail = rvExchangeDetail;
    this.trRefresh = trRefresh;
    this.tvHammerNum = tvHammerNum;
    this.tvKeyNum = tvKeyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDetailDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_detail_dialog2, parent, false);
    // The view is added only after inflating with attachToRoot false. This keeps the returned root
    // the inflated LinearLayout itself rather than the parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDetailDialog2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below and skips the
    // constructor. The order of lookups decides which id is reported when several are missing;
    // with both ivBack and tvTitle absent, only ivBack is named.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_exchange_detail;
      RecyclerView rvExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeDetail == null) {
        break missingId;
      }

      id = R.id.tr_refresh;
      // The generic lookup is cast on assignment. A view with this id that is not a
      // TwinklingRefreshLayout throws ClassCastException here instead of being reported as
      // missing.
      TwinklingRefreshLayout trRefresh = ViewBindings.findChildViewById(rootView, id);
      if (trRefresh == null) {
        break missingId;
      }

      id = R.id.tvHammerNum;
      TextView tvHammerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHammerNum == null) {
        break missingId;
      }

      id = R.id.tv_key_num;
      TextView tvKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExchangeDetailDialog2Binding((LinearLayout) rootView, ivBack, rvExchangeDetail,
          trRefresh, tvHammerNum, tvKeyNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is signalled by NullPointerException, and callers see the qualified resource
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
