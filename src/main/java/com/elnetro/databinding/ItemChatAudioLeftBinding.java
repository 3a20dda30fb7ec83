/*
 * Gives typed access to the views of the item_chat_audio_left layout: a LinearLayout root plus the
 * child views it must contain. Both inflate methods build the view tree and pass it to bind, and
 * bind also accepts a tree inflated elsewhere. bind looks up every required child by id and hands
 * them all to the private constructor. A binding exists only when every lookup succeeded, so each
 * public field is non-null and stays fixed for the life of the object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatAudioLeftBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatVoiceImage;

  @NonNull
  public final TextView chatVoiceLen;

  @NonNull
  public final TextView chatVoiceText;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Private, so instances come only from bind, and only after each argument has been checked for
   * null.
   */
  private ItemChatAudioLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatVoiceImage, @NonNull TextView chatVoiceLen,
      @NonNull TextView chatVoiceText, @NonNull LinearLayout contentlayout,
      @NonNull CircleImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState, @NonNull TextView tvSendtime,
      @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.chatVoiceImage = chatVoiceImage;
    this.chatVoiceLen = chatVoiceLen;
    this.chatVoiceText = chatVoiceText;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params while attaching stays false.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still names the view
    // that was not found.
    missingId: {
      id = R.id.chat_voice_image;
      ImageView chatVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceImage == null) {
        break missingId;
      }

      id = R.id.chat_voice_len;
      TextView chatVoiceLen = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceLen == null) {
        break missingId;
      }

      id = R.id.chat_voice_text;
      TextView chatVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceText == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // itself is not a LinearLayout.
      return new ItemChatAudioLeftBinding((LinearLayout) rootView, chatVoiceImage, chatVoiceLen,
          chatVoiceText, contentlayout, ivUserhead, resetSend, sendProgress, tvMsgState, tvSendtime,
          voiceLayout);
    }
    // The first missing view in lookup order decides the message. If chat_voice_image is found but
    // chat_voice_len is not, id is R.id.chat_voice_len and the error names that resource, even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
