/*
 * Binds the videofilter_item layout, a FrameLayout root with a text view and an inner FrameLayout,
 * reached through inflate or bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class VideofilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final FrameLayout llAudioItem;

  private VideofilterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView filterName,
      @NonNull FrameLayout llAudioItem) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.llAudioItem = llAudioItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideofilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideofilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built for that
    // parent. addView then attaches the root only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.videofilter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideofilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // filterName is resolved before ll_audio_item, so when both are absent only filterName appears
    // in the exception message.
    missingId: {
      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.ll_audio_item;
      FrameLayout llAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (llAudioItem == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a FrameLayout, or the cast
      // throws.
      return new VideofilterItemBinding((FrameLayout) rootView, filterName, llAudioItem);
    }
    // The resource name comes back in package:type/entry form, which makes the failure readable
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
