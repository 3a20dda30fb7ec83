/*
 * Binds a layout whose only view is its ImageView root, exposed both by getRoot and as
 * imageviewItem. bind does no id lookups, only a null check and a cast.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class TopicImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageviewItem;

  private TopicImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageviewItem) {
    this.rootView = rootView;
    this.imageviewItem = imageviewItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicImageItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, so no resource-name message
    // can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object, so rootView and imageviewItem always refer to one view;
    // a root that is not an ImageView throws ClassCastException.
    return new TopicImageItemBinding((ImageView) rootView, (ImageView) rootView);
  }
}
