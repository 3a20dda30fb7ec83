/*
 * Binds the rank layout's RelativeLayout root and its children, a ViewPager among them, to typed
 * fields. inflate builds the tree from R.layout.activity_ru_new_rank and passes its root to bind.
 * bind checks six ids in turn and uses the root itself for rlRankParent, so rootView and
 * rlRankParent refer to one object. A missing child stops bind with a NullPointerException naming
 * its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRuNewRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankBack;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout rlRankParent;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final FrameLayout tabView;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRuNewRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRankBack,
      @NonNull RelativeLayout rlRankParent, @NonNull RelativeLayout rlTopTitle,
      @NonNull LinearLayout tabLL, @NonNull FrameLayout tabView, @NonNull View viewBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivRankBack = ivRankBack;
    this.rlRankParent = rlRankParent;
    this.rlTopTitle = rlTopTitle;
    this.tabLL = tabLL;
    this.tabView = tabView;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root. addView attaches it afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ru_new_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuNewRankBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming that view, so the exception reports the first
    // missing one in field order.
    missingId: {
      id = R.id.iv_rank_back;
      ImageView ivRankBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBack == null) {
        break missingId;
      }

      // The root layout itself serves as rlRankParent.
      RelativeLayout rlRankParent = (RelativeLayout) rootView;

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.tabView;
      FrameLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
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

      // rootView is cast twice, once above for rlRankParent and once here. A root that is not a
      // RelativeLayout would already have failed at the first cast, just after ivRankBack was
      // found.
      return new ActivityRuNewRankBinding((RelativeLayout) rootView, ivRankBack, rlRankParent,
          rlTopTitle, tabLL, tabView, viewBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
