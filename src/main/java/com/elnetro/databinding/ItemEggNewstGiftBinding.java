/*
 * Binds the item_egg_newst_gift layout, whose LinearLayout root contains five required children:
 * an image view, a nested LinearLayout, a RelativeLayout and two text views. inflate produces the
 * tree and passes its root to bind. bind resolves each child by id in order and either returns a
 * complete holder or throws naming the first absent id. Nested containers like rlGift1 are exposed
 * as fields too, so callers can change them directly.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through inflate or a direct call, because the constructor is
 * private.
 */
public final class ItemEggNewstGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final LinearLayout llGiftName;

  @NonNull
  public final RelativeLayout rlGift1;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftValue1;

  private ItemEggNewstGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift1,
      @NonNull LinearLayout llGiftName, @NonNull RelativeLayout rlGift1,
      @NonNull TextView tvGiftName1, @NonNull TextView tvGiftValue1) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.llGiftName = llGiftName;
    this.rlGift1 = rlGift1;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftValue1 = tvGiftValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEggNewstGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root, and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggNewstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here guarantees the inflater returns the new root rather than the
    // parent, so bind is given the layout's own top view.
    View root = inflater.inflate(R.layout.item_egg_newst_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggNewstGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, R.id.iv_gift1);
      if (ivGift1 == null) {
        break missingId;
      }
      id = R.id.ll_gift_name;
      LinearLayout llGiftName = ViewBindings.findChildViewById(rootView, R.id.ll_gift_name);
      if (llGiftName == null) {
        break missingId;
      }
      // rl_gift_1 is looked up through the root like the other children; it is cast to
      // RelativeLayout by the generic return, so a different view class under that id throws
      // ClassCastException.
      id = R.id.rl_gift_1;
      RelativeLayout rlGift1 = ViewBindings.findChildViewById(rootView, R.id.rl_gift_1);
      if (rlGift1 == null) {
        break missingId;
      }
      id = R.id.tv_gift_name1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, R.id.tv_gift_name1);
      if (tvGiftName1 == null) {
        break missingId;
      }
      id = R.id.tv_gift_value1;
      TextView tvGiftValue1 = ViewBindings.findChildViewById(rootView, R.id.tv_gift_value1);
      if (tvGiftValue1 == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast; the five children were all found by the
      // time it runs.
      return new ItemEggNewstGiftBinding((LinearLayout) rootView, ivGift1, llGiftName, rlGift1,
          tvGiftName1, tvGiftValue1);
    }
    // Only reached through a break, so id is always the id of a lookup that returned null, for
    // example the text from getResourceName reads like com.elnetro:id/tv_gift_value1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
