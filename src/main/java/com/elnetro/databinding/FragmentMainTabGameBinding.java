/*
 * Binds the fragment_main_tab_game layout. It exposes the root twice, as rootLL and through
 * getRoot, plus a LinearLayout tab_layout and a ViewPager. bind takes rootLL straight from the
 * root instead of looking it up. It then finds the two children and reports the first missing one
 * by resource name. inflate only builds the tree and hands it to bind.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind passes the same object as rootView and rootLL, so the two are interchangeable.
   */
  private FragmentMainTabGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLL,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static FragmentMainTabGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. The parent gets it only through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_main_tab_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabGameBinding bind(@NonNull View rootView) {
    // Each missing view records its id and leaves the block to be reported.
    int id;
    missingId: {
      // rootLL is the root view cast, not a child lookup, so it can never be the reported missing
      // view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLL = (LinearLayout) rootView;

      // tab_layout is checked before view_pager, so if both are absent the exception names
      // tab_layout.
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as rootLL.
      return new FragmentMainTabGameBinding((LinearLayout) rootView, rootLL, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
