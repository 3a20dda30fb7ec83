/*
 * Wraps the item_moments_water_fall layout with a RelativeLayout root and gives typed access to
 * its seven children: a background image, a bottom row, a content text, a flag image, a round head
 * image, a like image and an online image. The inflate methods create the tree and delegate to
 * bind. bind resolves each child by id in a fixed sequence and only returns when every one is
 * present. The resulting object is a fixed set of view references with no behaviour of its own.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemMomentsWaterFallBinding implements ViewBinding {
  /**
   * The RelativeLayout root that the seven children hang under, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView countryFlagIV;

  @NonNull
  public final CircleImageView headCIV;

  @NonNull
  public final ImageView likeIV;

  @NonNull
  public final ImageView onLineIV;

  /**
   * Copies the seven references verified by bind. None of them change after this point.
   */
  private ItemMomentsWaterFallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIV,
      @NonNull LinearLayout bottomLL, @NonNull TextView contentTV,
      @NonNull ImageView countryFlagIV, @NonNull CircleImageView headCIV, @NonNull ImageView likeIV,
      @NonNull ImageView onLineIV) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.bottomLL = bottomLL;
    this.contentTV = contentTV;
    this.countryFlagIV = countryFlagIV;
    this.headCIV = headCIV;
    this.likeIV = likeIV;
    this.onLineIV = onLineIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the root gets no container-specific layout params.
   */
  @NonNull
  public static ItemMomentsWaterFallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the inflater derive layout params from it
    // without adding the view.
    View root = inflater.inflate(R.layout.item_moments_water_fall, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree inflated earlier from item_moments_water_fall, for example a recycled grid cell.
   */
  @NonNull
  public static ItemMomentsWaterFallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.bgIV;
      // Each lookup searches the root's descendants. A view with the id but a different class
      // throws ClassCastException on assignment.
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.countryFlagIV;
      ImageView countryFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIV == null) {
        break missingId;
      }

      // headCIV is declared as CircleImageView, so the view with this id must be of that class.
      id = R.id.headCIV;
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.likeIV;
      ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.onLineIV;
      ImageView onLineIV = ViewBindings.findChildViewById(rootView, id);
      if (onLineIV == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The cast needs the root to be a RelativeLayout.
      return new ItemMomentsWaterFallBinding((RelativeLayout) rootView, bgIV, bottomLL, contentTV,
          countryFlagIV, headCIV, likeIV, onLineIV);
    }
    // For example, if only onLineIV is absent, the six earlier steps pass and the name ends in
    // id/onLineIV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved id name, so no incomplete binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
