/*
 * Binds the room_banner_page_view layout: a RelativeLayout root with the app's CircleDotView
 * dotView and PagerTopWidget pagerTopWidget. inflate creates the tree and hands the root to bind,
 * which looks up both ids in order and returns the binding or throws for the first id not found.
 * bind only resolves the two widgets and sets nothing on them.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.PagerTopWidget;

public final class RoomBannerPageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleDotView dotView;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  private RoomBannerPageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleDotView dotView, @NonNull PagerTopWidget pagerTopWidget) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.pagerTopWidget = pagerTopWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBannerPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params; attaching is a separate addView, done only when
   * attachToParent is true and then needing a non-null parent.
   */
  @NonNull
  public static RoomBannerPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_banner_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBannerPageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // dotView is looked up first, so a layout missing both widgets reports dotView.
      id = R.id.dotView;
      CircleDotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.pagerTopWidget;
      PagerTopWidget pagerTopWidget = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopWidget == null) {
        break missingId;
      }

      return new RoomBannerPageViewBinding((RelativeLayout) rootView, dotView, pagerTopWidget);
    }
    // Reached only through a break, so id holds the failing lookup, for example pagerTopWidget
    // when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
