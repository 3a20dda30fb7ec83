/*
 * Binds item_edit_user_album_list, a FrameLayout root with an ImageView at iv_add and a
 * RoundImageView at iv_icon. bind looks them up in that order and throws on the first absent one;
 * otherwise callers use the two fields directly.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemEditUserAlbumListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemEditUserAlbumListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundImageView ivIcon) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditUserAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when requested; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_edit_user_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserAlbumListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Assigning to RoundImageView means an iv_icon of another view class throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemEditUserAlbumListBinding((FrameLayout) rootView, ivAdd, ivIcon);
    }
    // For example, a layout with iv_add but no iv_icon yields a message ending in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
