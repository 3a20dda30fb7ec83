/*
 * Binds the message_page_setting layout: a ConstraintLayout root holding a LinearLayout, a
 * ToggleButton and a TextView, each looked up by id. inflate builds the tree, optionally adds it
 * to a parent, and hands the root to bind. bind either returns a binding with all three views set
 * or throws, naming the first id it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class MessagePageSettingBinding implements ViewBinding {
  /**
   * Root view; bind casts to ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemStrangerPrivateMessage;

  @NonNull
  public final ToggleButton tbStrangerPrivateMessage;

  @NonNull
  public final TextView tvStrangerPrivateMessage;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private MessagePageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemStrangerPrivateMessage,
      @NonNull ToggleButton tbStrangerPrivateMessage, @NonNull TextView tvStrangerPrivateMessage) {
    this.rootView = rootView;
    this.llItemStrangerPrivateMessage = llItemStrangerPrivateMessage;
    this.tbStrangerPrivateMessage = tbStrangerPrivateMessage;
    this.tvStrangerPrivateMessage = tvStrangerPrivateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no generated layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static MessagePageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static MessagePageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; the parent is used only to generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.message_page_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePageSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception, with id left at the
    // failed view.
    missingId: {
      id = R.id.ll_item_stranger_private_message;
      LinearLayout llItemStrangerPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (llItemStrangerPrivateMessage == null) {
        break missingId;
      }

      id = R.id.tb_stranger_private_message;
      ToggleButton tbStrangerPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbStrangerPrivateMessage == null) {
        break missingId;
      }

      id = R.id.tv_stranger_private_message;
      TextView tvStrangerPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerPrivateMessage == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout, even after all three
      // lookups succeed.
      return new MessagePageSettingBinding((ConstraintLayout) rootView,
          llItemStrangerPrivateMessage, tbStrangerPrivateMessage, tvStrangerPrivateMessage);
    }
    // For example, if the row and the toggle are found but the text view is not, id is
    // R.id.tv_stranger_private_message when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
