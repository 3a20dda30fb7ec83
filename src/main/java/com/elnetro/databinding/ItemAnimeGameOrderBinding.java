/*
 * Wraps item_anime_game_order, a LinearLayout root holding one CircleImageView and five TextViews,
 * named for accept, refuse, game name, price and time. inflate creates the tree, and bind resolves
 * all six children in declaration order. Callers get either a binding whose fields are all
 * non-null or a NullPointerException that names the first absent id.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemAnimeGameOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * bind sets no text and no listeners on any field; whatever holds the binding fills and wires
   * the views afterwards.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvRefuse;

  private ItemAnimeGameOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvAccept, @NonNull TextView tvGameName,
      @NonNull TextView tvGamePrice, @NonNull TextView tvGameTime, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAccept = tvAccept;
    this.tvGameName = tvGameName;
    this.tvGamePrice = tvGamePrice;
    this.tvGameTime = tvGameTime;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeGameOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the item root that bind expects, not
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_anime_game_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeGameOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the constructor call to the error path below, carrying the
    // id assigned just before the failed lookup.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_price;
      TextView tvGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Only a root that is a LinearLayout passes this cast; any other root type throws
      // ClassCastException after all six lookups succeed.
      return new ItemAnimeGameOrderBinding((LinearLayout) rootView, ivHead, tvAccept, tvGameName,
          tvGamePrice, tvGameTime, tvRefuse);
    }
    // For example, if tv_game_price is missing, id holds R.id.tv_game_price and the message ends
    // in id/tv_game_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
