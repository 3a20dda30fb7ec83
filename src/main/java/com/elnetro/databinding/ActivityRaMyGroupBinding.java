/*
 * Gives typed access to the views of the activity_ra_my_group layout: a LinearLayout root with a
 * back ImageView, a RecyclerView, a RelativeLayout title, a TwinklingRefreshLayout and a plain
 * View. inflate creates the layout and passes its root to bind; bind resolves the five children by
 * ID and builds an instance only when all are present, so callers can use each field without null
 * checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityRaMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * TwinklingRefreshLayout is the app's own class in com.elnetro.tkrefreshlayout and must match
   * the widget declared for twinklingRFL, else the lookup throws ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRFL;

  /**
   * Plain View type: the view_bar lookup accepts any widget.
   */
  @NonNull
  public final View viewBar;

  private ActivityRaMyGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankBack,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTopTitle,
      @NonNull TwinklingRefreshLayout twinklingRFL, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ivRankBack = ivRankBack;
    this.recycler = recycler;
    this.rlTopTitle = rlTopTitle;
    this.twinklingRFL = twinklingRFL;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_ra_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaMyGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Lookup order decides the reported ID: with recycler and view_bar both absent, the exception
    // names recycler.
    missingId: {
      id = R.id.iv_rank_back;
      ImageView ivRankBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.twinklingRFL;
      TwinklingRefreshLayout twinklingRFL =
          ViewBindings.findChildViewById(rootView, id);
      if (twinklingRFL == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, else ClassCastException.
      return new ActivityRaMyGroupBinding((LinearLayout) rootView, ivRankBack, recycler, rlTopTitle,
          twinklingRFL, viewBar);
    }
    // Reached only by a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
