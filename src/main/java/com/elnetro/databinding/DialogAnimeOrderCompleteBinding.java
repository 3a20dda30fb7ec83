/*
 * Binds the dialog_anime_order_complete layout to its LinearLayout root, the dismiss ImageView and
 * the tvCommit text view. Each inflate overload inflates the layout and passes the root to bind.
 * bind finds both children by id, then returns the binding or throws a NullPointerException naming
 * the first missing id.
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

public final class DialogAnimeOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvCommit;

  private DialogAnimeOrderCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimeOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimeOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; when attachToParent is true, addView
    // attaches it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_anime_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimeOrderCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_dismiss is checked first; if it is missing, the lookup for tvCommit is skipped and
      // iv_dismiss is the id reported.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root
      // class.
      return new DialogAnimeOrderCompleteBinding((LinearLayout) rootView, ivDismiss, tvCommit);
    }
    // id holds the failed lookup's value, and its resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
