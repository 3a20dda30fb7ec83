/*
 * Binds a LinearLayout-rooted user row with an AgeGenderView, a nickname TextView, three
 * ImageViews and a RoundImageView, by inflating the layout or by wrapping an existing root. Both
 * inflate overloads end in bind, which resolves the six children by ID in the order the fields are
 * declared. If every child is present, bind builds the holder; the first absent ID aborts the bind
 * with a NullPointerException. The fields are final and are set only through the private
 * constructor that bind calls.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFullyOpenChatRoomUsersAndAdminUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView richIV;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final RoundImageView userIcon;

  /**
   * Only bind calls this constructor, after all six lookups have returned non-null views. The
   * constructor copies references and performs no checks of its own.
   */
  private ItemFullyOpenChatRoomUsersAndAdminUserBinding(@NonNull LinearLayout rootView,
      @NonNull AgeGenderView agv, @NonNull TextView nickname, @NonNull ImageView nobleIcon,
      @NonNull ImageView richIV, @NonNull ImageView svipIcon, @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.agv = agv;
    this.nickname = nickname;
    this.nobleIcon = nobleIcon;
    this.richIV = richIV;
    this.svipIcon = svipIcon;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullyOpenChatRoomUsersAndAdminUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullyOpenChatRoomUsersAndAdminUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, and attaching is done by hand below. A null parent combined
    // with attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fully_open_chat_room_users_and_admin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullyOpenChatRoomUsersAndAdminUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.agv;
      // findChildViewById returns null for an absent ID, which triggers the break. A view of the
      // wrong class instead makes this cast throw a ClassCastException.
      AgeGenderView agv = ((AgeGenderView) ViewBindings.findChildViewById(rootView, id));
      if (agv == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.richIV;
      ImageView richIV = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (richIV == null) {
        break missingId;
      }

      id = R.id.svipIcon;
      ImageView svipIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ((RoundImageView) ViewBindings.findChildViewById(rootView, id));
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemFullyOpenChatRoomUsersAndAdminUserBinding((LinearLayout) rootView, agv,
          nickname, nobleIcon, richIV, svipIcon, userIcon);
    }
    // Example: a layout missing nobleIcon and svipIcon fails on nobleIcon, the third lookup, so
    // only that name is reported and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
