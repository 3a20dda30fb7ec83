/*
 * Binds R.layout.dialog_egg_get_gift, whose top view is a FrameLayout holding text views, a plain
 * ImageView and a RoundImageView from com.elnetro.widget. The inflate overloads create the tree
 * detached, optionally attach it, then call bind. bind resolves six children in declaration order.
 * If any is missing, it throws with that id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogEggGetGiftBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots of the neighbouring dialog bindings; getRoot
   * returns this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as a TextView, so whatever the layout declares under ivIKnow must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivIKnow;

  /**
   * Needs the custom RoundImageView class in the layout; a plain ImageView with this id would fail
   * the assignment in bind.
   */
  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGetGiftNum;

  private DialogEggGetGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView giftValue,
      @NonNull ImageView ivGift, @NonNull TextView ivIKnow, @NonNull RoundImageView ivUser,
      @NonNull TextView tvGetGift, @NonNull TextView tvGetGiftNum) {
    this.rootView = rootView;
    this.giftValue = giftValue;
    this.ivGift = ivGift;
    this.ivIKnow = ivIKnow;
    this.ivUser = ivUser;
    this.tvGetGift = tvGetGift;
    this.tvGetGiftNum = tvGetGiftNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEggGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEggGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the top view is returned and attaching is left to the
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_egg_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEggGetGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.giftValue;
      TextView giftValue = ViewBindings.findChildViewById(rootView, id);
      if (giftValue == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivIKnow;
      TextView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.ivUser;
      RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The XML ids tv_get_gift and tv_get_gift_num are snake_case, while the fields are
      // camelCase. Renaming must change the R.id references here, not just the field names.
      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_get_gift_num;
      TextView tvGetGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGiftNum == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root is cast to FrameLayout and throws
      // ClassCastException if the layout's top view is another type.
      return new DialogEggGetGiftBinding((FrameLayout) rootView, giftValue, ivGift, ivIKnow, ivUser,
          tvGetGift, tvGetGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
