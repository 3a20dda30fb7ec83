/*
 * Binds the activity_crop_square layout to a FrameLayout root, two Buttons and a UCropSquareView.
 * It uses the same three IDs as ActivityCropBinding, but it inflates a different layout and
 * expects a different crop view class. inflate and bind work as they do there: inflate without
 * attaching, optionally add to the parent, then look up each ID and throw on the first one that is
 * missing.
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
import com.elnetro.widget.crop.view.UCropSquareView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCropSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCropCancel;

  @NonNull
  public final Button btnCropCommit;

  /**
   * Only the type differs from ActivityCropBinding.cropView. The R.id.crop_view view in this
   * layout must be a UCropSquareView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UCropSquareView cropView;

  private ActivityCropSquareBinding(@NonNull FrameLayout rootView, @NonNull Button btnCropCancel,
      @NonNull Button btnCropCommit, @NonNull UCropSquareView cropView) {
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
  public static ActivityCropSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.activity_crop_square, not activity_crop. Passing a tree inflated from the
    // other layout straight to bind would fail on the crop_view type rather than on a missing ID.
    View root = inflater.inflate(R.layout.activity_crop_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The same crop_view ID as in the other crop binding, resolved to the square view class.
      id = R.id.crop_view;
      UCropSquareView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three views are
      // found.
      return new ActivityCropSquareBinding((FrameLayout) rootView, btnCropCancel, btnCropCommit,
          cropView);
    }
    // getResourceName gives the package:type/entry form of the ID that failed, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
