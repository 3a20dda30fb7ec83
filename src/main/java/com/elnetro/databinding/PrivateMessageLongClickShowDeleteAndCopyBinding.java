/*
 * Gives typed access to the two option rows, copy and delete, of the
 * private_message_long_click_show_delete_and_copy layout, whose root must be a FrameLayout. The
 * inflate overloads build the tree and hand it to bind, which fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class PrivateMessageLongClickShowDeleteAndCopyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout delete;

  private PrivateMessageLongClickShowDeleteAndCopyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout copy, @NonNull LinearLayout delete) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateMessageLongClickShowDeleteAndCopyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateMessageLongClickShowDeleteAndCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, a non-null parent is required for the
    // addView call.
    View root = inflater.inflate(R.layout.private_message_long_click_show_delete_and_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateMessageLongClickShowDeleteAndCopyBinding bind(@NonNull View rootView) {
    int id;
    // copy is checked first, so if both rows are missing the error names only copy. The
    // FrameLayout cast happens only after both lookups succeed.
    missingId: {
      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new PrivateMessageLongClickShowDeleteAndCopyBinding((FrameLayout) rootView, copy,
          delete);
    }
    // getResourceName turns the saved id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
