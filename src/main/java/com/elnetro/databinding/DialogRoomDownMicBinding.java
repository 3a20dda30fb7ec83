/*
 * Binds the dialog_room_down_mic layout, a LinearLayout root with a RelativeLayout, four TextViews
 * and a plain View, to public final fields. Either inflate overload builds the tree and passes it
 * to bind, which looks up each child id in turn and either returns the binding or throws naming
 * the first absent id. The private constructor makes bind the only path to an instance, so no
 * field is left null.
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

public final class DialogRoomDownMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRenewal;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDownMic;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final View vTop;

  private DialogRoomDownMicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRenewal, @NonNull TextView tvCancle, @NonNull TextView tvDay,
      @NonNull TextView tvDownMic, @NonNull TextView tvRenewal, @NonNull View vTop) {
    this.rootView = rootView;
    this.rlRenewal = rlRenewal;
    this.tvCancle = tvCancle;
    this.tvDay = tvDay;
    this.tvDownMic = tvDownMic;
    this.tvRenewal = tvRenewal;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomDownMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomDownMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and addView
    // below does the attaching. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_down_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomDownMicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the single error path after this block with id still set to that
    // view; lookups run in field order, rl_renewal first and v_top last.
    missingId: {
      id = R.id.rl_renewal;
      RelativeLayout rlRenewal = ViewBindings.findChildViewById(rootView, R.id.rl_renewal);
      if (rlRenewal == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_downMic;
      TextView tvDownMic = ViewBindings.findChildViewById(rootView, R.id.tv_downMic);
      if (tvDownMic == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, R.id.tv_renewal);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root throws ClassCastException here,
      // not the missing-view error.
      return new DialogRoomDownMicBinding((LinearLayout) rootView, rlRenewal, tvCancle, tvDay,
          tvDownMic, tvRenewal, vTop);
    }
    // The numeric id becomes its package:type/entry resource name, so the message names, say,
    // id/tv_day instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
