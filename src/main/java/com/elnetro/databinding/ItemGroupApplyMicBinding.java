/*
 * Binds the item_group_apply_mic layout, a RelativeLayout root, to six typed child views,
 * including the custom AgeGenderView and CircleImageView widgets. inflate builds the tree and
 * forwards it to bind, which resolves agv, head_view, mic_name, sit_paiming, up_mic and
 * user_money_level in that order and fails on the first one missing. agv, head_view, mic_name and
 * user_money_level are also bound, with the same types, by ItemGroupApplyMicSecondBinding, so code
 * filling either row can set those four fields the same way.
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

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupApplyMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AgeGenderView, so the layout's view with id agv must be that class or a subclass.
   * findChildViewById is generic, so a mismatch surfaces as a ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView micName;

  @NonNull
  public final TextView sitPaiming;

  @NonNull
  public final ImageView upMic;

  @NonNull
  public final ImageView userMoneyLevel;

  private ItemGroupApplyMicBinding(@NonNull RelativeLayout rootView, @NonNull AgeGenderView agv,
      @NonNull CircleImageView headView, @NonNull TextView micName, @NonNull TextView sitPaiming,
      @NonNull ImageView upMic, @NonNull ImageView userMoneyLevel) {
    this.rootView = rootView;
    this.agv = agv;
    this.headView = headView;
    this.micName = micName;
    this.sitPaiming = sitPaiming;
    this.upMic = upMic;
    this.userMoneyLevel = userMoneyLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApplyMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built from the root's layout_ attributes;
    // attachToRoot stays false.
    View root = inflater.inflate(R.layout.item_group_apply_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplyMicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.head_view;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.mic_name;
      TextView micName = ViewBindings.findChildViewById(rootView, id);
      if (micName == null) {
        break missingId;
      }

      id = R.id.sit_paiming;
      TextView sitPaiming = ViewBindings.findChildViewById(rootView, id);
      if (sitPaiming == null) {
        break missingId;
      }

      id = R.id.up_mic;
      ImageView upMic = ViewBindings.findChildViewById(rootView, id);
      if (upMic == null) {
        break missingId;
      }

      id = R.id.user_money_level;
      ImageView userMoneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (userMoneyLevel == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new ItemGroupApplyMicBinding((RelativeLayout) rootView, agv, headView, micName,
          sitPaiming, upMic, userMoneyLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
