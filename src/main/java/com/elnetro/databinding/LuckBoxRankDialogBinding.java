/*
 * Binds the luck_box_rank_dialog layout: its ConstraintLayout root, the closeDialog image, the
 * jrecordList RecyclerView and the twLayout TwinklingRefreshLayout. The inflate overloads build
 * the tree and call bind. bind finds the three children in order and builds the instance only when
 * all are present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

public final class LuckBoxRankDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RecyclerView jrecordList;

  /**
   * The view under R.id.twLayout must be a TwinklingRefreshLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout twLayout;

  private LuckBoxRankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull RecyclerView jrecordList,
      @NonNull TwinklingRefreshLayout twLayout) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.jrecordList = jrecordList;
    this.twLayout = twLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBoxRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBoxRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it. Adding follows only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.luck_box_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBoxRankDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // If closeDialog was found but jrecordList and twLayout are both missing, the break leaves
      // id at R.id.jrecordList, so that ID is the one reported.
      id = R.id.jrecordList;
      RecyclerView jrecordList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (jrecordList == null) {
        break missingId;
      }

      id = R.id.twLayout;
      TwinklingRefreshLayout twLayout =
          (TwinklingRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (twLayout == null) {
        break missingId;
      }

      return new LuckBoxRankDialogBinding((ConstraintLayout) rootView, closeDialog, jrecordList,
          twLayout);
    }
    // Reached only through a break, never after the return. At this point id names the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
