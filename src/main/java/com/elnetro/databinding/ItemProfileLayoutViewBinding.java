/*
 * Binds the item_profile_layout_view layout to a holder with a round avatar image, an info
 * container and two text views. inflate builds the tree and calls bind, which searches the root
 * for each child by ID in a fixed order. It either returns a holder with all four or throws,
 * naming the first one absent.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadBottom;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final TextView tvBottomItemWord;

  @NonNull
  public final TextView tvPrivateBottomItemNick;

  private ItemProfileLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadBottom, @NonNull LinearLayout llBottomInfo,
      @NonNull TextView tvBottomItemWord, @NonNull TextView tvPrivateBottomItemNick) {
    this.rootView = rootView;
    this.ivHeadBottom = ivHeadBottom;
    this.llBottomInfo = llBottomInfo;
    this.tvBottomItemWord = tvBottomItemWord;
    this.tvPrivateBottomItemNick = tvPrivateBottomItemNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only lets the inflater compute layout params for
    // the root. Attachment, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_bottom;
      // findChildViewById returns its result as the type the variable declares, so a view with
      // this ID that is not a CircleImageView fails with ClassCastException rather than yielding
      // null.
      CircleImageView ivHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item_word;
      TextView tvBottomItemWord = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItemWord == null) {
        break missingId;
      }

      id = R.id.tv_private_bottom_item_nick;
      TextView tvPrivateBottomItemNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateBottomItemNick == null) {
        break missingId;
      }

      return new ItemProfileLayoutViewBinding((LinearLayout) rootView, ivHeadBottom, llBottomInfo,
          tvBottomItemWord, tvPrivateBottomItemNick);
    }
    // For example, if iv_head_bottom, ll_bottom_info and tv_bottom_item_word resolve but
    // tv_private_bottom_item_nick does not, id is still R.id.tv_private_bottom_item_nick, and
    // getResourceName turns it into that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
