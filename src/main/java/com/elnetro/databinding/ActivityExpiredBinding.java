/*
 * Binds the activity_expired layout to a LinearLayout root and ten typed child views. These
 * include a TwinklingRefreshLayout and a RecyclerView. Calls go from inflate to bind to the
 * private constructor. bind resolves every ID in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMyAvatarBoxBuy;

  @NonNull
  public final LinearLayout llMyAvatarBoxNoData;

  /**
   * Its declared type is TwinklingRefreshLayout, the type bind's lookup casts the found view to.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshExpired;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvExpired;

  @NonNull
  public final TextView tvMyAvatarBoxPriceBuy;

  @NonNull
  public final TextView tvMyAvatarBoxPriceOne;

  @NonNull
  public final TextView tvMyAvatarBoxPriceTwo;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores the references as given, without checks, since bind has already confirmed each one is
   * non-null.
   */
  private ActivityExpiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMyAvatarBoxBuy, @NonNull LinearLayout llMyAvatarBoxNoData,
      @NonNull TwinklingRefreshLayout refreshExpired, @NonNull RelativeLayout rlSkillTitle,
      @NonNull RecyclerView rvExpired, @NonNull TextView tvMyAvatarBoxPriceBuy,
      @NonNull TextView tvMyAvatarBoxPriceOne, @NonNull TextView tvMyAvatarBoxPriceTwo,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMyAvatarBoxBuy = llMyAvatarBoxBuy;
    this.llMyAvatarBoxNoData = llMyAvatarBoxNoData;
    this.refreshExpired = refreshExpired;
    this.rlSkillTitle = rlSkillTitle;
    this.rvExpired = rvExpired;
    this.tvMyAvatarBoxPriceBuy = tvMyAvatarBoxPriceBuy;
    this.tvMyAvatarBoxPriceOne = tvMyAvatarBoxPriceOne;
    this.tvMyAvatarBoxPriceTwo = tvMyAvatarBoxPriceTwo;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself when requested. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiredBinding bind(@NonNull View rootView) {
    // Each ID is stored here just before its lookup. For example, if rv_expired is absent, the ID
    // holds R.id.rv_expired, and the remaining four lookups are skipped.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_buy;
      LinearLayout llMyAvatarBoxBuy = ViewBindings.findChildViewById(rootView, R.id.ll_my_avatar_box_buy);
      if (llMyAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_no_data;
      LinearLayout llMyAvatarBoxNoData = ViewBindings.findChildViewById(rootView, R.id.ll_my_avatar_box_no_data);
      if (llMyAvatarBoxNoData == null) {
        break missingId;
      }

      id = R.id.refresh_expired;
      // The view found under this ID must be a TwinklingRefreshLayout; a view of another class
      // fails the implicit cast instead of returning null.
      TwinklingRefreshLayout refreshExpired = ViewBindings.findChildViewById(rootView, R.id.refresh_expired);
      if (refreshExpired == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, R.id.rl_skill_title);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_expired;
      RecyclerView rvExpired = ViewBindings.findChildViewById(rootView, R.id.rv_expired);
      if (rvExpired == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_buy;
      TextView tvMyAvatarBoxPriceBuy = ViewBindings.findChildViewById(rootView, R.id.tv_my_avatar_box_price_buy);
      if (tvMyAvatarBoxPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_one;
      TextView tvMyAvatarBoxPriceOne = ViewBindings.findChildViewById(rootView, R.id.tv_my_avatar_box_price_one);
      if (tvMyAvatarBoxPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_two;
      TextView tvMyAvatarBoxPriceTwo = ViewBindings.findChildViewById(rootView, R.id.tv_my_avatar_box_price_two);
      if (tvMyAvatarBoxPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, R.id.tv_title_right);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws a ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityExpiredBinding((LinearLayout) rootView, ivBack, llMyAvatarBoxBuy,
          llMyAvatarBoxNoData, refreshExpired, rlSkillTitle, rvExpired, tvMyAvatarBoxPriceBuy,
          tvMyAvatarBoxPriceOne, tvMyAvatarBoxPriceTwo, tvTitleRight);
    }
    // Converts the recorded ID to its resource name, for example com.elnetro:id/rv_expired, for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers either get a fully bound object or an
    // exception naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
