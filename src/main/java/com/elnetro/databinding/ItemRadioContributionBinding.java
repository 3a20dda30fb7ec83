/*
 * Binds the item_radio_contribution layout, whose FrameLayout root holds a round head image and a
 * number text view. inflate creates the tree and passes the root to bind. bind takes the root
 * itself as flRadioContribution, then finds the two children by ID and returns them in a holder,
 * or throws a NullPointerException naming the missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRadioContributionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRadioContribution;

  @NonNull
  public final CircleImageView ivRadioContributionHead;

  @NonNull
  public final TextView ivRadioContributionNum;

  private ItemRadioContributionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRadioContribution,
      @NonNull CircleImageView ivRadioContributionHead,
      @NonNull TextView ivRadioContributionNum) {
    this.rootView = rootView;
    this.flRadioContribution = flRadioContribution;
    this.ivRadioContributionHead = ivRadioContributionHead;
    this.ivRadioContributionNum = ivRadioContributionNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioContributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and before id is assigned. If the root is not a
      // FrameLayout, a ClassCastException is thrown here. Otherwise flRadioContribution and
      // rootView end up as the same object.
      FrameLayout flRadioContribution = (FrameLayout) rootView;

      id = R.id.iv_radio_contribution_head;
      CircleImageView ivRadioContributionHead =
          ViewBindings.findChildViewById(rootView, id);
      if (ivRadioContributionHead == null) {
        break missingId;
      }

      id = R.id.iv_radio_contribution_num;
      TextView ivRadioContributionNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioContributionNum == null) {
        break missingId;
      }

      return new ItemRadioContributionBinding((FrameLayout) rootView, flRadioContribution,
          ivRadioContributionHead, ivRadioContributionNum);
    }
    // This is reached after a break, with id naming the failed lookup. If the head image is
    // missing, the number view is never searched and the message names iv_radio_contribution_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
