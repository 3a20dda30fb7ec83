/*
 * Binds the item_shop_store_id layout, whose root is a RelativeLayout, to three final fields found
 * by id. inflate builds the layout and passes its root to bind, which looks up each id in order
 * and returns a binding with all fields non-null or throws naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShopStoreIdBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other item bindings, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feeTV;

  @NonNull
  public final TextView goodIdTV;

  @NonNull
  public final ImageView selectedIV;

  private ItemShopStoreIdBinding(@NonNull RelativeLayout rootView, @NonNull TextView feeTV,
      @NonNull TextView goodIdTV, @NonNull ImageView selectedIV) {
    this.rootView = rootView;
    this.feeTV = feeTV;
    this.goodIdTV = goodIdTV;
    this.selectedIV = selectedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStoreIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStoreIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root detached until the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_store_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStoreIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feeTV;
      TextView feeTV = ViewBindings.findChildViewById(rootView, id);
      if (feeTV == null) {
        break missingId;
      }

      id = R.id.goodIdTV;
      TextView goodIdTV = ViewBindings.findChildViewById(rootView, id);
      if (goodIdTV == null) {
        break missingId;
      }

      // If feeTV and goodIdTV are found but selectedIV is not, id holds R.id.selectedIV when the
      // break reaches the throw.
      id = R.id.selectedIV;
      ImageView selectedIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedIV == null) {
        break missingId;
      }

      return new ItemShopStoreIdBinding((RelativeLayout) rootView, feeTV, goodIdTV, selectedIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
