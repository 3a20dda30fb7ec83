/*
 * Wraps the fragment_main_tab_moments layout, which has a LinearLayout root, in typed fields for
 * two image views, an inner LinearLayout, the tab row and a ViewPager. Callers either inflate the
 * layout, which then runs bind, or pass an already inflated root to bind. bind resolves every
 * child once, and the binding keeps those references for its lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView myVideoIV;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every field for null
   * first.
   */
  private FragmentMainTabMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublish, @NonNull ImageView myVideoIV, @NonNull LinearLayout rootLL,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.myVideoIV = myVideoIV;
    this.rootLL = rootLL;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching happens next through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_tab_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if iv_publish is found but myVideoIV is not, the exception names
    // myVideoIV and the later ids are never checked.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.myVideoIV;
      ImageView myVideoIV = ViewBindings.findChildViewById(rootView, id);
      if (myVideoIV == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainTabMomentsBinding((LinearLayout) rootView, ivPublish, myVideoIV,
          rootLL, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
