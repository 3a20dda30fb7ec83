/*
 * Binds an inflated gift detail row: a LinearLayout root holding an icon image and five text
 * views. inflate creates the row and hands it to bind. bind resolves the six children by id in
 * order and returns them in a binding, or throws NullPointerException naming the first id it did
 * not find. The constructor only stores the views that bind found.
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

import androidx.viewbinding.ViewBindings;

public final class ItemSendGiftDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToName;

  private ItemSendGiftDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvGiftNum, @NonNull TextView tvName,
      @NonNull TextView tvSendStr, @NonNull TextView tvTime, @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGiftNum = tvGiftNum;
    this.tvName = tvName;
    this.tvSendStr = tvSendStr;
    this.tvTime = tvTime;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the row to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that when attachToParent is true, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_send_gift_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftDetailListBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view.
    // A layout lacking tv_sendStr and tv_time reports tv_sendStr.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendStr;
      TextView tvSendStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toName;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSendGiftDetailListBinding((LinearLayout) rootView, ivIcon, tvGiftNum, tvName,
          tvSendStr, tvTime, tvToName);
    }
    // Reached only through a break. getResourceName turns the numeric id into the readable name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
