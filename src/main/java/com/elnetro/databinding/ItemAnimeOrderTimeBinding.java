/*
 * Wraps item_anime_order_time, whose whole layout is a single TextView, so rootView and tvTime are
 * the same object and binding can never report a missing child.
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

public final class ItemAnimeOrderTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private ItemAnimeOrderTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anime_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeOrderTimeBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is checked explicitly; the only other failure is a
    // root that is not a TextView, which fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the time text is the root view itself, so no resource name is ever built.
    TextView tvTime = (TextView) rootView;

    return new ItemAnimeOrderTimeBinding((TextView) rootView, tvTime);
  }
}
