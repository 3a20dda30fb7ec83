/*
 * Holds views for the item_famous_cars_result_winner layout: a LinearLayout root with a
 * RoundImageView, an ImageView and two TextViews. The inflate methods delegate to bind, which
 * resolves the four children in order and throws on the first missing one. llRoot is the root
 * itself rather than a looked-up child, so it and getRoot() refer to the same view.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamousCarsResultWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundImageView. bind fetches it with that type, so the element with ID
   * ivAvatar must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  /**
   * Alias of rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWinDiamond;

  private ItemFamousCarsResultWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRank, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvWinDiamond) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.llRoot = llRoot;
    this.tvNickname = tvNickname;
    this.tvWinDiamond = tvWinDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousCarsResultWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousCarsResultWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done next, so bind always sees
    // this layout's root.
    View root = inflater.inflate(R.layout.item_famous_cars_result_winner, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousCarsResultWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // This step cannot fail the null check because it reuses the root, but it does throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_win_diamond;
      TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamond == null) {
        break missingId;
      }

      return new ItemFamousCarsResultWinnerBinding((LinearLayout) rootView, ivAvatar, ivRank, llRoot,
          tvNickname, tvWinDiamond);
    }
    // Example: a layout without tv_win_diamond passes the first three steps and leaves id at
    // R.id.tv_win_diamond, so the message names tv_win_diamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
