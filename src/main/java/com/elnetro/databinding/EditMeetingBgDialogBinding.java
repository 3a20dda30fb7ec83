/*
 * Exposes the edit_meeting_bg_dialog layout, a RelativeLayout root with a FrameLayout bannerFL and
 * a TextView edit, as typed fields. inflate builds the tree and gives it to bind, which finds both
 * children by id before constructing the binding, so a returned instance never holds a null view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class EditMeetingBgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final TextView edit;

  private EditMeetingBgDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerFL, @NonNull TextView edit) {
    this.rootView = rootView;
    this.bannerFL = bannerFL;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMeetingBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMeetingBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; bind receives the layout root because attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.edit_meeting_bg_dialog, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMeetingBgDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bannerFL;
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
      if (bannerFL == null) {
        break missingId;
      }

      // If bannerFL is present but edit is not, id is R.id.edit at the break and that name is
      // reported.
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new EditMeetingBgDialogBinding((RelativeLayout) rootView, bannerFL, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
