/*
 * Binds the dialog_room_follow layout, a LinearLayout root with an ImageView, a CircleImageView
 * and three TextViews, to public final fields. inflate builds the tree without attaching it
 * through the inflater, adds it to the parent on request, and passes it to bind. bind resolves the
 * five ids in field order and either returns a full binding or throws for the first id it cannot
 * find.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final CircleImageView ivFollowHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvUserName;

  private DialogRoomFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull CircleImageView ivFollowHead,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivFollowHead = ivFollowHead;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only attach; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_follow_head;
      // The generic lookup result is cast to CircleImageView at this assignment, so a view with
      // this id of another class throws ClassCastException rather than being reported missing.
      CircleImageView ivFollowHead = ViewBindings.findChildViewById(rootView, R.id.iv_follow_head);
      if (ivFollowHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, R.id.tv_done);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRoomFollowBinding((LinearLayout) rootView, ivCloseDialog, ivFollowHead,
          tvCancel, tvDone, tvUserName);
    }
    // Only reached through a break; id holds the first view not found, reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
