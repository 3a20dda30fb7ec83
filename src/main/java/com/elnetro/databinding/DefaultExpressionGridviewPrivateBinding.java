/*
 * Binds the default_expression_gridview_private layout to an object holding its FrameLayout root
 * and the GridView found by id. Both inflate overloads end in bind, and bind either returns a
 * binding with every field set or throws, so callers never see a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultExpressionGridviewPrivateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridview;

  private DefaultExpressionGridviewPrivateBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultExpressionGridviewPrivateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultExpressionGridviewPrivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; when
    // attaching is asked for, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.default_expression_gridview_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultExpressionGridviewPrivateBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup failed, and id still holds the missing id, which
    // the lines below turn into a resource name for the exception.
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new DefaultExpressionGridviewPrivateBinding((FrameLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
