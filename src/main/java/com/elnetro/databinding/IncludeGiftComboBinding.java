/*
 * Binds the RelativeLayout root of include_gift_combo to two GiftComboView children, combo_view_1
 * and combo_view_2. Callers inflate it, with or without a parent, or bind an existing root; either
 * way bind returns a binding with both views set or throws naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.GiftComboView;

import androidx.viewbinding.ViewBindings;

public final class IncludeGiftComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftComboView comboView1;

  @NonNull
  public final GiftComboView comboView2;

  private IncludeGiftComboBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftComboView comboView1, @NonNull GiftComboView comboView2) {
    this.rootView = rootView;
    this.comboView1 = comboView1;
    this.comboView2 = comboView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching only through addView keeps the returned view as
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // combo_view_1 is checked first, so when both views are absent the exception names
      // combo_view_1.
      id = R.id.combo_view_1;
      GiftComboView comboView1 = ViewBindings.findChildViewById(rootView, id);
      if (comboView1 == null) {
        break missingId;
      }

      id = R.id.combo_view_2;
      GiftComboView comboView2 = ViewBindings.findChildViewById(rootView, id);
      if (comboView2 == null) {
        break missingId;
      }

      return new IncludeGiftComboBinding((RelativeLayout) rootView, comboView1, comboView2);
    }
    // id holds whichever lookup returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
