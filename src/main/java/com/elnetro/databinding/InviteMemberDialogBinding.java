/*
 * Binds the invite_member_dialog layout. inflate builds the view tree and passes its root to bind.
 * bind looks up five child views by id and keeps them, with the root, in final fields. The lookups
 * run in a fixed order and stop at the first view that is absent, which is reported as a
 * NullPointerException naming that id. A binding therefore exists only when every view was found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class InviteMemberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout searchBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView userList;

  /**
   * Private, so bind is the only way to get an instance; each reference is set once here and
   * cannot change later.
   */
  private InviteMemberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView dialogTitle,
      @NonNull FrameLayout searchBtn, @NonNull EditText searchEdit,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogTitle = dialogTitle;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, and bind
    // needs that root. parent, when given, still supplies the root's layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.invite_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMemberDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block, which skips the return and reaches the throw with
    // id still set to the failed lookup. For example, if close_dialog is found but dialog_title is
    // not, the message names dialog_title and the last three ids are never tried.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.search_btn;
      FrameLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // five children were found.
      return new InviteMemberDialogBinding((ConstraintLayout) rootView, closeDialog, dialogTitle,
          searchBtn, searchEdit, userList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
