/*
 * Binds the pk_config_item layout, a FrameLayout root with one required TextView, pk_time_tv1,
 * exposed as pkTimeTv1. Both inflate overloads end in bind, which resolves that single child and
 * throws NullPointerException naming it if it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class PkConfigItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pkTimeTv1;

  private PkConfigItemBinding(@NonNull FrameLayout rootView, @NonNull TextView pkTimeTv1) {
    this.rootView = rootView;
    this.pkTimeTv1 = pkTimeTv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards still gives the root layout
    // params derived from parent, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pk_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkConfigItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up, so any failure here reports pk_time_tv1.
    missingId: {
      id = R.id.pk_time_tv1;
      TextView pkTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeTv1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new PkConfigItemBinding((FrameLayout) rootView, pkTimeTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
