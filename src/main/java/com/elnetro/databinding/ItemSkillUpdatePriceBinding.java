/*
 * Binds item_skill_update_price, whose layout is a single TextView root with no child fields;
 * callers use getRoot to reach it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class ItemSkillUpdatePriceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSkillUpdatePriceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only lends layout parameters; addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_update_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillUpdatePriceBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs. A root that is not a TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkillUpdatePriceBinding((TextView) rootView);
  }
}
