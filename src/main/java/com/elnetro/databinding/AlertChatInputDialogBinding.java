/*
 * Wraps the alert_chat_input_dialog layout so its views can be used as typed fields. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up the four
 * children by id and hands them to the private constructor. Since bind is the only way to get an
 * instance, a returned binding never holds a null view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlertChatInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChatInput;

  @NonNull
  public final ImageButton ibtChatEmoji;

  @NonNull
  public final LinearLayout messLayout;

  @NonNull
  public final ImageButton sendButton;

  private AlertChatInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtChatInput, @NonNull ImageButton ibtChatEmoji,
      @NonNull LinearLayout messLayout, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.edtChatInput = edtChatInput;
    this.ibtChatEmoji = ibtChatEmoji;
    this.messLayout = messLayout;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind, typed as LinearLayout rather than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static AlertChatInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertChatInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.alert_chat_input_dialog, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertChatInputDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edtChatInput;
      EditText edtChatInput = ViewBindings.findChildViewById(rootView, id);
      if (edtChatInput == null) {
        break missingId;
      }

      id = R.id.ibt_chat_emoji;
      ImageButton ibtChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatEmoji == null) {
        break missingId;
      }

      id = R.id.messLayout;
      LinearLayout messLayout = ViewBindings.findChildViewById(rootView, id);
      if (messLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout.
      return new AlertChatInputDialogBinding((LinearLayout) rootView, edtChatInput, ibtChatEmoji,
          messLayout, sendButton);
    }
    // id still holds the lookup that failed. If only the send button is absent, the message ends
    // with "com.elnetro:id/send_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a half-built binding from reaching inflate's
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
