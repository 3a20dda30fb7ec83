/*
 * Binds the express_select_normal_item layout, whose root is a FrameLayout, to its single
 * ImageView, expressicon. Inflate hands the root to bind, which returns a binding when that ID is
 * found and throws when it is not.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ExpressSelectNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expressicon;

  private ExpressSelectNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expressicon) {
    this.rootView = rootView;
    this.expressicon = expressicon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressSelectNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressSelectNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_select_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressSelectNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expressicon;
      // Returns null when no view below the root has this ID. A view of another class under this
      // ID instead throws ClassCastException on assignment.
      ImageView expressicon = ViewBindings.findChildViewById(rootView, id);
      if (expressicon == null) {
        break missingId;
      }

      return new ExpressSelectNormalItemBinding((FrameLayout) rootView, expressicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, a failure here always names expressicon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
