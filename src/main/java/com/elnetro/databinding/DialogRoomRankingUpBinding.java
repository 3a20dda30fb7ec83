/*
 * Binds the views of the dialog_room_ranking_up layout. inflate builds the layout tree and hands
 * its root to bind, which finds the edt_fee EditText and the tv_pay TextView and wraps them, with
 * the LinearLayout root, in one object whose fields never change. Callers read the public fields
 * directly and use getRoot as the dialog's content.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomRankingUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFee;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private DialogRoomRankingUpBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFee,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.edtFee = edtFee;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRankingUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRankingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching the root, so parent only supplies layout
    // parameters. Attaching is done by hand below, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_ranking_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRankingUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_fee;
      EditText edtFee = ViewBindings.findChildViewById(rootView, id);
      if (edtFee == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new DialogRoomRankingUpBinding((LinearLayout) rootView, edtFee, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
