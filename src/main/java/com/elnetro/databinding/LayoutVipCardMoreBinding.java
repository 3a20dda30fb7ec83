/*
 * Gives typed access to the two TextViews of the layout_vip_card_more layout and to its
 * LinearLayout root. inflate creates the tree and passes it to bind, and bind builds the object
 * only when both views are found, otherwise it throws with the name of the missing id.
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

public final class LayoutVipCardMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpMore;

  @NonNull
  public final TextView tvInviteHistory;

  private LayoutVipCardMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelpMore,
      @NonNull TextView tvInviteHistory) {
    this.rootView = rootView;
    this.tvHelpMore = tvHelpMore;
    this.tvInviteHistory = tvInviteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root, not the parent; a true
    // attachToParent with a null parent throws a NullPointerException on the next step.
    View root = inflater.inflate(R.layout.layout_vip_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCardMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_help_more is checked before tv_invite_history, so if both are missing the message names
      // tv_help_more.
      id = R.id.tv_help_more;
      TextView tvHelpMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMore == null) {
        break missingId;
      }

      id = R.id.tv_invite_history;
      TextView tvInviteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutVipCardMoreBinding((LinearLayout) rootView, tvHelpMore, tvInviteHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
