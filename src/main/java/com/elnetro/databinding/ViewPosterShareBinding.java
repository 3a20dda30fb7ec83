/*
 * Gives typed access to the view_poster_share layout: a FrameLayout root with three ImageViews and
 * two TextViews. Callers obtain the binding from inflate, which creates the tree, or from bind,
 * which works on an existing tree. bind checks the five children in a fixed order and returns a
 * binding only when each is present. Otherwise it throws, naming the first missing id. The binding
 * holds references only and sets no content on the views.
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

public final class ViewPosterShareBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPosterShareImage;

  @NonNull
  public final ImageView ivPosterShareQrCode;

  @NonNull
  public final ImageView ivPosterShareViewBg;

  @NonNull
  public final TextView tvPosterShareViewName;

  @NonNull
  public final TextView tvPosterShareViewTime;

  /**
   * Private, so the only instances are those bind builds after all five lookups succeed.
   */
  private ViewPosterShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPosterShareImage, @NonNull ImageView ivPosterShareQrCode,
      @NonNull ImageView ivPosterShareViewBg, @NonNull TextView tvPosterShareViewName,
      @NonNull TextView tvPosterShareViewTime) {
    this.rootView = rootView;
    this.ivPosterShareImage = ivPosterShareImage;
    this.ivPosterShareQrCode = ivPosterShareQrCode;
    this.ivPosterShareViewBg = ivPosterShareViewBg;
    this.tvPosterShareViewName = tvPosterShareViewName;
    this.tvPosterShareViewTime = tvPosterShareViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the returned root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the layout root itself. A non-null parent is used
    // only to generate the root's layout params.
    View root = inflater.inflate(R.layout.view_poster_share, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPosterShareBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_poster_share_image;
      // The search covers the views under rootView. The generic result is cast to ImageView on
      // assignment, so a differently typed view with this id throws ClassCastException.
      ImageView ivPosterShareImage = ViewBindings.findChildViewById(rootView, R.id.iv_poster_share_image);
      if (ivPosterShareImage == null) {
        break missingId;
      }

      id = R.id.iv_poster_share_qr_code;
      // Found by id iv_poster_share_qr_code. The binding only holds this ImageView and puts
      // nothing into it.
      ImageView ivPosterShareQrCode = ViewBindings.findChildViewById(rootView, R.id.iv_poster_share_qr_code);
      if (ivPosterShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_poster_share_view_bg;
      ImageView ivPosterShareViewBg = ViewBindings.findChildViewById(rootView, R.id.iv_poster_share_view_bg);
      if (ivPosterShareViewBg == null) {
        break missingId;
      }

      id = R.id.tv_poster_share_view_name;
      // The lookup order decides which id is reported, since the block stops at the first null.
      TextView tvPosterShareViewName = ViewBindings.findChildViewById(rootView, R.id.tv_poster_share_view_name);
      if (tvPosterShareViewName == null) {
        break missingId;
      }

      id = R.id.tv_poster_share_view_time;
      TextView tvPosterShareViewTime = ViewBindings.findChildViewById(rootView, R.id.tv_poster_share_view_time);
      if (tvPosterShareViewTime == null) {
        break missingId;
      }

      // Runs only when all five views exist. A root that is not a FrameLayout makes this cast
      // throw.
      return new ViewPosterShareBinding((FrameLayout) rootView, ivPosterShareImage, ivPosterShareQrCode,
          ivPosterShareViewBg, tvPosterShareViewName, tvPosterShareViewTime);
    }
    // Example: if the three ImageViews are found and tv_poster_share_view_name is absent, id is
    // R.id.tv_poster_share_view_name, and tv_poster_share_view_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
