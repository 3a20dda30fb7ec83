/*
 * Binds the dialog_roulette_betting_result layout: a RoundImageView under iv_betting_avatar and a
 * RecyclerView under rv_betting_avatar, kept with the LinearLayout root. inflate produces the
 * tree, and bind checks the two ids in order before building the binding. If one is not found,
 * bind throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogRouletteBettingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBettingAvatar;

  @NonNull
  public final RecyclerView rvBettingAvatar;

  private DialogRouletteBettingResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivBettingAvatar, @NonNull RecyclerView rvBettingAvatar) {
    this.rootView = rootView;
    this.ivBettingAvatar = ivBettingAvatar;
    this.rvBettingAvatar = rvBettingAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteBettingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteBettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_roulette_betting_result, parent, false);
    // parent is dereferenced only on this path. Passing null works when attachToParent is false
    // but throws a NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteBettingResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_betting_avatar;
      // The lookup result is assigned straight to a RoundImageView. If the view under this id is
      // of another type, the implicit cast throws ClassCastException here instead of returning
      // null.
      RoundImageView ivBettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingAvatar == null) {
        break missingId;
      }

      id = R.id.rv_betting_avatar;
      RecyclerView rvBettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvBettingAvatar == null) {
        break missingId;
      }

      return new DialogRouletteBettingResultBinding((LinearLayout) rootView, ivBettingAvatar,
          rvBettingAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
