/*
 * Binds the private_message_long_click_show_only_delete layout, whose FrameLayout root holds a
 * single required delete row. bind is the only way to build an instance, and it throws a
 * NullPointerException naming R.id.delete when that row is absent.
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

public final class PrivateMessageLongClickShowOnlyDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout delete;

  private PrivateMessageLongClickShowOnlyDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout delete) {
    this.rootView = rootView;
    this.delete = delete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateMessageLongClickShowOnlyDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateMessageLongClickShowOnlyDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.private_message_long_click_show_only_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateMessageLongClickShowOnlyDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.delete is one constant shared by every layout that uses the id name delete, so this
      // lookup matches whichever such view lies under this root.
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException here, after the lookup has already
      // succeeded.
      return new PrivateMessageLongClickShowOnlyDeleteBinding((FrameLayout) rootView, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
