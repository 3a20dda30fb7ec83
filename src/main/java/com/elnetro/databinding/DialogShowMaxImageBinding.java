/*
 * Holds the dialog_show_max_image layout: a LinearLayout root with a GestureImageView, an
 * ImageButton, a ProgressBar and a TextView. Both inflate overloads end in bind, which looks up
 * the four ids in a fixed order and builds the holder only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.gesture.GestureImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogShowMaxImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GestureImageView from com.elnetro.gesture, so the layout must use that class, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final GestureImageView gestureImageView;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvName;

  private DialogShowMaxImageBinding(@NonNull LinearLayout rootView,
      @NonNull GestureImageView gestureImageView, @NonNull ImageButton ibtBack,
      @NonNull ProgressBar loading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gestureImageView = gestureImageView;
    this.ibtBack = ibtBack;
    this.loading = loading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_max_image, parent, false);
    // attachToParent is handled here rather than by the inflater, so bind always receives the
    // layout root. A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMaxImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gestureImageView;
      // The generic lookup casts when it assigns, so a view with this id of an unrelated class
      // raises ClassCastException here instead of the missing-view error.
      GestureImageView gestureImageView = ViewBindings.findChildViewById(rootView, id);
      if (gestureImageView == null) {
        break missingId;
      }

      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      // The search is confined to rootView, so other layouts that use the same loading id do not
      // interfere.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogShowMaxImageBinding((LinearLayout) rootView, gestureImageView, ibtBack,
          loading, tvName);
    }
    // Reached only through a break. For example, if ibt_back is absent, gestureImageView was
    // already found, loading and tv_name are never checked, and the message names ibt_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
