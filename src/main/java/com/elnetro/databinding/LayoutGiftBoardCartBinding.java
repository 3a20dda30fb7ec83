/*
 * Binds the gift-board cart layout to four LinearLayout fields. The root itself serves as
 * quickEnterLL, while carsLL, nobleLL and wearsLL are looked up by id under it. Both inflate
 * methods route through bind, which throws with the resource name of the first required child it
 * cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutGiftBoardCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carsLL;

  @NonNull
  public final LinearLayout nobleLL;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout quickEnterLL;

  @NonNull
  public final LinearLayout wearsLL;

  private LayoutGiftBoardCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carsLL,
      @NonNull LinearLayout nobleLL, @NonNull LinearLayout quickEnterLL,
      @NonNull LinearLayout wearsLL) {
    this.rootView = rootView;
    this.carsLL = carsLL;
    this.nobleLL = nobleLL;
    this.quickEnterLL = quickEnterLL;
    this.wearsLL = wearsLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBoardCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBoardCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so the new root comes back,
    // and attaching, which needs a non-null parent, is done below.
    View root = inflater.inflate(R.layout.layout_gift_board_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBoardCartBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child.
    missingId: {
      id = R.id.carsLL;
      LinearLayout carsLL = ViewBindings.findChildViewById(rootView, id);
      if (carsLL == null) {
        break missingId;
      }

      id = R.id.nobleLL;
      LinearLayout nobleLL = ViewBindings.findChildViewById(rootView, id);
      if (nobleLL == null) {
        break missingId;
      }

      // No lookup and no change to id here. id still holds nobleLL's id, which is harmless because
      // wearsLL sets its own id before its search.
      LinearLayout quickEnterLL = (LinearLayout) rootView;

      id = R.id.wearsLL;
      LinearLayout wearsLL = ViewBindings.findChildViewById(rootView, id);
      if (wearsLL == null) {
        break missingId;
      }

      // rootView and quickEnterLL are passed as the same object; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutGiftBoardCartBinding((LinearLayout) rootView, carsLL, nobleLL, quickEnterLL,
          wearsLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
