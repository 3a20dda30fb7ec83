/*
 * Gives typed access to the fragment_pk_ing layout: a LinearLayout root holding two RelativeLayout
 * buttons, a RecyclerView and a TwinklingRefreshLayout. Instances come only from bind, called
 * either directly on an existing root or through inflate. The binding holds the found views for
 * its whole lifetime.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentPkIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftButton;

  @NonNull
  public final RecyclerView pkIngRecycle;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rightButton;

  private FragmentPkIngBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout leftButton,
      @NonNull RecyclerView pkIngRecycle, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RelativeLayout rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.pkIngRecycle = pkIngRecycle;
    this.refreshLayout = refreshLayout;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPkIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pk_ing, parent, false);
    // If the flag is true and parent is null, this line throws, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkIngBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order: leftButton, pk_ing_recycle, refresh_layout, rightButton.
    // The first null stops the search, so if both buttons are missing, only leftButton is
    // reported.
    missingId: {
      id = R.id.leftButton;
      RelativeLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.pk_ing_recycle;
      RecyclerView pkIngRecycle = ViewBindings.findChildViewById(rootView, id);
      if (pkIngRecycle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightButton;
      RelativeLayout rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_pk_ing is a LinearLayout.
      return new FragmentPkIngBinding((LinearLayout) rootView, leftButton, pkIngRecycle,
          refreshLayout, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, for example the name of
    // R.id.rightButton when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
