/*
 * Binds the item_chip_list layout, a FrameLayout root holding a LinearLayout and a TextView, to
 * typed final fields. The inflate overloads create the layout and hand its root to bind. bind
 * looks up fl_bg, then tv_pay, and either builds the binding or throws with the name of the
 * missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChipListBinding implements ViewBinding {
  /**
   * Unlike the chat item bindings, this root is a FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final TextView tvPay;

  private ItemChipListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flBg,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root is the item root; parent only supplies layout parameters, and
    // attaching is done by addView when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If fl_bg is missing, id stays R.id.fl_bg and tv_pay is never looked up; the message reports
    // only the first missing view.
    missingId: {
      id = R.id.fl_bg;
      LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemChipListBinding((FrameLayout) rootView, flBg, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
