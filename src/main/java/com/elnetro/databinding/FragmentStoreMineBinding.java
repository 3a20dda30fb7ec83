/*
 * Binds the fragment_store_mine layout: a LinearLayout root with three tab text views, their
 * LinearLayout container and a ViewPager. Either inflate overload inflates that layout and hands
 * the root to bind. bind looks up the five children by id in field order and stops at the first
 * one that is missing. Only when all five exist does it cast the root and call the private
 * constructor, so every public field of a built instance is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStoreMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabCarsTV;

  @NonNull
  public final TextView tabFramesTV;

  @NonNull
  public final TextView tabPagesTV;

  @NonNull
  public final LinearLayout tabParentLL;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three tab TextView parameters come in a row, so their order must match the call in bind;
   * swapped arguments would still compile and bind the wrong text views.
   */
  private FragmentStoreMineBinding(@NonNull LinearLayout rootView, @NonNull TextView tabCarsTV,
      @NonNull TextView tabFramesTV, @NonNull TextView tabPagesTV,
      @NonNull LinearLayout tabParentLL, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabCarsTV = tabCarsTV;
    this.tabFramesTV = tabFramesTV;
    this.tabPagesTV = tabPagesTV;
    this.tabParentLL = tabParentLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMineBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // id tracks each lookup in turn. For example, if tabCarsTV and tabFramesTV resolve but
    // tabPagesTV does not, the error names R.id.tabPagesTV and the last two ids are never
    // searched.
    missingId: {
      id = R.id.tabCarsTV;
      TextView tabCarsTV = ViewBindings.findChildViewById(rootView, R.id.tabCarsTV);
      if (tabCarsTV == null) {
        break missingId;
      }

      id = R.id.tabFramesTV;
      TextView tabFramesTV = ViewBindings.findChildViewById(rootView, R.id.tabFramesTV);
      if (tabFramesTV == null) {
        break missingId;
      }

      id = R.id.tabPagesTV;
      TextView tabPagesTV = ViewBindings.findChildViewById(rootView, R.id.tabPagesTV);
      if (tabPagesTV == null) {
        break missingId;
      }

      id = R.id.tabParentLL;
      LinearLayout tabParentLL = ViewBindings.findChildViewById(rootView, R.id.tabParentLL);
      if (tabParentLL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all five children are found.
      return new FragmentStoreMineBinding((LinearLayout) rootView, tabCarsTV, tabFramesTV,
          tabPagesTV, tabParentLL, viewPager);
    }
    // getResourceName gives the full name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
