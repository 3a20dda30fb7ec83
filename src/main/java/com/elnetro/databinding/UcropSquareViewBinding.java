/*
 * Binds a crop view and its overlay that the layout merges into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate requires a parent, inflates into it and binds
 * the parent, and bind finds image_view_crop and then view_overlay, throwing with the first
 * missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.crop.view.OverlayView;
import com.elnetro.widget.crop.view.SquareGestureCropImageView;

import androidx.viewbinding.ViewBindings;

public final class UcropSquareViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareGestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private UcropSquareViewBinding(@NonNull View rootView,
      @NonNull SquareGestureCropImageView imageViewCrop, @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because inflating into the parent is the only way this
    // binding gets a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.ucrop_square_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UcropSquareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_crop;
      SquareGestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView stays typed as View with no cast, so a parent of any class works as long as both
      // ids are found below it.
      return new UcropSquareViewBinding(rootView, imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
