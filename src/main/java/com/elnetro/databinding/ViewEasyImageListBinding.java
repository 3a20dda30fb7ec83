/*
 * Binds the view_easy_image_list layout, whose root is itself the single RecyclerView, so no child
 * lookup is needed. inflate builds the layout and passes the root to bind, which only checks it
 * and casts it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class ViewEasyImageListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root: bind assigns rootView to both fields.
   */
  @NonNull
  public final RecyclerView rvList;

  private ViewEasyImageListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root is attached only by the addView below, and only when asked;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_easy_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyImageListBinding bind(@NonNull View rootView) {
    // An explicit check, because the NonNull annotation alone does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new ViewEasyImageListBinding((RecyclerView) rootView, rvList);
  }
}
