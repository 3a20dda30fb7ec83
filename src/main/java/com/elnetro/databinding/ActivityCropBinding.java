/*
 * Binds the activity_crop layout, whose root is a FrameLayout, to three typed fields: two Buttons
 * and a UCropView. inflate builds the tree, optionally adds it to a parent, and delegates to bind.
 * bind fails fast with a NullPointerException naming the first of the three IDs it cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.crop.view.UCropView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, and getRoot returns it with that type. bind's cast therefore requires
   * the passed root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCropCancel;

  @NonNull
  public final Button btnCropCommit;

  /**
   * The R.id.crop_view lookup is assigned to a UCropView local, so the view under that ID must be
   * that class or a subclass of it.
   */
  @NonNull
  public final UCropView cropView;

  private ActivityCropBinding(@NonNull FrameLayout rootView, @NonNull Button btnCropCancel,
      @NonNull Button btnCropCommit, @NonNull UCropView cropView) {
    this.rootView = rootView;
    this.btnCropCancel = btnCropCancel;
    this.btnCropCommit = btnCropCommit;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the root's layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order btn_crop_cancel, btn_crop_commit, crop_view. With both buttons
      // missing, the message names btn_crop_cancel.
      id = R.id.btn_crop_cancel;
      Button btnCropCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.id.btn_crop_commit;
      Button btnCropCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCommit == null) {
        break missingId;
      }

      id = R.id.crop_view;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // Constructed only after all three lookups return non-null, so every field is set and
      // non-null.
      return new ActivityCropBinding((FrameLayout) rootView, btnCropCancel, btnCropCommit,
          cropView);
    }
    // The ID still held in id identifies which lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
