/*
 * Binds the view_room_banner_lottery layout, whose RelativeLayout root holds a RoundImageView, an
 * ImageView and a TextView. The inflate overloads create the tree and pass it to bind. bind finds
 * the three children in order and returns a binding only when all exist. Otherwise it throws,
 * naming the first absent id. The fields are final and filled once by the private constructor.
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

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewRoomBannerLotteryBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ViewRoomBannerLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBannerLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBannerLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so inflate returns it directly. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_room_banner_lottery, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBannerLotteryBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // If the view with id iv_avatar is not a RoundImageView, the cast on assignment throws
      // ClassCastException.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewRoomBannerLotteryBinding((RelativeLayout) rootView, ivAvatar, ivIcon,
          tvContent);
    }
    // For example, if iv_avatar exists but iv_icon does not, id is R.id.iv_icon, and tv_content is
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
