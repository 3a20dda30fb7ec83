/*
 * Binds a small LinearLayout holding two text views, tvAllMic and tvAllUser, so callers reach them
 * as fields. The inflate methods create the layout and hand its root to bind, which throws with
 * the resource name of whichever view it cannot find.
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

public final class LayoutGiftBoardBatchSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllMic;

  @NonNull
  public final TextView tvAllUser;

  private LayoutGiftBoardBatchSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllMic, @NonNull TextView tvAllUser) {
    this.rootView = rootView;
    this.tvAllMic = tvAllMic;
    this.tvAllUser = tvAllUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBoardBatchSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBoardBatchSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root is returned; when attachToParent is true it is
    // added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_gift_board_batch_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBoardBatchSendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // id is set before each search so a break leaves it on the missing view; tvAllMic is checked
    // first, so if both are absent only its name is reported.
    missingId: {
      id = R.id.tv_all_mic;
      TextView tvAllMic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMic == null) {
        break missingId;
      }

      id = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutGiftBoardBatchSendBinding((LinearLayout) rootView, tvAllMic, tvAllUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
