/*
 * Ties the alter_one_no_title_dialog layout to typed view references; bind looks up the content
 * text and the dialog button, the same two ids AlterOneDialogBinding uses, but under this layout's
 * root, and inflate feeds it a freshly built tree.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlterOneNoTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button dialogButton;

  private AlterOneNoTitleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button dialogButton) {
    this.rootView = rootView;
    this.content = content;
    this.dialogButton = dialogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlterOneNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlterOneNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only matters for layout params unless
    // attachToParent is true, when it must be non-null.
    View root = inflater.inflate(R.layout.alter_one_no_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlterOneNoTitleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      // Both views were found by this point; the cast requires the root to be a LinearLayout.
      return new AlterOneNoTitleDialogBinding((LinearLayout) rootView, content, dialogButton);
    }
    // id holds whichever lookup failed first, content being checked before dialog_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
