/*
 * Binds the activity_list_page layout, whose LinearLayout root holds a ViewPager2, two ImageViews,
 * a plain View and a nested LinearLayout, and exposes all of them as final fields. inflate creates
 * the tree and passes it to bind. bind resolves the five children in declaration order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 activityTabPager;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView posterActivity;

  /**
   * Looked up through R.id.status_bar_view, so its id differs from the field name.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabLL;

  private ActivityListPageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 activityTabPager, @NonNull ImageView backBtn,
      @NonNull ImageView posterActivity, @NonNull View statusBarView,
      @NonNull LinearLayout tabLL) {
    this.rootView = rootView;
    this.activityTabPager = activityTabPager;
    this.backBtn = backBtn;
    this.posterActivity = posterActivity;
    this.statusBarView = statusBarView;
    this.tabLL = tabLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so the inflater returns the new root rather than parent. addView below
    // attaches it when asked, and for that parent must not be null.
    View root = inflater.inflate(R.layout.activity_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both backBtn and tabLL are missing, the error names
    // backBtn.
    missingId: {
      id = R.id.activityTabPager;
      ViewPager2 activityTabPager = ViewBindings.findChildViewById(rootView, id);
      if (activityTabPager == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.posterActivity;
      ImageView posterActivity = ViewBindings.findChildViewById(rootView, id);
      if (posterActivity == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches the return type of
      // getRoot.
      return new ActivityListPageBinding((LinearLayout) rootView, activityTabPager, backBtn,
          posterActivity, statusBarView, tabLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
