/*
 * Gives typed access to the views of the change_diamond_item layout. inflate builds the tree and
 * bind resolves five required children under a RelativeLayout root. All references are final and
 * set together in the private constructor, so a returned binding never holds a null view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ChangeDiamondItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExternAdd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRation;

  private ChangeDiamondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutView, @NonNull TextView tvCoin, @NonNull TextView tvExternAdd,
      @NonNull TextView tvNum, @NonNull TextView tvRation) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvCoin = tvCoin;
    this.tvExternAdd = tvExternAdd;
    this.tvNum = tvNum;
    this.tvRation = tvRation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the addView call below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDiamondItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order: layout_view, tv_coin, tv_extern_add, tv_num, tv_ration. The
    // first absent one ends the search, and the later ones are not checked.
    missingId: {
      id = R.id.layout_view;
      // Only descendants of rootView are searched. An id carried by the root view itself is not
      // found.
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_extern_add;
      TextView tvExternAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvExternAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ration;
      TextView tvRation = ViewBindings.findChildViewById(rootView, id);
      if (tvRation == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type throws ClassCastException once
      // every lookup has passed.
      return new ChangeDiamondItemBinding((RelativeLayout) rootView, layoutView, tvCoin,
          tvExternAdd, tvNum, tvRation);
    }
    // For example, if tv_num is absent, the earlier three lookups succeed, id is left at
    // R.id.tv_num, and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
