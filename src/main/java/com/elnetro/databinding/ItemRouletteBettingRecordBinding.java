/*
 * Binds an inflated betting record row: a LinearLayout root holding an avatar, a rank image, a
 * button container, a progress bar and two text views. inflate creates the row from its layout and
 * passes it to bind. bind resolves the six children in a fixed order, then either returns them in
 * a binding or throws for the first id not found. The constructor only stores what bind found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRouletteBettingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llBettingBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBettingOnce;

  @NonNull
  public final TextView tvTotalBetting;

  private ItemRouletteBettingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRank,
      @NonNull LinearLayout llBettingBtn, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBettingOnce, @NonNull TextView tvTotalBetting) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.llBettingBtn = llBettingBtn;
    this.progressBar = progressBar;
    this.tvBettingOnce = tvBettingOnce;
    this.tvTotalBetting = tvTotalBetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouletteBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is created detached and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouletteBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_roulette_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouletteBettingRecordBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first miss. A layout missing both iv_rank
    // and tv_total_betting reports only iv_rank.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_betting_btn;
      LinearLayout llBettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBettingBtn == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from the login library's R class, so the progress
      // bar in the layout must carry that same id for the lookup to succeed.
      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_betting_once;
      TextView tvBettingOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingOnce == null) {
        break missingId;
      }

      id = R.id.tv_total_betting;
      TextView tvTotalBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBetting == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemRouletteBettingRecordBinding((LinearLayout) rootView, ivAvatar, ivRank,
          llBettingBtn, progressBar, tvBettingOnce, tvTotalBetting);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
