/*
 * Binds item_dynamic_img, a FrameLayout root with a TextView at image_num_text_view and an
 * ImageView at iv_img. Both inflate paths end in bind, which resolves the two children in that
 * order and either builds the holder or throws an error naming the first absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDynamicImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imageNumTextView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have
   * succeeded.
   */
  private ItemDynamicImgBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imageNumTextView, @NonNull ImageView ivImg) {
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
  public static ItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The text view is checked first, so when both children are absent the error names
      // image_num_text_view, not iv_img.
      id = R.id.image_num_text_view;
      TextView imageNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageNumTextView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemDynamicImgBinding((FrameLayout) rootView, imageNumTextView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
