/*
 * Binds the gift-wall layout's LinearLayout root and five children, among them a ViewPager and a
 * FrameLayout, to typed fields. inflate builds the tree from R.layout.activity_ru_new_gift_wall,
 * and bind checks each child id in turn. It returns a filled instance or throws a
 * NullPointerException with the first missing id's name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRuNewGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final FrameLayout tabFL;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRuNewGiftWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelp,
      @NonNull AutoMirroredImageView ivBack, @NonNull FrameLayout tabFL, @NonNull View viewBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.ivBack = ivBack;
    this.tabFL = tabFL;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuNewGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuNewGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root itself. When attachToParent is true,
    // addView attaches it instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ru_new_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuNewGiftWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The assignment casts to AutoMirroredImageView, so a view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      AutoMirroredImageView ivBack =
          ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabFL;
      FrameLayout tabFL = ViewBindings.findChildViewById(rootView, id);
      if (tabFL == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root cast to LinearLayout is the last step
      // that can fail.
      return new ActivityRuNewGiftWallBinding((LinearLayout) rootView, imgHelp, ivBack, tabFL,
          viewBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
