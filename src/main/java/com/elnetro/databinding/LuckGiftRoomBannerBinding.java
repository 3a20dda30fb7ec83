/*
 * Binds the luck_gift_room_banner layout: a FrameLayout root with the descTv and rewardRate text
 * views and the userIcon CircleImageView. Both inflate overloads end in bind, which resolves the
 * three children in order and builds the instance only when all are present.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

public final class LuckGiftRoomBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView rewardRate;

  @NonNull
  public final CircleImageView userIcon;

  private LuckGiftRoomBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView descTv,
      @NonNull TextView rewardRate, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.rewardRate = rewardRate;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckGiftRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent affects only the root's layout parameters. Attaching is done afterwards by addView,
   * which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static LuckGiftRoomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_gift_room_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout, or a view of another class under one of the IDs, causes
   * ClassCastException.
   */
  @NonNull
  public static LuckGiftRoomBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.rewardRate;
      TextView rewardRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardRate == null) {
        break missingId;
      }

      // The userIcon field is found under R.id.user_icon, not under an ID matching the field name.
      id = R.id.user_icon;
      CircleImageView userIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new LuckGiftRoomBannerBinding((FrameLayout) rootView, descTv, rewardRate, userIcon);
    }
    // If only rewardRate and userIcon are absent, id stops at R.id.rewardRate, so the message
    // names rewardRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
