/*
 * Binds the activity_y_y_s_wallet layout to eleven typed child views. Unlike the other bindings
 * here, its root is a RelativeLayout. inflate builds the layout and passes the root to bind. bind
 * resolves children by id in a fixed order, throws at the first one missing, and otherwise
 * constructs the binding with all of them. getRoot returns the root with its RelativeLayout type.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYYSWalletBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns that type as well. The layout's root must therefore
   * be a RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coins;

  /**
   * Typed as plain View, so the lookup accepts any view class under the coinsLine id; diamondLine
   * is declared the same way.
   */
  @NonNull
  public final View coinsLine;

  @NonNull
  public final LinearLayout diamond;

  @NonNull
  public final View diamondLine;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView h5TV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDiaDetail;

  private ActivityYYSWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout coins,
      @NonNull View coinsLine, @NonNull LinearLayout diamond, @NonNull View diamondLine,
      @NonNull FrameLayout fragment, @NonNull TextView h5TV, @NonNull ImageView ivBack,
      @NonNull LinearLayout tabLL, @NonNull TextView title, @NonNull LinearLayout toolbar,
      @NonNull TextView tvDiaDetail) {
    this.rootView = rootView;
    this.coins = coins;
    this.coinsLine = coinsLine;
    this.diamond = diamond;
    this.diamondLine = diamondLine;
    this.fragment = fragment;
    this.h5TV = h5TV;
    this.ivBack = ivBack;
    this.tabLL = tabLL;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDiaDetail = tvDiaDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYYSWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYYSWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that inflate returns the inflated root and not the parent. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_y_y_s_wallet, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYYSWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first absent child.
      // For instance, with coins present and coinsLine absent, id ends as R.id.coinsLine.
      id = R.id.coins;
      LinearLayout coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coinsLine;
      View coinsLine = ViewBindings.findChildViewById(rootView, id);
      if (coinsLine == null) {
        break missingId;
      }

      id = R.id.diamond;
      LinearLayout diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondLine;
      View diamondLine = ViewBindings.findChildViewById(rootView, id);
      if (diamondLine == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.h5TV;
      TextView h5TV = ViewBindings.findChildViewById(rootView, id);
      if (h5TV == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      // This id is read from androidx.core's R class; the layout's title view must carry it to be
      // found.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDiaDetail;
      TextView tvDiaDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDetail == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root class.
      return new ActivityYYSWalletBinding((RelativeLayout) rootView, coins, coinsLine, diamond,
          diamondLine, fragment, h5TV, ivBack, tabLL, title, toolbar, tvDiaDetail);
    }
    // getResourceName supplies the view's readable name for the exception message, e.g. one ending
    // in id/tvDiaDetail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
