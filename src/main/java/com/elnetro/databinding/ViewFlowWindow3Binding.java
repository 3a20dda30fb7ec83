/*
 * Wraps the view_flow_window3 layout, whose root is a FrameLayout holding one required FrameLayout
 * child with the hide_web_views id. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already have. bind is the only path to the private
 * constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewFlowWindow3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hideWebViews;

  private ViewFlowWindow3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hideWebViews) {
    this.rootView = rootView;
    this.hideWebViews = hideWebViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowWindow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowWindow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout root and
    // not parent, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_flow_window3, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowWindow3Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.hide_web_views;
      FrameLayout hideWebViews = ViewBindings.findChildViewById(rootView, id);
      if (hideWebViews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewFlowWindow3Binding((FrameLayout) rootView, hideWebViews);
    }
    // id still holds the id whose lookup failed, so the message gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
