/*
 * Gives typed access to the views of the activity_gift_wall layout, whose root is a LinearLayout.
 * inflate creates the tree and hands it to bind. bind resolves five required children by id, in
 * order, and throws for the first one missing. Once every lookup succeeds, it returns an instance
 * holding final references to them.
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

public final class ActivityGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  /**
   * Typed as AutoMirroredImageView, so the view found by id must be of that class or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final FrameLayout tabFL;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after all five lookups return views.
   */
  private ActivityGiftWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelp,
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
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if asked for, is the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null exits this block and skips the constructor, so the throw below
    // sees the id that failed.
    missingId: {
      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // This id is given as an integer literal rather than an R.id field; if that view is missing,
      // the message carries whatever name the resources hold for the value.
      id = 2131297920;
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

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityGiftWallBinding((LinearLayout) rootView, imgHelp, ivBack, tabFL, viewBar,
          viewPager);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
