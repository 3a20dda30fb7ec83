/*
 * Wraps the delete_account_layout view tree on a LinearLayout root and exposes six child views as
 * non-null fields: the back button, the selection image and its layout, two text views and the
 * status bar view. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up every child by id in a fixed order and builds the binding only when all six are found.
 * A missing child ends in a NullPointerException naming its resource, so a partly filled binding
 * is never created.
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
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class DeleteAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final ImageView deleteAccountSelectImageView;

  @NonNull
  public final LinearLayout deleteAccountSelectLayout;

  @NonNull
  public final TextView deleteAccountTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final View statusBarView;

  private DeleteAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull ImageView deleteAccountSelectImageView,
      @NonNull LinearLayout deleteAccountSelectLayout, @NonNull TextView deleteAccountTextView,
      @NonNull TextView detailTextView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteAccountSelectImageView = deleteAccountSelectImageView;
    this.deleteAccountSelectLayout = deleteAccountSelectLayout;
    this.deleteAccountTextView = deleteAccountTextView;
    this.detailTextView = detailTextView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere; the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets bind always receive the
    // layout's own root rather than the parent it was attached to.
    View root = inflater.inflate(R.layout.delete_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and identifies
    // which view was not found.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the rest; if both backBtn and
      // detail_textView are absent, the exception names only backBtn.
      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_account_select_imageView;
      ImageView deleteAccountSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSelectImageView == null) {
        break missingId;
      }

      id = R.id.delete_account_select_layout;
      LinearLayout deleteAccountSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSelectLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_textView;
      TextView deleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.detail_textView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new DeleteAccountLayoutBinding((LinearLayout) rootView, backBtn,
          deleteAccountSelectImageView, deleteAccountSelectLayout, deleteAccountTextView,
          detailTextView, statusBarView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
