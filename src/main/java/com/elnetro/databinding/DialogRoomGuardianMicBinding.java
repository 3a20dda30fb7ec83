/*
 * Binds the dialog_room_guardian_mic layout, a LinearLayout root with three RelativeLayouts and
 * seven TextViews, to public final fields. Both inflate overloads end in bind, which checks the
 * ten ids in field order and stops at the first absent one, throwing with its resource name, so a
 * partially filled binding is never returned. Instances come only from bind, since the constructor
 * is private.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomGuardianMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlJin;

  @NonNull
  public final RelativeLayout rlTong;

  @NonNull
  public final RelativeLayout rlYin;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDay01;

  @NonNull
  public final TextView tvDay02;

  @NonNull
  public final TextView tvDay03;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvTong;

  @NonNull
  public final TextView tvYin;

  /**
   * Argument order matches the order bind finds the views in; every argument has already passed
   * bind's null check.
   */
  private DialogRoomGuardianMicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlJin, @NonNull RelativeLayout rlTong, @NonNull RelativeLayout rlYin,
      @NonNull TextView tvCancle, @NonNull TextView tvDay01, @NonNull TextView tvDay02,
      @NonNull TextView tvDay03, @NonNull TextView tvJin, @NonNull TextView tvTong,
      @NonNull TextView tvYin) {
    this.rootView = rootView;
    this.rlJin = rlJin;
    this.rlTong = rlTong;
    this.rlYin = rlYin;
    this.tvCancle = tvCancle;
    this.tvDay01 = tvDay01;
    this.tvDay02 = tvDay02;
    this.tvDay03 = tvDay03;
    this.tvJin = tvJin;
    this.tvTong = tvTong;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGuardianMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGuardianMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView does it and parent must be
    // non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_guardian_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGuardianMicBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id on the missing view; the order runs
    // rl_jin, rl_tong, rl_yin, then the seven TextViews. If both rl_jin and tv_yin are absent,
    // only rl_jin is reported.
    missingId: {
      id = R.id.rl_jin;
      RelativeLayout rlJin = ViewBindings.findChildViewById(rootView, R.id.rl_jin);
      if (rlJin == null) {
        break missingId;
      }

      id = R.id.rl_tong;
      RelativeLayout rlTong = ViewBindings.findChildViewById(rootView, R.id.rl_tong);
      if (rlTong == null) {
        break missingId;
      }

      id = R.id.rl_yin;
      RelativeLayout rlYin = ViewBindings.findChildViewById(rootView, R.id.rl_yin);
      if (rlYin == null) {
        break missingId;
      }

      // tv_cancle is also looked up by DialogRoomDownMicBinding; the search is limited to this
      // rootView, so the shared id cannot pick up views from the other layout.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_day01;
      TextView tvDay01 = ViewBindings.findChildViewById(rootView, R.id.tv_day01);
      if (tvDay01 == null) {
        break missingId;
      }

      id = R.id.tv_day02;
      TextView tvDay02 = ViewBindings.findChildViewById(rootView, R.id.tv_day02);
      if (tvDay02 == null) {
        break missingId;
      }

      id = R.id.tv_day03;
      TextView tvDay03 = ViewBindings.findChildViewById(rootView, R.id.tv_day03);
      if (tvDay03 == null) {
        break missingId;
      }

      id = R.id.tv_jin;
      TextView tvJin = ViewBindings.findChildViewById(rootView, R.id.tv_jin);
      if (tvJin == null) {
        break missingId;
      }

      id = R.id.tv_tong;
      TextView tvTong = ViewBindings.findChildViewById(rootView, R.id.tv_tong);
      if (tvTong == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = ViewBindings.findChildViewById(rootView, R.id.tv_yin);
      if (tvYin == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new DialogRoomGuardianMicBinding((LinearLayout) rootView, rlJin, rlTong, rlYin,
          tvCancle, tvDay01, tvDay02, tvDay03, tvJin, tvTong, tvYin);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
