/*
 * Wraps the dialog_send_hb_chatsquare layout in a typed holder that exposes its FrameLayout root,
 * one Button and three EditText fields. Both inflate overloads build the view tree and then call
 * bind, and callers can also pass an existing root straight to bind. bind looks up every required
 * child before it builds the holder, so an instance exists only when all four views were found.
 * Otherwise it throws with the resource name of the first id that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSendHbChatsquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSendHb;

  @NonNull
  public final EditText etBlessing;

  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final EditText etTotalNum;

  private DialogSendHbChatsquareBinding(@NonNull FrameLayout rootView, @NonNull Button btSendHb,
      @NonNull EditText etBlessing, @NonNull EditText etTotalAmount, @NonNull EditText etTotalNum) {
    this.rootView = rootView;
    this.btSendHb = btSendHb;
    this.etBlessing = etBlessing;
    this.etTotalAmount = etTotalAmount;
    this.etTotalNum = etTotalNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendHbChatsquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendHbChatsquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so bind always receives the layout's own root, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_hb_chatsquare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendHbChatsquareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bt_sendHb;
      Button btSendHb = ViewBindings.findChildViewById(rootView, id);
      if (btSendHb == null) {
        break missingId;
      }

      id = R.id.et_blessing;
      EditText etBlessing = ViewBindings.findChildViewById(rootView, id);
      if (etBlessing == null) {
        break missingId;
      }

      id = R.id.et_total_amount;
      EditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.et_totalNum;
      EditText etTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (etTotalNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, after all four child lookups have already passed.
      return new DialogSendHbChatsquareBinding((FrameLayout) rootView, btSendHb, etBlessing,
          etTotalAmount, etTotalNum);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // et_total_amount is absent, the two earlier lookups succeed and the message names
    // et_total_amount, and et_totalNum is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
