/*
 * Binds the shared_user_dialog layout: a ConstraintLayout holding a button and three text views.
 * inflate loads the layout and passes its root to bind. bind looks up the four views by id and
 * builds the binding through the private constructor. The dialog's code then reaches the views
 * through the public fields and shows the tree returned by getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class SharedUserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resetTime;

  @NonNull
  public final Button shareUserBtn;

  @NonNull
  public final TextView shareUserContent;

  @NonNull
  public final TextView sharedUserTitle;

  private SharedUserDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView resetTime,
      @NonNull Button shareUserBtn, @NonNull TextView shareUserContent,
      @NonNull TextView sharedUserTitle) {
    this.rootView = rootView;
    this.resetTime = resetTime;
    this.shareUserBtn = shareUserBtn;
    this.shareUserContent = shareUserContent;
    this.sharedUserTitle = sharedUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here; with attachToParent true, addView
    // attaches the view and parent must not be null.
    View root = inflater.inflate(R.layout.shared_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedUserDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it identifies the view that could not be
    // found.
    int id;
    // Checks resetTime, share_user_btn, share_user_content and shared_user_title in that order.
    // The constructor is reached only if none of them is null.
    missingId: {
      id = R.id.resetTime;
      TextView resetTime = ViewBindings.findChildViewById(rootView, id);
      if (resetTime == null) {
        break missingId;
      }

      id = R.id.share_user_btn;
      // The result is cast to Button, so a view with this id of another class throws
      // ClassCastException here.
      Button shareUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareUserBtn == null) {
        break missingId;
      }

      id = R.id.share_user_content;
      TextView shareUserContent = ViewBindings.findChildViewById(rootView, id);
      if (shareUserContent == null) {
        break missingId;
      }

      id = R.id.shared_user_title;
      TextView sharedUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedUserTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SharedUserDialogBinding((ConstraintLayout) rootView, resetTime, shareUserBtn,
          shareUserContent, sharedUserTitle);
    }
    // A missing share_user_content view, for example, gives a message ending in
    // com.elnetro:id/share_user_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
