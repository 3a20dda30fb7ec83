/*
 * Binds the activity_image_detail layout: a LinearLayout root holding four ImageButtons, a
 * TextView, a FixedViewPager, a LinearLayout and two views typed only as View. Binding is all or
 * nothing. bind resolves the nine ids in order and either returns a holder with every field set or
 * throws for the first id it cannot find. The inflate overloads only create the view tree and
 * delegate to bind. getRoot returns the same root that bind received.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FixedViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtNext;

  @NonNull
  public final ImageButton ibtPre;

  @NonNull
  public final ImageButton ibtSave;

  /**
   * Typed as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FixedViewPager viewPager;

  private ActivityImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageButton ibtBack, @NonNull ImageButton ibtNext,
      @NonNull ImageButton ibtPre, @NonNull ImageButton ibtSave, @NonNull View navigationBarView,
      @NonNull View statusView, @NonNull TextView tvName, @NonNull FixedViewPager viewPager) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ibtBack = ibtBack;
    this.ibtNext = ibtNext;
    this.ibtPre = ibtPre;
    this.ibtSave = ibtSave;
    this.navigationBarView = navigationBarView;
    this.statusView = statusView;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation. Attaching is done separately
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Searching starts below rootView, so the root LinearLayout's own id is never matched by
      // these lookups.
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibt_next;
      ImageButton ibtNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtNext == null) {
        break missingId;
      }

      id = R.id.ibt_pre;
      ImageButton ibtPre = ViewBindings.findChildViewById(rootView, id);
      if (ibtPre == null) {
        break missingId;
      }

      id = R.id.ibt_save;
      ImageButton ibtSave = ViewBindings.findChildViewById(rootView, id);
      if (ibtSave == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      // Because the target type is View, this lookup can fail only by absence, never by a type
      // mismatch.
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // If the view under this id is not a FixedViewPager, this assignment throws
      // ClassCastException rather than reporting a missing id.
      FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityImageDetailBinding((LinearLayout) rootView, bgLayout, ibtBack, ibtNext,
          ibtPre, ibtSave, navigationBarView, statusView, tvName, viewPager);
    }
    // For example, a layout without ibt_save passes the first four lookups and fails at the fifth,
    // so the message names ibt_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
