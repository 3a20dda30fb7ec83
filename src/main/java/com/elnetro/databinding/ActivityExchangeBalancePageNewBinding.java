/*
 * Binds the activity_exchange_balance_page_new layout to a RelativeLayout root and twelve child
 * references. One of them is a nested ActivityWalletCoinPageNewBinding rather than a raw view.
 * Both inflate methods build the tree and hand it to bind. bind resolves each ID in turn and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityExchangeBalancePageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agencyLL;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView billTV;

  /**
   * Holds the binding object for the subtree under coin_page_new. Reach the inner views through
   * this object; the raw View is not kept.
   */
  @NonNull
  public final ActivityWalletCoinPageNewBinding coinPageNew;

  @NonNull
  public final LinearLayout exchangeDiaLL;

  @NonNull
  public final TextView exchangeTV;

  @NonNull
  public final LinearLayout helpLL;

  @NonNull
  public final TextView myCoinValTV;

  @NonNull
  public final LinearLayout personalLL;

  /**
   * Declared as plain View, like topBgView, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View topBgView;

  private ActivityExchangeBalancePageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agencyLL, @NonNull ImageView backIV, @NonNull TextView billTV,
      @NonNull ActivityWalletCoinPageNewBinding coinPageNew, @NonNull LinearLayout exchangeDiaLL,
      @NonNull TextView exchangeTV, @NonNull LinearLayout helpLL, @NonNull TextView myCoinValTV,
      @NonNull LinearLayout personalLL, @NonNull View statusView, @NonNull TextView textView,
      @NonNull View topBgView) {
    this.rootView = rootView;
    this.agencyLL = agencyLL;
    this.backIV = backIV;
    this.billTV = billTV;
    this.coinPageNew = coinPageNew;
    this.exchangeDiaLL = exchangeDiaLL;
    this.exchangeTV = exchangeTV;
    this.helpLL = helpLL;
    this.myCoinValTV = myCoinValTV;
    this.personalLL = personalLL;
    this.statusView = statusView;
    this.textView = textView;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBalancePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBalancePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_balance_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBalancePageNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agencyLL;
      LinearLayout agencyLL = ViewBindings.findChildViewById(rootView, R.id.agencyLL);
      if (agencyLL == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.billTV;
      TextView billTV = ViewBindings.findChildViewById(rootView, R.id.billTV);
      if (billTV == null) {
        break missingId;
      }

      id = R.id.coin_page_new;
      // Found as a plain View because it is wrapped by another binding class rather than stored
      // directly.
      View coinPageNew = ViewBindings.findChildViewById(rootView, R.id.coin_page_new);
      if (coinPageNew == null) {
        break missingId;
      }
      // Called only after the null check above, and before exchangeDiaLL is looked up. Any
      // exception it raises therefore comes ahead of the later lookups.
      ActivityWalletCoinPageNewBinding binding_coinPageNew = ActivityWalletCoinPageNewBinding.bind(coinPageNew);

      id = R.id.exchangeDiaLL;
      LinearLayout exchangeDiaLL = ViewBindings.findChildViewById(rootView, R.id.exchangeDiaLL);
      if (exchangeDiaLL == null) {
        break missingId;
      }

      id = R.id.exchangeTV;
      TextView exchangeTV = ViewBindings.findChildViewById(rootView, R.id.exchangeTV);
      if (exchangeTV == null) {
        break missingId;
      }

      id = R.id.helpLL;
      LinearLayout helpLL = ViewBindings.findChildViewById(rootView, R.id.helpLL);
      if (helpLL == null) {
        break missingId;
      }

      id = R.id.myCoinValTV;
      TextView myCoinValTV = ViewBindings.findChildViewById(rootView, R.id.myCoinValTV);
      if (myCoinValTV == null) {
        break missingId;
      }

      id = R.id.personalLL;
      LinearLayout personalLL = ViewBindings.findChildViewById(rootView, R.id.personalLL);
      if (personalLL == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, R.id.topBgView);
      if (topBgView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new ActivityExchangeBalancePageNewBinding((RelativeLayout) rootView, agencyLL, backIV,
          billTV, binding_coinPageNew, exchangeDiaLL, exchangeTV, helpLL, myCoinValTV, personalLL,
          statusView, textView, topBgView);
    }
    // Maps the recorded numeric ID to its full resource name, for example com.elnetro:id/helpLL,
    // so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
