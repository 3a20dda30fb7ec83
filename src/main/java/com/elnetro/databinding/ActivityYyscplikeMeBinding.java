/*
 * Binds the views of the activity_yyscplike_me layout into typed final fields so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and pass the result to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind looks up six child views
 * by id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root itself must be a
 * LinearLayout, because bind casts it to one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityYyscplikeMeBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView tvClearLiker;

  @NonNull
  public final TextView tvHint;

  private ActivityYyscplikeMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView ivBack, @NonNull RecyclerView recy,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView tvClearLiker,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivBack = ivBack;
    this.recy = recy;
    this.refresh = refresh;
    this.tvClearLiker = tvClearLiker;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYyscplikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are ignored and nothing is attached,
    // so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYyscplikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the return value the layout root rather than parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_yyscplike_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYyscplikeMeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to just after this block and skips the constructor, leaving id set
    // to the view that was not found, so the throw below reports that id.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_clear_liker;
      TextView tvClearLiker = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLiker == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityYyscplikeMeBinding((LinearLayout) rootView, empty, ivBack, recy, refresh,
          tvClearLiker, tvHint);
    }
    // getResourceName gives the package:type/entry form; for example, a layout without recy yields
    // a message ending in com.elnetro:id/recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
