/*
 * Holds typed references to six children of the luck_box_big_reward_dialog layout and to its
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every child by ID, so an instance exists only when all six were found. The fields are
 * set once, in the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

public final class LuckBoxBigRewardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivIKnow;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGetGiftNum;

  private LuckBoxBigRewardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftValue, @NonNull ImageView ivGift, @NonNull TextView ivIKnow,
      @NonNull RoundImageView ivUser, @NonNull TextView tvGetGift, @NonNull TextView tvGetGiftNum) {
    this.rootView = rootView;
    this.giftValue = giftValue;
    this.ivGift = ivGift;
    this.ivIKnow = ivIKnow;
    this.ivUser = ivUser;
    this.tvGetGift = tvGetGift;
    this.tvGetGiftNum = tvGetGiftNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to build LayoutParams
   * from.
   */
  @NonNull
  public static LuckBoxBigRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters to the inflater, and attaching happens
   * separately through addView. Passing true with a null parent throws NullPointerException at
   * that call.
   */
  @NonNull
  public static LuckBoxBigRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_box_big_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, or if a found view's class
   * differs from its field's type.
   */
  @NonNull
  public static LuckBoxBigRewardDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order. If only ivIKnow and ivUser are absent, the break leaves id at
      // R.id.ivIKnow, so only that ID is reported.
      id = R.id.giftValue;
      TextView giftValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftValue == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivIKnow;
      TextView ivIKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.ivUser;
      RoundImageView ivUser = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvGetGift;
      TextView tvGetGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tvGetGiftNum;
      TextView tvGetGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetGiftNum == null) {
        break missingId;
      }

      return new LuckBoxBigRewardDialogBinding((RelativeLayout) rootView, giftValue, ivGift,
          ivIKnow, ivUser, tvGetGift, tvGetGiftNum);
    }
    // Each step assigns id before searching, so here id holds the ID of the failed lookup.
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
