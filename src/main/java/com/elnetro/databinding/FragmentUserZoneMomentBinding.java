/*
 * Connects the fragment_user_zone_moment layout to typed view fields: inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by id and calls
 * the private constructor only when all three children are found. Callers read the public final
 * fields and take the FrameLayout from getRoot to put on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserZoneMomentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final TextView tvLoading;

  private FragmentUserZoneMomentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvMoment, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rvMoment = rvMoment;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserZoneMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserZoneMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater work out the root's layout params from parent
    // without attaching it. Attaching happens below only when asked for, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_zone_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserZoneMomentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still naming that view. For example, if
    // rv_moment is absent, ivNoData has already been found, id holds R.id.rv_moment, and the
    // message below names rv_moment.
    missingId: {
      id = R.id.iv_noData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentUserZoneMomentBinding((FrameLayout) rootView, ivNoData, rvMoment,
          tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
