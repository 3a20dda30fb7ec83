/*
 * Gives typed access to the single required view of the chat_image_dialog layout, held under a
 * FrameLayout root. inflate builds the tree and hands it to bind. bind either wraps the found view
 * or throws, naming the absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ChatImageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView largeimage;

  private ChatImageDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView largeimage) {
    this.rootView = rootView;
    this.largeimage = largeimage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below attaches the root and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.largeimage;
      ImageView largeimage = ViewBindings.findChildViewById(rootView, id);
      if (largeimage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though the view
      // lookup succeeded.
      return new ChatImageDialogBinding((FrameLayout) rootView, largeimage);
    }
    // With one lookup, id can only be R.id.largeimage at this point, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
