/*
 * Gives typed access to the views of the activity_public_success_dialog layout: a ConstraintLayout
 * root with a title, two content texts, an OK text and a success icon. The inflate overloads build
 * the layout and delegate to bind, which resolves the five children by ID and either returns a
 * fully populated instance or throws, naming the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPublicSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView successIcon;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityPublicSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView dialogTitle,
      @NonNull TextView okBtn, @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the inflated root, not the parent, is what bind
    // receives; a requested attach is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not the layout's ConstraintLayout
      // root.
      return new ActivityPublicSuccessDialogBinding((ConstraintLayout) rootView, content1, content2,
          dialogTitle, okBtn, successIcon);
    }
    // id names the lookup that broke out: content1 present and content2 absent yields
    // R.id.content2, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
