/*
 * Wraps a LinearLayout-rooted message item and exposes the root twice, once as itself and once as
 * llItem, plus one TextView. The inflate overloads defer to bind, where tv_content is the only ID
 * actually searched for.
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

public final class ItemFruitGameMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  private ItemFruitGameMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitGameMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitGameMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, and attaching is done by hand below. A null parent with
    // attachToParent set to true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fruit_game_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitGameMsgBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // llItem is not looked up: it is the root itself, so llItem and getRoot() return the same
      // object. A root that is not a LinearLayout fails with a ClassCastException here, before any
      // ID check.
      LinearLayout llItem = (LinearLayout) rootView;

      // tv_content is the only ID searched for, so it is the only name the exception below can
      // report.
      id = R.id.tv_content;
      TextView tvContent = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFruitGameMsgBinding((LinearLayout) rootView, llItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
