/*
 * Binds invitecode_fill_activity. It has a LinearLayout root with an EditText, a LinearLayout with
 * id invite_gift_LL, and reward views whose ids match those looked up in
 * InviteRewardTipsDialogBinding. inflate builds the tree, and bind resolves the eleven ids one by
 * one. bind returns a binding only when every view is found. A single missing view stops the
 * lookups and throws a NullPointerException that names it, so the fields are never null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class InvitecodeFillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so callers can read and change its text through this reference.
   */
  @NonNull
  public final EditText enterCode;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final LinearLayout inviteGiftLL;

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

  @NonNull
  public final TextView submmit;

  /**
   * Private constructor that stores the eleven views found by bind. The fields are final and
   * cannot be rebound later.
   */
  private InvitecodeFillActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText enterCode, @NonNull TextView explainContent,
      @NonNull LinearLayout inviteGiftLL, @NonNull TextView receiverBtn,
      @NonNull ImageView rewardIcon1, @NonNull ImageView rewardIcon2,
      @NonNull TextView rewardName1, @NonNull TextView rewardName2,
      @NonNull TextView rewardTime1, @NonNull TextView rewardTime2, @NonNull TextView submmit) {
    this.rootView = rootView;
    this.enterCode = enterCode;
    this.explainContent = explainContent;
    this.inviteGiftLL = inviteGiftLL;
    this.receiverBtn = receiverBtn;
    this.rewardIcon1 = rewardIcon1;
    this.rewardIcon2 = rewardIcon2;
    this.rewardName1 = rewardName1;
    this.rewardName2 = rewardName2;
    this.rewardTime1 = rewardTime1;
    this.rewardTime2 = rewardTime2;
    this.submmit = submmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitecodeFillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitecodeFillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes LayoutInflater return the layout root rather than parent. addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.invitecode_fill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitecodeFillActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The reward ids here are receiver_btn, reward_icon1/2, reward_name1/2 and reward_time1/2, the
    // same as the tips dialog binding. For example, if enter_code and explain_content exist but
    // invite_gift_LL is missing, the break leaves id at invite_gift_LL, and that id is reported.
    missingId: {
      id = R.id.enter_code;
      EditText enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.explain_content;
      TextView explainContent = ViewBindings.findChildViewById(rootView, id);
      if (explainContent == null) {
        break missingId;
      }

      id = R.id.invite_gift_LL;
      LinearLayout inviteGiftLL = ViewBindings.findChildViewById(rootView, id);
      if (inviteGiftLL == null) {
        break missingId;
      }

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

      // submmit is the last lookup, so it can be reported only when all ten earlier views exist.
      id = R.id.submmit;
      TextView submmit = ViewBindings.findChildViewById(rootView, id);
      if (submmit == null) {
        break missingId;
      }

      // Reached only with eleven non-null views. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new InvitecodeFillActivityBinding((LinearLayout) rootView, enterCode, explainContent,
          inviteGiftLL, receiverBtn, rewardIcon1, rewardIcon2, rewardName1, rewardName2,
          rewardTime1, rewardTime2, submmit);
    }
    // Builds the error text from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
