/*
 * Binds the dialog_anime_order_list layout to its LinearLayout root and four children: a dismiss
 * ImageView, the rv_order RecyclerView and two text views. Each inflate overload inflates the
 * layout and passes the root to bind. bind looks up each child by id in order and returns the
 * binding only if all four exist. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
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

import androidx.viewbinding.ViewBindings;

public final class DialogAnimeOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private DialogAnimeOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rvOrder, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvOrder = rvOrder;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so bind always receives the layout's own root; when
    // attachToParent is true, addView attaches it to a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_anime_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimeOrderListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failed id is still readable after the break.
    int id;
    missingId: {
      // Checks run iv_dismiss, rv_order, tv_empty, then tvTitle; if tv_empty and tvTitle are both
      // absent, only tv_empty is named.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are present here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new DialogAnimeOrderListBinding((LinearLayout) rootView, ivDismiss, rvOrder, tvEmpty,
          tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown; otherwise its full
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
