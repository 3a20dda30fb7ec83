/*
 * Gives typed access to a dialog layout rooted at a LinearLayout, with a back image, title and
 * bottom texts, a scroll view with text content, a list and a TwinklingRefreshLayout. Both inflate
 * overloads end in bind, which checks every required child before building the binding, so each
 * field is non-null once a binding exists. rootLL is not a separate child but the root itself, so
 * it and getRoot() hold the same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyFruitGameDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ScrollView contentSV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  /**
   * Private, so bind is the only way a binding is created, after all its children have been found.
   */
  private DialogLuckyFruitGameDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView bottomTV, @NonNull ScrollView contentSV,
      @NonNull TextView contentTV, @NonNull RecyclerView recycler, @NonNull LinearLayout rootLL,
      @NonNull TextView titleTV, @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomTV = bottomTV;
    this.contentSV = contentSV;
    this.contentTV = contentTV;
    this.recycler = recycler;
    this.rootLL = rootLL;
    this.titleTV = titleTV;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyFruitGameDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root's XML layout params are dropped until
    // the caller adds it somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyFruitGameDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on. The root is added below instead, which means a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_lucky_fruit_game_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyFruitGameDataBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups stop at the first absent ID. If both backIV and titleTV are missing, only backIV
      // is reported.
      id = R.id.backIV;
      // The found view is cast to the declared type on assignment, so an ID that exists but names
      // a different widget type throws ClassCastException instead of the missing-view error.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomTV;
      TextView bottomTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomTV == null) {
        break missingId;
      }

      id = R.id.contentSV;
      ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
      if (contentSV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootLL comes from the root rather than a search, so it cannot trigger the missing-view
      // path. The cast needs the layout's root element to be a LinearLayout.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      return new DialogLuckyFruitGameDataBinding((LinearLayout) rootView, backIV, bottomTV,
          contentSV, contentTV, recycler, rootLL, titleTV, twinkRFL);
    }
    // id is left at the failed lookup. For example, an absent twinkRFL is reported as
    // package:id/twinkRFL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
