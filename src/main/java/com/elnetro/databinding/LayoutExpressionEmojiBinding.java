/*
 * Binds layout_expression_emoji and exposes a CircleDotView, a LinearLayout, a ViewPager and the
 * root LinearLayout. inflate delegates to bind. bind resolves the three children in order, throws
 * an exception naming the first one that is absent, and then reuses the root for the fourth field.
 * Nothing is looked up for pagerRoot, so it can never be the one reported as missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;

import androidx.viewbinding.ViewBindings;

public final class LayoutExpressionEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleDotView circleImages;

  @NonNull
  public final LinearLayout expressSelect;

  @NonNull
  public final ViewPager faceViewPager;

  /**
   * Holds the same object as rootView, so getRoot() and pagerRoot return one view, and a change
   * made through either is seen through both.
   */
  @NonNull
  public final LinearLayout pagerRoot;

  private LayoutExpressionEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDotView circleImages, @NonNull LinearLayout expressSelect,
      @NonNull ViewPager faceViewPager, @NonNull LinearLayout pagerRoot) {
    this.rootView = rootView;
    this.circleImages = circleImages;
    this.expressSelect = expressSelect;
    this.faceViewPager = faceViewPager;
    this.pagerRoot = pagerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressionEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expression_emoji, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressionEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is circleImages, express_select, face_viewPager; the first of these that
      // returns null is the one named in the exception.
      id = R.id.circleImages;
      CircleDotView circleImages = ViewBindings.findChildViewById(rootView, id);
      if (circleImages == null) {
        break missingId;
      }

      id = R.id.express_select;
      LinearLayout expressSelect = ViewBindings.findChildViewById(rootView, id);
      if (expressSelect == null) {
        break missingId;
      }

      id = R.id.face_viewPager;
      ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      // The root layout itself is also exposed as pagerRoot.
      LinearLayout pagerRoot = (LinearLayout) rootView;

      // This cast and the pagerRoot cast above both require a LinearLayout root. For any other
      // class the first cast throws ClassCastException before a binding exists.
      return new LayoutExpressionEmojiBinding((LinearLayout) rootView, circleImages, expressSelect,
          faceViewPager, pagerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
