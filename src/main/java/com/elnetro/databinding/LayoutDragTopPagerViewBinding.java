/*
 * Wraps the layout_drag_top_pager_view layout so callers reach its CircleDotView and
 * PagerTopWidget through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child, casts the root to
 * RelativeLayout and creates the holder through the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.PagerTopWidget;

import androidx.viewbinding.ViewBindings;

public final class LayoutDragTopPagerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleDotView dotView;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after both
   * children were found non-null.
   */
  private LayoutDragTopPagerViewBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDragTopPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTopPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and inflate returns
    // the layout root itself; attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drag_top_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTopPagerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // child: if dot_view is absent it is the one reported, even when pagerTopWidget is missing
    // too.
    missingId: {
      id = R.id.dot_view;
      CircleDotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.pagerTopWidget;
      PagerTopWidget pagerTopWidget = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new LayoutDragTopPagerViewBinding((RelativeLayout) rootView, dotView, pagerTopWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
