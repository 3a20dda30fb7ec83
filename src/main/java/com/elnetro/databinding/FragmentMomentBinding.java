/*
 * Binds the fragment_moment layout, which has a FrameLayout root, to typed fields for a no-data
 * image, a TwinklingRefreshLayout and a RecyclerView. inflate builds the view tree and hands it to
 * bind. bind looks up the three children in order and fails on the first one that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TwinklingRefreshLayout refreshMoment;

  @NonNull
  public final RecyclerView rvMoment;

  /**
   * Only reachable from bind, after all three lookups have returned non-null views.
   */
  private FragmentMomentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TwinklingRefreshLayout refreshMoment, @NonNull RecyclerView rvMoment) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.refreshMoment = refreshMoment;
    this.rvMoment = rvMoment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root's layout params come from it; adding the root
    // to the parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and skips the constructor, with id still holding the id that was
    // not found. For instance, id is R.id.rv_moment if only the RecyclerView is absent.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refresh_moment;
      TwinklingRefreshLayout refreshMoment = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoment == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      return new FragmentMomentBinding((FrameLayout) rootView, ivNoData, refreshMoment, rvMoment);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
