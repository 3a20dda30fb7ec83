/*
 * Binds the four text views of the spend history row in item_vip_resume_history to final fields.
 * Both inflate overloads end in bind. bind resolves every child id before it constructs anything,
 * so an instance never holds a partial set of views.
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

import androidx.viewbinding.ViewBindings;

public final class ItemVipResumeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRusumeName;

  @NonNull
  public final TextView tvTime;

  private ItemVipResumeHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvRoomName, @NonNull TextView tvRusumeName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvRoomName = tvRoomName;
    this.tvRusumeName = tvRusumeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipResumeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipResumeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the row itself comes back. When attachToParent
    // is true it is added explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_vip_resume_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipResumeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so the exception below reports the first absent
    // view. If tv_room_name is missing, tv_money was already found and the remaining two lookups
    // never run.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_rusume_name;
      TextView tvRusumeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRusumeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException rather than a missing-id error.
      return new ItemVipResumeHistoryBinding((LinearLayout) rootView, tvMoney, tvRoomName,
          tvRusumeName, tvTime);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: package:id/tv_rusume_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
