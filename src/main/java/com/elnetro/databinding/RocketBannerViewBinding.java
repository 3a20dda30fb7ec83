/*
 * Binds the rocket_banner_view layout: a RelativeLayout root holding an ImageView bannerBg, a
 * TextView descript and a CircleImageView userIcon. inflate creates the tree and passes the root
 * to bind, which looks up the three ids in that order and either builds the binding or throws a
 * NullPointerException for the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

public final class RocketBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final TextView descript;

  /**
   * Typed as the app's CircleImageView, so the view with id userIcon must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  private RocketBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerBg,
      @NonNull TextView descript, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.descript = descript;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params during inflation; addView attaches the root only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static RocketBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rocket_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketBannerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // bannerBg is checked first, so if it and userIcon are both absent only bannerBg is
      // reported.
      id = R.id.bannerBg;
      ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.descript;
      TextView descript = ViewBindings.findChildViewById(rootView, id);
      if (descript == null) {
        break missingId;
      }

      id = R.id.userIcon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a RelativeLayout fails the
      // cast.
      return new RocketBannerViewBinding((RelativeLayout) rootView, bannerBg, descript, userIcon);
    }
    // Resolves the failing id to its full name for the message, for example
    // "com.elnetro:id/userIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
