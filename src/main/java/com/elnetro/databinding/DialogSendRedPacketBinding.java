/*
 * Holds the dialog_send_red_packet layout as a LinearLayout root with two TextViews. Both inflate
 * overloads lead into bind, which looks up the two ids in order and builds the holder only once
 * both are present. A missing view ends in a NullPointerException whose message is the resource
 * name of that view's id.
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

public final class DialogSendRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedPicketMoney;

  @NonNull
  public final TextView tvRedPicketNumber;

  private DialogSendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedPicketMoney, @NonNull TextView tvRedPicketNumber) {
    this.rootView = rootView;
    this.tvRedPicketMoney = tvRedPicketMoney;
    this.tvRedPicketNumber = tvRedPicketNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView instead, so a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPacketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_red_picket_money;
      // findChildViewById is generic, so this assignment also checks the type. A view with this id
      // that is not a TextView raises ClassCastException instead of taking the missing-view path.
      TextView tvRedPicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPicketMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_picket_number;
      TextView tvRedPicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPicketNumber == null) {
        break missingId;
      }

      return new DialogSendRedPacketBinding((LinearLayout) rootView, tvRedPicketMoney,
          tvRedPicketNumber);
    }
    // getResourceName returns the full package:type/entry form, so the message points to the exact
    // id even when other layouts reuse the same entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
