/*
 * Binds the privilige_reward_item_layout layout: a LinearLayout root with two TextViews,
 * reward_name_tv and reward_num_tv. inflate creates the tree and passes its root to bind, which
 * checks both ids in order and returns the binding or throws for the first one not found.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class PriviligeRewardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resource ids are snake_case while these fields are camelCase: rewardNameTv is found by
   * R.id.reward_name_tv, rewardNumTv by R.id.reward_num_tv.
   */
  @NonNull
  public final TextView rewardNameTv;

  @NonNull
  public final TextView rewardNumTv;

  private PriviligeRewardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardNameTv, @NonNull TextView rewardNumTv) {
    this.rootView = rootView;
    this.rewardNameTv = rewardNameTv;
    this.rewardNumTv = rewardNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriviligeRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only contributes layout params during inflation; attachment is a separate addView, done
   * only when attachToParent is true and then requiring a non-null parent.
   */
  @NonNull
  public static PriviligeRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilige_reward_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriviligeRewardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The name view is checked before the number view, so a layout missing both reports
      // reward_name_tv.
      id = R.id.reward_name_tv;
      TextView rewardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTv == null) {
        break missingId;
      }

      id = R.id.reward_num_tv;
      TextView rewardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after both views were found.
      return new PriviligeRewardItemLayoutBinding((LinearLayout) rootView, rewardNameTv,
          rewardNumTv);
    }
    // Only reached after a break, with id still set to the missing view. The message reads like
    // "Missing required view with ID: com.elnetro:id/reward_num_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
