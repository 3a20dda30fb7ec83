/*
 * Holds the dialog_show_max_images layout: a LinearLayout root with a ProgressBar, a plain View,
 * an ImageView and a ViewPager. Both inflate overloads lead into bind, which resolves the four ids
 * in a fixed order and builds the holder only after every one is found. A missing view stops
 * construction with a NullPointerException carrying the resource name of the first absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogShowMaxImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Typed only as View, so a widget of any class that carries the navigationBarView id satisfies
   * the lookup; callers who need a subtype must cast it themselves.
   */
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final ViewPager viewPager;

  private DialogShowMaxImagesBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull View navigationBarView, @NonNull ImageView reportImage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loading = loading;
    this.navigationBarView = navigationBarView;
    this.reportImage = reportImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMaxImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMaxImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done by addView, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_show_max_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMaxImagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.report_image;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the androidx ViewPager. A view at this id that is neither that class nor a
      // subclass of it throws ClassCastException on assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after all four lookups have
      // succeeded.
      return new DialogShowMaxImagesBinding((LinearLayout) rootView, loading, navigationBarView,
          reportImage, viewPager);
    }
    // Reached only through a break. For example, if report_image is absent, loading and
    // navigationBarView were found, viewPager is never checked, and the message names
    // report_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
