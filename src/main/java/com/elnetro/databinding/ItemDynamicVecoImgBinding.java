/*
 * Binds item_dynamic_veco_img, a FrameLayout root holding a TextView at image_num_text_view and,
 * at iv_img, a RoundImageView rather than a plain ImageView. bind resolves both children in order
 * and either returns the holder or throws an error naming the first id it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemDynamicVecoImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imageNumTextView;

  @NonNull
  public final RoundImageView ivImg;

  private ItemDynamicVecoImgBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imageNumTextView, @NonNull RoundImageView ivImg) {
    this.rootView = rootView;
    this.imageNumTextView = imageNumTextView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicVecoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVecoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true; a null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_dynamic_veco_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVecoImgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The checks run in order, so if both views are missing the reported id is
      // image_num_text_view.
      id = R.id.image_num_text_view;
      TextView imageNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageNumTextView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Assigning the lookup result to RoundImageView means an iv_img of another view class throws
      // ClassCastException here rather than the missing-view error.
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only with both children found; the cast requires the root to be a FrameLayout.
      return new ItemDynamicVecoImgBinding((FrameLayout) rootView, imageNumTextView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
