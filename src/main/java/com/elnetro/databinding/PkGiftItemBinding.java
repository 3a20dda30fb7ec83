/*
 * Binds the pk_gift_item layout and exposes only its ConstraintLayout root, because bind looks up
 * no children.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class PkGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PkGiftItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent, which must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pk_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkGiftItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only failure path besides the
    // ConstraintLayout cast, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PkGiftItemBinding((ConstraintLayout) rootView);
  }
}
