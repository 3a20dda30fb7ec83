/*
 * Binds the dialog_single_invite layout, whose LinearLayout root is also exposed as the
 * dialogLayout field, to typed fields for its broadcast and invite text views. inflate builds the
 * view tree and hands it to bind. bind casts the root, then looks up tv_broadcast and
 * tv_invite_friends in turn, and if either is absent it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSingleInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup, so it
   * has no null check.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvInviteFriends;

  private DialogSingleInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView tvBroadcast,
      @NonNull TextView tvInviteFriends) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tvBroadcast = tvBroadcast;
    this.tvInviteFriends = tvInviteFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; any attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is set, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.tv_broadcast;
      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      // Reached only when both text views were found; rootView is cast again and yields the same
      // object as dialogLayout.
      return new DialogSingleInviteBinding((LinearLayout) rootView, dialogLayout, tvBroadcast,
          tvInviteFriends);
    }
    // id is always assigned by this point, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
