/*
 * Binds the item_room_info_admin layout, whose root is itself a FilterImageView with no children
 * to look up. bind therefore searches for nothing: it checks the view for null and casts it. Both
 * inflate paths end there.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FilterImageView;

public final class ItemRoomInfoAdminBinding implements ViewBinding {
  @NonNull
  private final FilterImageView rootView;

  /**
   * Refers to the same object as rootView, since both fields come from casting the one root view
   * in bind.
   */
  @NonNull
  public final FilterImageView iv;

  private ItemRoomInfoAdminBinding(@NonNull FilterImageView rootView, @NonNull FilterImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FilterImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInfoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInfoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_info_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInfoAdminBinding bind(@NonNull View rootView) {
    // The explicit guard is needed because no child lookup runs that would reject a null root. A
    // root that is not a FilterImageView instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FilterImageView iv = (FilterImageView) rootView;

    return new ItemRoomInfoAdminBinding((FilterImageView) rootView, iv);
  }
}
