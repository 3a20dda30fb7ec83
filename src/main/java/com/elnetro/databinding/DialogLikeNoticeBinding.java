/*
 * Exposes the confirm Button and the RoundImageView of the dialog_like_notice layout, whose root
 * is a LinearLayout. Both inflate paths end in bind, which resolves each view by id and either
 * builds the binding with all of them or throws NullPointerException naming the id not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogLikeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLikeNoticeDialogConfirm;

  /**
   * Declared as the project's RoundImageView, so the view under this id must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivLikeNoticeDialogHead;

  private DialogLikeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLikeNoticeDialogConfirm,
      @NonNull RoundImageView ivLikeNoticeDialogHead) {
    this.rootView = rootView;
    this.btnLikeNoticeDialogConfirm = btnLikeNoticeDialogConfirm;
    this.ivLikeNoticeDialogHead = ivLikeNoticeDialogHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the layout's own view; it is added
    // to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_like_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names
      // btnLikeNoticeDialogConfirm.
      id = R.id.btnLikeNoticeDialogConfirm;
      Button btnLikeNoticeDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeNoticeDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ivLikeNoticeDialogHead;
      RoundImageView ivLikeNoticeDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNoticeDialogHead == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // getRoot returns.
      return new DialogLikeNoticeBinding((LinearLayout) rootView, btnLikeNoticeDialogConfirm,
          ivLikeNoticeDialogHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
