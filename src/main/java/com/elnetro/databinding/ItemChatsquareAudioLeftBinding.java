/*
 * Gives typed access to the item_chatsquare_audio_left layout, with its LinearLayout root and
 * twelve children held in final fields. The two inflate overloads build the view tree and both end
 * in bind, which a caller may also use on a root it inflated itself. bind walks the twelve IDs in
 * a fixed order and throws a NullPointerException naming the first child it cannot find, so a
 * binding exists only when every field is non-null. Apart from these references the object holds
 * no state, and getRoot returns the root bind received.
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

/**
 * Builder class for a {@link ViewBinding} For an XML layout file named
 * {@code item_chatsquare_audio_left.xml}.
 */
public final class ItemChatsquareAudioLeftBinding implements ViewBinding {
  /**
   * The same view bind was called with, cast to LinearLayout; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field after it hold the child found under the matching layout ID; each
   * is assigned once in the constructor.
   */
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
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Private, so bind is the only caller, and it supplies all twelve views only after each lookup
   * returned non-null.
   */
  private ItemChatsquareAudioLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatVoiceImage, @NonNull TextView chatVoiceLen,
      @NonNull TextView chatVoiceText, @NonNull LinearLayout contentlayout,
      @NonNull CircleImageView ivUserhead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llName, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvName, @NonNull TextView tvSendtime, @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.chatVoiceImage = chatVoiceImage;
    this.chatVoiceLen = chatVoiceLen;
    this.chatVoiceText = chatVoiceText;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout_ attributes on the root have no
   * container to be resolved against.
   */
  @NonNull
  public static ItemChatsquareAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the item root rather than the parent. The
    // parent still shapes the layout parameters, and addView attaches by hand only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatsquare_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from item_chatsquare_audio_left; the cast in the return statement
   * needs that root to be a LinearLayout.
   */
  @NonNull
  public static ItemChatsquareAudioLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block id names the view that
    // was missing. The return at the end of the block is reached only if all twelve checks pass.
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

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ItemChatsquareAudioLeftBinding((LinearLayout) rootView, chatVoiceImage,
          chatVoiceLen, chatVoiceText, contentlayout, ivUserhead, ivVip, llName, resetSend,
          sendProgress, tvName, tvSendtime, voiceLayout);
    }
    // Example: if the first ten views are found and tv_sendtime is not, id is R.id.tv_sendtime,
    // and getResourceName produces its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
