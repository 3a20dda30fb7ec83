/*
 * Binds the item_shop_store_pay_bottom_layout layout, a LinearLayout root plus four TextViews
 * found by id. The inflate overloads create the view tree and pass it to bind. bind resolves the
 * views in order and either returns a fully populated object or throws, naming the first id it
 * could not find. Fields are final and set once in the private constructor.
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

public final class ItemShopStorePayBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvatarBoxBuy;

  @NonNull
  public final TextView tvAvatarBoxPrice;

  @NonNull
  public final TextView tvAvatarBoxPriceBuy;

  @NonNull
  public final TextView tvShopStorePriceOne;

  @NonNull
  public final TextView tvShopStorePriceTwo;

  private ItemShopStorePayBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvatarBoxBuy, @NonNull TextView tvAvatarBoxPrice,
      @NonNull TextView tvAvatarBoxPriceBuy, @NonNull TextView tvShopStorePriceOne,
      @NonNull TextView tvShopStorePriceTwo) {
    this.rootView = rootView;
    this.llAvatarBoxBuy = llAvatarBoxBuy;
    this.tvAvatarBoxPrice = tvAvatarBoxPrice;
    this.tvAvatarBoxPriceBuy = tvAvatarBoxPriceBuy;
    this.tvShopStorePriceOne = tvShopStorePriceOne;
    this.tvShopStorePriceTwo = tvShopStorePriceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStorePayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStorePayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent contributes layout parameters only; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_store_pay_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStorePayBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, so control falls through to the exception with id still holding
    // the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout llAvatarBoxBuy = (LinearLayout) rootView;

      id = R.id.tv_avatar_box_price;
      TextView tvAvatarBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_buy;
      TextView tvAvatarBoxPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_shop_store_price_one;
      TextView tvShopStorePriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStorePriceOne == null) {
        break missingId;
      }

      id = R.id.tv_shop_store_price_two;
      TextView tvShopStorePriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStorePriceTwo == null) {
        break missingId;
      }

      return new ItemShopStorePayBottomLayoutBinding((LinearLayout) rootView, llAvatarBoxBuy,
          tvAvatarBoxPrice, tvAvatarBoxPriceBuy, tvShopStorePriceOne, tvShopStorePriceTwo);
    }
    // If tv_shop_store_price_one is absent, for example, the lookups stop there and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
