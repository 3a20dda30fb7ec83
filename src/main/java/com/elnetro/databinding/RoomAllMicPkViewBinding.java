/*
 * Wraps the room_all_mic_pk_view layout, whose binding exposes only its LinearLayout root and no
 * child views, so bind performs no id lookups.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class RoomAllMicPkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RoomAllMicPkViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAllMicPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAllMicPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_all_mic_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAllMicPkViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation; a null root throws
    // here with the message "rootView" instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout.
    return new RoomAllMicPkViewBinding((LinearLayout) rootView);
  }
}
