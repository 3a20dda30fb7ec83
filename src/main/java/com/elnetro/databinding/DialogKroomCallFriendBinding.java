/*
 * Gives typed access to the views of the dialog_kroom_call_friend layout, a LinearLayout root with
 * two Buttons and one EditText below it. Callers get an instance through inflate, which inflates
 * the layout and delegates to bind, or through bind on an existing view. bind looks up the three
 * ids in field order and throws on the first one that is absent. It casts the root only once all
 * three are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class DialogKroomCallFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKroomCallFriendDialogCancel;

  @NonNull
  public final Button btnKroomCallFriendDialogSend;

  @NonNull
  public final EditText etKroomCallFriendDialog;

  private DialogKroomCallFriendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKroomCallFriendDialogCancel,
      @NonNull Button btnKroomCallFriendDialogSend, @NonNull EditText etKroomCallFriendDialog) {
    this.rootView = rootView;
    this.btnKroomCallFriendDialogCancel = btnKroomCallFriendDialogCancel;
    this.btnKroomCallFriendDialogSend = btnKroomCallFriendDialogSend;
    this.etKroomCallFriendDialog = etKroomCallFriendDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKroomCallFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKroomCallFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kroom_call_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKroomCallFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_kroom_call_friend_dialog_cancel;
      // findChildViewById returns null when the root is not a ViewGroup, so a root that is not a
      // container ends binding here, with the cancel button's id in the message.
      Button btnKroomCallFriendDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnKroomCallFriendDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_kroom_call_friend_dialog_send;
      Button btnKroomCallFriendDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (btnKroomCallFriendDialogSend == null) {
        break missingId;
      }

      id = R.id.et_kroom_call_friend_dialog;
      EditText etKroomCallFriendDialog = ViewBindings.findChildViewById(rootView, id);
      if (etKroomCallFriendDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogKroomCallFriendBinding((LinearLayout) rootView,
          btnKroomCallFriendDialogCancel, btnKroomCallFriendDialogSend, etKroomCallFriendDialog);
    }
    // Turns the int id into its resource name, so the message shows a package:type/entry name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
