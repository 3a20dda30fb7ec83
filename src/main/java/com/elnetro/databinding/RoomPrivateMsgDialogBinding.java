/*
 * Wraps room_private_msg_dialog, whose root is a LikeDouYinFrameLayout and which has no child
 * views looked up by id. bind checks and casts only the root, then stores that one object in both
 * rootView_ and rootView. As a result, getRoot and the public rootView field return the same view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

public final class RoomPrivateMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView_;

  @NonNull
  public final LikeDouYinFrameLayout rootView;

  private RoomPrivateMsgDialogBinding(@NonNull LikeDouYinFrameLayout rootView_,
      @NonNull LikeDouYinFrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    // Returns rootView_, which holds the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static RoomPrivateMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPrivateMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_private_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPrivateMsgDialogBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LikeDouYinFrameLayout rootView_ = (LikeDouYinFrameLayout) rootView;

    return new RoomPrivateMsgDialogBinding((LikeDouYinFrameLayout) rootView, rootView_);
  }
}
