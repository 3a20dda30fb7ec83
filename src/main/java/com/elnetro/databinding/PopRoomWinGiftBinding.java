/*
 * Holds typed references to the views of the pop_room_win_gift layout. Either inflate overload
 * builds the tree and calls bind. bind requires confirmTV, giftIV, giftRL, giftValTV and rootLL
 * among the root's descendants. If any is absent, it throws a NullPointerException naming the
 * first one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class PopRoomWinGiftBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView confirmTV;

  public final ImageView giftIV;

  public final RelativeLayout giftRL;

  public final TextView giftValTV;

  /**
   * Unlike getRoot, this is a descendant found by id, since findChildViewById does not match the
   * view it searches from.
   */
  public final LinearLayout rootLL;

  private PopRoomWinGiftBinding(LinearLayout rootView, TextView confirmTV,
      ImageView giftIV, RelativeLayout giftRL, TextView giftValTV,
      LinearLayout rootLL) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.giftIV = giftIV;
    this.giftRL = giftRL;
    this.giftValTV = giftValTV;
    this.rootLL = rootLL;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped and the root stays detached.
   */
  public static PopRoomWinGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopRoomWinGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_room_win_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopRoomWinGiftBinding bind(View rootView) {
    int id;
    // Lookups run in field order. For example, if only giftRL and rootLL are missing, id is
    // R.id.giftRL when the break leaves this block.
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.giftIV;
      ImageView giftIV = ViewBindings.findChildViewById(rootView, id);
      if (giftIV == null) {
        break missingId;
      }

      id = R.id.giftRL;
      RelativeLayout giftRL = ViewBindings.findChildViewById(rootView, id);
      if (giftRL == null) {
        break missingId;
      }

      id = R.id.giftValTV;
      TextView giftValTV = ViewBindings.findChildViewById(rootView, id);
      if (giftValTV == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      return new PopRoomWinGiftBinding((LinearLayout) rootView, confirmTV, giftIV, giftRL,
          giftValTV, rootLL);
    }
    // Converts the integer id into its package:id/entry name so the message identifies the layout
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
