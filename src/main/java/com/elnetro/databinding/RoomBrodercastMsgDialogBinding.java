/*
 * Binds the room_brodercast_msg_dialog layout, whose root is a LinearLayout, to final fields for
 * its seven child views. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded. A missing child ends in a NullPointerException that names the id, so
 * a binding that exists always has all eight references set.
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

public final class RoomBrodercastMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView broadcastPice;

  @NonNull
  public final EditText brodercastText;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final FrameLayout sendButton;

  private RoomBrodercastMsgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView broadcastPice, @NonNull EditText brodercastText,
      @NonNull TextView cancelDialog, @NonNull TextView charCount,
      @NonNull FrameLayout editLayout, @NonNull ImageView helpBtn,
      @NonNull FrameLayout sendButton) {
    this.rootView = rootView;
    this.broadcastPice = broadcastPice;
    this.brodercastText = brodercastText;
    this.cancelDialog = cancelDialog;
    this.charCount = charCount;
    this.editLayout = editLayout;
    this.helpBtn = helpBtn;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBrodercastMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBrodercastMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off. A given parent then only supplies layout params, and
    // the returned view is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.room_brodercast_msg_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // attachment needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBrodercastMsgDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so when the block is left early id still holds the
      // failed id. For example, if brodercast_text is absent, the search stops there and
      // cancel_dialog and later ids are never looked up.
      id = R.id.broadcast_pice;
      TextView broadcastPice = ViewBindings.findChildViewById(rootView, id);
      if (broadcastPice == null) {
        break missingId;
      }

      id = R.id.brodercast_text;
      EditText brodercastText = ViewBindings.findChildViewById(rootView, id);
      if (brodercastText == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      TextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.char_count;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.send_button;
      FrameLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all seven
      // children were found.
      return new RoomBrodercastMsgDialogBinding((LinearLayout) rootView, broadcastPice,
          brodercastText, cancelDialog, charCount, editLayout, helpBtn, sendButton);
    }
    // Turns the int id into its resource name, such as "<package>:id/brodercast_text", so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
