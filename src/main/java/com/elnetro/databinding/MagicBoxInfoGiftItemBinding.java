/*
 * Binds the magic_box_info_gift_item layout, a FrameLayout root with one ImageView. Because there
 * is a single child, bind checks it directly instead of tracking an id through a labeled block.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class MagicBoxInfoGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftImageView;

  private MagicBoxInfoGiftItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView giftImageView) {
    this.rootView = rootView;
    this.giftImageView = giftImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicBoxInfoGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only sets the root's layout parameters. A true attachToParent then calls addView and
   * needs a non-null parent.
   */
  @NonNull
  public static MagicBoxInfoGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.magic_box_info_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicBoxInfoGiftItemBinding bind(@NonNull View rootView) {
    // The giftImageView field is found under R.id.gift_image_view. A view of another class under
    // that ID throws ClassCastException.
    ImageView giftImageView =
        (ImageView) ViewBindings.findChildViewById(rootView, R.id.gift_image_view);
    if (giftImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gift_image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the child was found. The cast throws ClassCastException if the root is not
    // a FrameLayout.
    return new MagicBoxInfoGiftItemBinding((FrameLayout) rootView, giftImageView);
  }
}
