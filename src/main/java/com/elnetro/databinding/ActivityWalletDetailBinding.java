/*
 * Binds the activity_wallet_detail layout, whose top view is a LinearLayout, to seven typed final
 * fields. The inflate methods produce a root and pass it to bind. bind looks up the seven ids in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names it.
 * Only when all are found does it build the instance through the private constructor, so no field
 * of a returned binding is null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout diamondsDetail;

  @NonNull
  public final LinearLayout giftDetail;

  /**
   * iv_back is also used by other bindings, but here the view must be an AutoMirroredImageView or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final LinearLayout rechargeDetail;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Typed only as View, so a view of any class at view_bar satisfies the lookup.
   */
  @NonNull
  public final View viewBar;

  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName, @NonNull LinearLayout diamondsDetail,
      @NonNull LinearLayout giftDetail, @NonNull AutoMirroredImageView ivBack,
      @NonNull LinearLayout rechargeDetail, @NonNull RelativeLayout rlTopTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.diamondsDetail = diamondsDetail;
    this.giftDetail = giftDetail;
    this.ivBack = ivBack;
    this.rechargeDetail = rechargeDetail;
    this.rlTopTitle = rlTopTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind expects, not the parent; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.diamonds_detail;
      LinearLayout diamondsDetail = ViewBindings.findChildViewById(rootView, R.id.diamonds_detail);
      if (diamondsDetail == null) {
        break missingId;
      }

      id = R.id.gift_detail;
      LinearLayout giftDetail = ViewBindings.findChildViewById(rootView, R.id.gift_detail);
      if (giftDetail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recharge_detail;
      LinearLayout rechargeDetail = ViewBindings.findChildViewById(rootView, R.id.recharge_detail);
      if (rechargeDetail == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, R.id.rl_top_title);
      if (rlTopTitle == null) {
        break missingId;
      }

      // The last lookup; getting past it means all seven views exist.
      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, R.id.view_bar);
      if (viewBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view exception.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, countryName, diamondsDetail,
          giftDetail, ivBack, rechargeDetail, rlTopTitle, viewBar);
    }
    // If recharge_detail is missing, the first four lookups pass, id is left at
    // R.id.recharge_detail, and the message shows its resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
