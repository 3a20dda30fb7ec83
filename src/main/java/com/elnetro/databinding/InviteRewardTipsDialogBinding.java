/*
 * Binds the invite_reward_tips_dialog layout. It has a LinearLayout root, one TextView with id
 * receiver_btn, and two sets of icon, name and time views numbered 1 and 2. inflate creates the
 * views and calls bind. bind finds the seven children in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class InviteRewardTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receiverBtn;

  @NonNull
  public final ImageView rewardIcon1;

  @NonNull
  public final ImageView rewardIcon2;

  @NonNull
  public final TextView rewardName1;

  @NonNull
  public final TextView rewardName2;

  @NonNull
  public final TextView rewardTime1;

  @NonNull
  public final TextView rewardTime2;

  /**
   * Private constructor, reached only from bind once all seven views are known to be non-null. It
   * stores them unchanged.
   */
  private InviteRewardTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receiverBtn, @NonNull ImageView rewardIcon1, @NonNull ImageView rewardIcon2,
      @NonNull TextView rewardName1, @NonNull TextView rewardName2, @NonNull TextView rewardTime1,
      @NonNull TextView rewardTime2) {
    this.rootView = rootView;
    this.receiverBtn = receiverBtn;
    this.rewardIcon1 = rewardIcon1;
    this.rewardIcon2 = rewardIcon2;
    this.rewardName1 = rewardName1;
    this.rewardName2 = rewardName2;
    this.rewardTime1 = rewardTime1;
    this.rewardTime2 = rewardTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRewardTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRewardTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent. Attaching is
    // a separate addView, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_reward_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRewardTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go receiver_btn, reward_icon1, reward_icon2, then the names and times. If, say,
    // reward_icon2 is absent, the break leaves id set to reward_icon2, that name appears in the
    // exception, and the four remaining views are never looked up.
    missingId: {
      id = R.id.receiver_btn;
      TextView receiverBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiverBtn == null) {
        break missingId;
      }

      id = R.id.reward_icon1;
      ImageView rewardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon1 == null) {
        break missingId;
      }

      id = R.id.reward_icon2;
      ImageView rewardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon2 == null) {
        break missingId;
      }

      id = R.id.reward_name1;
      TextView rewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName1 == null) {
        break missingId;
      }

      id = R.id.reward_name2;
      TextView rewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName2 == null) {
        break missingId;
      }

      id = R.id.reward_time1;
      TextView rewardTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime1 == null) {
        break missingId;
      }

      id = R.id.reward_time2;
      TextView rewardTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root is another
      // ViewGroup type.
      return new InviteRewardTipsDialogBinding((LinearLayout) rootView, receiverBtn, rewardIcon1,
          rewardIcon2, rewardName1, rewardName2, rewardTime1, rewardTime2);
    }
    // Turns the numeric id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
