/*
 * Holds the views of alert_room_topic_dialog: the layout's root plus ivCancel, llLayout and
 * tvContent. inflate produces the view tree and calls bind, which looks the three up by id in that
 * order and either constructs the binding or throws, naming the first absent view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlertRoomTopicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  private AlertRoomTopicDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Root that was passed to bind; getRoot narrows the ViewBinding return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AlertRoomTopicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRoomTopicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view whichever flag is
    // given.
    View root = inflater.inflate(R.layout.alert_room_topic_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRoomTopicDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only when all three views were found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new AlertRoomTopicDialogBinding((LinearLayout) rootView, ivCancel, llLayout,
          tvContent);
    }
    // id names the first failed lookup, e.g. com.elnetro:id/ll_layout when iv_cancel exists but
    // ll_layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
