/*
 * Binds the progress_dialog_loading layout, a LinearLayout root with one TextView, dialogStr. With
 * a single required view, bind needs no labelled block: one lookup either yields the binding or
 * throws.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class ProgressDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStr;

  private ProgressDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogStr) {
    this.rootView = rootView;
    this.dialogStr = dialogStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params; addView attaches the root when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.dialogStr;
    TextView dialogStr = ViewBindings.findChildViewById(rootView, id);
    if (dialogStr == null) {
      // Gives a name such as "com.elnetro:id/dialogStr" for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when dialogStr was found; the root must be a LinearLayout or the cast throws
    // ClassCastException.
    return new ProgressDialogLoadingBinding((LinearLayout) rootView, dialogStr);
  }
}
