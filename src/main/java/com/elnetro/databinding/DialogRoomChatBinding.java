/*
 * Collects the views of the dialog_room_chat layout: a LinearLayout root holding a text input, a
 * send button, an ExpressionViewLayout, title texts and layout containers. inflate builds the tree
 * and hands it to bind. bind looks up each child in a fixed order, builds the binding when all are
 * present, and otherwise throws a NullPointerException that names the first missing ID. The
 * llContainer field refers to the root itself, not to a child.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.ExpressionViewLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one inflated dialog_room_chat tree; instances come only from bind.
 */
public final class DialogRoomChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; llContainer holds this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * The lookup result is assigned to the project widget type ExpressionViewLayout, so a different
   * view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final ExpressionViewLayout expressionViewLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrivateBack;

  /**
   * Set in bind by casting the root, so it is the same object as rootView, not a nested layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RelativeLayout rlTitlePrivate;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private DialogRoomChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ExpressionViewLayout expressionViewLayout, @NonNull ImageView ivMore,
      @NonNull ImageView ivPrivateBack, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMsg, @NonNull RelativeLayout rlTitlePrivate,
      @NonNull ImageButton sendButton, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.edit = edit;
    this.expressionViewLayout = expressionViewLayout;
    this.ivMore = ivMore;
    this.ivPrivateBack = ivPrivateBack;
    this.llContainer = llContainer;
    this.llMsg = llMsg;
    this.rlTitlePrivate = rlTitlePrivate;
    this.sendButton = sendButton;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChatBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still identifies the view that was not
    // found; if sendButton is missing, the error names R.id.sendButton.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expressionViewLayout;
      ExpressionViewLayout expressionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressionViewLayout == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPrivateBack;
      ImageView ivPrivateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateBack == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the checks, so a root that is not a LinearLayout
      // throws ClassCastException before ll_msg and the later IDs are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.rl_title_private;
      RelativeLayout rlTitlePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlePrivate == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, as rootView and as
      // llContainer.
      return new DialogRoomChatBinding((LinearLayout) rootView, edit, expressionViewLayout, ivMore,
          ivPrivateBack, llContainer, llMsg, rlTitlePrivate, sendButton, tvTitle, tvTitle1);
    }
    // Only a break gets here; getResourceName turns the failing ID into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
