/*
 * Ties the alter_one2_dialog layout to typed view references: inflate builds the tree and passes
 * its root to bind, which looks up the content text, the dialog button and the message text, in
 * that order, and returns a binding only when all three exist.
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

public final class AlterOne2DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only bind calls this, after its checks, so every field it sets is non-null.
   */
  private AlterOne2DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button dialogButton, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.content = content;
    this.dialogButton = dialogButton;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlterOne2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlterOne2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent give the root layout params while
    // attaching stays under attachToParent; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alter_one2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlterOne2DialogBinding bind(@NonNull View rootView) {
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

      // The id tv_msg is held in the field tvMsg.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast requires a LinearLayout root.
      return new AlterOne2DialogBinding((LinearLayout) rootView, content, dialogButton, tvMsg);
    }
    // Missing content, for example, leaves id at the content id, so the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
