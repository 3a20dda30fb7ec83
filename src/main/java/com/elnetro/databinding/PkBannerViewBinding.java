/*
 * Binds the pk_banner_view layout, a RelativeLayout root holding the bannerBg ImageView and the
 * userIcon RoundImageView. inflate hands the new tree to bind, which finds bannerBg and then
 * userIcon by ID. bind builds the holder only if both exist, and otherwise throws with the missing
 * ID's name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

public final class PkBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final RoundImageView userIcon;

  private PkBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerBg,
      @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and the root is added manually
    // afterwards, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pk_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // bannerBg is checked first, so if both views are missing the message names bannerBg, not
    // userIcon.
    missingId: {
      id = R.id.bannerBg;
      ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout.
      return new PkBannerViewBinding((RelativeLayout) rootView, bannerBg, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
