/*
 * Binds the item_store_mine_car_and_frame layout to typed fields: the RelativeLayout root, two
 * ImageViews (iv, selectedIV) and two TextViews (lastDateTV, nameTV). Both inflate overloads end
 * in bind, so every instance holds non-null references to all four children. A layout that lacks
 * any of those ids fails with an exception rather than producing a partial binding.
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

public final class ItemStoreMineCarAndFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView lastDateTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView selectedIV;

  private ItemStoreMineCarAndFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView lastDateTV, @NonNull TextView nameTV, @NonNull ImageView selectedIV) {
    this.rootView = rootView;
    this.iv = iv;
    this.lastDateTV = lastDateTV;
    this.nameTV = nameTV;
    this.selectedIV = selectedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreMineCarAndFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMineCarAndFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the new view
    // detached. Attaching happens just below, so bind always receives the item's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_store_mine_car_and_frame, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMineCarAndFrameBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so a break leaves it naming the first of iv,
    // lastDateTV, nameTV and selectedIV that was not found. For example, a layout without nameTV
    // stops at that lookup and reports the nameTV id.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lastDateTV;
      TextView lastDateTV = ViewBindings.findChildViewById(rootView, id);
      if (lastDateTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.selectedIV;
      ImageView selectedIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedIV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemStoreMineCarAndFrameBinding((RelativeLayout) rootView, iv, lastDateTV, nameTV,
          selectedIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
