/*
 * Binds the item_hb_detail_list layout, giving typed access to seven children of its LinearLayout
 * root: two nested LinearLayouts, an ImageView, a CircleImageView and three TextViews. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child, stops at the first
 * absent one and otherwise constructs the binding.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHbDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final LinearLayout llayCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in the order in which bind resolves them; every field is final and is
   * assigned once here.
   */
  private ItemHbDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBest,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llBest,
      @NonNull LinearLayout llayCoin, @NonNull TextView tvCoin, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBest = ivBest;
    this.ivIcon = ivIcon;
    this.llBest = llBest;
    this.llayCoin = llayCoin;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's root rather than
    // parent; attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.item_hb_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups go iv_best, iv_icon, ll_best, llay_coin, tv_coin, tv_name, tv_time. A view of the
    // wrong class under one of these ids throws ClassCastException at its assignment instead of
    // breaking out.
    missingId: {
      id = R.id.iv_best;
      ImageView ivBest = ViewBindings.findChildViewById(rootView, id);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_best;
      LinearLayout llBest = ViewBindings.findChildViewById(rootView, id);
      if (llBest == null) {
        break missingId;
      }

      id = R.id.llay_coin;
      LinearLayout llayCoin = ViewBindings.findChildViewById(rootView, id);
      if (llayCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHbDetailListBinding((LinearLayout) rootView, ivBest, ivIcon, llBest, llayCoin,
          tvCoin, tvName, tvTime);
    }
    // id holds whichever lookup failed, for example tv_coin when the first four views exist;
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
