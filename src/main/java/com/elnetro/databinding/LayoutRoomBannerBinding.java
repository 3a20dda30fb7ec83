/*
 * Binds the layout_room_banner layout, whose root is a FrameLayout, to typed fields for that root
 * and one RoundImageView inside it. inflate builds the layout and passes its root to bind; bind
 * can also be called on an already inflated view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RoundImageView ivIcon;

  private LayoutRoomBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull RoundImageView ivIcon) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so flLayout and getRoot return the same
      // FrameLayout; the cast throws ClassCastException if the root is another type.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when the icon lookup succeeds.
      return new LayoutRoomBannerBinding((FrameLayout) rootView, flLayout, ivIcon);
    }
    // Only the iv_icon lookup can break out of the block, so the message, when thrown, always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
