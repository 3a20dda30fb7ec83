/*
 * Holds typed references to the input bar of the private_msg_edit_content_dialog layout: an
 * EditText, a TextView and image views for keyboard, voice, send and more. The inflate overloads
 * create the view tree and pass it to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id not found. The root must be a FrameLayout; nothing here
 * changes visibility or attaches listeners, which is left to the caller.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance; every field is final and points into the tree returned by
 * getRoot.
 */
public final class PrivateMsgEditContentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomInputLl;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final ImageView ivMessageKeyboard;

  @NonNull
  public final ImageView ivMessageSend;

  @NonNull
  public final ImageView ivMessageVoice;

  @NonNull
  public final ImageView ivSendMore;

  @NonNull
  public final TextView tvHoldSpeak;

  private PrivateMsgEditContentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomInputLl, @NonNull EditText etMessageInput,
      @NonNull ImageView ivMessageKeyboard, @NonNull ImageView ivMessageSend,
      @NonNull ImageView ivMessageVoice, @NonNull ImageView ivSendMore,
      @NonNull TextView tvHoldSpeak) {
    this.rootView = rootView;
    this.bottomInputLl = bottomInputLl;
    this.etMessageInput = etMessageInput;
    this.ivMessageKeyboard = ivMessageKeyboard;
    this.ivMessageSend = ivMessageSend;
    this.ivMessageVoice = ivMessageVoice;
    this.ivSendMore = ivSendMore;
    this.tvHoldSpeak = tvHoldSpeak;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateMsgEditContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateMsgEditContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.private_msg_edit_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateMsgEditContentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ids are snake_case, such as bottom_input_ll, while the fields are camelCase, so
      // search by the id name when tracing a field back to the layout. If bottom_input_ll and
      // et_message_input were both missing, only bottom_input_ll would be reported, since the
      // first failed lookup breaks out.
      id = R.id.bottom_input_ll;
      LinearLayout bottomInputLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLl == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.iv_message_keyboard;
      ImageView ivMessageKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_message_send;
      ImageView ivMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSend == null) {
        break missingId;
      }

      id = R.id.iv_message_voice;
      ImageView ivMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageVoice == null) {
        break missingId;
      }

      id = R.id.iv_send_more;
      ImageView ivSendMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMore == null) {
        break missingId;
      }

      id = R.id.tv_hold_speak;
      TextView tvHoldSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldSpeak == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-id error.
      return new PrivateMsgEditContentDialogBinding((FrameLayout) rootView, bottomInputLl,
          etMessageInput, ivMessageKeyboard, ivMessageSend, ivMessageVoice, ivSendMore,
          tvHoldSpeak);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry form,
    // so a missing send icon yields a message ending in id/iv_message_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
