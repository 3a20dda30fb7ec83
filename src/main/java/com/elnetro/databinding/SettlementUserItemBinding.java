/*
 * Binds the settlement_user_item layout, which has two text views and a RoundImageView under a
 * LinearLayout root. inflate loads the layout and hands its root to bind. bind looks up the three
 * views by id and builds the binding. bind can also be called directly on an existing row view, so
 * the lookups are not repeated on every use.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class SettlementUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView username;

  private SettlementUserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nickname,
      @NonNull RoundImageView userIcon, @NonNull TextView username) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settlement_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementUserItemBinding bind(@NonNull View rootView) {
    int id;
    // nickname, user_icon and username are checked in that order. The first one missing ends the
    // block, and id then still holds that view's id.
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The lookup's result type follows the variable it is assigned to. A view with this id that
      // is not a RoundImageView therefore throws ClassCastException here instead of returning
      // null.
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new SettlementUserItemBinding((LinearLayout) rootView, nickname, userIcon, username);
    }
    // Converts the failed id to its resource name, so the exception text names the layout id, for
    // example com.elnetro:id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
