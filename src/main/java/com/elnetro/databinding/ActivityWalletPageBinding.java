/*
 * Binds the activity_wallet_page layout, whose top view is a LinearLayout, to typed fields that
 * include a Material TabLayout and an AndroidX ViewPager. The inflate methods create the root and
 * pass it to bind, which finds six child ids in order. bind either returns a binding with every
 * field filled or throws a NullPointerException naming the first missing id. The binding holds
 * references only and does not connect the TabLayout to the ViewPager.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWalletPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  /**
   * Must be a Material TabLayout or a subclass at R.id.tabLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDiaDetail;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWalletPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDiaDetail, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.tabLayout = tabLayout;
    this.tvDiaDetail = tvDiaDetail;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind instead of the parent; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wallet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dian1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, R.id.iv_dian1);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.iv_dian2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, R.id.iv_dian2);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dia_detail;
      TextView tvDiaDetail = ViewBindings.findChildViewById(rootView, R.id.tv_dia_detail);
      if (tvDiaDetail == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all six lookups pass.
      return new ActivityWalletPageBinding((LinearLayout) rootView, ivBack, ivDian1, ivDian2,
          tabLayout, tvDiaDetail, viewPager);
    }
    // For example, a layout lacking viewPager passes the first five lookups, leaves id at
    // R.id.viewPager, and the message ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
