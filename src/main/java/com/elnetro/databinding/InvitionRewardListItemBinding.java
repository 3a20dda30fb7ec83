/*
 * Binds invition_reward_list_item, a LinearLayout holding four TextViews and a CircleImageView.
 * inflate creates the views and passes the root to bind. bind looks up the five ids in order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InvitionRewardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rewardTime;

  @NonNull
  public final TextView rewardValue;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance comes from bind with all five references non-null.
   */
  private InvitionRewardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nickname, @NonNull TextView rewardTime, @NonNull TextView rewardValue,
      @NonNull CircleImageView userIcon, @NonNull TextView username) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.rewardTime = rewardTime;
    this.rewardValue = rewardValue;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitionRewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitionRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root, which bind casts. If attachToParent is true,
    // parent receives it through addView.
    View root = inflater.inflate(R.layout.invition_reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitionRewardListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, with nickname found but rewardTime
    // missing, the message names rewardTime and the three later ids are skipped.
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // This id is camel-cased, while the others in this layout use underscores. bind looks up
      // exactly R.id.rewardTime, so the layout must declare it with that spelling.
      id = R.id.rewardTime;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime == null) {
        break missingId;
      }

      id = R.id.reward_value;
      TextView rewardValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardValue == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires a LinearLayout root.
      return new InvitionRewardListItemBinding((LinearLayout) rootView, nickname, rewardTime,
          rewardValue, userIcon, username);
    }
    // The id is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
