/*
 * Gives typed access to the view_mounts_page layout: a LinearLayout root with a nested
 * LinearLayout, a TwinklingRefreshLayout, a RecyclerView and four TextViews. A caller gets a
 * binding either from inflate, which builds the tree from the layout, or from bind on a tree it
 * already has. bind resolves the seven children in a fixed order. It constructs the binding only
 * when all are present, so code using the public fields never needs null checks. When one is
 * missing, the exception names the first absent id, which is the quickest clue when editing the
 * layout.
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

public final class ViewMountsPageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root, found by id ll_mounts_page_buy.
   */
  @NonNull
  public final LinearLayout llMountsPageBuy;

  /**
   * A TwinklingRefreshLayout from the app's tkrefreshlayout package. Its lookup fails with
   * ClassCastException if the id belongs to another view class.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshMountsPage;

  @NonNull
  public final RecyclerView rvMountsPage;

  @NonNull
  public final TextView tvMountsPagePriceBuy;

  @NonNull
  public final TextView tvMountsPagePriceOne;

  @NonNull
  public final TextView tvMountsPagePriceSend;

  @NonNull
  public final TextView tvMountsPagePriceTwo;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ViewMountsPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMountsPageBuy, @NonNull TwinklingRefreshLayout refreshMountsPage,
      @NonNull RecyclerView rvMountsPage, @NonNull TextView tvMountsPagePriceBuy,
      @NonNull TextView tvMountsPagePriceOne, @NonNull TextView tvMountsPagePriceSend,
      @NonNull TextView tvMountsPagePriceTwo) {
    this.rootView = rootView;
    this.llMountsPageBuy = llMountsPageBuy;
    this.refreshMountsPage = refreshMountsPage;
    this.rvMountsPage = rvMountsPage;
    this.tvMountsPagePriceBuy = tvMountsPagePriceBuy;
    this.tvMountsPagePriceOne = tvMountsPagePriceOne;
    this.tvMountsPagePriceSend = tvMountsPagePriceSend;
    this.tvMountsPagePriceTwo = tvMountsPagePriceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMountsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMountsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent. A given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_mounts_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMountsPageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_mounts_page_buy;
      // The lookup searches views below rootView, not rootView itself, and the generic result is
      // cast to LinearLayout on assignment.
      LinearLayout llMountsPageBuy = ViewBindings.findChildViewById(rootView, R.id.ll_mounts_page_buy);
      if (llMountsPageBuy == null) {
        break missingId;
      }

      id = R.id.refresh_mounts_page;
      TwinklingRefreshLayout refreshMountsPage = ViewBindings.findChildViewById(rootView, R.id.refresh_mounts_page);
      if (refreshMountsPage == null) {
        break missingId;
      }

      id = R.id.rv_mounts_page;
      // The RecyclerView is found by id wherever it sits under the root. The binding only holds
      // the reference and sets no adapter or layout manager.
      RecyclerView rvMountsPage = ViewBindings.findChildViewById(rootView, R.id.rv_mounts_page);
      if (rvMountsPage == null) {
        break missingId;
      }

      id = R.id.tv_mounts_page_price_buy;
      TextView tvMountsPagePriceBuy = ViewBindings.findChildViewById(rootView, R.id.tv_mounts_page_price_buy);
      if (tvMountsPagePriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_mounts_page_price_one;
      TextView tvMountsPagePriceOne = ViewBindings.findChildViewById(rootView, R.id.tv_mounts_page_price_one);
      if (tvMountsPagePriceOne == null) {
        break missingId;
      }

      id = R.id.tv_mounts_page_price_send;
      TextView tvMountsPagePriceSend = ViewBindings.findChildViewById(rootView, R.id.tv_mounts_page_price_send);
      if (tvMountsPagePriceSend == null) {
        break missingId;
      }

      id = R.id.tv_mounts_page_price_two;
      TextView tvMountsPagePriceTwo = ViewBindings.findChildViewById(rootView, R.id.tv_mounts_page_price_two);
      if (tvMountsPagePriceTwo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast fails if the layout's
      // root is not a LinearLayout.
      return new ViewMountsPageBinding((LinearLayout) rootView, llMountsPageBuy, refreshMountsPage,
          rvMountsPage, tvMountsPagePriceBuy, tvMountsPagePriceOne, tvMountsPagePriceSend,
          tvMountsPagePriceTwo);
    }
    // id is the last value assigned before the break. For example, if the first four views exist
    // and tv_mounts_page_price_one does not, the message names tv_mounts_page_price_one, and the
    // three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
