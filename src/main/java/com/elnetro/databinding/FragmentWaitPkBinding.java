/*
 * Wraps the fragment_wait_pk layout so callers reach its two RelativeLayouts, the refresh layout
 * and the RecyclerView through final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which checks every required child before the private constructor runs, so a binding
 * that gets built never holds a null view.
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

public final class FragmentWaitPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout pkPersonalRL;

  @NonNull
  public final RelativeLayout pkRoomRL;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView waitPkRecycle;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private FragmentWaitPkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout pkPersonalRL, @NonNull RelativeLayout pkRoomRL,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView waitPkRecycle) {
    this.rootView = rootView;
    this.pkPersonalRL = pkPersonalRL;
    this.pkRoomRL = pkRoomRL;
    this.refreshLayout = refreshLayout;
    this.waitPkRecycle = waitPkRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by hand below so
    // the root is added once. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wait_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitPkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null records its id and breaks out of this labeled block to the
    // throw. Only the first missing view in this order is reported: if pkRoomRL and refresh_layout
    // are both absent, the message names pkRoomRL.
    missingId: {
      RelativeLayout pkPersonalRL = ViewBindings.findChildViewById(rootView, R.id.pkPersonalRL);
      if (pkPersonalRL == null) {
        id = R.id.pkPersonalRL;
        break missingId;
      }
      RelativeLayout pkRoomRL = ViewBindings.findChildViewById(rootView, R.id.pkRoomRL);
      if (pkRoomRL == null) {
        id = R.id.pkRoomRL;
        break missingId;
      }
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      RecyclerView waitPkRecycle = ViewBindings.findChildViewById(rootView, R.id.wait_pk_recycle);
      if (waitPkRecycle == null) {
        id = R.id.wait_pk_recycle;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentWaitPkBinding((LinearLayout) rootView, pkPersonalRL, pkRoomRL,
          refreshLayout, waitPkRecycle);
    }
    // Reached only through a break. The id is turned into its full resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
