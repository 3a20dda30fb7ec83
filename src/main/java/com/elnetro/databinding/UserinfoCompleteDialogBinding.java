/*
 * Gives typed access to the userinfo_complete_dialog layout, whose ConstraintLayout root holds two
 * image views, a button and two text views. inflate creates the tree, and bind resolves each of
 * the five required ids in a fixed order. A binding is created only when all five are present;
 * otherwise bind throws with the name of the first id not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UserinfoCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editUserInfo;

  @NonNull
  public final ImageView editUserLabel;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final TextView userinfoTv;

  private UserinfoCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editUserInfo, @NonNull ImageView editUserLabel, @NonNull Button sureBtn,
      @NonNull TextView userTagTv, @NonNull TextView userinfoTv) {
    this.rootView = rootView;
    this.editUserInfo = editUserInfo;
    this.editUserLabel = editUserLabel;
    this.sureBtn = sureBtn;
    this.userTagTv = userTagTv;
    this.userinfoTv = userinfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches here. When attachToParent is
    // true, addView adds the root as the parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.userinfo_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoCompleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editUserInfo;
      ImageView editUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfo == null) {
        break missingId;
      }

      id = R.id.editUserLabel;
      ImageView editUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (editUserLabel == null) {
        break missingId;
      }

      // The lookup order is editUserInfo, editUserLabel, sure_btn, userTagTv, userinfoTv. If both
      // sure_btn and userTagTv are missing, id still holds R.id.sure_btn when the block exits, so
      // only that one is reported.
      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.userTagTv;
      TextView userTagTv = ViewBindings.findChildViewById(rootView, id);
      if (userTagTv == null) {
        break missingId;
      }

      id = R.id.userinfoTv;
      TextView userinfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userinfoTv == null) {
        break missingId;
      }

      // This line is reached only once all five lookups have returned non-null, which is what lets
      // every field be marked @NonNull.
      return new UserinfoCompleteDialogBinding((ConstraintLayout) rootView, editUserInfo,
          editUserLabel, sureBtn, userTagTv, userinfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
