/*
 * Binds the dialog_private_gift layout, whose LinearLayout root must contain a
 * PrivateGiftViewLayout with id gift_view, into an object exposing that one view as giftView.
 * inflate builds the tree and calls bind. bind returns the binding if gift_view is found and
 * otherwise throws a NullPointerException naming it.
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
import com.elnetro.widget.PrivateGiftViewLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogPrivateGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrivateGiftViewLayout giftView;

  private DialogPrivateGiftBinding(@NonNull LinearLayout rootView,
      @NonNull PrivateGiftViewLayout giftView) {
    this.rootView = rootView;
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root itself, not parent, so the binding is the same whether or not root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static DialogPrivateGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_view;
      // The found view is cast to PrivateGiftViewLayout on this assignment; a view of another
      // class under gift_view fails here with ClassCastException.
      PrivateGiftViewLayout giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // This runs only when giftView is non-null, and the root must be a LinearLayout for the
      // cast.
      return new DialogPrivateGiftBinding((LinearLayout) rootView, giftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
