/*
 * Binds the diamond exchange screen, a FrameLayout root whose included balance section is wrapped
 * in its own WalletBalancePageNewBinding. bind finds the include's root view, builds the nested
 * binding from it, then checks four more ids. If any of them is missing, it throws with that id's
 * name. inflate creates the tree and leaves the rest to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class ActivityChangeDiamondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the included layout's views through
   * balancePageNew's own fields.
   */
  @NonNull
  public final WalletBalancePageNewBinding balancePageNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final TextView tvDiaDetail;

  private ActivityChangeDiamondBinding(@NonNull FrameLayout rootView,
      @NonNull WalletBalancePageNewBinding balancePageNew, @NonNull ImageView ivBack,
      @NonNull TextView title, @NonNull FrameLayout titleView, @NonNull TextView tvDiaDetail) {
    this.rootView = rootView;
    this.balancePageNew = balancePageNew;
    this.ivBack = ivBack;
    this.title = title;
    this.titleView = titleView;
    this.tvDiaDetail = tvDiaDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDiamondBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.balance_page_new;
      // Only the include's root is looked up here, as a plain View; the views inside it are
      // resolved by WalletBalancePageNewBinding.bind on the next line, before the later ids are
      // looked up.
      View balancePageNew = ViewBindings.findChildViewById(rootView, id);
      if (balancePageNew == null) {
        break missingId;
      }
      WalletBalancePageNewBinding binding_balancePageNew = WalletBalancePageNewBinding.bind(balancePageNew);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id comes from the androidx.core library's resources, not the app's R, so the TextView
      // in the layout must carry that library id for the lookup to find it.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_dia_detail;
      TextView tvDiaDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDetail == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the nested binding, not the raw include view, is what
      // gets stored.
      return new ActivityChangeDiamondBinding((FrameLayout) rootView, binding_balancePageNew, ivBack,
          title, titleView, tvDiaDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
