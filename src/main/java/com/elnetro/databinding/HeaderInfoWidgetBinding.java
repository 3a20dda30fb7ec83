/*
 * Holds typed references to the FrameLayout root of the header_info_widget layout and its two
 * children, a TextView and an ImageView. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws, so callers get every field filled or no
 * binding at all.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class HeaderInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final ImageView inforIcon;

  private HeaderInfoWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView infoName,
      @NonNull ImageView inforIcon) {
    this.rootView = rootView;
    this.infoName = infoName;
    this.inforIcon = inforIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // params without adding the view. The attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInfoWidgetBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing child; infoName is
    // checked before inforIcon.
    int id;
    missingId: {
      id = R.id.infoName;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.inforIcon;
      ImageView inforIcon = ViewBindings.findChildViewById(rootView, id);
      if (inforIcon == null) {
        break missingId;
      }

      return new HeaderInfoWidgetBinding((FrameLayout) rootView, infoName, inforIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
