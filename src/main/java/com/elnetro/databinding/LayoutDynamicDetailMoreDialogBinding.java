/*
 * Binds layout_dynamic_detail_more_dialog, a LinearLayout root holding one View and five
 * TextViews, into final fields. inflate creates the view tree and hands it to bind. bind resolves
 * the six children in a fixed order, stops at the first one that is absent, and otherwise wraps
 * the root. Five ids are written as integer literals and one as R.id.tv_share, and all of them are
 * used the same way.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDynamicDetailMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View navigationBarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvPingbi;

  @NonNull
  public final TextView tvShare;

  private LayoutDynamicDetailMoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View navigationBarView, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvJubao, @NonNull TextView tvPingbi, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.navigationBarView = navigationBarView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvJubao = tvJubao;
    this.tvPingbi = tvPingbi;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. Passing false means the call returns
    // the layout root, not the parent, so bind always receives the right view.
    View root = inflater.inflate(R.layout.layout_dynamic_detail_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicDetailMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: a break skips the constructor call and falls
    // through to the exception, with id still set to the lookup that failed.
    missingId: {
      // Each integer literal is used as is, both for the lookup and, on a miss, for the error
      // message below.
      id = 2131299049;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = 2131300614;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131300682;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = 2131300814;
      TextView tvJubao = ViewBindings.findChildViewById(rootView, id);
      if (tvJubao == null) {
        break missingId;
      }

      id = 2131300934;
      TextView tvPingbi = ViewBindings.findChildViewById(rootView, id);
      if (tvPingbi == null) {
        break missingId;
      }

      // tvShare is looked up last, so it is reported only when all five earlier children were
      // found.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutDynamicDetailMoreDialogBinding((LinearLayout) rootView, navigationBarView,
          tvCancel, tvDelete, tvJubao, tvPingbi, tvShare);
    }
    // getResourceName turns the integer id into its resource name, so the message names the entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
