/*
 * Binds the item_room_share_invte layout, whose root is a RelativeLayout, to four typed child
 * views. inflate builds the tree and calls bind. bind finds each child by id under the root and
 * returns an immutable holder, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

/**
 * Instances exist only through bind, so ivAvatar and the three text fields are always set.
 */
public final class ItemRoomShareInvteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvState;

  private ItemRoomShareInvteBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvInvite, @NonNull TextView tvNick,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInvite = tvInvite;
    this.tvNick = tvNick;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomShareInvteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShareInvteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only shapes LayoutParams; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_share_invte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShareInvteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order: ivAvatar, tvInvite, tvNick, then tvState. The first that returns
    // null decides the id in the error.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemRoomShareInvteBinding((RelativeLayout) rootView, ivAvatar, tvInvite, tvNick,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from the failing id makes the message identify which child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
